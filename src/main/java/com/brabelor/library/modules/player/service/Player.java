/*
 * Plays the songs of a PlayList through a single lazily created MediaPlayer held by a process-wide
 * singleton. load() resets the player, picks a downloaded file or the URL, and prepares
 * asynchronously. onPrepared seeks to the second saved for the song, posts its duration and starts
 * playback if mStartWhenPrepared still holds. The flags mPreparing, mPrepared and
 * mStartWhenPrepared form the state every control reads: a pause during preparation only clears
 * the start flag, and isPlaying reports that flag until preparation ends. onCompletion honours the
 * play-this-only timer and otherwise advances the list by its mode. Every status change goes to a
 * copy of the registered callbacks.
 */
package com.brabelor.library.modules.player.service;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.modules.player.event.AudioTimeEvent;
import com.brabelor.library.modules.player.event.PlayTimerEvent;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.AudioTimerType;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.modules.player.model.PlayMode;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 音频播放器：在 Android 的 MediaPlayer 上播放 PlayList 里的歌曲（单例，PlaybackService 驱动）。
 * 已下载到本地的音频播放本地文件，否则播放网络地址；准备好后从上次保存的秒数继续播放，
 * 一首播完按播放模式接着播放下一首。播放状态和切歌通过 OnPlayCallback 通知。
 * Create and drive it on the main thread: MediaPlayer calls back on the thread that created it.
 */
public class Player implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnErrorListener {

    private static final String TAG = "Player";

    private static volatile Player sInstance;

    /**
     * Created on first use by getMediaPlayer and set back to null only by releasePlayer, so code
     * should go through getMediaPlayer rather than read this field.
     */
    private MediaPlayer mMediaPlayer;
    private PlayList mPlayList = new PlayList();
    private final List<IPlayback.OnPlayCallback> mCallbacks = new ArrayList<>(2);
    private OnCacheListener mOnCacheListener;

    /**
     * 已经交给 MediaPlayer 的歌曲，没有时为 null
     */
    private AudioPlayer mPlayingSong;
    /**
     * True from onPrepared until the next load, stop or error; before that, getProgress and
     * getDuration return 0 and seeking is refused.
     */
    private boolean mPrepared;
    /**
     * True between prepareAsync and onPrepared; mPreparing and mPrepared are never both true.
     */
    private boolean mPreparing;
    /**
     * 准备好之后是否开始播放（准备期间暂停会清掉它）
     */
    private boolean mStartWhenPrepared;
    /**
     * 设置新的播放列表时是否马上开始播放
     */
    private boolean mCanPlay;
    private AudioTimerType mAudioTimerType = AudioTimerType.Close;

    public interface OnCacheListener {
        /**
         * 网络音频的缓冲百分比（0-100）
         */
        void onCachePercent(int percent);
    }

    private Player() {
    }

    /**
     * Double-checked locking on the volatile sInstance creates a single instance even when the
     * first calls come from two threads.
     */
    public static Player getInstance() {
        if (sInstance == null) {
            synchronized (Player.class) {
                if (sInstance == null) {
                    sInstance = new Player();
                }
            }
        }
        return sInstance;
    }

    private MediaPlayer getMediaPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnBufferingUpdateListener(this);
            mMediaPlayer.setOnErrorListener(this);
        }
        return mMediaPlayer;
    }

    // ------------------------------------------------------------------ play list

    /**
     * A null list stops playback and leaves an empty list. With canPlay set, a new list starts
     * playing its current song at once.
     */
    public void setPlayList(PlayList list) {
        // wasPlaying is read before stopPlayer clears the flags, so listeners hear of the stop
        // only when something was actually playing.
        if (list == null) {
            boolean wasPlaying = isPlaying();
            stopPlayer();
            mPlayList = new PlayList();
            if (wasPlaying) notifyPlayStatusChanged(false);
            return;
        }
        mPlayList = list;
        // Without canPlay the new list is only stored, and whatever song is loaded keeps playing
        // until the next play call.
        if (mCanPlay && list.getNumOfSongs() > 0) {
            play();
        }
    }

    public PlayList getPlayList() {
        return mPlayList;
    }

    public void setCanPlay(boolean canPlay) {
        this.mCanPlay = canPlay;
    }

    public void setPlayMode(PlayMode mode) {
        mPlayList.setPlayMode(mode);
    }

    // ------------------------------------------------------------------ controls

    /**
     * Resumes the paused song when it is still the list's current one; otherwise loads the
     * current song of the list and starts it once prepared.
     */
    public boolean play() {
        AudioPlayer song = mPlayList.getCurrentSong();
        if (song == null) {
            return false;
        }
        // A song that failed or was stopped falls through to load, because neither mPrepared nor
        // mPreparing is set for it.
        if (mPlayingSong != null && mPlayingSong.getID() == song.getID()) {
            if (mPrepared) {
                if (!getMediaPlayer().isPlaying()) {
                    getMediaPlayer().start();
                    notifyPlayStatusChanged(true);
                }
                return true;
            }
            if (mPreparing) {
                // During preparation a cancelled start is armed again so that onPrepared starts
                // the song; the playing status is reported right away.
                if (!mStartWhenPrepared) {
                    mStartWhenPrepared = true;
                    notifyPlayStatusChanged(true);
                }
                return true;
            }
        }
        return load(song);
    }

    public boolean play(PlayList list) {
        if (list == null || list.getNumOfSongs() == 0) {
            return false;
        }
        mPlayList = list;
        AudioPlayer song = list.getCurrentSong();
        // Always loads from scratch, even when the list's current song is the one already playing,
        // so preparation restarts.
        return load(song);
    }

    public boolean play(PlayList list, int startIndex) {
        if (list == null || startIndex < 0 || startIndex >= list.getNumOfSongs()) {
            return false;
        }
        list.setPlayingIndex(startIndex);
        return play(list);
    }

    /**
     * Plays the song from the current list, or adds it to the end of the list first.
     */
    public boolean play(AudioPlayer song) {
        if (song == null) {
            return false;
        }
        // A song not yet in the list is appended to a copy that replaces the list's songs, and
        // becomes the current one; with 3 songs, the new song plays at index 3.
        int index = mPlayList.indexOf(song);
        if (index < 0) {
            List<AudioPlayer> songs = new ArrayList<>(mPlayList.getSongs());
            songs.add(song);
            mPlayList.setSongs(songs);
            index = songs.size() - 1;
        }
        mPlayList.setPlayingIndex(index);
        return load(song);
    }

    public boolean playLast() {
        if (!mPlayList.hasLast()) {
            return false;
        }
        AudioPlayer last = mPlayList.last();
        // Callbacks get onSwitchLast even when loading the song failed; only the return value
        // reports that failure.
        boolean result = load(last);
        for (IPlayback.OnPlayCallback callback : copyCallbacks()) {
            callback.onSwitchLast(last);
        }
        return result;
    }

    public boolean playNext() {
        // A manual next ignores the play mode: on the last song it returns false even in LOOP
        // mode.
        AudioPlayer next = mPlayList.moveToNext();
        if (next == null) {
            return false;
        }
        boolean result = load(next);
        for (IPlayback.OnPlayCallback callback : copyCallbacks()) {
            callback.onSwitchNext(next);
        }
        return result;
    }

    public boolean pause() {
        // A pause during preparation only cancels the pending start; preparation goes on, and
        // onPrepared leaves the song paused at its resume point.
        if (mPreparing && mStartWhenPrepared) {
            mStartWhenPrepared = false;
            notifyPlayStatusChanged(false);
            return true;
        }
        if (mPrepared && getMediaPlayer().isPlaying()) {
            getMediaPlayer().pause();
            notifyPlayStatusChanged(false);
            return true;
        }
        return false;
    }

    /**
     * 注销时：停止播放并清掉已加载的歌曲和定时，播放列表由调用方处理
     */
    public boolean pauseLogout() {
        // Unlike pause, the loaded song is dropped, so a later play() loads from the list instead
        // of resuming.
        boolean wasPlaying = isPlaying();
        stopPlayer();
        mAudioTimerType = AudioTimerType.Close;
        if (wasPlaying) {
            notifyPlayStatusChanged(false);
        }
        return wasPlaying;
    }

    public void playBack(int seconds) {
        if (!mPrepared) return;
        // At 12,500 ms, playBack(15) seeks to 0 rather than to -2,500 ms.
        seekTo(Math.max(0, getProgress() - seconds * 1000));
    }

    public void playGo(int seconds) {
        if (!mPrepared) return;
        // The target is clamped to the duration: 58 s into a 60 s song, playGo(15) seeks to 60,000
        // ms.
        seekTo(Math.min(getDuration(), getProgress() + seconds * 1000));
    }

    public boolean seekTo(int msec) {
        if (!mPrepared) {
            return false;
        }
        getMediaPlayer().seekTo(Math.max(0, msec));
        return true;
    }

    // ------------------------------------------------------------------ state

    /**
     * True while the song plays, and while it is being prepared to start.
     */
    public boolean isPlaying() {
        // While preparing, the answer is the pending-start flag, so a pause during preparation
        // already reads as not playing.
        if (mPreparing) {
            return mStartWhenPrepared;
        }
        return mPrepared && getMediaPlayer().isPlaying();
    }

    public boolean isLastPlayCurrent() {
        int count = mPlayList.getNumOfSongs();
        return count > 0 && mPlayList.getPlayingIndex() >= count - 1;
    }

    public int getProgress() {
        return mPrepared ? getMediaPlayer().getCurrentPosition() : 0;
    }

    public int getDuration() {
        return mPrepared ? getMediaPlayer().getDuration() : 0;
    }

    public AudioPlayer getPlayingSong() {
        return mPlayingSong;
    }

    public AudioTimerType getAudioTimerType() {
        return mAudioTimerType;
    }

    public void setAudioTimerType(AudioTimerType audioTimerType) {
        this.mAudioTimerType = audioTimerType == null ? AudioTimerType.Close : audioTimerType;
    }

    public void setOnCacheListener(OnCacheListener onCacheListener) {
        this.mOnCacheListener = onCacheListener;
    }

    // ------------------------------------------------------------------ callbacks

    public void registerCallback(IPlayback.OnPlayCallback callback) {
        if (callback != null && !mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void unregisterCallback(IPlayback.OnPlayCallback callback) {
        mCallbacks.remove(callback);
    }

    public void removeCallbacks() {
        mCallbacks.clear();
    }

    public void releasePlayer() {
        // Stopping first clears the flags before the MediaPlayer is released. The callbacks and
        // the cache listener are dropped too, so callers must register them again, and the next
        // getMediaPlayer call creates a fresh player.
        stopPlayer();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mCallbacks.clear();
        mOnCacheListener = null;
    }

    // ------------------------------------------------------------------ MediaPlayer

    /**
     * Hands the song to the MediaPlayer and starts it once prepared. A song without a playable
     * source reports a stopped status and returns false.
     */
    private boolean load(AudioPlayer song) {
        if (song == null) {
            return false;
        }
        String source = getPlaySource(song);
        MediaPlayer player = getMediaPlayer();
        // reset returns the player to the idle state, whatever state the previous song left it in,
        // so a new data source can be set.
        player.reset();
        mPrepared = false;
        mPreparing = false;
        // The song is recorded before the source check, so a song without a source still counts as
        // the loaded one.
        mPlayingSong = song;
        if (TextUtils.isEmpty(source)) {
            mStartWhenPrepared = false;
            notifyPlayStatusChanged(false);
            return false;
        }
        try {
            player.setDataSource(source);
            mPreparing = true;
            // The flags are raised before prepareAsync; the catch lowers them again if setting the
            // source or preparing throws.
            mStartWhenPrepared = true;
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + source, e);
            player.reset();
            mPreparing = false;
            mStartWhenPrepared = false;
            notifyPlayStatusChanged(false);
            return false;
        }
        notifyPlayStatusChanged(true);
        return true;
    }

    /**
     * 已下载完成的音频播放本地文件，否则播放网络地址
     */
    private String getPlaySource(AudioPlayer song) {
        String url = song.getAudioUrl();
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // The local file is looked up at the path the FileDownloader library derives from the URL,
        // and an empty file counts as not downloaded.
        File file = new File(FileDownloadUtils.getDefaultSaveFilePath(url));
        if (file.exists() && file.length() > 0) {
            return file.getAbsolutePath();
        }
        return url;
    }

    private void stopPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
        mPrepared = false;
        mPreparing = false;
        mStartWhenPrepared = false;
        mPlayingSong = null;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mPreparing = false;
        mPrepared = true;
        int duration = mp.getDuration();
        // Continue where this song was left last time, unless that was at its very end.
        if (mPlayingSong != null) {
            int lastSecond = RealmHelper.getInstance().getAudioPlaySecond(mPlayingSong.getID());
            // For a 60,000 ms song, a saved 45 resumes at 45,000 ms while a saved 59 plays from
            // the start, since 59,000 is not below 59,000.
            if (lastSecond > 0 && lastSecond * 1000 < duration - 1000) {
                mp.seekTo(lastSecond * 1000);
            }
        }
        if (duration > 0) {
            // Posted only for a known duration and truncated to whole seconds: 61,800 ms posts 61.
            EventBus.getDefault().post(new AudioTimeEvent(duration / 1000));
        }
        // A pause during preparation has cleared this flag; the song then stays prepared but
        // paused at its resume point.
        if (mStartWhenPrepared) {
            mStartWhenPrepared = false;
            mp.start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Completions that arrive while no song is prepared are ignored, so they cannot advance
        // the list.
        if (!mPrepared) {
            return;
        }
        // 定时“播完这条”：这条播完就停，定时结束
        if (mAudioTimerType == AudioTimerType.PlayThis) {
            // The timer is one-shot: it goes back to Close, callbacks get onComplete(null), and a
            // PlayTimerEvent tells listeners the timer has ended.
            mAudioTimerType = AudioTimerType.Close;
            for (IPlayback.OnPlayCallback callback : copyCallbacks()) {
                callback.onComplete(null);
            }
            notifyPlayStatusChanged(false);
            EventBus.getDefault().post(new PlayTimerEvent());
            return;
        }
        // next() follows the mode: SINGLE reloads the same song, LOOP wraps to the first, and LIST
        // returns null after the last.
        AudioPlayer next = mPlayList.next();
        if (next != null) {
            // load reports the playing status itself, so a stop is reported below only at the end
            // of the list.
            load(next);
        }
        for (IPlayback.OnPlayCallback callback : copyCallbacks()) {
            callback.onComplete(next);
        }
        if (next == null) {
            notifyPlayStatusChanged(false);
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (mOnCacheListener != null) {
            mOnCacheListener.onCachePercent(percent);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.w(TAG, "MediaPlayer error " + what + "/" + extra);
        // A pending start or a prepared song, even a paused one, counts as playing here, so a stop
        // is reported in both cases.
        boolean wasPlaying = mStartWhenPrepared || mPrepared;
        // reset leaves the error state. mPlayingSong is kept, so a later play() of the same song
        // reloads it because neither flag is set.
        mp.reset();
        mPrepared = false;
        mPreparing = false;
        mStartWhenPrepared = false;
        if (wasPlaying) {
            notifyPlayStatusChanged(false);
        }
        // Handled here, so the completion listener is not called for the error.
        return true;
    }

    private void notifyPlayStatusChanged(boolean isPlaying) {
        for (IPlayback.OnPlayCallback callback : copyCallbacks()) {
            callback.onPlayStatusChanged(isPlaying);
        }
    }

    /**
     * Callbacks may unregister themselves while being called.
     */
    private List<IPlayback.OnPlayCallback> copyCallbacks() {
        return new ArrayList<>(mCallbacks);
    }
}
