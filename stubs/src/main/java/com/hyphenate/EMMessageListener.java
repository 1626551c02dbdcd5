package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Stand-in for com.hyphenate.EMMessageListener (Hyphenate/EaseMob chat SDK, which no registry here
 * serves): told on the main thread when messages for the logged-in account arrive or change.
 */
public interface EMMessageListener {

    /**
     * New chat messages (all types but CMD) for the logged-in account.
     */
    void onMessageReceived(List<EMMessage> messages);

    /**
     * New CMD (command) messages; they are not stored in a conversation.
     */
    default void onCmdMessageReceived(List<EMMessage> messages) {
    }

    /**
     * The peer has read these sent messages.
     */
    default void onMessageRead(List<EMMessage> messages) {
    }

    /**
     * These sent messages have reached the peer.
     */
    default void onMessageDelivered(List<EMMessage> messages) {
    }

    /**
     * A stored message has changed (for example its status).
     */
    default void onMessageChanged(EMMessage message, Object change) {
    }
}
