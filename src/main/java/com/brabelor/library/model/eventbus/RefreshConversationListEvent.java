/*
 * Pairs a FriendType with a MessageRefreshControl value naming what kind of conversation-list
 * change happened.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.enums.FriendType;

public class RefreshConversationListEvent
{
    /**
     * 消息列表刷新控制参数
     */
    public enum MessageRefreshControl
    {
        NewMessage,//有新消息
        HadReadMessage,//消息已读
        GetUnReadCount,//获取未读消息数量
        AddFriend,//添加好友
        DeleteFriend,//删除好友
        AddBlackList,//添加黑名单
        RemoveBlackList,//移出黑名单
        AddGroup,//添加群聊
        DeleteGroup,//删除群聊
        DeleteConversation,//删除该会话
    }


    public FriendType friendType = FriendType.Suffer;
    /**
     * These defaults survive only when the private no-arg constructor runs, because the public
     * constructor overwrites both fields, null included.
     */
    public MessageRefreshControl messageRefreshControl = MessageRefreshControl.NewMessage;

    /**
     * Private, so code outside the class must supply both values.
     */
    private RefreshConversationListEvent()
    {
    }

    public RefreshConversationListEvent(FriendType friendType, MessageRefreshControl messageRefreshControl)
    {
        this.friendType = friendType;
        this.messageRefreshControl = messageRefreshControl;
    }

}
