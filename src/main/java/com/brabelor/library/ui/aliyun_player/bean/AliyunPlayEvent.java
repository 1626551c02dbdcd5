/*
 * Groups the event types that AliyunListPlayerView posts on the default EventBus: a start event
 * carrying the video being played, and empty marker events for resume, pause and loop restart.
 */
package com.brabelor.library.ui.aliyun_player.bean;

import com.brabelor.library.model.cases.VideoData;

/**
 * 列表播放器的播放事件（EventBus）
 */
public class AliyunPlayEvent {

    /**
     * 开始播放一个视频
     */
    public static class AliyunPlayStartEvent {
        public VideoData mVideoListBean;

        public AliyunPlayStartEvent(VideoData videoListBean) {
            this.mVideoListBean = videoListBean;
        }
    }

    /**
     * 暂停后继续播放
     */
    public static class AliyunPlayResumeEvent {
    }

    /**
     * 暂停
     */
    public static class AliyunPlayPauseEvent {
    }

    /**
     * 播完后从头重播
     */
    public static class AliyunPlayLoopingStartEvent {
    }
}
