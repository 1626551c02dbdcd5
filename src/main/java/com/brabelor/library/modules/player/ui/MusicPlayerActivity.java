/*
 * Shows and controls audio playback for a playlist stored on the application object, with a bound
 * playback service doing the actual playing. The static showActivity entry points start playback
 * through the helper, store its playlist and open this screen for a result, unless an instance is
 * already running. process() reads that playlist and starts a presenter; once
 * onPlaybackServiceBound hands over the service, its callbacks for song switches, completion and
 * play state drive the title, seek bar and play button. A Handler runnable polls the position once
 * per second while audio plays. Each song change loads details from the server, or from the local
 * database as a fallback, and refreshes the bottom menu's download, timer, collect and like items.
 * Collect and like results are gathered into the result intent that is returned on back.
 */
package com.brabelor.library.modules.player.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.ActivityHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.common.other.NetworkStateUtils;
import com.ag.common.other.StringUtils;
import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.navigationview.NavigationInfo;
import com.ag.http.subscribers.ProgressSubscriber;
import com.liulishuo.filedownloader.FileDownloader;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.AudioDBHelper;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.database.model.AudioDownloadModel;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.ShareRequestParams;
import com.brabelor.library.model.eventbus.AudioDownloadEvent;
import com.brabelor.library.model.learning.CheckArticleUrl;
import com.brabelor.library.modules.player.PlayListDialog;
import com.brabelor.library.modules.player.event.AudioTimeEvent;
import com.brabelor.library.modules.player.event.PlayTimerEvent;
import com.brabelor.library.modules.player.event.PlayerBackEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.AudioTimerType;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.modules.player.service.IPlayback;
import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.found.BookWebViewActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.MusicPlayerHelper;
import com.brabelor.library.utils.helper.ShareHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ListDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音乐播放器
 */
public class MusicPlayerActivity extends BaseActivity implements MusicPlayerContract.View, IPlayback.OnPlayCallback {

    /**
     * Details of the song shown on screen, assigned only in setAudioView and null until the first
     * load finishes. Share, collect, like, download and open-article all pass through
     * isNetworkGood, which refuses while this is null.
     */
    protected AudioPlayer mCurrentAudioPlayer;
    private RelativeLayout activityVoicePlayer;
    private TextView layoutTvName;
    private TextView layoutTvAuthor;
    private TextView layoutTvContent;
    private RelativeLayout layoutVoiceControls;
    private TextView layoutTvStartTime;
    private TextView layoutTvEndTime;
    private AppCompatSeekBar seekBarProgress;
    private ImageView layoutImgPreVoice;
    private ImageView layoutImgLeft15Min;
    private ImageView layoutImgPlay;
    private ImageView layoutImgRight15Min;
    private ImageView layoutImgNextVoice;
    private View layoutLine;
    private AGNavigationView layoutNavigationMenu;

    /**
     * Milliseconds between position polls; mProgressCallback reposts itself with this delay while
     * audio plays.
     */
    private static final long UPDATE_PROGRESS_INTERVAL = 1000;// 进度刷新间隔

    /**
     * The bound service, seen through its playback interface. It is null before
     * onPlaybackServiceBound and after onPlaybackServiceUnbound, and most actions return early
     * while it is null.
     */
    private IPlayback mPlayer;

    public static void showActivity(Activity mActivity, MusicPlayerHelper mMusicPlayerHelper) {
        if (null == mActivity) {
            // A null caller falls back to the last activity ActivityHelper knows, which then
            // serves as the one that starts this screen.
            mActivity = ActivityHelper.getInstance().getLastActivity();
        }
        playMusicPre(mActivity, mMusicPlayerHelper);
    }


    /**
     * 播放音乐
     *
     * @param mFragment          碎片
     * @param mMusicPlayerHelper 带有音乐数据
     */
    public static void showActivity(Fragment mFragment, MusicPlayerHelper mMusicPlayerHelper) {
        playMusicPre(mFragment, mMusicPlayerHelper);
    }

    /**
     * 播放音乐预处理
     *
     * @param mContext           页面
     * @param mMusicPlayerHelper 音乐数据
     */
    private static void playMusicPre(Object mContext, MusicPlayerHelper mMusicPlayerHelper) {
        showMusicActivity(mContext, mMusicPlayerHelper);
    }

    /**
     * 跳转音乐播放界面
     *
     * @param mContext           页面
     * @param mMusicPlayerHelper 音乐数据
     */
    private static void showMusicActivity(Object mContext, MusicPlayerHelper mMusicPlayerHelper) {
        // With a player screen already running, nothing happens at all: the helper's play() is not
        // called and the stored playlist is not replaced.
        if (ActivityHelper.getInstance().getExistRunningActivity(MusicPlayerActivity.class)) {
            return;
        }
        if (null != mMusicPlayerHelper) {
            // Playback starts and the playlist is stored before the screen opens, because
            // process() reads the stored playlist. With a null helper, whatever playlist was
            // stored earlier is used, or the screen closes if there is none.
            mMusicPlayerHelper.play();

            BaseApplication.getInstance().setPlayList(mMusicPlayerHelper.getPlayList());// 保存播放列表
        }
        if (mContext instanceof Activity) {
            // Opened with request code 1; onBackListener answers with result code 233 when collect
            // or like changed. A context that is neither an Activity nor a Fragment opens nothing.
            AGActivity.showActivityForResult((Activity) mContext, MusicPlayerActivity.class, 1);
        } else if (mContext instanceof Fragment) {
            AGActivity.showActivityForResult((Fragment) mContext, MusicPlayerActivity.class, 1);
        }
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_voice_player;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        initNavigationMenu();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        // The mMusicShare flag decides the title-bar layout: sharing takes the first right slot
        // and the play list moves to the second; otherwise the play list takes the first slot.
        if (BaseApplication.getInstance().mMusicShare) {
            mNormalTitleView.setRightImage(R.mipmap.navigationbar_study, "分享", view -> appShare());
            mNormalTitleView.setRightImage2(R.mipmap.thesis_icon_bottom_1, "播放列表");
            mNormalTitleView.setRightImageClick2(view -> showPlayListDialog());
        } else {
            mNormalTitleView.setRightImage(R.mipmap.thesis_icon_bottom_1, "播放列表");
            mNormalTitleView.setRightImageClick(view -> showPlayListDialog());
        }

        layoutImgLeft15Min.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onPlayBack15Action();
            }
        });

        layoutImgRight15Min.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onPlayGo15Action();
            }
        });

        layoutImgNextVoice.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onPlayNextAction();
            }
        });

        layoutImgPreVoice.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onPlayLastAction();
            }
        });

        layoutImgPlay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onPlayToggleAction();
            }
        });
        // Lets long content scroll inside the TextView; a click on it opens the article behind the
        // audio.
        layoutTvContent.setMovementMethod(new ScrollingMovementMethod());
        layoutTvContent.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openBookUrl();
            }
        });
        seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The flag is true only for user drags. The polling runnable sets progress in code
                // and updates the start time itself, so it must not go through here.
                if (b) {
                    // 用户拖动时刷新开始时间
                    setStartTimeView(getDuration(i));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Polling stops during the drag so the runnable does not pull the thumb back to
                // the playing position.
                mHandler.removeCallbacks(mProgressCallback);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (null == mPlayer) {
                    return;
                }
                int position = seekBar.getProgress();
                int max = seekBar.getMax();

                // Progress is turned into milliseconds before seeking. For example, max 100,
                // progress 50 and a 300-second song seek to 150000 ms.
                seekTo(getDuration(seekBar.getProgress()));
                // Dropping the thumb at the very end while the last song of the list plays pauses
                // playback. Otherwise polling restarts only if audio is playing; a paused player
                // gets polling back through onPlayStatusChanged.
                if (position >= max && mPlayer.isLastPlayCurrent()) {
                    mPlayer.pause();
                } else {
                    if (mPlayer.isPlaying()) {
                        mHandler.removeCallbacks(mProgressCallback);
                        mHandler.post(mProgressCallback);
                    }
                }
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The playlist comes from showMusicActivity. Without it, an error toast shows and the
        // screen finishes before the event bus registration or presenter creation.
        PlayList playList = BaseApplication.getInstance().getPlayList();
        if (playList == null) {
            toast("\u6253\u5f00\u64ad\u653e\u5668\u51fa\u9519");
            finishActivity();
            return;
        }
        // Guarded so that running process again does not register this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenter reaches this screen through setPresenter, which is the only place
        // mPresenter is assigned.
        new MusicPlayerPresenter(this, this, playList).subscribe();
    }

    /**
     * 初始化导航
     */
    private void initNavigationMenu() {
        // The order of these four items fixes the positions used elsewhere: 0 download, 1 timer, 2
        // collect, 3 like. The like label starts as "0" and is replaced by the like count in
        // setAudioView.
        List<NavigationInfo> mMenuNavigationLists = new ArrayList<>();
        mMenuNavigationLists.add(new NavigationInfo("下载", R.mipmap.thesis_icon_bottom_download, R.mipmap.thesis_icon_bottom_download));
        mMenuNavigationLists.add(new NavigationInfo("定时器", R.mipmap.thesis_icon_times, R.mipmap.thesis_icon_times));
        mMenuNavigationLists.add(new NavigationInfo("收藏", R.mipmap.thesis_icon_bottom_3, R.mipmap.thesis_icon_bottom_3));
        mMenuNavigationLists.add(new NavigationInfo("0", R.mipmap.thesis_icon_bottom_2, R.mipmap.thesis_icon_bottom_2));

        layoutNavigationMenu.initData(mMenuNavigationLists);
        layoutNavigationMenu.setReClickEvent(true);
        layoutNavigationMenu.setSelectedChangeItem(false);
        layoutNavigationMenu.setOnSelectedTabListener((position, mNavigationInfo) -> {
            switch (position) {
                case 0: // 下载
                    downloadCurrentAudio();
                    break;
                case 1: // 定时器
                    showTimerDialog();
                    break;
                case 2: // 收藏
                    // Collect and like need a connection and a loaded song; isNetworkGood shows a
                    // toast and blocks the action otherwise.
                    if (!isNetworkGood()) {
                        return;
                    }
                    mPresenter.collectAudioPlayer(mCurrentAudioPlayer);
                    break;
                case 3: // 点赞
                    if (!isNetworkGood()) {
                        return;
                    }
                    mPresenter.likeAudioPlayer(mCurrentAudioPlayer);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 定时器操作
     */
    private void showTimerDialog() {
        // The list order must match the index handling below: 0 plays to the end of this song, 1
        // to 3 are timed, and 4 closes the timer.
        List<String> mListNameList = new ArrayList<>();// 列表名称
        mListNameList.add("播放完当前音频");
        mListNameList.add("30分钟");
        mListNameList.add("60分钟");
        mListNameList.add("90分钟");
        mListNameList.add("关闭定时器");

        ListDialog mListDialog = new ListDialog(mContext, mListNameList, (which, listStr) -> {
            PlaybackService mService = ((BaseApplication) getApplicationContext()).getPlaybackService();
            if (which == 0) { // 0是播放这一首
                mService.playThisTimer();
            } else if (which == 4) { // 4是关闭定时器
                mService.closeTimer();
            } else { // 其他按30分钟的倍数计时
                // Middle entries count in 30-minute steps. For example, which = 2 ("60分钟") gives
                // 30 * 60 * 2 = 3600 seconds.
                int second = 30 * 60 * which;
                mService.startTimer(second);
            }
            // Refreshes menu item 1 from the service's new timer state; it does nothing while
            // mPlayer is null.
            updateTimer();
        });
        mListDialog.setShowCancel(true);
        mListDialog.show();
    }

    /**
     * 显示播放列表
     */
    private void showPlayListDialog() {
        if (null == mPlayer) {
            return;
        }
        // 首先将当前进度存进去
        mPresenter.updateAudioPlayerSecond();
        // The dialog lists the songs of the service's current playlist; tapping one goes to
        // playIndexAction with its position.
        PlayListDialog mDialog = new PlayListDialog(this, mPlayer.getPlayList().getSongs());
        mDialog.setOnPlayListItemClick((player, position) -> playIndexAction(position));
        mDialog.show();
    }

    // ------------------------------------------------------------------------------------------

    public void onPlayToggleAction() {
        if (null == mPlayer) {
            return;
        }
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else {
            mPlayer.play();
        }
    }

    /**
     * Reached from the play-list dialog, which opens only while mPlayer is set. Tapping the song
     * already playing resumes it if paused instead of restarting it.
     */
    public void playIndexAction(int position) {
        if (mPlayer.getPlayList().getPlayingIndex() == position) {// 不参与play了
            if (!mPlayer.isPlaying()) {
                mPlayer.play();
            }
            return;
        }

        // The title and details are refreshed straight away, without waiting for a service
        // callback.
        mPlayer.play(mPlayer.getPlayList(), position);
        onSongUpdated(mPlayer.getPlayingSong());
    }

    public void onPlayLastAction() {
        if (null == mPlayer) {
            return;
        }
        mPlayer.playLast();
    }

    public void onPlayNextAction() {
        if (null == mPlayer) {
            return;
        }
        mPlayer.playNext();
    }

    public void onPlayBack15Action() {
        if (null == mPlayer) {
            return;
        }
        mPlayer.playBack(15);
    }

    public void onPlayGo15Action() {
        if (null == mPlayer) {
            return;
        }
        mPlayer.playGo(15);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The callback is removed before posting so that only one poll is ever queued. onStop
        // removes it again, so no updates happen while the screen is hidden.
        mHandler.removeCallbacks(mProgressCallback);
        mHandler.post(mProgressCallback);
    }

    @Override
    public void onStop() {
        super.onStop();
        mHandler.removeCallbacks(mProgressCallback);
    }

    @Override
    protected void onDestroy() {
        // Teardown order: announce leaving the player, then save the position and stop the
        // presenter while mPlayer is still set. After that the screen leaves the event bus, and
        // finally its callbacks are detached from the service.
        EventBus.getDefault().post(new PlayerBackEvent());

        if (null != mPresenter) {
            mPresenter.updateAudioPlayerSecond();
            mPresenter.unSubscribe();
        }

        EventBus.getDefault().unregister(this);

        onPlaybackServiceUnbound();

        super.onDestroy();
    }

    private void seekTo(int position) {
        // Assumes mPlayer is set. Both callers use mPlayer just before calling this.
        mPlayer.seekTo(position);
    }

    /**
     * Maps seek-bar progress to milliseconds of the current song. For example, a 240-second song
     * is 240000 ms, and progress 25 of max 100 gives 60000. The result is 0 without a seek bar or
     * without a playing song.
     */
    private int getDuration(int progress) {
        if (seekBarProgress == null) {
           return 0;
        }
        return (int) (getCurrentSongDuration() * ((float) progress / seekBarProgress.getMax()));
    }

    private int getCurrentSongDuration() {
        AudioPlayer playingSong = null != mPlayer ? mPlayer.getPlayingSong() : null;
        // The song length is stored in seconds and converted to milliseconds here; without a
        // player or a song the length is 0.
        return null != playingSong ? playingSong.getAudioTime() * 1000 : 0;
    }

    @Override
    public void onComplete(AudioPlayer nextSong) {
        // Completion and both switch callbacks all go through onSongUpdated, so the screen is
        // refreshed the same way for each.
        onSongUpdated(nextSong);
    }

    @Override
    public void onSwitchLast(AudioPlayer last) {
        onSongUpdated(last);
    }

    @Override
    public void onSwitchNext(AudioPlayer next) {
        onSongUpdated(next);
    }

    @Override
    public void onPlayStatusChanged(boolean isPlaying) {
        updatePlayToggle(isPlaying);
        // Polling runs only while audio plays. Removing before posting keeps a single pending
        // callback when the state reports playing twice.
        if (isPlaying) {
            mHandler.removeCallbacks(mProgressCallback);
            mHandler.post(mProgressCallback);
        } else {
            mHandler.removeCallbacks(mProgressCallback);
        }
    }

    @Override
    public void handleError(Throwable e) {
        toast(e.getMessage());
    }

    @Override
    public void onPlaybackServiceBound(PlaybackService service) {
        if (service == null) {
            return;
        }

        // From here on the service reports song and state changes to this screen. The cache
        // listener scales a 0–100 percent to the seek bar's range; for example, max 1000 and 40
        // percent give a secondary progress of 400.
        mPlayer = service;
        mPlayer.registerCallback(this);
        mPlayer.setOnCacheListener(percent -> {
            if (null != seekBarProgress) {
                seekBarProgress.setSecondaryProgress((percent * seekBarProgress.getMax()) / 100);
            }
        });
        updateTimer();
    }

    @Override
    public void onPlaybackServiceUnbound() {
        // Does nothing when already unbound, so onDestroy can call it at any time. Clearing the
        // cache listener stops the service from calling back into this screen.
        if (mPlayer == null) {
            return;
        }
        mPlayer.unregisterCallback(this);
        mPlayer.setOnCacheListener(null);
        mPlayer = null;
    }

    @Override
    public void onSongUpdated(AudioPlayer player) {
        if (null != mNormalTitleView) {
            // Shows a one-based position and the song count; for example, playing index 2 of 5
            // songs reads "正在播放3/5".
            mNormalTitleView.setTitleName(String.format(Locale.CHINA, "正在播放%d/%d", mPlayer.getPlayList().getPlayingIndex() + 1, mPlayer.getPlayList().getNumOfSongs()));// 1/5
        }
        // With no song, the screen resets: play icon, progress 0, start time 00:00, seek to the
        // start, and polling stopped.
        if (null == player) {
            if (null != layoutImgPlay) {
                layoutImgPlay.setImageResource(R.mipmap.thesis_player_play);
            }
            if (null != seekBarProgress) {
                seekBarProgress.setProgress(0);
            }
            setStartTimeView(0);
            seekTo(0);
            mHandler.removeCallbacks(mProgressCallback);
            return;
        }
        // Status -3 is the state setAudioDownloadView labels "已下载"; a downloaded song shows its
        // secondary progress as filled.
        if (ViewAdapterHelper.getAudioDownloadStatus(player) == -3) {
            if (null != seekBarProgress) {
                seekBarProgress.setSecondaryProgress(100);
            }
        } else {
            // For a song that is not downloaded, the secondary progress is set only when the proxy
            // reports its URL cached, and it is taken from mPlayer.getProgress().
            if (BaseApplication.getInstance().getProxy().isCached(player.getAudioUrl())) {
                if (null != seekBarProgress) {
                    seekBarProgress.setSecondaryProgress((mPlayer.getProgress() * 100) / 100);
                }
            }
        }

        // Details load asynchronously, and setAudioView applies them when they arrive.
        getAudioData(player.getID());
    }

    @Override
    public void updatePlayToggle(boolean play) {
        if (null != layoutImgPlay) {
            layoutImgPlay.setImageResource(play ? R.mipmap.thesis_player_pause : R.mipmap.thesis_player_play);
        }
    }

    /**
     * Created with the activity on the main thread, so posted runnables run on the UI thread and
     * may touch views.
     */
    private Handler mHandler = new Handler();

    private Runnable mProgressCallback = new Runnable() {
        @Override
        public void run() {
            if (null == seekBarProgress || mPlayer == null) {
                return;
            }

            // Converts milliseconds played into seek-bar units. For example, max 100, 30000 ms
            // played and a 120000 ms song give 25. With a zero song length and a positive position
            // the ratio is infinite and the cast gives Integer.MAX_VALUE, so the range check below
            // skips the update and no repost happens.
            int position = (int) ((seekBarProgress.getMax()) * ((float) mPlayer.getProgress() / (getCurrentSongDuration())));
            setStartTimeView(mPlayer.getProgress());
            if (position >= 0 && position <= seekBarProgress.getMax()) {
                // The animated setProgress overload exists only from API 24 on; older systems jump
                // without animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    seekBarProgress.setProgress(position, true);
                } else {
                    seekBarProgress.setProgress(position);
                }
                // Reposts only while audio plays, so a pause ends the loop after one last update.
                if (mPlayer.isPlaying()) {
                    mHandler.postDelayed(this, UPDATE_PROGRESS_INTERVAL);
                }

                // Keeps the play button in step with the real state on each tick.
                updatePlayToggle(mPlayer.isPlaying());
            }
        }
    };

    // ---------------------------------------MVP----------------------------------------------------------
    private MusicPlayerContract.Presenter mPresenter;

    @Override
    public void setPresenter(MusicPlayerContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void updateNavigationItemView(int position, int drawable, String text, int selectedColor) {
        // Forwards to the menu only once the views exist, since the presenter may call this at any
        // time.
        if (null != layoutNavigationMenu) {
            layoutNavigationMenu.updateNavigationItemView(position, drawable, text, selectedColor);
        }
    }

    @Override
    public void updateTimer() {
        if (null == layoutNavigationMenu) {
            return;
        }
        if (mPlayer == null) {
            return;
        }
        // The timer state lives in the service held by the application. Close shows the plain gray
        // label; Timer shows the red "on" icon with getTotalSecond formatted by AppHelper;
        // PlayThis shows "播完这条". Any other type leaves item 1 as it was.
        PlaybackService mService = ((BaseApplication) getApplicationContext()).getPlaybackService();
        AudioTimerType mTimerType = mService.getAudioTimerType();
        if (mTimerType == AudioTimerType.Close) {
            layoutNavigationMenu.updateNavigationItemView(1, R.mipmap.thesis_icon_times, "定时器", getResources().getColor(R.color.color_font_dark_gray));
        } else if (mTimerType == AudioTimerType.Timer) {
            layoutNavigationMenu.updateNavigationItemView(1, R.mipmap.thesis_icon_times_on, AppHelper.getSecondString(mService.getTotalSecond()), getResources().getColor(R.color.color_red));
        } else if (mTimerType == AudioTimerType.PlayThis) {
            layoutNavigationMenu.updateNavigationItemView(1, R.mipmap.thesis_icon_times_on, "播完这条", getResources().getColor(R.color.color_red));
        }
    }


    @Override
    public void appShare() {
        // isNetworkGood also ensures mCurrentAudioPlayer is set before its ID is used.
        if (!isNetworkGood()) {
            return;
        }
        ShareHelper.getInstance().share(this, new ShareRequestParams(ShareRequestParams.ShareObjectType.Audio, mCurrentAudioPlayer.getID()));
    }

    @Override
    public void updateCollectResult(boolean isCollection) {
        // Marks the result as changed so onBackListener returns the intent with code 233 and the
        // new collect state.
        hasUpdate = true;
        mResultIntent.putExtra("collect", isCollection);
    }

    @Override
    public void updateLikeResult(boolean isLiked) {
        // Same as collect, with the like state under the "like" key.
        hasUpdate = true;
        mResultIntent.putExtra("like", isLiked);

    }
    // ---------------------------------------MVP--------------------------

    private void getAudioData(long mAudioId) {
        // The lambda parameter shadows the field. A null body from the server, or any error, falls
        // back to the copy stored locally under the same ID.
        ServiceFactory.getInstance().getRxAudioHttp().getAudioSingle(mAudioId, new ProgressSubscriber<AudioPlayer>(mCurrentAudioPlayer -> {
            setAudioView(null == mCurrentAudioPlayer ? RealmHelper.getInstance().getAudioPlayer(mAudioId) : mCurrentAudioPlayer);
        }, throwable -> {
            setAudioView(RealmHelper.getInstance().getAudioPlayer(mAudioId));
        }, this));
    }

    private void setAudioView(AudioPlayer mCurrentAudioPlayer) {
        // When neither the server nor the local store has the song, the screen keeps showing the
        // previous details.
        if (null == mCurrentAudioPlayer) {
            return;
        }
        this.mCurrentAudioPlayer = mCurrentAudioPlayer;
        // Clears the article address cached for the previous song, so openBookUrl checks again for
        // this one.
        mCheckArticleUrl = null;

        setAudioDownloadView();
        // Like state needs counts to be present and counts as liked only when handles exist and
        // say so. Collect state needs handles. Both are written into the result intent, but the
        // intent is returned only once hasUpdate is set.
        if (mCurrentAudioPlayer.getStatisticData() != null) {
            if (mCurrentAudioPlayer.getStatisticData().getCounts() != null) {
                boolean isLiked = mCurrentAudioPlayer.getStatisticData().getHandles() != null && mCurrentAudioPlayer.getStatisticData().getHandles().isLike();
                mResultIntent.putExtra("like", isLiked);
                updateNavigationItemView(3, isLiked ? R.mipmap.thesis_icon_bottom_2_on : R.mipmap.thesis_icon_bottom_2, String.valueOf(mCurrentAudioPlayer.getStatisticData().getCounts().getLikeCount()), getResources().getColor(isLiked ? R.color.color_red : R.color.color_font_dark_gray));
            }
            if (mCurrentAudioPlayer.getStatisticData().getHandles() != null) {
                boolean isCollection = mCurrentAudioPlayer.getStatisticData().getHandles().isCollection();
                mResultIntent.putExtra("collect", isCollection);
                updateNavigationItemView(2, isCollection ? R.mipmap.thesis_icon_bottom_3_on : R.mipmap.thesis_icon_bottom_3, isCollection ? "已收藏" : "收藏", getResources().getColor(isCollection ? R.color.color_red : R.color.color_font_dark_gray));
            }
        }

        if (null != layoutTvName) {
            layoutTvName.setText(mCurrentAudioPlayer.getTitle());
        }
        if (null != layoutTvAuthor) {
            // Shows the source name, then the column names, or the column array when names are
            // null, each prefixed with "#" by StringUtils.
            layoutTvAuthor.setText(String.format("%s %s", mCurrentAudioPlayer.getSourceName(), StringUtils.listAddPrefixToString(mCurrentAudioPlayer.getColumnNames() != null ? mCurrentAudioPlayer.getColumnNames() : mCurrentAudioPlayer.getColumnArray(), "#")));
        }
        if (null != layoutTvContent) {
            layoutTvContent.setText(mCurrentAudioPlayer.getContent());
        }
        // getAudioTime is in seconds, which is what setEndTimeView expects.
        setEndTimeView(mCurrentAudioPlayer.getAudioTime());

        // Restarts polling so the new song's position shows at once.
        mHandler.removeCallbacks(mProgressCallback);
        mHandler.post(mProgressCallback);

        if (mPlayer.isPlaying()) {
            if (null != layoutImgPlay) {
                layoutImgPlay.setImageResource(R.mipmap.thesis_player_pause);
            }
        }
    }

    /**
     * 设置开始播放时间
     */
    private void setStartTimeView(int progress) {
        if (null != layoutTvStartTime) {
            // Takes milliseconds; zero or negative shows 00:00, and anything else goes to
            // DateUtil.formatDuration.
            if (progress <= 0) {
                layoutTvStartTime.setText("00:00");
            } else {
                layoutTvStartTime.setText(DateUtil.formatDuration(progress));
            }
        }
    }

    /**
     * 设置总时长
     *
     * @param audioTime 总时长（秒）
     */
    protected void setEndTimeView(int audioTime) {
        if (null != layoutTvEndTime) {
            if (audioTime <= 0) {
                layoutTvEndTime.setText("00:00");
            } else {
                // Seconds become milliseconds for the formatter; for example, 95 seconds are
                // passed as 95000.
                layoutTvEndTime.setText(DateUtil.formatDuration(audioTime * 1000));
            }
        }
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // A result is set only when collect or like changed during this visit; otherwise the
        // caller gets the default result.
        if (hasUpdate) {
            setResult(233, mResultIntent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    // <editor-fold defaultstate="collapsed" desc="下载">
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioDownload(AudioDownloadEvent event) {
        // Events arrive for every download, and the task tag is read as an AudioPlayer. Only an
        // event about the song on screen refreshes the download item; MAIN mode delivers it on the
        // UI thread.
        AudioPlayer mBaseDownloadTaskInfo = (AudioPlayer) event.mBaseDownloadTask.getTag();
        if (null != mCurrentAudioPlayer && mBaseDownloadTaskInfo.getID() == mCurrentAudioPlayer.getID()) {
            setAudioDownloadView();
        }
    }
    //</editor-fold>

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlayTimer(PlayTimerEvent mEvent) {
        // Timer changes made elsewhere, such as the service finishing a countdown, refresh menu
        // item 1.
        updateTimer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPlayerAudioTime(AudioTimeEvent mEvent) {
        // The event carries a length in seconds, as setEndTimeView expects.
        setEndTimeView(mEvent.mAudioTime);
    }

    //<editor-fold defaultstate="collapsed" desc="下载">
    private int mDownloadStatus = 0;

    public void downloadCurrentAudio() {
        // Also blocks while no song is loaded, because startDownload receives mCurrentAudioPlayer.
        if (!isNetworkGood()) {
            return;
        }
        // 未下载、暂停、出错时才开始下载
        if (mDownloadStatus == 0 || mDownloadStatus == -2 || mDownloadStatus == -1) {
            BaseApplication.getInstance().startDownload(mCurrentAudioPlayer);
        }
    }

    private void setAudioDownloadView() {
        // Looks up the local download record for the current song; without one, the item shows
        // "下载" whatever the status says.
        AudioDownloadModel mAudioDownloadModel = new AudioDBHelper.AudioDBController().getAudioDownloadModelByAudioID(mCurrentAudioPlayer.getID());

        mDownloadStatus = ViewAdapterHelper.getAudioDownloadStatus(mCurrentAudioPlayer);// 下载状态
        String downloadText = "下载";
        int downloadIconDrawable;

        if (null == mAudioDownloadModel) {
            updateNavigationItemView(0, R.mipmap.thesis_icon_bottom_download, downloadText, 0);
        } else {
            downloadIconDrawable = R.mipmap.thesis_icon_bottom_download;
            // States 1, 2 and 6 show "待下载"; 3, -1 and -2 show a percent; -3 shows "已下载". Any other
            // value keeps the default icon and "下载".
            switch (mDownloadStatus) {
                case 0:
                    downloadIconDrawable = R.mipmap.thesis_icon_bottom_download;
                    break;

                case 1:
                case 2:
                    downloadText = "待下载";
                    downloadIconDrawable = R.mipmap.thesis_icon_bottom_download;
                    break;

                case 3:
                case -1:
                case -2:
                    // 下载中、出错、暂停时显示下载百分比
                    downloadIconDrawable = mDownloadStatus == 3 ? R.mipmap.thesis_icon_bottom_download : mDownloadStatus == -1 ? R.mipmap.thesis_list_error : R.mipmap.thesis_list_pause;
                    // Percent is bytes done over total, times 100, truncated; for example, 3500000
                    // of 10000000 bytes shows "35%". When both are 0, the division gives NaN,
                    // which casts to 0 and shows "0%".
                    downloadText = (int) (((float) FileDownloader.getImpl().getSoFar(mAudioDownloadModel.getDownloadid()) / FileDownloader.getImpl().getTotal(mAudioDownloadModel.getDownloadid())) * 100) + "%";
                    break;

                case 6:
                    downloadText = "待下载";
                    downloadIconDrawable = R.mipmap.thesis_icon_bottom_download;
                    break;

                case -3:
                    downloadIconDrawable = R.mipmap.thesis_list_downloaded;
                    downloadText = "已下载";
                    break;

                default:
                    break;
            }
            updateNavigationItemView(0, downloadIconDrawable, downloadText, 0);
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="打开正文">
    private CheckArticleUrl mCheckArticleUrl;// 图文的页面地址

    public void openBookUrl() {
        if (!isNetworkGood()) {
            return;
        }
        // The article address is fetched once per song and reused; setAudioView clears it on each
        // song change.
        if (mCheckArticleUrl != null) {
            BookWebViewActivity.showActivity(this, new BookWebViewActivity.BookWebViewReq(mCheckArticleUrl.getUrl(), mCheckArticleUrl.getCookie()));
            return;
        }
        // The lambda parameter shadows the field, so the field is set explicitly through this. A
        // null response leaves nothing cached and opens nothing.
        ServiceFactory.getInstance().getRxFoundHttp().checkArticleUrl(mCurrentAudioPlayer.getBookUrl(), new ProgressSubscriber<CheckArticleUrl>(mCheckArticleUrl -> {
            if (mCheckArticleUrl == null) {
                return;
            }
            this.mCheckArticleUrl = mCheckArticleUrl;
            BookWebViewActivity.showActivity(MusicPlayerActivity.this, new BookWebViewActivity.BookWebViewReq(this.mCheckArticleUrl.getUrl(), this.mCheckArticleUrl.getCookie()));
        }, this));
    }
    //</editor-fold>

    /**
     * 网络是否正常
     */
    private boolean isNetworkGood() {
        // Fails when no song is loaded as well as when there is no connection; in both cases the
        // same connection toast shows.
        if (null != mCurrentAudioPlayer && NetworkStateUtils.isConnected(getApplicationContext())) {
            return true;
        }
        toast(getString(R.string.str_connection_bag));
        return false;
    }


    private void initView() {
        // Runs from initPageView before initNavigationMenu, which needs layoutNavigationMenu to be
        // bound.
        activityVoicePlayer = (RelativeLayout) findViewById(R.id.activity_voice_player);
        layoutTvName = (TextView) findViewById(R.id.layout_tv_name);
        layoutTvAuthor = (TextView) findViewById(R.id.layout_tv_author);
        layoutTvContent = (TextView) findViewById(R.id.layout_tv_content);
        layoutVoiceControls = (RelativeLayout) findViewById(R.id.layout_voice_controls);
        layoutTvStartTime = (TextView) findViewById(R.id.layout_tv_start_time);
        layoutTvEndTime = (TextView) findViewById(R.id.layout_tv_end_time);
        seekBarProgress = (AppCompatSeekBar) findViewById(R.id.layout_seekbar);
        layoutImgPreVoice = (ImageView) findViewById(R.id.layout_img_pre_voice);
        layoutImgLeft15Min = (ImageView) findViewById(R.id.layout_img_left_15_min);
        layoutImgPlay = (ImageView) findViewById(R.id.layout_img_play);
        layoutImgRight15Min = (ImageView) findViewById(R.id.layout_img_right_15_min);
        layoutImgNextVoice = (ImageView) findViewById(R.id.layout_img_next_voice);
        layoutLine = findViewById(R.id.layout_line);
        layoutNavigationMenu = (AGNavigationView) findViewById(R.id.layout_navigation_menu);
    }
}
