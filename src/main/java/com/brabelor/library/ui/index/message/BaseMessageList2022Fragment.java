/*
 * Lists chat conversations for one friend category on top of the shared recycler-list base class.
 * initPageView reads the category and a show-text flag from the arguments. requestListData filters
 * the helper's conversations and hands them to loadDataList, and two EventBus events reload
 * through loadFirstData. Group chats are kept in every category except Suffer. Single chats are
 * kept when the stored friend type equals the category's value, or when the category is Empty. The
 * adapter adds a search header and opens the chat for a clicked row.
 */
package com.brabelor.library.ui.index.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ag.common.helper.BundleHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.MessageEvent;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.ui.chat.BaseNewChatActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewFragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.zhy.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 会话列表（旧版，按好友类型过滤：参数 "Key_Params" 为好友类型，"Key_1" 为是否显示消息文字）。
 * 顶部是搜索入口，点击会话进入聊天。
 */
@Deprecated
public abstract class BaseMessageList2022Fragment extends BaseRecyclerViewFragment<EMConversation> {

    /**
     * 搜索提示文字
     */
    protected TextView mLayoutTvSearchTooltip;
    /**
     * Empty means no filtering; initPageView replaces it with the category from the arguments.
     */
    protected FriendType mFriendType = FriendType.Empty;
    /**
     * When false, rows show no last-message text.
     */
    protected boolean mShowText = true;

    @Override
    protected void initPageView(View v) {
        super.initPageView(v);
        registerEventBus();
        mFriendType = AppHelper.getFriendType(BundleHelper.getBundleString(getArguments(), "Key_Params"));
        // Missing arguments and a missing Key_1 both leave the text shown.
        mShowText = getArguments() == null || getArguments().getBoolean("Key_1", true);
        initRecyclerView(true, false);
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
    }

    @Override
    protected void initRecyclerAdapter() {
        mAdapter = new BaseQuickAdapter<EMConversation, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_message_2023, mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder holder, EMConversation conversation) {
                setConversationView(holder, conversation);
            }

            @Override
            protected void onItemViewHolderCreated(BaseRecyclerViewActivity.YssViewHolder viewHolder, int viewType) {
                super.onItemViewHolderCreated(viewHolder, viewType);
                AutoUtils.auto(viewHolder.itemView);
            }
        };
        // 搜索入口
        View header = LayoutInflater.from(mContext).inflate(R.layout.layout_search_tip_view, mLayoutRecyclerView, false);
        mLayoutTvSearchTooltip = header.findViewById(R.id.layout_tv_search_tooltip);
        header.setOnClickListener(v -> launchSearchActivity());
        mAdapter.addHeaderView(header);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions outside mDatas are ignored rather than indexing past the list.
            if (position < 0 || position >= mDatas.size()) {
                return;
            }
            EMConversation conversation = mDatas.get(position);
            launchChatActivity(conversation.getType() == EMConversation.EMConversationType.GroupChat
                    ? BaseNewChatActivity.NewChatType.GroupChat : BaseNewChatActivity.NewChatType.SingleChat, conversation);
        });
        mLayoutRecyclerView.setAdapter(mAdapter);
    }

    private void setConversationView(BaseRecyclerViewActivity.YssViewHolder holder, EMConversation conversation) {
        ImageView imgHead = holder.getView(R.id.item_img_head);
        String name = conversation.conversationId();
        if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(conversation.conversationId());
            if (group != null && !TextUtils.isEmpty(group.getGroupName())) {
                name = group.getGroupName();
            }
            imgHead.setImageResource(R.mipmap.contacts_group);
        } else {
            FriendMember member = RealmHelper.getInstance().getFriendByIM(conversation.conversationId());
            if (member != null) {
                name = AppHelper.getShowName(member);
                ImageHelper.setHeadImage(member.getHeadPortrait(), imgHead);
            } else {
                imgHead.setImageResource(R.mipmap.me_defult);
            }
        }
        holder.setText(R.id.item_tv_name, name);
        // The type label is hidden for every row in this list.
        holder.setGone(R.id.item_tv_type, true);
        EMMessage lastMessage = conversation.getLastMessage();
        // Blank when there is no last message or when mShowText is false.
        holder.setText(R.id.item_tv_msg, lastMessage == null || !mShowText ? "" : EaseCommonUtils.getMessageDigest(lastMessage, mContext));
        holder.setText(R.id.item_tv_time, lastMessage == null ? ""
                : new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(lastMessage.getMsgTime())));
        int unread = conversation.getUnreadMsgCount();
        // setGone with true hides the count when nothing is unread. Above 99 the text becomes 99+.
        holder.setGone(R.id.item_tv_unread_count, unread <= 0);
        holder.setText(R.id.item_tv_unread_count, unread > 99 ? "99+" : String.valueOf(unread));
    }

    /**
     * 读取本类型好友的会话（群聊只在医生列表中）
     */
    @Override
    protected void requestListData() {
        // Examples of the filter: with Suffer, group chats are dropped. With Empty, every
        // conversation is kept. With any other category, group chats are kept and single chats
        // only when their stored type matches.
        List<EMConversation> result = new ArrayList<>();
        List<EMConversation> conversations = ChatMessageHelper.loadConversationsByMessageView();
        if (conversations != null) {
            for (EMConversation conversation : conversations) {
                if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                    if (mFriendType != FriendType.Suffer) {
                        result.add(conversation);
                    }
                    continue;
                }
                // A null stored type fails the equals check, so such a conversation is kept only
                // under Empty.
                String type = RealmHelper.getInstance().getFriendType(conversation.conversationId());
                if (mFriendType == FriendType.Empty || mFriendType.getTypeValue().equals(type)) {
                    result.add(conversation);
                }
            }
        }
        mLastID = 0;
        loadDataList(result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshConversationList(RefreshConversationListEvent event) {
        // Both events reload the list from the start through the base class.
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReadRefresh(MessageEvent.MessageReadRefreshEvent event) {
        loadFirstData();
    }

    /**
     * 打开搜索
     */
    protected abstract void launchSearchActivity();

    /**
     * 打开聊天
     */
    protected abstract void launchChatActivity(BaseNewChatActivity.NewChatType chatType, EMConversation conversation);
}
