/*
 * Carries messages to the chat screen through EventBus. The single-message constructor turns a
 * null message into an empty list. The list constructor keeps the given list without copying it.
 */
package com.brabelor.library.modules.emchat.model;

import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 新消息事件：发送成功或收到的消息，打开的聊天页面把属于当前会话的加入列表。
 */
public class AddNewMessageEvent {

    public List<EMMessage> mMessages;

    public AddNewMessageEvent(EMMessage message) {
        mMessages = new ArrayList<>();
        if (message != null) {
            mMessages.add(message);
        }
    }

    public AddNewMessageEvent(List<EMMessage> messages) {
        mMessages = messages;
    }
}
