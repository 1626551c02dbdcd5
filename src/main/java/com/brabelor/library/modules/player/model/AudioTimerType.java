package com.brabelor.library.modules.player.model;

/**
 * 定时关闭的类型
 */
public enum AudioTimerType {
    /**
     * 不定时
     */
    Close,
    /**
     * 到点暂停（PlaybackService.startTimer）
     */
    Timer,
    /**
     * 播完当前这条后停止
     */
    PlayThis
}
