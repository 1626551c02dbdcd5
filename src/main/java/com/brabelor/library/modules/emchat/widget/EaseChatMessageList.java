/*
 * Wraps a ListView in a SwipeRefreshLayout and passes each message operation to an
 * EaseMessageAdapter that init creates. Until init runs the adapter is null, so the operations do
 * nothing and the queries return false, "" or null. The item-click and refresh listeners are
 * stored here as well as passed to the adapter. That way they take effect whether set before or
 * after init, and they carry over when a second init builds a new adapter. Only addMessageList
 * switches itself to the main thread.
 */
package com.brabelor.library.modules.emchat.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.brabelor.library.modules.emchat.adapter.EaseMessageAdapter;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseCustomChatRowProvider;

import java.util.List;

/**
 * 聊天消息列表：下拉加载更早消息的 SwipeRefreshLayout 里放一个 ListView，数据由
 * {@link EaseMessageAdapter} 提供。调用 {@link #init} 之后才有消息。
 */
public class EaseChatMessageList extends RelativeLayout {

    /**
     * 消息行的点击
     */
    public interface MessageListItemClickListener {

        /**
         * 点击重发
         */
        void onResendClick(EMMessage message);

        /**
         * 点击气泡
         *
         * @return true 表示已处理，行自己不再处理
         */
        boolean onBubbleClick(EMMessage message);

        /**
         * 长按气泡
         *
         * @param anchorView 气泡
         * @param rawX       按下时在屏幕上的位置
         */
        void onBubbleLongClick(EMMessage message, View anchorView, int position, float rawX, float rawY);

        /**
         * 点击头像
         */
        void onUserAvatarClick(String username);
    }

    protected SwipeRefreshLayout swipeRefreshLayout;
    protected ListView listView;
    protected EaseMessageAdapter messageAdapter;
    protected String toChatUsername;
    protected int chatType;

    private MessageListItemClickListener mItemClickListener;
    private EaseMessageAdapter.OnRefreshMessagesListener mRefreshMessagesListener;

    public EaseChatMessageList(Context context) {
        super(context);
        initView(context);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setCacheColorHint(Color.TRANSPARENT);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // With TRANSCRIPT_MODE_NORMAL the list scrolls to new items only when its last item is
        // already visible.
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
        swipeRefreshLayout.addView(listView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 绑定会话
     *
     * @param toChatUsername 对方 IM 账号或群 ID
     * @param chatType       1 单聊，2 群聊
     * @param topMessages    显示在列表中的本地消息（例如提示），可为 null
     */
    public void init(String toChatUsername, int chatType, EaseCustomChatRowProvider customChatRowProvider, List<EMMessage> topMessages) {
        this.toChatUsername = toChatUsername;
        this.chatType = chatType;
        // Each call builds a new adapter and sets it on the list, replacing the one shown before
        // along with whatever it held.
        messageAdapter = new EaseMessageAdapter(getContext(), toChatUsername, chatType, listView);
        messageAdapter.setShowAvatar(true);
        // 群聊显示发送者名称
        messageAdapter.setShowUserNick(chatType != EaseCommonUtils.CHATTYPE_SINGLE);
        // 自定义行要在设置 adapter 之前给出，ListView 在 setAdapter 时读取类型数
        messageAdapter.setCustomChatRowProvider(customChatRowProvider);
        // The stored listeners are applied here, so ones set before init are not lost.
        messageAdapter.setItemClickListener(mItemClickListener);
        messageAdapter.setRefreshMessagesListener(mRefreshMessagesListener);
        listView.setAdapter(messageAdapter);
        // Top messages are handed over after setAdapter; null or an empty list leaves them unset.
        if (topMessages != null && topMessages.size() > 0) {
            messageAdapter.setTopMessages(topMessages);
        }
    }

    /**
     * 加入新消息并滚动到底部（可在后台线程调用）
     */
    public void addMessageList(List<EMMessage> list) {
        // From a background thread the call posts itself with View.post and runs again on the main
        // thread, where this check passes.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> addMessageList(list));
            return;
        }
        if (messageAdapter != null) {
            messageAdapter.addMessageList(list);
        }
    }

    /**
     * 在顶部加入更早的消息
     */
    public void loadMoreMessageList(List<EMMessage> list) {
        // Unlike addMessageList there is no thread switch, so call this on the main thread.
        if (messageAdapter != null) {
            messageAdapter.loadMoreMessageList(list);
        }
    }

    public void clearMessages() {
        if (messageAdapter != null) {
            messageAdapter.clearMessages();
        }
    }

    public void removeMessages(List<EMMessage> messages) {
        if (messageAdapter != null) {
            messageAdapter.removeMessages(messages);
        }
    }

    public void updateMessage(EMMessage message) {
        if (messageAdapter != null) {
            messageAdapter.updateMessage(message);
        }
    }

    /**
     * 多选时不能下拉加载
     */
    public boolean canRefreshListView() {
        // Also returns false before init.
        return messageAdapter != null && !messageAdapter.getItemChecked();
    }

    /**
     * 列表中第一条会话消息的 ID（本地显示的置顶消息不在会话里，跳过），加载更早消息时从它往前找
     */
    public String getFirstMessageHasId() {
        if (messageAdapter == null) {
            return "";
        }
        List<EMMessage> topMessages = messageAdapter.getTopMessages();
        // Example: items [a tip from topMessages, a message with no id, m1, m2] skip the tip and
        // the id-less message and return m1's id. A list holding only top messages returns "".
        for (int i = 0; i < messageAdapter.getCount(); i++) {
            EMMessage message = messageAdapter.getItem(i);
            if (message == null || TextUtils.isEmpty(message.getMsgId())) {
                continue;
            }
            if (topMessages != null && topMessages.contains(message)) {
                continue;
            }
            return message.getMsgId();
        }
        return "";
    }

    /**
     * 选中的消息，没有时为 null
     */
    public List<EMMessage> getCheckMessages() {
        // Also returns null before init.
        return messageAdapter == null ? null : messageAdapter.getCheckMessageList();
    }

    public void clearCheckMessage() {
        if (messageAdapter != null) {
            messageAdapter.clearCheckMessageList();
        }
    }

    /**
     * 退出多选
     */
    public void clearItemChecked() {
        if (messageAdapter != null) {
            messageAdapter.clearItemChecked();
        }
    }

    public boolean getItemChecked() {
        return messageAdapter != null && messageAdapter.getItemChecked();
    }

    /**
     * 切换一行的选中
     */
    public void setItemChecked(int position) {
        if (messageAdapter != null) {
            messageAdapter.putCheckMessageList(position);
        }
    }

    /**
     * 进入或退出多选
     */
    public void setItemChecked(boolean itemChecked) {
        if (messageAdapter != null) {
            messageAdapter.setItemChecked(itemChecked);
        }
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        mItemClickListener = listener;
        // If init has not run yet, init applies the stored listener later.
        if (messageAdapter != null) {
            messageAdapter.setItemClickListener(listener);
        }
    }

    public void setRefreshMessagesListener(EaseMessageAdapter.OnRefreshMessagesListener listener) {
        mRefreshMessagesListener = listener;
        if (messageAdapter != null) {
            // Stored for the same reason as the item-click listener.
            messageAdapter.setRefreshMessagesListener(listener);
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public ListView getListView() {
        return listView;
    }
}
