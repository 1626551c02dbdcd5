/*
 * Single chat screen: the other party's chat account comes from the "userId" argument, and is
 * empty when there are no arguments. initMessageList loads the local conversation and then asks
 * NewFriendHelper for the friend, locally or from the server. The callback sets mFriendMember and
 * calls setFriendMemberAfterInit, which subclasses can override.
 */
package com.brabelor.library.ui.chat;

import android.view.View;

import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.hyphenate.chat.EMMessage;

/**
 * 单聊页面基类：聊天对象由参数 "userId"（对方聊天账号）给出。先加载本地会话消息，
 * 再取好友资料（本地或服务器），取到后调用 {@link #setFriendMemberAfterInit()}。
 */
public abstract class BaseSingleChatFragment extends BaseChatFragment {

    /**
     * 聊天对象
     */
    protected FriendMember mFriendMember;

    @Override
    protected EMMessage.ChatType setChatType() {
        return EMMessage.ChatType.Chat;
    }

    @Override
    protected String setToChatUserName() {
        return getArguments() == null ? "" : getArguments().getString("userId", "");
    }

    @Override
    protected void initChatParams() {
    }

    @Override
    protected void initCustomerView(View view) {
        // 好友资料取到前标题显示聊天账号
        String userId = setToChatUserName();
        // Reads the argument directly, as in setToChatUserName above.
        topTitleView.setTitleName(userId);
    }

    @Override
    protected void initMessageList() {
        initConversationAndMessages();
        NewFriendHelper.getInstance().getFriendByLocalOrServer(getToChatUsername(), member -> {
            // Skipped if the fragment was detached before the lookup answered or no friend was
            // found, so the title keeps showing the account.
            if (getActivity() == null || member == null) {
                return;
            }
            mFriendMember = member;
            setFriendMemberAfterInit();
        });
    }

    /**
     * 好友资料已取到（mFriendMember 有值）
     */
    public void setFriendMemberAfterInit() {
        // mFriendMember is only non-null after the lookup, which is the only caller here.
        topTitleView.setTitleName(AppHelper.getShowName(mFriendMember));
    }

    /**
     * 单聊消息不附加扩展属性
     */
    @Override
    protected void onMessageAttributes(EMMessage message) {
    }
}
