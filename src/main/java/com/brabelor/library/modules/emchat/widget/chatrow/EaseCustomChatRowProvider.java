package com.brabelor.library.modules.emchat.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * 自定义消息行的提供者。EaseMessageAdapter 先问它，它给出行时用它的行，否则用内置的行。
 */
public interface EaseCustomChatRowProvider {

    /**
     * 自定义行的类型数量
     */
    int getCustomChatRowTypeCount();

    /**
     * 消息对应的自定义类型，从 1 开始；不是自定义消息时返回 0
     */
    int getCustomChatRowType(EMMessage message);

    /**
     * 消息对应的自定义行；不是自定义消息时返回 null
     */
    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
