/*
 * Group chat screen hosted by NewChatActivity. Its title shows the group name, or 群聊 when the name
 * is empty, followed by a member count in parentheses, and initGroupMemberData refetches the group
 * to recompute that count. The count is refreshed when the detail screen returns result 118 and on
 * EventBus member events. Destroy and removal events for this group close the chat. The fragment
 * registers for events in initCustomerView and unregisters in onDestroy.
 */
package com.tw.evmeza.ui.chat.consultingroom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.helper.ActivityHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.groupchat.GroupChatDetailActivity;
import com.tw.evmeza.ui.chat.groupchat.GroupChatMemberActivity;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.tw.evmeza.utils.helper.ExpandMessageHelper;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.model.eventbus.IMEvent;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.ui.chat.BaseGroupChatFragment;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.RingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupChatFragment extends BaseGroupChatFragment {

    /**
     * The alias is stored under "userId" in the fragment arguments.
     */
    public static GroupChatFragment newInstance(String alias) {
        Bundle args = new Bundle();
        args.putString("userId", alias);
        GroupChatFragment chatFragment = new GroupChatFragment();
        chatFragment.setArguments(args);
        return chatFragment;
    }

    @Override
    protected void initCustomerView(View view) {
        super.initCustomerView(view);
        // The check stops a second registration if the view is initialised again, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        topTitleView.setRightImage(R.mipmap.navigationbar_message_group, "群聊详情");

        topTitleView.setLeftImageClick(backView -> ((NewChatActivity) getActivity()).backActivity());
        // 显示正常menu
        registerNormalMenuItems();

        ((NewChatActivity) getActivity()).setBackFinish(true);
    }

    @Override
    public void setGroupDataAfterInit() {
        super.setGroupDataAfterInit();
        // The first title uses the member count reported by mEMGroup. initGroupMemberData then
        // replaces it with a count built from the server's data.
        topTitleView.setTitleName(String.format(Locale.CHINA, "%s(%d)", TextUtils.isEmpty(mEMGroup.getGroupName()) ?
                "群聊" : mEMGroup.getGroupName(), mEMGroup.getMemberCount()));
        initGroupMemberData();
    }

    private void initGroupMemberData() {
        ServiceFactory.getInstance().getRxIMFriendHttp().getGroup(mEMGroup.getGroupId(),
                new ProgressSubscriber<>(emGroup -> {
                    if (null == emGroup) return;
                    mEMGroup = emGroup;
                    // The owner is added separately from getMembers, so the count includes the
                    // owner: an owner plus four members shows "Name(5)". A null member list leaves
                    // only the owner, giving "(1)". A null response keeps the old group and title.
                    List<String> members = new ArrayList<>();
                    members.add(mEMGroup.getOwner());
                    if (mEMGroup.getMembers() != null)
                        members.addAll(mEMGroup.getMembers());
                    topTitleView.setTitleName(String.format(Locale.CHINA, "%s(%d)", TextUtils.isEmpty(mEMGroup.getGroupName()) ?
                            "群聊" : mEMGroup.getGroupName(), members.size()));
                }));
    }

    @Override
    protected void onExpandItemClick(int position) {
        switch (position) {
            case 2:
            // Positions 2 and 3 both start the same group ring.
            case 3:
                RingHelper.ringByGroup(getActivity());
                break;
        }
    }

    @Override
    protected void onRightImageClick() {
        // Request code 22 is the one onActivityResult matches before refetching the member count.
        launchActivity(GroupChatDetailActivity.class,
                22, GroupChatDetailActivity.setBundle(getToChatUsername()));
    }

    @Override
    protected void onMessageAvatarClick(String friendAlias) {
        ViewController.showNewFriendAvatarClick(getActivity(),
                friendAlias, FriendSourceType.Group.getTypeValue(), null);
    }

    @Override
    protected void onMessageCardClick(String type, IMPushInfo pushInfo) {
        // 处理各卡片消息点击事件
        ExpandMessageHelper.jumpByIMPushInfo(pushInfo, false);
    }

    @Override
    protected void quickEMMessages(List<String> quicks) {
        AppDialogHelper.getInstance().quickInputDialog(getContext(), quicks, false,
                type -> cancelChecked());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 群成员变化时，刷新群头部成员数量
        if (requestCode == 22 && resultCode == 118) {
            initGroupMemberData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(IMEvent.GroupMembersUpdateEvent event) {
        // This handler refetches on any group's update event, with no group id check, unlike the
        // exited and joined handlers.
        initGroupMemberData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(IMEvent.GroupMemberExitedEvent event) {
        // Group-specific events can arrive before mEMGroup is set. Those events are ignored until
        // then, and events for other groups are ignored always.
        if (null == mEMGroup) return;
        if (mEMGroup.getGroupId().equals(event.mGroupId))
            initGroupMemberData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(IMEvent.GroupMemberJoinedEvent event) {
        if (null == mEMGroup) return;
        if (mEMGroup.getGroupId().equals(event.mGroupId))
            initGroupMemberData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(IMEvent.GroupDestroyedEvent event) {
        if (null == mEMGroup) return;
        // The inner if belongs to the id check. Only when this group is destroyed and the host is
        // NewChatActivity does the fragment toast and close the chat.
        if (mEMGroup.getGroupId().equals(event.mGroupId))
            if (getActivity() instanceof NewChatActivity) {
                toast("群聊已解散");
                ((NewChatActivity) getActivity()).finishActivity();
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(IMEvent.GroupUserRemovedEvent event) {
        if (null == mEMGroup) return;
        if (mEMGroup.getGroupId().equals(event.mGroupId))
            if (getActivity() instanceof NewChatActivity) {
                toast("您已被踢出群聊");
                // The member, detail and friend-choice screens are closed as well, so none of them
                // stays open for a group the user was removed from.
                ActivityHelper.getInstance().finishActivity(GroupChatMemberActivity.class);
                ActivityHelper.getInstance().finishActivity(GroupChatDetailActivity.class);
                ActivityHelper.getInstance().finishActivity(ChoiceFriendsActivity.class);
                ((NewChatActivity) getActivity()).finishActivity();
            }
    }
}
