package com.brabelor.library.model.common;

/**
 * Push message types. The IM messages the server pushes (PushActionType) are shown in the chat
 * list as one of these kinds.
 */
public class PushActionInfo {

    /**
     * How a pushed message is shown.
     */
    public enum PushMessageType {
        Notice,     // 提醒面板
        Dialog,     // 弹窗提示
        Tooltip,    // 顶部提示
        LocalHint,  // 本地提示
        Card,       // 卡片
        Article,    // 文章
        System,     // 系统消息
        Other,      // 普通消息
    }
}
