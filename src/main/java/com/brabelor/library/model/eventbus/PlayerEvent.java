/*
 * Defines three holders that each carry the AudioPlayer reference they are built with. Because the
 * payload type is identical, a receiver tells previous, next and completion apart by which class
 * arrives, not by its contents.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.modules.player.model.AudioPlayer;

public class PlayerEvent
{
    //上一个音频
    public static class PlayerSwitchLastEvent {
        public AudioPlayer mAudioPlayer;

        public PlayerSwitchLastEvent(AudioPlayer audioPlayer) {
            mAudioPlayer = audioPlayer;
        }
    }
    //下一个音频
    public static class PlayerSwitchNextEvent {
        public AudioPlayer mAudioPlayer;

        public PlayerSwitchNextEvent(AudioPlayer audioPlayer) {
            mAudioPlayer = audioPlayer;
        }
    }
    //播放完毕
    public static class PlayerCompleteEvent {
        public AudioPlayer mAudioPlayer;

        public PlayerCompleteEvent(AudioPlayer audioPlayer) {
            mAudioPlayer = audioPlayer;
        }
    }
}
