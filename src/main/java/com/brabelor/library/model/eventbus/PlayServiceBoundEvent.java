package com.brabelor.library.model.eventbus;

/**
 * The audio playback service is bound and can be used.
 */
public class PlayServiceBoundEvent {
}
