/*
 * A foreground service that wraps the shared Player singleton and exposes it to bound in-process
 * clients through LocalBinder. Taps on the notification's buttons arrive as intents in
 * onStartCommand. Player callbacks refresh the notification and are re-posted on EventBus. Before
 * the playing audio is switched, paused or released, updatePlaySecond saves the position to Realm
 * and reports the elapsed listening seconds to the server. A one-second Rx timer pauses playback
 * once a chosen number of seconds has passed. onCreate must run before anything else, because it
 * fills in the action strings and obtains the player.
 */
package com.brabelor.library.modules.player.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.ag.common.res.AGPackage;
import com.ag.common.res.AGResource;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.eventbus.PlayStatusChangeEvent;
import com.brabelor.library.model.eventbus.PlayerEvent;
import com.brabelor.library.modules.player.event.PlayProgressChangeEvent;
import com.brabelor.library.modules.player.event.PlayTimerEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.AudioTimerType;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.modules.player.model.PlayMode;
import com.brabelor.library.modules.player.model.PlayPositionRealm;
import com.brabelor.library.utils.config.BaseApplication;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类的介绍:增加了通知、 操作的回调、监听播放,增加了PlayList操作
 */
public class PlaybackService extends Service implements IPlayback, IPlayback.OnPlayCallback {
    /**
     * These action names are static, so every instance shares them; onCreate overwrites them with
     * package-prefixed names, and both onStartCommand and setUpRemoteView compare against or use
     * them only after that.
     */
    private static String ACTION_PLAY_TOGGLE = "";
    private static String ACTION_PLAY_LAST = "T";
    private static String ACTION_PLAY_NEXT = "T";
    private static String ACTION_STOP_SERVICE = "";

    private final static int NOTIFICATION_ID = 111;

    /**
     * Only stored and returned by its accessors; nothing in this service reads it to change
     * playback.
     */
    private boolean isPlayCaseIndexList;

    /**
     * Clients that bind through onBind cast the IBinder to this type and call getService to call
     * the service's methods directly, which only works in the same process.
     */
    public class LocalBinder extends Binder {
        public PlaybackService getService() {
            return PlaybackService.this;
        }
    }

    //通过Binder实现调用者client与Service之间的通信
    private final Binder mBinder = new LocalBinder();

    private Player mPlayer;

    @Override
    public void onCreate() {
        super.onCreate();
        String pak = AGPackage.getPackageName(this);
        this.ACTION_PLAY_TOGGLE = pak + ".ACTION.PLAY_TOGGLE";
        this.ACTION_PLAY_LAST = pak + ".ACTION.PLAY_LAST";
        this.ACTION_PLAY_NEXT = pak + ".ACTION.PLAY_NEXT";
        this.ACTION_STOP_SERVICE = pak + ".ACTION.STOP_SERVICE";
        // The service keeps no player of its own, so every method below forwards to this shared
        // instance, and registering here makes the switch, complete and status callbacks arrive at
        // this service.
        mPlayer = Player.getInstance();
        mPlayer.registerCallback(this);
    }

    /**
     * 无论调用了多少次 startService 方法，只有第一次才会触发服务调用 onCreate()，其他情况都是直接调用 onStartCommand()，需要注意
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system may restart a killed service and call this with a null
        // intent, so a null intent is ignored rather than treated as an action.
        if (intent != null) {
            String action = intent.getAction();
            // Each branch matches one of the four pending intents built in getPendingIntent, so
            // these strings must stay identical to the ones attached to the notification buttons.
            if (ACTION_PLAY_TOGGLE.equals(action)) {
                // 播放和暂停
                if (isPlaying()) {
                    pause();
                } else {
                    play();
                }
            } else if (ACTION_PLAY_NEXT.equals(action)) {
                // 播放下一首
                playNext();
            } else if (ACTION_PLAY_LAST.equals(action)) {
                // 播放上一首
                playLast();
            } else if (ACTION_STOP_SERVICE.equals(action)) {
                // 关闭服务
                if (isPlaying()) {
                    pause();
                }
                // Closing only pauses and removes the notification; the service itself keeps
                // running and stays bound.
                cancelNotification();
            }
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean stopService(Intent name) {
        cancelNotification();
        return super.stopService(name);
    }

    /**
     * 取消通知
     */
    private void cancelNotification() {
        // Passing true to stopForeground removes the notification as well; the explicit cancel
        // also clears it if it was posted without foreground state.
        stopForeground(true);
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        nm.cancel(NOTIFICATION_ID);
        // After this, player events no longer refresh the notification until a direct call such as
        // play() shows it again and registers the callback anew.
        unregisterCallback(this);
    }

    @Override
    public void onDestroy() {
        // 销毁时保存记录
        updatePlaySecond();
        // Progress is saved before the player is released, because updatePlaySecond reads the
        // playing song and progress from the still-live player.
        stopTimer();
        unregisterCallback(this);
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public void setPlayList(PlayList list) {
        mPlayer.setPlayList(list);
    }

    /**
     * 设置播放器播放条件
     */
    public void setCanPlay(boolean canPlay) {
        mPlayer.setCanPlay(canPlay);
    }

    /**
     * 获取播放列表
     *
     * @return
     */
    @Override
    public PlayList getPlayList() {
        return mPlayer.getPlayList();
    }

    /**
     * 开始播放
     *
     * @return
     */
    @Override
    public boolean play() {
        // Unlike the other play overloads this does not save progress first, since it resumes the
        // current item rather than switching away from it.
        showNotification("play()");
        return mPlayer.play();
    }

    @Override
    public boolean play(PlayList list) {
        showNotification("play(PlayList list)");
        // Saved before mPlayer.play switches items, because afterwards getPlayingSong would return
        // the new item and the old one's position would be lost.
        updatePlaySecond();
        return mPlayer.play(list);
    }

    /**
     * 使用新的list 从指定位置播放
     *
     * @param list
     * @param startIndex
     * @return
     */
    @Override
    public boolean play(PlayList list, int startIndex) {
        showNotification("play(PlayList list, int startIndex)");
        updatePlaySecond();
        return mPlayer.play(list, startIndex);
    }

    /**
     * 播放指定歌曲
     *
     * @param song
     * @return
     */
    @Override
    public boolean play(AudioPlayer song) {
        showNotification("play(AudioPlayer song)");
        updatePlaySecond();
        return mPlayer.play(song);
    }

    /**
     * 继续播放或者播放按列表的上一首
     *
     * @return
     */
    @Override
    public boolean playLast() {
        // This only checks list bounds and leaves the play mode out. For example, with playing
        // index 0 the user gets a toast and nothing changes.
        if (mPlayer.getPlayList().getPlayingIndex() <= 0) {
            BaseApplication.getInstance().toast("已经是第一首了");
            return false;
        }
        showNotification("playLast()");
        updatePlaySecond();
        return mPlayer.playLast();
    }

    /**
     * 继续播放或者播放按列表的下一首
     *
     * @return
     */
    @Override
    public boolean playNext() {
        // For example, with 5 songs and playing index 4, 4 + 1 >= 5, so the call stops here with a
        // toast and the player is not asked to advance.
        if (mPlayer.getPlayList().getPlayingIndex() + 1 >= mPlayer.getPlayList().getNumOfSongs()) {
            BaseApplication.getInstance().toast("已经是最后一首了");
            return false;
        }
        showNotification("playNext()");
        updatePlaySecond();
        return mPlayer.playNext();
    }

    /**
     * 暂停
     *
     * @return
     */
    @Override
    public boolean pause() {
        // isPlaying is tested first, so a stopped player returns false before the list is
        // examined; an empty or missing list also skips the notification refresh.
        if (!mPlayer.isPlaying() || mPlayer.getPlayList() == null || mPlayer.getPlayList().getNumOfSongs() == 0) {
            return false;
        }
        showNotification("pause()");
        // Must run before mPlayer.pause, because updatePlaySecond returns early once the player is
        // no longer playing.
        updatePlaySecond();
        return mPlayer.pause();
    }

    /**
     * 暂停
     * 用户注销时使用这个方法
     *
     * @return
     */
    @Override
    public boolean pauseLogout() {
        // 更新时长 不调用addRead
        updatePlaySecond(false);
        // The notification is removed instead of being refreshed, unlike pause(), so a logged-out
        // user sees no player controls.
        cancelNotification();
        return mPlayer.pauseLogout();
    }

    /**
     * 跳转到指定的时间位置
     *
     * @param msec
     */
    @Override
    public void playBack(int msec) {
        mPlayer.playBack(msec);
    }


    /**
     * 跳转到指定的时间位置
     *
     * @param msec
     */
    @Override
    public void playGo(int msec) {
        mPlayer.playGo(msec);
    }

    /**
     * 判断是否正在播放
     *
     * @return
     */
    @Override
    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    /**
     * 判断上一播放的音频 是不是当前的音频
     *
     * @return
     */
    @Override
    public boolean isLastPlayCurrent() {
        return mPlayer.isLastPlayCurrent();
    }

    /**
     * 获取当前进度
     *
     * @return
     */
    @Override
    public int getProgress() {
        return mPlayer.getProgress();
    }

    /**
     * 获取当前播放歌曲的时长
     *
     * @return
     */
    @Override
    public int getDuration() {
        return mPlayer.getDuration();
    }

    /**
     * 获取正在播放的这首歌曲
     *
     * @return 当前正在播放的这首歌曲 {@link AudioPlayer}
     */
    @Override
    public AudioPlayer getPlayingSong() {
        return mPlayer.getPlayingSong();
    }

    /**
     * 定位到指定时间位置
     *
     * @param msec
     */
    @Override
    public boolean seekTo(int msec) {
        return mPlayer.seekTo(msec);
    }

    /**
     * 设置播放模式
     *
     * @param mode 播放模式 {@link PlayMode}
     */
    @Override
    public void setPlayMode(PlayMode mode) {
        mPlayer.setPlayMode(mode);
    }

    /**
     * 注册回调
     *
     * @param callback 回调
     */
    @Override
    public void registerCallback(OnPlayCallback callback) {
        mPlayer.registerCallback(callback);
    }

    /**
     * 反注册回调
     *
     * @param callback 回调
     */
    @Override
    public void unregisterCallback(OnPlayCallback callback) {
        mPlayer.unregisterCallback(callback);
    }

    /**
     * 删除所有回调
     */
    @Override
    public void removeCallbacks() {
        mPlayer.removeCallbacks();
    }

    /**
     * 销毁Player (在不需要时释放资源)
     */
    @Override
    public void releasePlayer() {
        mPlayer.releasePlayer();
        // releasePlayer also runs from onDestroy, so during destruction this super call follows
        // the one in onDestroy itself.
        super.onDestroy();
    }

    @Override
    public void onSwitchLast(AudioPlayer song) {
        showNotification("onSwitchLast()");
        EventBus.getDefault().post(new PlayerEvent.PlayerSwitchLastEvent(song));
    }

    @Override
    public void onSwitchNext(AudioPlayer song) {
        showNotification("onSwitchNext()");
        EventBus.getDefault().post(new PlayerEvent.PlayerSwitchNextEvent(song));
    }

    @Override
    public void onComplete(AudioPlayer song) {
        showNotification("onComplete()");
        EventBus.getDefault().post(new PlayerEvent.PlayerCompleteEvent(song));
    }

    private long mStartTime;

    @Override
    public void onPlayStatusChanged(boolean isPlaying) {
        showNotification("onPlayStatusChanged()");
        // The start time restarts on every status change, in both directions, so the duration
        // later sent by updatePlaySecond counts from the most recent play or pause transition.
        mStartTime = System.currentTimeMillis();
        EventBus.getDefault().post(new PlayStatusChangeEvent(isPlaying));
    }

    /**
     * 显示一个通知
     */
    private void showNotification(String action) {
        Log.i("PlaybackService", "showNotification action : " + action);
        // Registered again after closeNotification; the player skips a callback it already holds.
        registerCallback(this);
        // The content intent opens the main activity; the PendingIntent uses request code 0 and no
        // flags.
        Intent intent = BaseApplication.getInstance().getIntentByMainActivity(this);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android O onwards a notification must name a channel; creating a channel with an ID
        // that already exists does not add a second one, so repeating this on every refresh is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = BaseApplication.getInstance().getString(R.string.yss_app) + "音频";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel("channel_yss_voice", name, importance);
            //开发者可以设置启用通知灯。如果设备支持这个项设置，通知灯会在通知到来时闪烁。
            mChannel.enableLights(false);
            //开发者可以设置触发是否应该振动。如果设置了振动，通知设备会根据应用设置的长/短等级来进行振动。
            mChannel.enableVibration(false);

            notificationManager.createNotificationChannel(mChannel);

            // IMPORTANCE_LOW on the channel decides how the notification appears on O and later;
            // the PRIORITY_MAX set on the builder only matters on older versions.
            NotificationCompat.Builder nb = new NotificationCompat.Builder(this, mChannel.getId())
                    .setSmallIcon(AGResource.getDrawbleByName(this, "yss_icon_s"))
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pendingIntent)
                    .setCustomContentView(getSmallContentView())
                    .setCustomBigContentView(getBigContentView())
                    .setPriority(NotificationCompat.PRIORITY_MAX);
            // Calling startForeground again with the same ID replaces the shown notification,
            // which is how each callback updates the title and toggle icon.
            startForeground(NOTIFICATION_ID, nb.build());
        } else {
            NotificationCompat.Builder nb = new NotificationCompat.Builder(this)
                    .setSmallIcon(AGResource.getDrawbleByName(this, "yss_icon_s"))
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pendingIntent)
                    .setCustomContentView(getSmallContentView())
                    .setCustomBigContentView(getBigContentView())
                    .setPriority(NotificationCompat.PRIORITY_MAX);
            startForeground(NOTIFICATION_ID, nb.build());
        }
    }

    private RemoteViews mContentViewSmall;
    private RemoteViews mContentViewBig;

    /**
     * 创建小通知布局
     *
     * @return
     */
    private RemoteViews getSmallContentView() {
        // The RemoteViews is built and wired once and then reused; only updateRemoteViews runs on
        // later calls, so click intents are not attached again.
        if (mContentViewSmall == null) {
            mContentViewSmall = new RemoteViews(getPackageName(), R.layout.remote_view_music_player_small);
            setUpRemoteView(mContentViewSmall);
        }
        updateRemoteViews(mContentViewSmall);
        return mContentViewSmall;
    }

    /**
     * 创建大通知布局
     *
     * @return
     */
    private RemoteViews getBigContentView() {
        if (mContentViewBig == null) {
            mContentViewBig = new RemoteViews(getPackageName(), R.layout.remote_view_music_player);
            setUpRemoteView(mContentViewBig);
        }
        updateRemoteViews(mContentViewBig);
        return mContentViewBig;
    }

    /**
     * The four click targets call back into onStartCommand through getPendingIntent, which gives
     * each button its own action.
     */
    private void setUpRemoteView(RemoteViews remoteView) {
        remoteView.setImageViewResource(R.id.image_view_close, R.drawable.ic_remote_view_close);
        remoteView.setImageViewResource(R.id.image_view_play_last, R.drawable.ic_remote_view_play_last);
        remoteView.setImageViewResource(R.id.image_view_play_next, R.drawable.ic_remote_view_play_next);

        remoteView.setOnClickPendingIntent(R.id.button_close, getPendingIntent(ACTION_STOP_SERVICE));
        remoteView.setOnClickPendingIntent(R.id.button_play_last, getPendingIntent(ACTION_PLAY_LAST));
        remoteView.setOnClickPendingIntent(R.id.button_play_next, getPendingIntent(ACTION_PLAY_NEXT));
        remoteView.setOnClickPendingIntent(R.id.button_play_toggle, getPendingIntent(ACTION_PLAY_TOGGLE));
    }

    /**
     * 更新通知
     *
     * @param remoteView
     */
    private void updateRemoteViews(RemoteViews remoteView) {
        AudioPlayer song = mPlayer.getPlayingSong();
        // When no song is loaded the title and source text keep whatever was last set, while the
        // toggle icon and album image are still refreshed.
        if (song != null) {
            remoteView.setTextViewText(R.id.text_view_name, song.getTitle());
            remoteView.setTextViewText(R.id.text_view_artist, song.getSourceName());
        }
        remoteView.setImageViewResource(R.id.image_view_play_toggle, isPlaying() ? R.drawable.ic_remote_view_pause : R.drawable.ic_remote_view_play);
        remoteView.setImageViewResource(R.id.image_view_album, R.mipmap.login_logo);
    }

    private PendingIntent getPendingIntent(String action) {
        Intent intent = new Intent(action);
        // 限定在本应用内，避免隐式Intent被其他应用接收
        intent.setPackage(getPackageName());
        // All four intents share request code 0 but differ in action, and PendingIntents with
        // different actions do not match, so each button keeps its own intent instead of one
        // overwriting the others.
        return PendingIntent.getService(this, 0, intent, 0);
    }

    /**
     * 更新音频播放
     */
    public void updatePlaySecond() {
        updatePlaySecond(true);
    }

    /**
     * 更新音频播放
     *
     * @param addRead 是否接入时长
     */
    public void updatePlaySecond(boolean addRead) {
        // Nothing is saved unless something is actually playing, so callers that stop playback
        // must call this first.
        if (mPlayer == null || mPlayer.getPlayingSong() == null || !mPlayer.isPlaying()) {
            return;
        }
        AudioPlayer player = mPlayer.getPlayingSong();
        PlayPositionRealm realm = new PlayPositionRealm();
        realm.realmSet$id_im(realm.toIdString(player.getID()));
        // Progress is in milliseconds and stored in whole seconds. For example, 125700 ms becomes
        // lastPlaySecond 125.
        realm.realmSet$lastPlaySecond(mPlayer.getProgress() / 1000);
        // 写库 ，更新数据
        RealmHelper.getInstance().updateAudioPlayer(realm);// 写入到数据库
        EventBus.getDefault().post(new PlayProgressChangeEvent());

        if (!addRead) {
            return;
        }

        // The cast applies to the millisecond difference before dividing. For example, 95400 ms
        // since the last status change gives 95 seconds to report.
        int duration = (int) (System.currentTimeMillis() - mStartTime) / 1000;
        // The response is ignored; only the request matters here.
        ServiceFactory.getInstance().getRxCommonHttp().addRead("音频", player.getID(), duration, new ProgressSubscriber<>(json -> {
        }));
    }

    @Override
    public void setOnCacheListener(Player.OnCacheListener onCacheListener) {
        mPlayer.setOnCacheListener(onCacheListener);
    }

    public boolean isPlayCaseIndexList() {
        return isPlayCaseIndexList;
    }

    public void setPlayCaseIndexList(boolean playCaseIndexList) {
        isPlayCaseIndexList = playCaseIndexList;
    }

    public AudioTimerType getAudioTimerType() {
        return mPlayer.getAudioTimerType();
    }

    private int mDefaultSecond, mTotalSecond;
    private Subscription mTimerSubscription;

    /**
     * 启动定时关闭
     *
     * @param defaultSecond 默认的秒数
     */
    public void startTimer(int defaultSecond) {
        // The timer type is set before stopTimer, so restarting the timer keeps the Timer type
        // while the previous countdown is cancelled and reset.
        mPlayer.setAudioTimerType(AudioTimerType.Timer);
        this.mDefaultSecond = defaultSecond;
        stopTimer();
        // interval emits 0, 1, 2, and so on, one value per second, with the first after one
        // second. With defaultSecond 3 the value 3 arrives after four seconds and triggers the
        // pause.
        mTimerSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<Long>(second -> {
                    // Each tick replaces the count with the emitted index instead of adding to it,
                    // so the count cannot drift from the subscription's own clock.
                    mTotalSecond = second.intValue();
                    EventBus.getDefault().post(new PlayTimerEvent());
                    if (mTotalSecond >= mDefaultSecond) {
                        // pause() saves progress and refreshes the notification before the player
                        // pauses; stopTimer then clears the count, and the type returns to Close.
                        pause();
                        stopTimer();
                        mPlayer.setAudioTimerType(AudioTimerType.Close);
                    }
                }, error -> {
                }, null));
    }

    /**
     * 获取音频定时剩余播放秒数
     *
     * @return 剩余秒数
     */
    public int getTotalSecond() {
        // Once the count passes the default the remaining time is reported as 0 and not as a
        // negative number. For example, default 600 and count 120 gives 480.
        if (mTotalSecond > mDefaultSecond) return 0;
        return mDefaultSecond - mTotalSecond;
    }

    /**
     * 停止计时
     */
    private void stopTimer() {
        // The count is reset only when a live subscription was cancelled, so calling this with no
        // timer running leaves mTotalSecond as it was.
        if (mTimerSubscription != null && !mTimerSubscription.isUnsubscribed()) {
            mTimerSubscription.unsubscribe();
            mTimerSubscription = null;
            mTotalSecond = 0;
        }
    }

    /**
     * 关闭定时
     */
    public void closeTimer() {
        stopTimer();
        // closeTimer and playThisTimer both stop any countdown; they differ only in the timer type
        // left on the player, Close or PlayThis.
        if (mPlayer != null) mPlayer.setAudioTimerType(AudioTimerType.Close);
    }

    /**
     * 当前音频播放完毕关闭
     */
    public void playThisTimer() {
        stopTimer();
        // The seconds countdown stops here; ending playback after the current audio is left to
        // whatever reads the PlayThis type from the player.
        if (mPlayer != null) mPlayer.setAudioTimerType(AudioTimerType.PlayThis);
    }
}
