/*
 * Plays a list of videos passed in through the launching intent, showing the current video's
 * source name and summary plus a seek bar that both tracks and controls playback. initPageView
 * reads the parcelable params and finds the views. initPageViewListener wires the network watcher,
 * the refresh listener and the seek bar. process hands every video URL to the list player under a
 * generated id. Because initListener and initNewData dereference views that initView finds,
 * initPageView must run before them. Start, resume, pause and looping events arrive over EventBus
 * on the main thread and start or stop a one-second progress callback posted on mHandler, while
 * lifecycle callbacks toggle the player's background flag and the network watcher.
 */
package com.brabelor.library.ui.aliyun_player;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.common.other.Toast;
import com.brabelor.library.R;
import com.brabelor.library.model.cases.LearningSpecialDetailData;
import com.brabelor.library.model.cases.VideoData;
import com.brabelor.library.ui.aliyun_player.Util.NetWatchdog;
import com.brabelor.library.ui.aliyun_player.bean.AliyunPlayEvent;
import com.brabelor.library.ui.aliyun_player.view.AliyunListPlayerView;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.ViewStyleHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AliyunListPlayerActivity extends BaseActivity {
    private ImageView mBackImageView;
    private RelativeLayout mLayoutInfoView;
    private TextView mLayoutTvTitleBottom;
    private TextView mLayoutTvContentBottom;
    private AppCompatSeekBar mLayoutSeekbar;
    private ImageView mLayoutImageBg;

    /**
     * Created from the layout in initView; the progress callback, the seek bar listener and every
     * lifecycle method go through it, mostly after a null check.
     */
    private AliyunListPlayerView mListPlayerView;
    /**
     * Created in initListener, started in onStart and stopped in both onStop and onDestroy.
     */
    private NetWatchdog mNetWatchDog;


    /**
     * 判断是否是加载更多
     */
    private boolean mIsLoadMore = false;
    /**
     * Required: initPageView throws when it is missing, so every later method can read it without
     * a null check.
     */
    private AliyunListPlayerParams mParams;
    private int mLastVideoId = -1;
    /**
     * 进度条更新周期
     */
    private static final long UPDATE_PROGRESS_INTERVAL = 1000;
    /**
     * When true, the next progress tick skips reading the position and only reschedules itself. It
     * is set after a seek or a new video start, so the seek bar is not moved to a stale position.
     */
    private boolean mLoadFirstVideo = false;  //是否是第一次加载

    private String mUserToken;  //用户token

    /**
     * Reads the duration and the position from the player, uses the duration as the seek bar
     * maximum and the position as its progress, then reposts itself every UPDATE_PROGRESS_INTERVAL
     * while playing. For example, a duration of 120 and a position of 30 give max 120 and progress
     * 30.
     */
    private Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            if (mLayoutSeekbar == null || mListPlayerView == null) {
                return;
            }
            long duration = mListPlayerView.getVideoDuration();//获取总时长
            // A zero duration means the player has nothing measurable yet, so this tick clears the
            // flag and waits one interval instead of dividing the bar by zero length.
            if (duration == 0 || mLoadFirstVideo) {
                //这里handler延迟获取一次
                mLoadFirstVideo = false;
                if (mListPlayerView.isPlaying()) {
                    mHandler.postDelayed(this, UPDATE_PROGRESS_INTERVAL);
                }
                return;
            }
            //进度条比例
            mLayoutSeekbar.setMax((int) duration);
            int position = (int) mListPlayerView.getVideoPosition();//获取当前进度
            // A negative position leaves the bar alone, and one past the end pins it to the end.
            // For example, with max 120 and position 125 the progress becomes 120. Both cases
            // return without reposting, so the loop stops until an event or a seek restarts it.
            if (position < 0 || position > mLayoutSeekbar.getMax()) {
                if (position > mLayoutSeekbar.getMax()) {
                    setSeekbarProgress(mLayoutSeekbar.getMax());
                }
                return;
            }
            setSeekbarProgress(position);
            // Rescheduling only while playing lets the loop end on its own once playback stops.
            if (mListPlayerView.isPlaying()) {
                mHandler.postDelayed(this, UPDATE_PROGRESS_INTERVAL);
            }
        }
    };

    /**
     * 弱引用网络回调，解决视频界面退出后，网络变化导致内存泄漏
     */
    private static class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        /**
         * Only the weak reference is held; each callback drops the event once the activity has
         * been collected.
         */
        private final WeakReference<AliyunListPlayerActivity> weakReference;

        public MyNetConnectedListener(AliyunListPlayerActivity activity) {
            weakReference = new WeakReference<AliyunListPlayerActivity>(activity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            AliyunListPlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            AliyunListPlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.onNetUnConnected();
            }
        }
    }

    /**
     * Forwards network-type switches and disconnects to the activity through a weak reference,
     * ignoring them once the activity is gone.
     */
    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {
        private WeakReference<AliyunListPlayerActivity> weakReference;

        public MyNetChangeListener(AliyunListPlayerActivity activity) {
            weakReference = new WeakReference<AliyunListPlayerActivity>(activity);
        }

        @Override
        public void onWifiTo4G() {
            AliyunListPlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.onWifiTo4G();
            }
        }

        @Override
        public void on4GToWifi() {
            AliyunListPlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.on4GToWifi();
            }
        }

        @Override
        public void onNetDisconnected() {
            AliyunListPlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.onNetDisconnected();
            }
        }
    }

    /**
     * Forwards the list player's pull-to-refresh and load-more requests to the activity through a
     * weak reference.
     */
    private static class MyOnRefreshListener implements AliyunListPlayerView.OnRefreshDataListener {
        private WeakReference<AliyunListPlayerActivity> weakReference;

        public MyOnRefreshListener(AliyunListPlayerActivity activity) {
            weakReference = new WeakReference<AliyunListPlayerActivity>(activity);
        }

        @Override
        public void onRefresh() {
            AliyunListPlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.onRefresh();
            }
        }

        @Override
        public void onLoadMore() {
            AliyunListPlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.onLoadMore();
            }
        }
    }


    /**
     * @param activity 页面
     * @param requestCode 请求码
     * @param params  参数
     * @Description 显示本页
     */
    public static void showActivity(Activity activity, int requestCode, AliyunListPlayerParams params) {
        // The params go under "Key_Object" inside a bundle stored as "Key_Bundle"; initPageView
        // reads them back with the same key, so the two must stay in step.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        AGActivity.showActivityForResult(activity, AliyunListPlayerActivity.class, requestCode, "Key_Bundle", bundle);
    }


    /**
     * The animated setProgress(int, boolean) overload exists only from API 24 (N), so older
     * devices jump straight to the value.
     */
    private void setSeekbarProgress(int position){
        if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.N){
            mLayoutSeekbar.setProgress(position,true);
        }else{
            mLayoutSeekbar.setProgress(position);
        }
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_aliyun_list_player;
    }

    @Override
    protected void setStatusBar() {
        setStatusBarTranslucent();
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Launching without params throws a NullPointerException carrying the localized
        // parameter-error message, which ends the page at startup.
        mParams = (AliyunListPlayerParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mParams == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }

        mUserToken = mParams.mUserToken;

        initView();

        //注冊EventBus
        registerEventBus();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        initListener();

        // While the user drags, playback pauses and the progress loop is removed, so the callback
        // cannot move the thumb under the finger.
        mLayoutSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //移除之前的进度回调
                mHandler.removeCallbacks(mProgressCallback);
                mListPlayerView.pausePlay();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int currProgress = seekBar.getProgress();
                int max = seekBar.getMax();
                // Makes the first tick after the seek wait one interval before reading the
                // position.
                mLoadFirstVideo = true;
                // The progress is passed straight through as the position, because the progress
                // callback set the bar's maximum to the video duration.
                seekTo(seekBar.getProgress());
                // When the thumb is released at the very end and
                // mListPlayerView.isLastPlayCurrent() is true, playback stays paused. Any other
                // release resumes playback and restarts the progress loop.
                if (currProgress >= max && mListPlayerView.isLastPlayCurrent()) {
                    mListPlayerView.pausePlay();
                } else {
                    mListPlayerView.resumePlay();
                    // Removing before posting keeps at most one copy of the callback pending, so
                    // the bar is not updated twice per interval.
                    mHandler.removeCallbacks(mProgressCallback);
                    mHandler.post(mProgressCallback);
                }
            }
        });
    }

    private void seekTo(long position) {
        mListPlayerView.seekTo(position);
    }


    /**
     * Scales a progress value by the current duration. For example, progress 50 on a bar with max
     * 200 and a duration of 1000 gives 250. It returns 0 when the seek bar is not set.
     */
    private long getDuration(int progress) {
        if (mLayoutSeekbar == null) {
            return 0;
        }
        float pro = (float) progress / (float) mLayoutSeekbar.getMax();
        return (long) (getCurrentVideoDuration() * pro);
    }

    private long getCurrentVideoDuration() {
        return mListPlayerView.getVideoDuration();

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Builds the playlist only after initPageView has found mListPlayerView.
        initNewData();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Clicks on the back icon arrive here through mDoubleClickListener, which initListener
        // attaches.
        if (v.getId() == R.id.iv_back) {
            backActivity();
        }
    }


    /**
     * 获取控件
     */
    private void initView() {
        mListPlayerView = (AliyunListPlayerView) findViewById(R.id.list_player_view);
        mBackImageView = (ImageView) findViewById(R.id.iv_back);

        mLayoutInfoView = (RelativeLayout) findViewById(R.id.layout_info_view);
        mLayoutTvTitleBottom = (TextView) findViewById(R.id.layout_tv_title_bottom);
        mLayoutTvContentBottom = (TextView) findViewById(R.id.layout_tv_content_bottom);
        mLayoutSeekbar = (AppCompatSeekBar) findViewById(R.id.layout_seekbar);
        mLayoutImageBg = (ImageView) findViewById(R.id.layout_img_bg);
    }

    /**
     * 初始化播放数据
     */
    private void initNewData() {
        // For each entry, this takes its video info, registers the URL under a fresh random UUID,
        // and records index to id in a SparseArray that becomes the player's correlation table.
        // Three entries give keys 0, 1 and 2, each with an id that differs on every launch. An
        // empty list registers nothing, and mDataList must not be null because its size is read
        // directly.
        List<VideoData> videoDataList = new ArrayList<>();
        SparseArray<String> sparseArray = new SparseArray<>();
        for (int i=0;i<mParams.mDataList.size();i++){
            videoDataList.add(mParams.mDataList.get(i).getLearningInfo().getVideoInfo());
            String videoId = UUID.randomUUID().toString();
            // videoDataList.get(i) is the item added just above, so the URL, the id and the table
            // key all share index i.
            mListPlayerView.addUrl(videoDataList.get(i).getVideoUrl(), videoId);
            sparseArray.put(i,videoId);
        }
        mListPlayerView.setData(videoDataList);
        mListPlayerView.setCorrelationTable(sparseArray);
    }

    /**
     * 初始化事件
     */
    private void initListener() {

        //网络处理
        mNetWatchDog = new NetWatchdog(this);
        // Both listeners hold the activity weakly, so the watcher cannot keep a finished page
        // alive.
        mNetWatchDog.setNetChangeListener(new MyNetChangeListener(this));
        mNetWatchDog.setNetConnectedListener(new MyNetConnectedListener(this));

        //刷新
        mListPlayerView.setOnRefreshDataListener(new MyOnRefreshListener(this));
        mBackImageView.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(false);
        }
        if (mNetWatchDog != null) {
            mNetWatchDog.startWatch();
        }
        // resume
        if (mListPlayerView != null && mListPlayerView.isPlaying()) {
            mHandler.removeCallbacks(mProgressCallback);
            mHandler.post(mProgressCallback);
        }
    }

    @Override
    protected void onPause() {
        // onPause and onStop both mark the player as backgrounded, while onStart and onResume both
        // clear the mark.
        super.onPause();
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(false);
        }
    }

    @Override
    protected void onStop() {
        // Removing the callback here stops seek bar updates while the page is hidden; onStart or a
        // resume event brings them back.
        super.onStop();
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(true);
        }
        if (mNetWatchDog != null) {
            mNetWatchDog.stopWatch();
        }
        mHandler.removeCallbacks(mProgressCallback);
    }

    @Override
    protected void onDestroy() {
        // Stops the watcher a second time in case onStop did not run, then releases the player.
        super.onDestroy();
        if (mNetWatchDog != null) {
            mNetWatchDog.stopWatch();
        }
        if (mListPlayerView != null) {
            mListPlayerView.destroy();
        }
    }

    private void initSts(boolean isRefresh) {
    }


    /**
     * 刷新页面
     */
    private void onRefresh() {
        // Refresh and load-more both only hide the indicator; the list keeps the videos that came
        // with the launch params.
        if (mListPlayerView != null) {
            mListPlayerView.hideRefresh();
        }
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        if (mListPlayerView != null) {
            mListPlayerView.hideRefresh();
        }
    }



    /**
     * wifi网络变移动网络
     */
    private void onWifiTo4G() {
        // Shows a toast when playback continues over a mobile network after Wi-Fi is lost.
        Toast.ToastMessage(this, getString(R.string.alivc_operator_play));
    }

    /**
     * 移动网络变wifi网络了
     */
    private void on4GToWifi() {
    }

    /**
     * 网络中断
     */
    private void onNetDisconnected() {
    }

    /**
     * 网络重新连接上
     */
    private void onReNetConnected(boolean isReconnect) {
    }

    /**
     * 网络中断，显示重试按钮
     */
    private void onNetUnConnected() {
        // Shows a toast when there is no network connection.
        Toast.ToastMessage(this, getString(R.string.alivc_player_net_unconnect));
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AliyunPlayEvent.AliyunPlayStartEvent event) {
        mLayoutTvTitleBottom.setText(String.format("@%s", StringUtils.SafeString(event.mVideoListBean.getSourceName())));
        new ViewStyleHelper().setMaxEcplise(mLayoutTvContentBottom, 3, event.mVideoListBean.getBriefly());

        if (mLayoutSeekbar != null) {
            mLayoutSeekbar.setProgress(0);
        }
        seekTo(0);
        mLoadFirstVideo = true;
        mHandler.removeCallbacks(mProgressCallback);
        mHandler.post(mProgressCallback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AliyunPlayEvent.AliyunPlayResumeEvent event) {
        mHandler.removeCallbacks(mProgressCallback);
        mHandler.post(mProgressCallback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AliyunPlayEvent.AliyunPlayPauseEvent event) {
        // While paused, no progress callbacks run until a resume or start event posts one again.
        mHandler.removeCallbacks(mProgressCallback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AliyunPlayEvent.AliyunPlayLoopingStartEvent event) {
        mHandler.removeCallbacks(mProgressCallback);
        mHandler.post(mProgressCallback);
    }


    /**
     * Carries the video entries, a position and the user token between activities through a
     * Parcel.
     */
    public static class AliyunListPlayerParams implements Parcelable {
        public List<LearningSpecialDetailData> mDataList;
        public int mPosition =0;
        public String mUserToken; //用户令牌

        public AliyunListPlayerParams() { }
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order (list, int, string) must match the read order in the Parcel
            // constructor, or the fields would be read into the wrong members.
            dest.writeTypedList(this.mDataList);
            dest.writeInt(this.mPosition);
            dest.writeString(this.mUserToken);
        }

        protected AliyunListPlayerParams(Parcel in) {
            this.mDataList = in.createTypedArrayList(LearningSpecialDetailData.CREATOR);
            this.mPosition = in.readInt();
            this.mUserToken = in.readString();
        }

        public static final Creator<AliyunListPlayerParams> CREATOR = new Creator<AliyunListPlayerParams>() {
            @Override
            public AliyunListPlayerParams createFromParcel(Parcel source) {
                return new AliyunListPlayerParams(source);
            }

            @Override
            public AliyunListPlayerParams[] newArray(int size) {
                return new AliyunListPlayerParams[size];
            }
        };
    }
}
