package com.brabelor.library.model.eventbus;

/**
 * The app was opened from a new-message notification.
 */
public class NewMessageFromNotificationEvent {
}
