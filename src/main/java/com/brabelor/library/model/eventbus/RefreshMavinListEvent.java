package com.brabelor.library.model.eventbus;

/**
 * The expert list changed and is reloaded.
 */
public class RefreshMavinListEvent {
}
