/*
 * Bundles message-related holders. One carries a chat account string, one a SystemNoticeInfo and
 * one a boolean, and two carry nothing but their type. Values are stored as passed, with no null
 * checks.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.common.SystemNoticeInfo;

public class MessageEvent
{
    //聊天退出
    public static class MessageChatBackEvent
    {
        public String mIMAccess;   //用户IMid

        public MessageChatBackEvent(String IMAccess) {
            mIMAccess = IMAccess;
        }
    }

    public static class SystemMessageEvent
    {
        public SystemNoticeInfo mSystemNoticeInfo;

        public SystemMessageEvent(SystemNoticeInfo notice) {
            mSystemNoticeInfo = notice;
        }
    }

    //问诊时间小红点显示
    public static class ClinicsTimeRedEvent
    {
        public boolean mShow;

        public ClinicsTimeRedEvent(boolean show) {
            mShow = show;
        }
    }

    public static class MessageReadRefreshEvent
    {
    }

    public static class ReceiveNewMessageEvent
    {
    }
}
