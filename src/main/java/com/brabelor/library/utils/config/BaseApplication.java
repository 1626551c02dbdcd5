/*
 * Sets up the process once in onCreate: colors, request settings, the local database, the chat
 * client, the image loader, the downloader and a bound playback service. It also keeps the
 * instance in a static field for getInstance. It then holds state the rest of the app reads: color
 * values, feature switches, the fetched permission list, the current chat, the play list and the
 * running audio downloads. Download tasks share one listener that posts an AudioDownloadEvent on
 * each change and drops finished, paused or failed tasks, so isDownloading counts only live ones.
 * Subclasses supply the Intent that opens the main screen.
 */
package com.brabelor.library.utils.config;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.ag.common.res.AGPackage;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.AudioDBHelper;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.LearningSpecialDetailData;
import com.brabelor.library.model.common.AuthorizePurviewData;
import com.brabelor.library.model.common.AuthorizePurviewReq;
import com.brabelor.library.model.eventbus.AudioDownloadEvent;
import com.brabelor.library.model.eventbus.AuthorizePurviewEvent;
import com.brabelor.library.model.eventbus.LoginEvent;
import com.brabelor.library.model.im_friend.NewChatParams;
import com.brabelor.library.modules.emchat.helper.IMAccountStatus;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.ui.aliyun_player.AliyunListPlayerActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.controller.EaseUI;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 应用基类：初始化网络请求参数、聊天客户端、图片加载、本地数据库和下载器；持有全局状态
 * （主题颜色、权限、播放服务、音频下载、当前聊天等）。具体应用继承它并给出 {@link #getIntentByMainActivity}。
 */
public abstract class BaseApplication extends Application {

    /**
     * 当前应用实例
     */
    protected static BaseApplication instance;

    /** 产品标识：医生端 */
    public static final String BRAND_DOCTOR = "doctor";

    //##########################颜色（用于 Html 文本的 "#RRGGBB" 与整型颜色）#####################################
    public String mRedColor;
    /**
     * The String colors are "#RRGGBB" text from getColorValue, used in Html text, and the int
     * fields hold raw resource colors. Both are filled by initColors during onCreate.
     */
    public String mBlackColor;
    /** 纯黑 */
    public String mBlackColor000 = "#000000";
    public String mMainColor;
    public String mGreenColor;
    public String mPrescribeTextColor;
    public int color_red;
    public int color_font_dark;
    public int color_orange;
    public int color_inquiry_wz;
    public int color_inquiry_xf;

    //##########################应用开关#####################################
    /** 微信 AppID（也作应用内回调地址前缀） */
    public String mWXAppId = "";
    /** 启动后是否检查微信绑定 */
    public boolean mBindWeiXin = false;
    /** 音频播放页是否可分享 */
    public boolean mMusicShare = true;
    /** 聊天记录是否从服务器漫游 */
    public boolean isRoaming = false;
    /** 学习页是否显示签到抽奖 */
    public boolean isLuckdraw = false;
    /** 是否显示商城模块 */
    public boolean mShowMallModule = true;
    /** 检验服务（LIMS）是否开通 */
    public boolean mLIMSServiceState = false;

    /**
     * Stored by setCallIntent for a call screen to open later; this class only keeps it.
     */
    private Intent mCallIntent;
    /**
     * Set when the service binding connects and cleared when it drops, so it stays null until the
     * bind started in onCreate completes.
     */
    private PlaybackService mPlaybackService;
    /**
     * Cached play list. When it is null, the next getPlayList reads it again from the database.
     */
    private PlayList mPlayList;
    /**
     * The chat screen that is open now, read by both getExistChatActivity methods.
     */
    private NewChatParams mNewChatParams;
    /**
     * Fetched permissions; every read and write locks on this list.
     */
    private final List<AuthorizePurviewData> mAuthorizePurviews = new ArrayList<>();
    /**
     * Used to post toasts to the main thread when toast is called from another thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private AudioCacheProxy mProxy;

    private final ServiceConnection mPlaybackConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only a PlaybackService.LocalBinder is accepted; any other binder leaves the service
            // null.
            if (service instanceof PlaybackService.LocalBinder) {
                mPlaybackService = ((PlaybackService.LocalBinder) service).getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mPlaybackService = null;
        }
    };

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance works for everything initialized below.
        instance = this;

        initColors();
        mWXAppId = getString(R.string.base_wx_app_id);

        // 网络请求：产品、版本与签名密钥
        HttpHelper.init(BRAND_DOCTOR, AGPackage.getPackageVersion(this));
        HttpHelper.initKey(getString(R.string.http_key));

        // 本地数据库
        RealmHelper.getInstance().init(this, "yss_doctor.realm");

        // 聊天客户端
        EMOptions options = new EMOptions();
        // The chat client does not log in by itself at startup and does not accept friend
        // invitations automatically. Read acknowledgements are on and delivery acknowledgements
        // are off.
        options.setAutoLogin(false);
        options.setAcceptInvitationAlways(false);
        options.setRequireAck(true);
        options.setRequireDeliveryAck(false);
        EaseUI.getInstance().init(this, options);

        // 图片加载（Glide 无需初始化）
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }

        // 下载器
        FileDownloader.setup(this);

        // 音频播放服务
        bindPlaybackService();
    }

    private void initColors() {
        color_red = getResources().getColor(R.color.color_red);
        color_font_dark = getResources().getColor(R.color.color_font_dark_gray);
        color_orange = getResources().getColor(R.color.color_font_orange);
        color_inquiry_wz = getResources().getColor(R.color.base_color_inquiry_wz);
        color_inquiry_xf = getResources().getColor(R.color.base_color_inquiry_xf);
        mRedColor = getColorValue(R.color.color_red);
        mBlackColor = getColorValue(R.color.color_black);
        mMainColor = getColorValue(R.color.color_main_theme);
        mGreenColor = getColorValue(R.color.color_green);
        mPrescribeTextColor = getColorValue(R.color.color_mall_price_red);
    }

    /**
     * 颜色资源转为 "#RRGGBB"
     */
    public String getColorValue(int colorId) {
        // The mask drops the alpha byte, so 0xFF1A2B3C becomes 0x1A2B3C and then "#1A2B3C". %06X
        // keeps leading zeros, so pure blue gives "#0000FF".
        return String.format("#%06X", 0xFFFFFF & getResources().getColor(colorId));
    }

    /**
     * 通知栏等处打开应用时的意图
     */
    public abstract Intent getIntentByMainActivity(Context context);

    //##########################提示#####################################

    public void toast(final String msg) {
        // Null or empty messages show nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // On the main thread the toast shows at once. From any other thread it is posted to the
        // main looper, because a Toast needs a looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else {
            mMainHandler.post(() -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show());
        }
    }

    //##########################来电等待打开的意图#####################################

    public Intent getCallIntent() {
        return mCallIntent;
    }

    public void setCallIntent(Intent callIntent) {
        this.mCallIntent = callIntent;
    }

    //##########################应用类型#####################################

    /**
     * 是否医生端
     */
    public boolean isDoctorApp() {
        // Compares against the brand given to HttpHelper.init, which onCreate sets to
        // BRAND_DOCTOR.
        return BRAND_DOCTOR.equals(HttpHelper.getBrand());
    }

    /**
     * 是否显示开处方入口
     */
    public boolean showMedicineView() {
        return isDoctorApp();
    }

    /**
     * 是否显示医生端检验入口
     */
    public boolean showInspectionDoctorView() {
        return isDoctorApp();
    }

    public void setLIMSServiceState(boolean state) {
        this.mLIMSServiceState = state;
    }

    public String getFaceAppID() {
        return getString(R.string.base_face_app_id);
    }

    public String getFaceSdkKey() {
        return getString(R.string.base_face_sdk_key);
    }

    //##########################权限#####################################

    /**
     * 从服务器取医生的功能权限，保存后发出本地更新事件
     */
    public void initAuthorizePurviewData() {
        AuthorizePurviewReq req = new AuthorizePurviewReq();
        // The request is sent with an empty module type list.
        req.setModuleTypes(new ArrayList<>());
        ServiceFactory.getInstance().getRxUserHttp().getPurview(req, new ProgressSubscriber<List<AuthorizePurviewData>>(list -> {
            // On success the stored list is replaced, or emptied when the reply is null, and
            // AuthorizePurviewLocalUpdateEvent is posted. The failure handler does nothing, so the
            // previous list stays.
            synchronized (mAuthorizePurviews) {
                mAuthorizePurviews.clear();
                if (list != null) {
                    mAuthorizePurviews.addAll(list);
                }
            }
            EventBus.getDefault().post(new AuthorizePurviewEvent.AuthorizePurviewLocalUpdateEvent());
        }, msg -> {
        }, null));
    }

    /**
     * 查权限
     *
     * @param purviewName 权限名称，空时不比较
     * @param purviewTag  权限标识
     * @return 没有时返回 null
     */
    public AuthorizePurviewData getAuthorizePurview(String purviewName, String purviewTag) {
        synchronized (mAuthorizePurviews) {
            for (AuthorizePurviewData data : mAuthorizePurviews) {
                // An empty purviewName matches every entry; otherwise the name must match exactly.
                // The tag is always compared, null-safely, and the first match in list order wins.
                if (!TextUtils.isEmpty(purviewName) && !purviewName.equals(data.getPurviewName())) {
                    continue;
                }
                if (TextUtils.equals(purviewTag, data.getPurviewTag())) {
                    return data;
                }
            }
        }
        return null;
    }

    //##########################账号#####################################

    /**
     * 退出登录：退出聊天，清除本地登录信息，停止播放，并通知主界面回到登录
     */
    public void logout(IMAccountStatus status) {
        // A failed chat logout is only logged and does not stop the local cleanup below.
        try {
            EMClient.getInstance().logout(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Playback is paused and its list dropped only when the service is bound.
        if (mPlaybackService != null) {
            mPlaybackService.pause();
            mPlaybackService.setPlayList(null);
        }
        mPlayList = null;
        synchronized (mAuthorizePurviews) {
            mAuthorizePurviews.clear();
        }
        DataHelper.getInstance().clearInfo();
        NewFriendHelper.getInstance().clearData();
        // The logout event goes out last, after all local state has been cleared.
        EventBus.getDefault().post(new LoginEvent.LogoutEvent(status));
    }

    //##########################聊天#####################################

    /**
     * 记录当前打开的聊天（关闭时传 null）
     */
    public void setNewChatParams(NewChatParams params) {
        this.mNewChatParams = params;
    }

    /**
     * 与该聊天账号的聊天界面是否已打开
     */
    public boolean getExistChatActivity(String imAccess) {
        // Returns false when no chat is open or imAccess is empty; otherwise the account must
        // equal the open chat's exactly.
        return mNewChatParams != null && !TextUtils.isEmpty(imAccess) && imAccess.equals(mNewChatParams.mIMAccess);
    }

    /**
     * 该诊单的聊天界面是否已打开
     *
     * @param group   推送的分组标识（诊单聊天）
     * @param orderID 诊单 ID
     */
    public boolean getExistChatActivity(String group, long orderID) {
        // Only orderID is compared with the open chat. group just has to be non-empty, and orderID
        // must be above 0.
        return mNewChatParams != null && !TextUtils.isEmpty(group) && orderID > 0 && mNewChatParams.mOrderID == orderID;
    }

    //##########################年龄#####################################

    /**
     * 由生日（yyyy-MM-dd 开头）计算年龄显示在 textView 上
     */
    public void getAge(String birthday, TextView textView) {
        getAge(birthday, textView, "%s");
    }

    /**
     * 由生日计算年龄，按 format（含 %s）显示
     */
    public void getAge(String birthday, TextView textView, String format) {
        if (textView == null || TextUtils.isEmpty(birthday)) {
            return;
        }
        String age = getAgeString(birthday);
        if (age == null) {
            return;
        }
        // format should hold a single %s, which takes the age text.
        textView.setText(String.format(Locale.CHINA, format, age));
    }

    private String getAgeString(String birthday) {
        // Only the first 10 characters are parsed, so any trailing time part is ignored.
        String day = birthday.length() >= 10 ? birthday.substring(0, 10) : birthday;
        Date date;
        try {
            // A slash anywhere in the date picks the yyyy/MM/dd pattern. Text that cannot be
            // parsed returns null, and the text view is left unchanged.
            date = new SimpleDateFormat(day.contains("/") ? "yyyy/MM/dd" : "yyyy-MM-dd", Locale.CHINA).parse(day);
        } catch (ParseException e) {
            return null;
        }
        if (date == null) {
            return null;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(date);
        Calendar now = Calendar.getInstance();
        // A birthday in the future yields null, so nothing is shown.
        if (birth.after(now)) {
            return null;
        }
        // The month difference is reduced by one if today's day of month has not reached the birth
        // day. Example: born on the 20th, 3 years and 10 months earlier by calendar month, with
        // today the 10th, gives 46 - 1 = 45 months, shown as 3岁.
        int months = (now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12
                + now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        if (now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        // Under a year the age is shown in months, such as 1个月; max keeps the figure from going
        // below 0.
        if (months < 12) {
            return Math.max(months, 0) + "个月";
        }
        return (months / 12) + "岁";
    }

    //##########################音频播放#####################################

    private void bindPlaybackService() {
        try {
            Intent intent = new Intent(this, PlaybackService.class);
            // BIND_AUTO_CREATE creates the service if needed, and the connection above fills
            // mPlaybackService later, asynchronously. Bind failures are only logged.
            bindService(intent, mPlaybackConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 已绑定的播放服务，尚未绑定时为 null
     */
    public PlaybackService getPlaybackService() {
        return mPlaybackService;
    }

    /**
     * 保存播放列表（内存与数据库）
     */
    public void setPlayList(PlayList playList) {
        this.mPlayList = playList;
        if (playList != null) {
            // A null list clears only the in-memory copy. The database keeps the last saved list,
            // which getPlayList then reads back.
            new AudioDBHelper.AudioDBController().insertOrUpdateAudioPlayListModel(playList);
        }
    }

    /**
     * 播放列表：内存中没有时读数据库
     */
    public PlayList getPlayList() {
        if (mPlayList == null) {
            mPlayList = new AudioDBHelper.AudioDBController().getPlayList();
        }
        return mPlayList;
    }

    /**
     * 音频缓存查询
     */
    public AudioCacheProxy getProxy() {
        // Created on first use and reused afterwards.
        if (mProxy == null) {
            mProxy = new AudioCacheProxy();
        }
        return mProxy;
    }

    /**
     * 音频缓存：已下载到本地的音频视为已缓存
     */
    public static class AudioCacheProxy {

        public boolean isCached(String url) {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            // An audio counts as cached when a non-empty file exists at the downloader's default
            // save path for its URL.
            File file = new File(FileDownloadUtils.getDefaultSaveFilePath(url));
            return file.exists() && file.length() > 0;
        }
    }

    //##########################视频播放#####################################

    /**
     * 打开视频列表播放，从 position 开始
     */
    public void showVideoPlayerActivity(Context context, List<LearningSpecialDetailData> list, int position) {
        // Does nothing unless context is an Activity and the list has items.
        if (!(context instanceof Activity) || list == null || list.isEmpty()) {
            return;
        }
        AliyunListPlayerActivity.AliyunListPlayerParams params = new AliyunListPlayerActivity.AliyunListPlayerParams();
        // The list is copied so that later changes by the caller do not reach the player.
        params.mDataList = new ArrayList<>(list);
        // The position is clamped into the list: with 3 items, 5 becomes 2 and -1 becomes 0.
        params.mPosition = Math.max(0, Math.min(position, list.size() - 1));
        params.mUserToken = DataHelper.getInstance().getToken();
        AliyunListPlayerActivity.showActivity((Activity) context, 1, params);
    }

    //##########################音频下载#####################################

    private final List<BaseDownloadTask> mDownloadTasks = new ArrayList<>();

    /**
     * Shared by every task from startDownload. mDownloadTasks holds tasks that have not yet
     * finished, paused or failed, and each state change posts an AudioDownloadEvent carrying the
     * task.
     */
    private final FileDownloadListener mDownloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            postDownloadEvent(task);
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            postDownloadEvent(task);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            // The task is removed before the events go out, so isDownloading already reflects it
            // when listeners react. Completion also posts AudioDownloadSuccessEvent.
            removeTask(task);
            postDownloadEvent(task);
            EventBus.getDefault().post(new AudioDownloadEvent.AudioDownloadSuccessEvent());
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            removeTask(task);
            postDownloadEvent(task);
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            removeTask(task);
            postDownloadEvent(task);
        }

        // Warnings change nothing and post no event.
        @Override
        protected void warn(BaseDownloadTask task) {
        }
    };

    private void postDownloadEvent(BaseDownloadTask task) {
        EventBus.getDefault().post(new AudioDownloadEvent(task));
    }

    private void removeTask(BaseDownloadTask task) {
        synchronized (mDownloadTasks) {
            mDownloadTasks.remove(task);
        }
    }

    /**
     * 下载一个音频：记录到下载表并加入下载队列
     */
    public void startDownload(AudioPlayer audio) {
        if (audio == null || TextUtils.isEmpty(audio.getAudioUrl())) {
            return;
        }
        String url = audio.getAudioUrl();
        String path = FileDownloadUtils.getDefaultSaveFilePath(url);
        // The download records are written before the duplicate check, so calling again for a
        // running download still refreshes them.
        RealmHelper.getInstance().updateAudioDownloadPlayer(audio);
        new AudioDBHelper.AudioDBController().insertOrUpdateAndroidDownloadModel(
                AudioDBHelper.AudioSourceType.Normal, audio.getID(), url, path);
        synchronized (mDownloadTasks) {
            for (BaseDownloadTask task : mDownloadTasks) {
                // A task counts as a duplicate when its id equals the one generated from this URL
                // and path. pauseDownload and deleteDownloadFile use the same id.
                if (task.getId() == FileDownloadUtils.generateId(url, path)) {
                    return;
                }
            }
            BaseDownloadTask task = FileDownloader.getImpl().create(url)
                    .setPath(path)
                    .setTag(audio)
                    .setListener(mDownloadListener);
            // The duplicate check, the add and the start all happen under one lock on
            // mDownloadTasks.
            mDownloadTasks.add(task);
            task.start();
        }
    }

    /**
     * 批量下载
     */
    public void startDownload(List<AudioPlayer> audios) {
        if (audios == null) {
            return;
        }
        // Each item goes through the single-audio checks, so null or URL-less entries are skipped
        // and running downloads are not started again.
        for (AudioPlayer audio : audios) {
            startDownload(audio);
        }
    }

    /**
     * 暂停一个音频的下载
     */
    public void pauseDownload(AudioPlayer audio) {
        if (audio == null || TextUtils.isEmpty(audio.getAudioUrl())) {
            return;
        }
        String path = FileDownloadUtils.getDefaultSaveFilePath(audio.getAudioUrl());
        // Pauses by the id built from the URL and the default path; the listener's paused callback
        // then removes the task from mDownloadTasks.
        FileDownloader.getImpl().pause(FileDownloadUtils.generateId(audio.getAudioUrl(), path));
    }

    /**
     * 暂停全部下载
     */
    public void pauseAllDownloading() {
        FileDownloader.getImpl().pauseAll();
        synchronized (mDownloadTasks) {
            // The list is also cleared here, so isDownloading returns false straight away.
            mDownloadTasks.clear();
        }
    }

    /**
     * 是否有正在下载的音频
     */
    public boolean isDownloading() {
        synchronized (mDownloadTasks) {
            return !mDownloadTasks.isEmpty();
        }
    }

    /**
     * 删除已下载（或部分下载）的文件
     */
    public void deleteDownloadFile(AudioPlayer audio) {
        if (audio == null || TextUtils.isEmpty(audio.getAudioUrl())) {
            return;
        }
        String path = FileDownloadUtils.getDefaultSaveFilePath(audio.getAudioUrl());
        int id = FileDownloadUtils.generateId(audio.getAudioUrl(), path);
        // The downloader's record for this id is cleared first. Then the finished file and its
        // temp file are each deleted if present.
        FileDownloader.getImpl().clear(id, path);
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        File temp = new File(FileDownloadUtils.getTempPath(path));
        if (temp.exists()) {
            temp.delete();
        }
    }
}
