package com.brabelor.library.modules.player.event;

/**
 * 播放进度已保存：收到后重新读取各音频的播放进度（列表上的已播时长）
 */
public class PlayProgressChangeEvent {
}
