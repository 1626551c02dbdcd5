package com.brabelor.library.modules.player.event;

/**
 * 播放页关闭：列表页收到后刷新正在播放的状态
 */
public class PlayerBackEvent {
}
