/*
 * Group chat screen over the Hyphenate client: the group ID comes from the "userId" argument, and
 * is empty when there are no arguments. initMessageList loads the local conversation and then
 * looks the group up in the local group manager. If the group is not there, it fetches it from the
 * server. Either way mEMGroup is set before setGroupDataAfterInit runs, and subclasses can
 * override that method to react once the group is known.
 */
package com.brabelor.library.ui.chat;

import android.text.TextUtils;
import android.view.View;

import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;

/**
 * 群聊页面基类：群 ID 由参数 "userId" 给出。先加载本地会话消息，再取群资料（本地没有时从服务器取），
 * 取到后调用 {@link #setGroupDataAfterInit()}。
 */
public abstract class BaseGroupChatFragment extends BaseChatFragment {

    /**
     * 当前群
     */
    protected EMGroup mEMGroup;

    @Override
    protected EMMessage.ChatType setChatType() {
        return EMMessage.ChatType.GroupChat;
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
        // A placeholder title until the group's name is known.
        topTitleView.setTitleName("群聊");
    }

    @Override
    protected void initMessageList() {
        initConversationAndMessages();
        EMGroup group = EMClient.getInstance().groupManager().getGroup(getToChatUsername());
        if (group != null) {
            mEMGroup = group;
            setGroupDataAfterInit();
            return;
        }
        ServiceFactory.getInstance().getRxIMFriendHttp().getGroup(getToChatUsername(), new ProgressSubscriber<EMGroup>(emGroup -> {
            // The fragment may have been detached while the request was pending; a null group
            // leaves the placeholder title in place.
            if (getActivity() == null || emGroup == null) {
                return;
            }
            mEMGroup = emGroup;
            setGroupDataAfterInit();
        }, msg -> toast(msg), null));
    }

    /**
     * 群资料已取到（mEMGroup 有值）
     */
    public void setGroupDataAfterInit() {
        // An empty group name falls back to the placeholder title. This method reads mEMGroup
        // without a null check, so it is only called after mEMGroup has been assigned.
        topTitleView.setTitleName(TextUtils.isEmpty(mEMGroup.getGroupName()) ? "群聊" : mEMGroup.getGroupName());
    }

    /**
     * 群聊消息不附加扩展属性
     */
    @Override
    protected void onMessageAttributes(EMMessage message) {
    }
}
