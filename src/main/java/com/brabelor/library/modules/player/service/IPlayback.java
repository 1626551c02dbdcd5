/*
 * Defines the playback operations a player screen uses: list setup, play and pause, previous and
 * next, seeking, state queries and callback registration. Progress, duration and seekTo are in
 * milliseconds, while playBack and playGo take seconds. OnPlayCallback reports manual switches,
 * song completions with the song that follows, and changes of the playing status.
 */
package com.brabelor.library.modules.player.service;

import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.modules.player.model.PlayList;
import com.brabelor.library.modules.player.model.PlayMode;

/**
 * 音频播放的操作（PlaybackService 实现，播放页通过它控制播放）
 */
public interface IPlayback {

    void setPlayList(PlayList list);

    PlayList getPlayList();

    /**
     * 继续播放，或开始播放列表的当前歌曲
     */
    boolean play();

    boolean play(PlayList list);

    boolean play(PlayList list, int startIndex);

    boolean play(AudioPlayer song);

    boolean playLast();

    boolean playNext();

    boolean pause();

    /**
     * 用户注销时暂停并停止播放
     */
    boolean pauseLogout();

    /**
     * 后退 seconds 秒
     */
    void playBack(int seconds);

    /**
     * 前进 seconds 秒
     */
    void playGo(int seconds);

    boolean isPlaying();

    /**
     * 当前歌曲是不是列表的最后一首（播完之后没有下一首）
     */
    boolean isLastPlayCurrent();

    /**
     * 当前进度（毫秒）
     */
    int getProgress();

    /**
     * 当前歌曲的时长（毫秒），未准备好时为 0
     */
    int getDuration();

    AudioPlayer getPlayingSong();

    boolean seekTo(int msec);

    void setPlayMode(PlayMode mode);

    void registerCallback(OnPlayCallback callback);

    void unregisterCallback(OnPlayCallback callback);

    void removeCallbacks();

    void releasePlayer();

    void setOnCacheListener(Player.OnCacheListener onCacheListener);

    /**
     * 播放事件的回调
     */
    interface OnPlayCallback {

        /**
         * Receives the song reached by a manual switch to the previous song.
         */
        void onSwitchLast(AudioPlayer last);

        void onSwitchNext(AudioPlayer next);

        /**
         * 一首播完；next 是接着播放的歌曲，没有时为 null
         */
        void onComplete(AudioPlayer next);

        void onPlayStatusChanged(boolean isPlaying);
    }
}
