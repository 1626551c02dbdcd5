/*
 * Shows the details of one group chat: the group is fetched by its ID, the owner and members are
 * resolved into FriendMember records, and these fill a grid followed by an invite tile and, for
 * the owner, a delete tile. Control runs from initPageView, which reads the ID and builds the
 * adapter, to process, which chains the group fetch, the member lookup, setGroupView and
 * loadGroupMembers. The friend picker and member screens report back through onActivityResult,
 * which updates mList and the adapter in place. EventBus events reload the group or close the
 * screen. The hasUpdate flag decides whether leaving posts a GroupMembersUpdateEvent.
 */
package com.tw.evmeza.ui.chat.groupchat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.dialog.AGBottomDialog;
import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyGridView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.http.subscribers.SubscriberOnNextListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.IMEvent;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.model.AddNewMessageEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.widgets.dialog.EditDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupChatDetailActivity extends BaseActivity {

    private MyGridView mLayoutGridview;
    private RelativeLayout mLayoutGroupchatName;
    private TextView mLayoutTvGroupchatName;
    private RelativeLayout mLayoutGroupchatNick;
    private TextView mLayoutTvGroupchatNick;
    private RelativeLayout mLayoutChatFiles;//聊天文件
    private RelativeLayout mLayoutChatRecords;//消息记录
    private RelativeLayout mLayoutExitGroupchat;//退出群聊
    private TextView mLayoutTvExitGroupchat;//退出群聊


    /**
     * Holds only the resolved members, never the invite or delete tiles, so its size is the member
     * count shown in the title while the adapter holds one or two more items.
     */
    private List<FriendMember> mList = new ArrayList<>();
    private QuickAdapter<FriendMember> adapter;
    private EMGroup mEMGroup;
    private EditDialog nickDialog, nameDialog;

    private String groupID;
    private String groupName;
    private String exit_title;
    private String exit_msg;
    /**
     * Set in setGroupView by comparing the logged-in user's IM account with the group owner, and
     * stays false until the member lookup finishes; it chooses disband or leave, add or invite,
     * and the insert offset in addMembers.
     */
    private boolean groupOwner;


    /**
     * description:携带参数
     */
    public static Bundle setBundle(String groupID) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", groupID);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_group_chat_detail;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();

        //获取群聊ID
        groupID = BundleHelper.getBundleString(getIntent(), "Key_Params");
        // With no ID the screen closes before EventBus registration and adapter setup, so
        // everything after this point can rely on groupID being non-empty.
        if (TextUtils.isEmpty(groupID)) {
            toast(getString(R.string.str_param_error));
            finishActivity();
            return;
        }

        setBackFinish(false);
        registerEventBus();
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        mNormalTitleView.setTitleName(getString(R.string.str_groupchat_detail));

        // Type 1 draws the invite tile, type 2 the delete tile, and any other type a member with
        // avatar and display name; each branch shows one image view and hides the other so a
        // recycled cell never shows both.
        adapter = new QuickAdapter<FriendMember>(this, R.layout.item_groupchat) {

            @Override
            protected void convert(BaseAdapterHelper helper, final FriendMember item) {
                if (item.getType() == 1) {
                    helper.setVisible(R.id.item_img_head, false);
                    helper.setVisible(R.id.item_img, true);
                    helper.setImageResource(R.id.item_img, R.mipmap.message_chatroom_add);
                    helper.setText(R.id.item_tv_name, getString(R.string.str_invoke));
                } else if (item.getType() == 2) {
                    helper.setVisible(R.id.item_img_head, false);
                    helper.setVisible(R.id.item_img, true);
                    helper.setImageResource(R.id.item_img, R.mipmap.message_chatroom_del);
                    helper.setText(R.id.item_tv_name, getString(R.string.str_delete));
                } else {
                    ImageView imgHead = (ImageView) helper.getView(R.id.item_img_head);
                    ImageHelper.setHeadImage(item.getHeadPortrait(), imgHead);
                    helper.setVisible(R.id.item_img_head, true);
                    helper.setVisible(R.id.item_img, false);
                    helper.setText(R.id.item_tv_name, AppHelper.getShowName(item));
                }
            }
        };

        mLayoutGridview.setAdapter(adapter);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutGroupchatName.setOnClickListener(mDoubleClickListener);
        mLayoutGroupchatNick.setOnClickListener(mDoubleClickListener);
        mLayoutExitGroupchat.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initGroupMembers();
    }

    private void initGroupMembers() {
        // The owner is added to the lookup list first, then the members, because the member list
        // is read separately from the owner; a null group closes the screen instead of showing an
        // empty grid.
        ServiceFactory.getInstance().getRxIMFriendHttp().getGroup(groupID, new ProgressSubscriber<>(new SubscriberOnNextListener<EMGroup>() {
            @Override
            public void onNext(EMGroup emGroup) {
                if (emGroup == null) {
                    finishActivity();
                    return;
                }
                mEMGroup = emGroup;
                List<String> userList = new ArrayList<>();
                userList.add(mEMGroup.getOwner());
                if (mEMGroup.getMembers() != null) {
                    userList.addAll(mEMGroup.getMembers());
                }
                initGroupMembers(userList);
            }
        }));

    }

    private void initGroupMembers(List<String> accountList) {
        // An empty or null account list still runs setGroupView and loadGroupMembers, so the title
        // reads 0 and the grid still gets its action tiles.
        if (accountList == null || accountList.size() == 0) {
            mList = new ArrayList<>();
            setGroupView();
            loadGroupMembers();
            return;
        }

        ServiceFactory.getInstance().getRxIMFriendHttp().getListFromIM(accountList, new ProgressSubscriber<>(new SubscriberOnNextListener<List<FriendMember>>() {
            @Override
            public void onNext(List<FriendMember> members) {
                // Each lookup replaces mList outright, which is why a reload triggered by a join
                // or exit event rebuilds the grid instead of appending to it.
                mList = members;
                setGroupView();
                loadGroupMembers();
            }
        }, this, mDialog));
    }

    private void setGroupView() {
        // Runs only after mEMGroup has been assigned, since both callers reach it from the group
        // fetch.
        groupOwner = mUserBaseInfo.getIMAccess().equals(mEMGroup.getOwner());
        setTitleCountView();
        if (groupOwner) {
            mLayoutGroupchatName.setVisibility(View.VISIBLE);
            // Only the owner branch changes the row text; for other users the exit row keeps the
            // text from the layout, while exit_title and exit_msg are set in both branches for the
            // bottom dialog in exitGroup.
            mLayoutTvExitGroupchat.setText(getString(R.string.str_disband_groupchat));

            exit_title = getString(R.string.str_disband_groupchat_no_receive_msg);
            exit_msg = getString(R.string.str_disband_groupchat);
        } else {
            mLayoutGroupchatName.setVisibility(View.GONE);
            exit_title = getString(R.string.str_exit_groupchat_no_receive_msg);
            exit_msg = getString(R.string.str_exit_groupchat);
        }
        mLayoutTvGroupchatName.setText(mEMGroup.getGroupName());
    }

    private void setTitleCountView() {
        // The count comes from mList, so the tiles are not counted; for example an owner plus
        // three members gives 群聊详情(4), and a null list gives 0.
        mNormalTitleView.setTitleName(String.format(Locale.CHINA, "群聊详情(%d)", mList == null ? 0 : mList.size()));
    }

    private void loadGroupMembers() {
        // Clearing first keeps repeated loads from duplicating entries; the invite tile is then
        // appended after every member.
        adapter.clear();
        adapter.addAll(mList);

        FriendMember friendBean1 = new FriendMember();
        friendBean1.setType(1);
        adapter.add(friendBean1);

        // The delete tile depends on the current EMClient user, while groupOwner depends on the
        // stored user info; addMembers assumes both agree when it computes where new members go.
        if (mEMGroup.getOwner().equals(EMClient.getInstance().getCurrentUser())) {
            FriendMember friendBean2 = new FriendMember();
            friendBean2.setType(2);
            adapter.add(friendBean2);
        }

        // The click listener is attached only once data has loaded, so taps on the grid before
        // then do nothing.
        mLayoutGridview.setOnItemClickListener(itemClickListener);
    }



    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int i = view.getId();
        if (i == R.id.layout_groupchat_name) {//群聊名称
            chatName();

        } else if (i == R.id.layout_groupchat_nick) {//群聊昵称
            chatNick();
        } else if (i == R.id.layout_exit_groupchat) {//退出群聊
            exitGroup();
        }
    }

    /**
     * description：修改群聊名称
     */
    void chatName() {
        // The dialog is built once and reused; its callback sends the new name to the server and,
        // on success, stores it, updates the row and sets result 118 for the calling screen.
        if (nameDialog == null) {
            nameDialog = new EditDialog(this, content -> ServiceFactory.getInstance().getRxIMFriendHttp().updateGroupName(groupID, content,
                    new ProgressSubscriber<>(groups -> {
                        groupName = content;
                        mLayoutTvGroupchatName.setText(content);
                        setResult(118);
                    }, this, mDialog)));
        }
        if (nameDialog.isShowing()) return;
        nameDialog.show();

        // Title, 15-character limit and current row text are applied after show() on every
        // opening, so the dialog always starts from the name currently displayed.
        nameDialog.setTitle(getString(R.string.str_groupchat_name));
        nameDialog.setMaxLeng(15);
        nameDialog.setContent(mLayoutTvGroupchatName.getText().toString());
    }

    /**
     * description：修改昵称
     */
    void chatNick() {
        if (nickDialog == null) {
            // The nickname callback only updates the text on screen; no request is made here.
            nickDialog = new EditDialog(this, new EditDialog.IGroupResult() {
                @Override
                public void onDialogResult(String re) {
                    mLayoutTvGroupchatNick.setText(re);
                }

            });

        }
        if (nickDialog.isShowing()) return;
        nickDialog.show();

        nickDialog.setTitle(getString(R.string.str_groupchat_nick));
        nickDialog.setMaxLeng(15);
        nickDialog.setContent(mLayoutTvGroupchatNick.getText().toString());

    }

    /**
     * description：退出群聊
     */
    void exitGroup() {
        // Any item chosen in the bottom sheet starts the request, since pos is ignored; on success
        // both this screen and NewChatActivity are closed.
        DialogHelper.getInstance().showBottomDialog(this, exit_title, exit_msg,
                new AGBottomDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int pos) {
                        SubscriberOnNextListener<Boolean> subscriberOnNextListener = new SubscriberOnNextListener<Boolean>() {
                            @Override
                            public void onNext(Boolean aBoolean) {
                                finishActivity();
                                ActivityHelper.getInstance().finishActivity(NewChatActivity.class);
                            }
                        };
                        //判断是否是群主
                        if (groupOwner) {//解散群聊
                            ServiceFactory.getInstance().getRxIMFriendHttp().destroyGroup(groupID,
                                    new ProgressSubscriber<>(subscriberOnNextListener, GroupChatDetailActivity.this, mDialog));

                        } else {//退出群聊
                            ServiceFactory.getInstance().getRxIMFriendHttp().leaveGroup(groupID,
                                    new ProgressSubscriber<>(subscriberOnNextListener, GroupChatDetailActivity.this, mDialog));
                        }

                    }
                });
    }


    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Tile items are FriendMember objects too, so the type check must come first to tell
            // tiles from members.
            FriendMember friendBean = adapter.getItem(position);
            if (friendBean == null) return;
            if (friendBean.getType() == 1) {//邀请好友
                List<Long> accountList = new ArrayList<>();
                // Collects the user numbers of every grid item whose number is above zero and
                // passes them as the third argument of ChoiceFriendParams; items with zero or
                // negative numbers are skipped.
                for (int i = 0, size = adapter.getCount(); i < size; i++) {
                    FriendMember account = adapter.getItem(i);
                    if (account.getFriendUserNumber() > 0)
                        accountList.add(account.getFriendUserNumber());
                }

                launchActivity(ChoiceFriendsActivity.class, ChoiceFriendsActivity.setBundle(
                        new ChoiceFriendParams(FriendType.Doctor,
                                null, accountList)));

            } else if (friendBean.getType() == 2) {//删除好友
                // The member screen receives only real members from getGroupMembers, never the
                // tiles.
                launchActivity(GroupChatMemberActivity.class, GroupChatMemberActivity.setBundle(groupID, getGroupMembers()));

            } else {//显示好友详情
                // Tapping one's own entry is ignored; any other member opens the profile with the
                // Group source type.
                if (friendBean.getIMAccess().equals(EMClient.getInstance().getCurrentUser())) return;
                ViewController.showNewFriendAvatarClick(GroupChatDetailActivity.this,
                        friendBean.getIMAccess(), FriendSourceType.Group.getTypeValue(),null);
            }

        }
    };

    /**
     * Filters the adapter to type 0 items with a non-empty IM account, dropping the tiles, and
     * returns a new list the caller can keep.
     */
    public ArrayList<FriendMember> getGroupMembers() {
        List<FriendMember> data = adapter.getData();
        ArrayList<FriendMember> friends = new ArrayList<>();
        for (FriendMember tb : data) {
            if (tb.getType() == 0 && !TextUtils.isEmpty(tb.getIMAccess())) {
                friends.add(tb);
            }

        }
        return friends;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 300 carries picked friends as a parcelable list under "Key_Object"; code 126
        // carries removed IM accounts as strings under "Key_Params"; any other code is ignored.
        if (resultCode == 300) {//添加好友
            if (data != null) {
                List<FriendMember> friends = data.getParcelableArrayListExtra("Key_Object");
                addMembers(friends);
            }
        } else if (resultCode == 126) {//删除好友
            if (data != null) {
                ArrayList<String> deleteImList = data.getStringArrayListExtra("Key_Params");
                deleteMembers(deleteImList);
            }
        }
    }

    public void addMembers(List<FriendMember> friendList) {
        if (friendList == null || friendList.size() == 0) return;
        // accounts and the notice text are built in one pass; for friends A and B the text becomes
        // 您邀请了A、B加入群聊, with the separator only between names.
        String[] accounts = new String[friendList.size()];
        StringBuffer sb = new StringBuffer();
        sb.append("您邀请了");
        for (int i = 0; i < friendList.size(); i++) {
            FriendMember item = friendList.get(i);
            accounts[i] = item.getIMAccess();
            sb.append(AppHelper.getShowName(item));
            if (i != friendList.size() - 1) {
                sb.append("、");
            }
        }
        sb.append("加入群聊");


        // An effectively final reference is needed for use inside the anonymous listener below.
        StringBuffer finalSb = sb;
        SubscriberOnNextListener<Boolean> subscriberOnNextListener = new SubscriberOnNextListener<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // On success a local notice is written into the group conversation and announced
                // with AddNewMessageEvent, then the members are added to mList, the title and the
                // grid.
                EMMessage emMessage = ChatMessageHelper.addMessageToLocalGroupChat(groupID, finalSb.toString());
                EventBus.getDefault().post(new AddNewMessageEvent(emMessage));

                mList.addAll(friendList);
                setTitleCountView();

                // New members go before the tiles: the owner's grid ends with two tiles, other
                // users' with one; for example three members plus invite and delete tiles gives
                // five items, so insertion is at index 3.
                if (groupOwner) {
                    adapter.addAll(friendList, adapter.getCount() - 2);
                } else {
                    adapter.addAll(friendList, adapter.getCount() - 1);
                }
            }
        };

        // Set before the request is sent, so leaving the screen posts the update event even if the
        // request fails.
        hasUpdate = true;
        // The owner adds users directly; other users send invitations through a separate call,
        // though the same success handling runs for both.
        if (groupOwner) {//如果是群主直接添加用户，否则邀请用户
            ServiceFactory.getInstance().getRxIMFriendHttp().addUsersToGroup(groupID, accounts, new ProgressSubscriber<>(subscriberOnNextListener, this));
        } else {//邀请用户
            ServiceFactory.getInstance().getRxIMFriendHttp().inviteUser(groupID, accounts, new ProgressSubscriber<>(subscriberOnNextListener, this));

        }


    }

    public void deleteMembers(List<String> imList) {
        if (imList == null || imList.size() == 0) return;

        // Each account is matched case-insensitively against IM accounts and only its first match
        // is taken; accounts with no match are skipped.
        List<FriendMember> deleteList = new ArrayList<>();
        for (String account : imList) {
            for (FriendMember friend : mList) {
                if (account.equalsIgnoreCase(friend.getIMAccess())) {
                    deleteList.add(friend);
                    break;
                }
            }
        }

        // Only local state changes here: mList, the grid and the title are updated and hasUpdate
        // is set, with no server call.
        mList.removeAll(deleteList);
        adapter.remove(deleteList);
        hasUpdate = true;
        setTitleCountView();
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // Both branches close the screen; only when membership changed here is
        // GroupMembersUpdateEvent posted afterward.
        if (!hasUpdate) {
            finishActivity();
        } else {
            finishActivity();
            EventBus.getDefault().post(new IMEvent.GroupMembersUpdateEvent());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(IMEvent.GroupMemberExitedEvent event) {
        // Events arriving before the group has loaded, or for another group, are ignored;
        // otherwise the whole membership is fetched again.
        if (mEMGroup == null || !mEMGroup.getGroupId().equals(event.mGroupId)) return;
        initGroupMembers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(IMEvent.GroupMemberJoinedEvent event) {
        if (mEMGroup == null || !mEMGroup.getGroupId().equals(event.mGroupId)) return;
        initGroupMembers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(IMEvent.GroupDestroyedEvent event) {
        if (mEMGroup == null || !mEMGroup.getGroupId().equals(event.mGroupId)) return;
        // When the group is destroyed, the picker and member screens opened from here are closed
        // along with this one.
        ActivityHelper.getInstance().finishActivity(ChoiceFriendsActivity.class);
        ActivityHelper.getInstance().finishActivity(GroupChatMemberActivity.class);
        finishActivity();
    }

    /**
     * Must run before any view field is used, which is why initPageView calls it first.
     */
    private void initView() {
        mLayoutGridview = (MyGridView) findViewById(R.id.layout_gridview);

        mLayoutGroupchatName = (RelativeLayout) findViewById(R.id.layout_groupchat_name);
        mLayoutTvGroupchatName = (TextView) findViewById(R.id.layout_tv_groupchat_name);
        mLayoutGroupchatNick = (RelativeLayout) findViewById(R.id.layout_groupchat_nick);
        mLayoutTvGroupchatNick = (TextView) findViewById(R.id.layout_tv_groupchat_nick);
        mLayoutChatFiles = (RelativeLayout) findViewById(R.id.layout_chat_files);
        mLayoutChatRecords = (RelativeLayout) findViewById(R.id.layout_chat_records);
        mLayoutExitGroupchat = (RelativeLayout) findViewById(R.id.layout_exit_groupchat);
        mLayoutTvExitGroupchat = (TextView) findViewById(R.id.layout_tv_exit_groupchat);
    }
}
