/*
 * Shows the friend groups of one friend type in a drag-sortable list and lets the user add,
 * rename, reorder and delete groups, and move chosen friends into a group. Each edit changes the
 * adapter first. setGroup then sends the ordered list of non-default groups to the server, and
 * both its success and error paths reload the list through getData. Moving friends goes through
 * ChoiceFriendsActivity: the tapped group's ID is kept in checkGroupID until onActivityResult gets
 * the picked friends. Any successful server change sets isUpdate, and onBackListener then posts a
 * contact refresh event.
 */
package com.brabelor.library.ui.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.dragsortlistview.DragSortController;
import com.ag.controls.dragsortlistview.DragSortListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.ContactEvent;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.dialog.EditDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class GroupManageActivity extends BaseActivity {
    //uis
    DragSortListView layout_listview;

    //adapter
    private QuickAdapter<GroupInfo> mAdapter;
    /**
     * Built by buildController and used as both the float view manager and the touch listener of
     * the list.
     */
    private DragSortController mController;
    private EditDialog groupAddDialog;
    private EditDialog editDialog;
    /**
     * Set to true after a successful setGroup or setFriendGroup call; onBackListener reads it.
     */
    private boolean isUpdate;

    /**
     * Parsed in initData from the "Key_Params" extra; chooses which group list is loaded and which
     * list setGroup sends.
     */
    private FriendType mFriendType;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_group_list;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        layout_listview = findViewById(R.id.layout_listview);
        mNormalTitleView.setTitleName(getString(R.string.str_group_manage));

        // onDrop reorders and then syncs with the server, while onRemove only takes the row out of
        // the adapter without calling setGroup.
        layout_listview.setDropListener(onDrop);
        layout_listview.setRemoveListener(onRemove);
        mController = buildController(layout_listview);
        layout_listview.setFloatViewManager(mController);
        layout_listview.setOnTouchListener(mController);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        findViewById(R.id.layout_add_group).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                addGroup();
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        initData();
    }

    /**
     * Stores the type value under "Key_Params", the same key initData reads back through
     * AppHelper.getFriendType.
     */
    public static Bundle setBundle(FriendType type) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", type.getTypeValue());
        return bundle;
    }

    private void initData() {
        this.mFriendType = AppHelper.getFriendType(BundleHelper.getBundleString(getIntent(), "Key_Params"));

        // For each row, the default group shows its label in place of the image. The name shows
        // the group name followed by the friend count in small gray text; for example, a group
        // "Work" with a count of 5 renders as "Work" plus a gray "（5）".
        mAdapter = new QuickAdapter<GroupInfo>(this, R.layout.item_group) {
            @Override
            protected void convert(BaseAdapterHelper helper, GroupInfo item) {
                helper.setVisible(R.id.item_img, !item.isDefault());
                helper.setVisible(R.id.item_tv_default, item.isDefault());
                helper.setText(R.id.item_tv_name, Html.fromHtml(String.format(Locale.CHINA, "%s<small><font color='#999999'>（%d）</font></small>", item.getGroupName(), item.getFriendCount())));

                helper.setTag(R.id.item_img_add, R.id.OBJ, helper.getPosition());
                // The group ID must be stored before the picker starts, because updateFriendGroup
                // later reads checkGroupID to know the target group.
                helper.setOnClickListener(R.id.item_img_add, v -> {
                    checkGroupID = item.getID();
                    launchActivity(ChoiceFriendsActivity.class, ChoiceFriendsActivity.setBundle(new ChoiceFriendParams(mFriendType, item)));
                });
                helper.setTag(R.id.item_tv_name, R.id.OBJ, helper.getPosition());
                helper.setOnClickListener(R.id.item_tv_name, v -> {
                    editGroup(item);
                });
                // A long press asks to delete only non-default groups. Returning false leaves the
                // event unconsumed.
                helper.setOnLongClickListener(R.id.item_tv_name, v -> {
                    if (!item.isDefault()) {
                        deleteItem(item);
                    }
                    return false;
                });

                // For the default group, the rename listener set above is replaced with an empty
                // one, so that group cannot be renamed. Its image and label get empty listeners as
                // well.
                if (item.isDefault()) {
                    helper.setOnClickListener(R.id.item_img, v -> {
                    });
                    helper.setOnClickListener(R.id.item_tv_default, v -> {
                    });
                    helper.setOnClickListener(R.id.item_tv_name, v -> {
                    });
                }
            }
        }.setiAutoView(iAutoView);
        layout_listview.setAdapter(mAdapter);

        getData();
    }

    void addGroup() {
        if (groupAddDialog != null && groupAddDialog.isShowing()) {
            groupAddDialog.dismiss();
        }
        // The new GroupInfo gets only a name and is appended at the end. setGroup then sends it
        // with its adapter index as its order number.
        groupAddDialog = new EditDialog(this, content -> {
            GroupInfo groupInfo = new GroupInfo();
            groupInfo.setGroupName(content);
            mAdapter.add(groupInfo);

            setGroup();
        });
        groupAddDialog.show();
        groupAddDialog.setTitle("添加分组");
        groupAddDialog.setHintContext("请为新分组输入名称");
        groupAddDialog.setContent("");
    }

    void editGroup(GroupInfo item) {
        if (editDialog != null && editDialog.isShowing()) {
            editDialog.dismiss();
        }
        editDialog = new EditDialog(this, content -> {
            // An unchanged name returns early, so no server call is made.
            if (content.equals(item.getGroupName())) return;
            item.setGroupName(content);
            mAdapter.notifyDataSetChanged();

            setGroup();
        });
        editDialog.show();
        editDialog.setTitle("重命名分组");
        editDialog.setContent(item.getGroupName());
        editDialog.setHintContext("请为新分组输入名称");
    }

    /**
     * Zero means no group has been tapped yet, and updateFriendGroup then does nothing.
     */
    private long checkGroupID;

    /**
     * 获取数据
     */
    private void getData() {
        // The adapter is cleared before the result is checked, so a null or empty result leaves
        // the list empty. The default group's ID is recorded for use when friends are reassigned
        // on delete.
        NewFriendHelper.getInstance().getGroupListFromServer(this, mFriendType, dataList -> {
            mAdapter.clear();
            if (dataList == null || dataList.size() == 0) return;

            for (GroupInfo e : dataList) {
                if (e.isDefault()) {
                    mDefaultGroupID = e.getID();
                }
            }
            mAdapter.addAll(dataList);
        });
    }

    /**
     * Stays 0 until a loaded list contains a group marked default.
     */
    private long mDefaultGroupID;

    private void deleteItem(final GroupInfo item) {
        // Confirming calls setGroup(item), which leaves this group out of the list sent. The group
        // is removed from the adapter and local database only after the server call succeeds.
        DialogHelper.getInstance().showBottomDialog(this,
                getString(R.string.str_del_group_toolip), getString(R.string.str_del_group),
                which -> setGroup(item));
    }

    //-------------------------------拖拽部分------------------------------------------
    private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            // A drop onto position 0 is ignored, so no row can be moved into the first slot.
            if (to == 0) return;

            if (from != to) {
                // Example: dragging from 3 to 1 removes the item and reinserts it at index 1,
                // shifting the old rows 1 and 2 down. setGroup then numbers the groups by their
                // new indices.
                GroupInfo item = mAdapter.getItem(from);//得到第from个项
                mAdapter.remove(item);//删除原位置的项
                mAdapter.add(item, to);//在制定位置插入数据

                setGroup();
            }
        }
    };

    private DragSortListView.RemoveListener onRemove = new DragSortListView.RemoveListener() {
        @Override
        public void remove(int which) {
            mAdapter.remove(mAdapter.getItem(which));//删除指定位置的项
        }
    };

    //触发拖拽事件方式
    public DragSortController buildController(DragSortListView dslv) {
        DragSortController controller = new DragSortController(dslv);
        controller.setDragInitMode(2);
        controller.setRemoveMode(1);
        return controller;
    }

    private void setGroup() {
        setGroup(null);
    }

    /**
     * Each group's order number is its adapter index, including skipped rows, so the numbers can
     * have gaps. For example, with the default group at 0 and the deleted group at 1, the group at
     * 2 is sent with order 2. Matching on the deleted group is by ID, not by reference.
     */
    private void setGroup(final GroupInfo delGroup) {
        final List<GroupInfo> groups = new ArrayList<>();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            GroupInfo groupInfo = mAdapter.getItem(i);
            if (groupInfo.isDefault()) continue;
            if (delGroup != null && delGroup.getID() == groupInfo.getID()) continue;
            groupInfo.setOrderNumber(i);
            groups.add(groupInfo);
        }

        // On success, a deleted group is removed from the adapter and from the local database, and
        // its friends are moved locally to mDefaultGroupID. Both success and error reload from the
        // server, so a local edit that failed on the server is undone by the reload.
        ServiceFactory.getInstance().getRxIMFriendHttp().setGroup(mFriendType, groups, new ProgressSubscriber<>(
                userNumberModel -> {
                    isUpdate = true;
                    if (delGroup != null) {
                        mAdapter.remove(delGroup);
                        RealmHelper.getInstance().deleteGroup(delGroup.getID());
                        RealmHelper.getInstance().updateFriendsToNewGroup(delGroup.getID(), mDefaultGroupID);
                    }
                    getData();
                }, error -> {
            toast(error);
            getData();
        }, mContext, mDialog));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 300 is the result code that ChoiceFriendsActivity.returnListResult sets, and the list is
        // carried under "Key_Object".
        if (resultCode == 300) {
            if (data == null) return;
            updateFriendGroup(data.getParcelableArrayListExtra("Key_Object"));
        }
    }

    /**
     * Collects the picked friends' user numbers and assigns them to checkGroupID on the server. On
     * success it moves the same friends in the local database and reloads the list.
     */
    private void updateFriendGroup(List<FriendMember> choiceFriends) {
        if (choiceFriends == null || choiceFriends.size() == 0) return;
        if (checkGroupID == 0) return;

        List<Long> friendIds = new ArrayList<>();
        for (FriendMember e : choiceFriends) {
            friendIds.add(e.getFriendUserNumber());
        }

        ServiceFactory.getInstance().getRxIMFriendHttp().setFriendGroup(friendIds, checkGroupID, new ProgressSubscriber(
                userNumberModel -> {
                    isUpdate = true;
                    //同步本地数据库
                    RealmHelper.getInstance().moveFriendsToNewGroup(friendIds.toArray(new Long[]{}), checkGroupID);
                    getData();
                }, this, mDialog));
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // The refresh event is posted only if some server change succeeded while this screen was
        // open.
        if (isUpdate) {
            EventBus.getDefault().post(new ContactEvent.RefreshContactEvent(mFriendType));
        }
    }
}
