/*
 * Feeds an expandable list of friend groups and tracks which friends are ticked. setData copies
 * the groups and reads each group's friends from the local database into mChildren at the same
 * index. Taps arrive through the child-click listener installed in the constructor. In single-pick
 * mode a tap goes straight to onItemChecked; otherwise it toggles the friend in mCheckedList and
 * reports the new count. Two ordered sets hold the selection: mCheckedList for removable picks and
 * mCheckedNoCancel for fixed ones. Every path that adds or fixes a number keeps the two sets
 * disjoint.
 */
package com.brabelor.library.ui.contact.choicefriend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.controls.treeview.TreeView;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 选择好友：按分组列出本地的好友。
 * 显示勾选框时点好友勾选或取消（checkedNoCancel 里的好友一直勾选，但不算选中数、不返回），选中数变化时回调 onResult；
 * 不显示勾选框时（单选）点好友直接回调 onItemChecked。
 */
public class ChoiceTreeViewAdapter extends BaseExpandableListAdapter {

    private final Context mContext;
    /**
     * Runs parallel to mChildren: index i of each list refers to the same group.
     */
    private final List<GroupInfo> mGroups = new ArrayList<>();
    private final List<List<FriendMember>> mChildren = new ArrayList<>();
    /**
     * 选中的好友（用户号），按选中的先后
     */
    private final Set<Long> mCheckedList = new LinkedHashSet<>();
    /**
     * Fixed picks are drawn ticked and disabled, but they are never counted by updateCheckCount or
     * returned by getCheckFriends.
     */
    private final Set<Long> mCheckedNoCancel = new LinkedHashSet<>();
    /**
     * When true, rows show checkboxes and taps toggle; when false, a tap reports the friend
     * instead.
     */
    private boolean mShowCheckBox = true;
    private OnChoiceFriendsResult mChoiceFriendsResult;

    public interface OnChoiceFriendsResult {
        /**
         * 选中的人数
         */
        void onResult(int count);

        /**
         * 单选时点中的好友
         */
        void onItemChecked(FriendMember member);
    }

    public ChoiceTreeViewAdapter(Context context, TreeView treeView) {
        this.mContext = context;
        // Returning true marks the click as handled by this adapter.
        treeView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            onFriendClick(getChild(groupPosition, childPosition));
            return true;
        });
    }

    public void setChoiceFriendsResult(OnChoiceFriendsResult choiceFriendsResult) {
        this.mChoiceFriendsResult = choiceFriendsResult;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.mShowCheckBox = showCheckBox;
        // Redrawing makes every visible row's checkbox follow the new mode.
        notifyDataSetChanged();
    }

    /**
     * 一直选中、不能取消的好友
     */
    public void setCheckedNoCancel(List<Long> checkedNoCancel) {
        // The new list replaces the fixed set rather than merging with it.
        mCheckedNoCancel.clear();
        if (checkedNoCancel != null) {
            mCheckedNoCancel.addAll(checkedNoCancel);
            // 用户号 0 不是人，不算选中
            mCheckedNoCancel.remove(0L);
            // Newly fixed numbers leave mCheckedList. For example, picking 5 and then fixing [5,
            // 0] leaves 5 only in the fixed set and drops 0 entirely, so the count no longer
            // includes 5.
            mCheckedList.removeAll(mCheckedNoCancel);
        }
        notifyDataSetChanged();
    }

    /**
     * 默认选中（可以取消）的好友
     */
    public void setDefaultCheckedList(List<Long> defaultCheckedList) {
        // Adds to the current picks without clearing them; null, 0 and fixed numbers are skipped.
        // Only the list is redrawn: onResult is not called, so the count is reported only when
        // updateCheckCount runs.
        if (defaultCheckedList != null) {
            for (Long userNumber : defaultCheckedList) {
                if (userNumber != null && userNumber != 0L) {
                    addCheckedItem(userNumber);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 分组；每组的好友从本地读取
     */
    public void setData(List<GroupInfo> groups) {
        mGroups.clear();
        mChildren.clear();
        if (groups != null) {
            for (GroupInfo group : groups) {
                mGroups.add(group);
                // Friends are read by group ID. A null result becomes an empty list so that
                // getChildrenCount never sees null. Picks survive a reload.
                List<FriendMember> friends = RealmHelper.getInstance().getFriendList(group.getID());
                mChildren.add(friends == null ? new ArrayList<>() : new ArrayList<>(friends));
            }
        }
        notifyDataSetChanged();
    }

    public void addCheckedItem(long userNumber) {
        // Fixed numbers are ignored, and the set collapses repeats.
        if (!mCheckedNoCancel.contains(userNumber)) {
            mCheckedList.add(userNumber);
        }
    }

    /**
     * 选中或取消一个好友（不能取消的除外）
     */
    public void addOrRemoveItem(FriendMember member) {
        long userNumber = member.getFriendUserNumber();
        // A ticked removable friend is unticked. A fixed friend is never in mCheckedList and
        // cannot be added, so tapping it changes nothing, though the count is still reported.
        if (mCheckedList.contains(userNumber)) {
            mCheckedList.remove(userNumber);
        } else if (!mCheckedNoCancel.contains(userNumber)) {
            mCheckedList.add(userNumber);
        }
        updateCheckCount();
    }

    /**
     * 刷新列表并回调选中人数
     */
    public void updateCheckCount() {
        notifyDataSetChanged();
        if (mChoiceFriendsResult != null) {
            mChoiceFriendsResult.onResult(mCheckedList.size());
        }
    }

    /**
     * 选中的好友（按选中的先后）；不在分组里的按用户号从本地查
     */
    public ArrayList<FriendMember> getCheckFriends() {
        // Order follows when each friend was picked. A friend missing from the loaded groups is
        // looked up by number in the local database; a number found nowhere is skipped.
        ArrayList<FriendMember> result = new ArrayList<>();
        for (Long userNumber : mCheckedList) {
            FriendMember member = findFriend(userNumber);
            if (member == null) {
                member = RealmHelper.getInstance().getFriendByNumber(userNumber);
            }
            if (member != null) {
                result.add(member);
            }
        }
        return result;
    }

    /**
     * Unlike setData, this also drops the picks and the fixed numbers.
     */
    public void clear() {
        mGroups.clear();
        mChildren.clear();
        mCheckedList.clear();
        mCheckedNoCancel.clear();
        notifyDataSetChanged();
    }

    private FriendMember findFriend(long userNumber) {
        // Linear scan; when a friend sits in several groups, the first group's entry is returned.
        for (List<FriendMember> friends : mChildren) {
            for (FriendMember friend : friends) {
                if (friend.getFriendUserNumber() == userNumber) {
                    return friend;
                }
            }
        }
        return null;
    }

    private void onFriendClick(FriendMember member) {
        if (!mShowCheckBox) {
            if (mChoiceFriendsResult != null) {
                mChoiceFriendsResult.onItemChecked(member);
            }
            return;
        }
        addOrRemoveItem(member);
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mChildren.get(groupPosition).size();
    }

    @Override
    public GroupInfo getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    @Override
    public FriendMember getChild(int groupPosition, int childPosition) {
        return mChildren.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, which change whenever setData reloads, so hasStableIds returns
        // false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group_contact, parent, false);
        }
        GroupInfo group = getGroup(groupPosition);
        TextView tvTitle = convertView.findViewById(R.id.item_tv_title);
        ImageView imgArrow = convertView.findViewById(R.id.item_img);
        // Shows the group name with its member count, for example "Family(4)".
        tvTitle.setText(String.format(Locale.CHINA, "%s(%d)", group.getGroupName(), getChildrenCount(groupPosition)));
        imgArrow.setImageResource(isExpanded ? R.mipmap.list_slide_up : R.mipmap.list_slide_down);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contact_doctor, parent, false);
        }
        FriendMember member = getChild(groupPosition, childPosition);
        ImageHelper.setHeadImage(member.getHeadPortrait(), convertView.findViewById(R.id.item_img_head));
        ((TextView) convertView.findViewById(R.id.item_tv_name)).setText(AppHelper.getShowName(member));
        convertView.findViewById(R.id.item_tv_msg).setVisibility(View.GONE);
        convertView.findViewById(R.id.item_tv_state).setVisibility(View.GONE);
        CheckBox checkBox = convertView.findViewById(R.id.item_checkbox);
        checkBox.setVisibility(mShowCheckBox ? View.VISIBLE : View.GONE);
        // Ticked when the friend is picked or fixed; disabled only when fixed.
        checkBox.setChecked(mCheckedList.contains(member.getFriendUserNumber())
                || mCheckedNoCancel.contains(member.getFriendUserNumber()));
        checkBox.setEnabled(!mCheckedNoCancel.contains(member.getFriendUserNumber()));
        // The row handles the tap, so the box only shows the state.
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
