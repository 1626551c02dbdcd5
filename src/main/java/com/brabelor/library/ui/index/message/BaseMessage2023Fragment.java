/*
 * Shows the chat conversation list. refreshConversations reloads the shared mConversations list
 * from ChatMessageHelper and redraws mAdapter. It runs on first process, on every onResume, on
 * pull-to-refresh and on three EventBus events. The adapter is built over that same list object,
 * so the click and swipe-delete handlers index mConversations directly by position.
 * setConversationView fills each row from the group or the local friend record and formats the
 * last message time through getTimeString. Customer-service chat, search, the chat screen and the
 * top-right menu are left to subclasses.
 */
package com.brabelor.library.ui.index.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ag.common.listener.NoDoubleClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.databinding.FragmentMessage2023Binding;
import com.brabelor.library.model.eventbus.MessageEvent;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.ui.chat.BaseNewChatActivity;
import com.brabelor.library.ui.common.BaseBindingFragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zhy.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 消息页（2023）：会话列表（单聊、群聊），显示名称、最后一条消息、时间与未读数；点击进入聊天，
 * 左滑删除会话；顶部有客服、搜索和更多菜单。收到新消息或会话变化的事件时刷新。
 */
public abstract class BaseMessage2023Fragment extends BaseBindingFragment<FragmentMessage2023Binding> {

    /**
     * 右上角“更多”
     */
    protected View mLayoutMore;
    /**
     * Created in initRecyclerView; until then refreshConversations returns without doing anything.
     */
    protected BaseQuickAdapter<EMConversation, BaseViewHolder> mAdapter;
    /**
     * Shared with the adapter and only ever cleared and refilled in place, never replaced, so the
     * adapter always reads the current contents.
     */
    protected final List<EMConversation> mConversations = new ArrayList<>();

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_message_2023;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        registerEventBus();
        mLayoutMore = getBinding().layoutMore;
        getBinding().layoutTvTitle.setText("消息");
        getBinding().layoutImgLeftRed.setVisibility(View.GONE);
        // Creates mAdapter, so refreshConversations calls made before this point are no-ops.
        initRecyclerView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutMore.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showMenuPopupView();
            }
        });
        getBinding().layoutImgContact.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                launchSearchActivity();
            }
        });
        getBinding().layoutLeft.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The empty default makes a missing service phone read as empty, which leads to
                // the no-service toast rather than a chat.
                String servicePhone = DataHelper.getInstance().getServicePhone("");
                if (TextUtils.isEmpty(servicePhone)) {
                    toast("暂无在线客服");
                    return;
                }
                openServerIM(servicePhone);
            }
        });
        // Through the RefreshLayout interface, as the other list screens do
        RefreshLayout refreshLayout = (RefreshLayout) mRootView.findViewById(R.id.refreshLayout);
        // Only pull-down refresh is used; the whole list is reloaded at once, so there is nothing
        // to page in.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> {
            refreshConversations();
            // The reload returns its list directly, so the refresh indicator can be finished right
            // after it.
            layout.finishRefresh();
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        refreshConversations();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume picks up unread counts and messages that changed while another
        // screen was in front.
        refreshConversations();
    }

    private void initRecyclerView() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // 左滑删除
        getBinding().recyclerView.setSwipeMenuCreator((leftMenu, rightMenu, position) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setText("删除")
                    .setTextColor(0xFFFFFFFF)
                    .setBackgroundColor(0xFFFF4A4A)
                    .setWidth(AutoUtils.getPercentWidthSize(160))
                    .setHeight(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        });
        getBinding().recyclerView.setOnItemMenuClickListener((menuBridge, position) -> {
            // The menu is closed first so it does not stay open over a row that moves once the
            // list reloads.
            menuBridge.closeMenu();
            if (position < 0 || position >= mConversations.size()) {
                return;
            }
            EMConversation conversation = mConversations.get(position);
            // Deletes by conversation id and then reloads from the helper; the row disappears only
            // if the helper no longer returns that conversation.
            ChatMessageHelper.deleteEMMessage(conversation.conversationId());
            refreshConversations();
        });
        getBinding().recyclerView.setOnItemClickListener((itemView, position) -> {
            if (position < 0 || position >= mConversations.size()) {
                return;
            }
            EMConversation conversation = mConversations.get(position);
            // Every type other than GroupChat, such as a chat room, opens as a single chat.
            BaseNewChatActivity.NewChatType chatType = conversation.getType() == EMConversation.EMConversationType.GroupChat
                    ? BaseNewChatActivity.NewChatType.GroupChat : BaseNewChatActivity.NewChatType.SingleChat;
            launchChatActivity(chatType, conversation);
        });
        mAdapter = new BaseQuickAdapter<EMConversation, BaseViewHolder>(R.layout.item_message_2023, mConversations) {
            @Override
            protected void convert(BaseViewHolder holder, EMConversation conversation) {
                setConversationView(holder, conversation);
            }

            @Override
            protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
                super.onItemViewHolderCreated(viewHolder, viewType);
                // Each new row is scaled by AutoUtils so the sizes in item_message_2023 fit the
                // screen.
                AutoUtils.auto(viewHolder.itemView);
            }
        };
        getBinding().recyclerView.setAdapter(mAdapter);
    }

    /**
     * 一行会话
     */
    protected void setConversationView(BaseViewHolder holder, EMConversation conversation) {
        ImageView imgHead = holder.getView(R.id.item_img_head);
        TextView tvType = holder.getView(R.id.item_tv_type);
        // The conversation id is the fallback name when neither a group nor a friend record
        // supplies one.
        String name = conversation.conversationId();
        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            // A group that is not found, or one with an empty name, keeps the id as the name but
            // still gets the group avatar and label.
            EMGroup group = EMClient.getInstance().groupManager().getGroup(conversation.conversationId());
            if (group != null && !TextUtils.isEmpty(group.getGroupName())) {
                name = group.getGroupName();
            }
            imgHead.setImageResource(R.mipmap.contacts_group);
            tvType.setText("群聊");
            tvType.setVisibility(View.VISIBLE);
        } else {
            // Single chats take name, avatar and type label from the locally stored friend matched
            // by IM id. With no match, they show the default avatar and no label.
            FriendMember member = RealmHelper.getInstance().getFriendByIM(conversation.conversationId());
            if (member != null) {
                name = AppHelper.getShowName(member);
                ImageHelper.setHeadImage(member.getHeadPortrait(), imgHead);
                tvType.setText(member.getFriendType());
                tvType.setVisibility(TextUtils.isEmpty(member.getFriendType()) ? View.GONE : View.VISIBLE);
            } else {
                imgHead.setImageResource(R.mipmap.me_defult);
                tvType.setVisibility(View.GONE);
            }
        }
        holder.setText(R.id.item_tv_name, name);

        EMMessage lastMessage = conversation.getLastMessage();
        // A conversation without a last message shows empty text and an empty time.
        holder.setText(R.id.item_tv_msg, lastMessage == null ? "" : EaseCommonUtils.getMessageDigest(lastMessage, mContext));
        holder.setText(R.id.item_tv_time, lastMessage == null ? "" : getTimeString(lastMessage.getMsgTime()));

        int unread = conversation.getUnreadMsgCount();
        TextView tvUnread = holder.getView(R.id.item_tv_unread_count);
        tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 are capped: 150 shows 99+, while 7 shows 7. The text is set even when
        // the view is hidden for zero.
        tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }

    /**
     * 消息时间：今天显示时分，今年显示月日，否则年月日
     */
    protected String getTimeString(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        String pattern;
        // The year is compared first so that the same day-of-year in another year is not taken for
        // today. Both calendars use the default time zone, so a day ends at local midnight.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd";
        } else {
            pattern = "HH:mm";
        }
        // Locale.CHINA fixes digits and separators whatever the device locale is.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 重新读取会话列表
     */
    public void refreshConversations() {
        // Events or onResume can come before the view is bound or the adapter exists; the call is
        // then a no-op.
        if (getBinding() == null || mAdapter == null) {
            return;
        }
        List<EMConversation> list = ChatMessageHelper.loadConversationsByMessageView();
        mConversations.clear();
        // A null result from the helper leaves the list empty, which shows the empty-data view
        // below.
        if (list != null) {
            mConversations.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        getBinding().layoutNullDataView.setVisibility(mConversations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshConversationList(RefreshConversationListEvent event) {
        // All three events lead to the same full reload.
        refreshConversations();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReadRefresh(MessageEvent.MessageReadRefreshEvent event) {
        refreshConversations();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveNewMessage(MessageEvent.ReceiveNewMessageEvent event) {
        refreshConversations();
    }

    /**
     * 打开客服聊天
     *
     * @param customerPhone 客服账号
     */
    protected abstract void openServerIM(String customerPhone);

    /**
     * 打开搜索
     */
    protected abstract void launchSearchActivity();

    /**
     * 打开聊天
     */
    protected abstract void launchChatActivity(BaseNewChatActivity.NewChatType chatType, EMConversation conversation);

    /**
     * 显示右上角菜单
     */
    protected abstract void showMenuPopupView();
}
