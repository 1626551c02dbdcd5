package com.brabelor.library.modules.player.event;

/**
 * 定时关闭每走一秒发出一次，收到后从 PlaybackService.getTotalSecond 读取剩余秒数
 */
public class PlayTimerEvent {
}
