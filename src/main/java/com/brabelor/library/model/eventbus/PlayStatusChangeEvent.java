package com.brabelor.library.model.eventbus;

/**
 * Audio playback started or stopped.
 */
public class PlayStatusChangeEvent {
    public boolean isPlaying;

    public PlayStatusChangeEvent(boolean playing) {
        isPlaying = playing;
    }
}
