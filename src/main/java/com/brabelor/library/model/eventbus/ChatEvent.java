package com.brabelor.library.model.eventbus;

/**
 * 聊天界面事件.
 */
public class ChatEvent {

    /**
     * Asks the chat screen to show the input keyboard.
     */
    public static class ChatShowKeyboradEvent {
    }
}
