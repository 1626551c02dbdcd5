package com.brabelor.library.modules.emchat;

import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseCustomChatRowProvider;

/**
 * 聊天页面回调：发送前设置消息扩展属性，以及头像、气泡、扩展菜单的点击和自定义消息行。
 */
public interface IEaseChatAttrListener {

    /**
     * 发送之前设置消息的扩展属性
     */
    void onSetMessageAttributes(EMMessage message);

    /**
     * 进入聊天详情
     */
    void onEnterToChatDetails();

    /**
     * 点击头像
     */
    void onAvatarClick(String username);

    /**
     * 点击消息气泡
     *
     * @return true 表示已处理
     */
    boolean onMessageBubbleClick(EMMessage message);

    /**
     * 长按消息气泡
     */
    void onMessageBubbleLongClick(EMMessage message);

    /**
     * 点击扩展菜单
     *
     * @return true 表示已处理
     */
    boolean onExtendMenuItemClick(int itemId, View view);

    /**
     * 自定义消息行的提供者，没有时返回 null
     */
    EaseCustomChatRowProvider onSetCustomChatRowProvider();

    /**
     * 刷新界面
     */
    void onRefreshView();
}
