/*
 * Selects how PlayList.next moves once a song ends; LIST is the default.
 */
package com.brabelor.library.modules.player.model;

/**
 * 播放模式：一首播完之后接着放什么
 */
public enum PlayMode {
    /**
     * 顺序播放，最后一首播完停止
     */
    LIST,
    /**
     * 列表循环，最后一首之后回到第一首
     */
    LOOP,
    /**
     * 单曲循环
     */
    SINGLE;

    public static PlayMode getDefault() {
        return LIST;
    }
}
