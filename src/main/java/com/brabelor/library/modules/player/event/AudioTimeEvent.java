/*
 * Carries a prepared song's duration in whole seconds, rounded down.
 */
package com.brabelor.library.modules.player.event;

/**
 * 音频准备完成后得到的真实总时长（秒）
 */
public class AudioTimeEvent {

    public int mAudioTime;

    public AudioTimeEvent(int audioTime) {
        this.mAudioTime = audioTime;
    }
}
