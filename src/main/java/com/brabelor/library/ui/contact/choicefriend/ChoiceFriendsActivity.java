/*
 * Lets the user pick friends from a tree of friend groups and returns them to the caller with
 * result code 300, under the extra "Key_Object". All options come from the ChoiceFriendParams read
 * in initPageView: title, button text, maximum count, preselected friends, and a group to hide.
 * With maxCheckedCount 1, the confirm button and check boxes are hidden, and a single pick is
 * returned at once, either from the tree through onItemChecked or from search through the event
 * handler. Otherwise picks collect in ChoiceTreeViewAdapter and are returned by the confirm button
 * after checks. initFriends relies on the parameters having already been read in initPageView.
 */
package com.brabelor.library.ui.contact.choicefriend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.treeview.TreeView;
import com.brabelor.library.R;
import com.brabelor.library.model.enums.SearchType;
import com.brabelor.library.model.eventbus.FriendEvent;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.index.SearchFriendsActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.dialog.ChooseFriendsDialog;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoiceFriendsActivity extends BaseActivity {
    // uis
    private RelativeLayout mLayoutSearch;
    private ImageView mLayoutImgSearch;
    private TextView mLayoutTvSearchTooltip;
    private TreeView mLayoutTreeview;
    private NoShadowButton mLayoutBtnConfirm;
    // adapter
    private ChoiceTreeViewAdapter mAdapter;
    // bean
    private ChoiceFriendParams mChoiceFriendParams;
    /**
     * Default button label. initFriends replaces it with a non-empty params.buttonName, and it is
     * the base text for the count label.
     */
    private String buttonName = "确认";

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_choice_friends;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        initView();

        // Without parameters the screen cannot work, so it throws instead of continuing.
        mChoiceFriendParams = (ChoiceFriendParams) BundleHelper.getBundleParcelable(getIntent()
                , "Key_Object", this.getClass());
        if (mChoiceFriendParams == null)
            throw new NullPointerException(getString(R.string.str_param_error));

        // Registering is what lets event(FriendCheckedBySearchEvent) receive friends picked on the
        // search screen.
        registerEventBus();

        mNormalTitleView.setTitleName(getString(R.string.str_choose_friends));
        //如果限制了多选
        if (mChoiceFriendParams.maxCheckedCount == 1) {
            mLayoutBtnConfirm.setVisibility(View.GONE);
        } else {
            // The right title text opens a dialog listing the current picks, and choosing a member
            // there toggles it through addOrRemoveItem. Nothing opens when there are no picks.
            mNormalTitleView.setRightText(getString(R.string.str_choose_has), v -> {

                List<FriendMember> checkFriends = mAdapter.getCheckFriends();
                if (checkFriends == null || checkFriends.size() == 0) return;

                new ChooseFriendsDialog(this)
                        .addData(checkFriends)
                        .build()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setIChooseFriendsResult(member ->
                                mAdapter.addOrRemoveItem(member)).show();
            });

            //联系人确认按钮
            mLayoutBtnConfirm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets result code 300, which GroupManageActivity.onActivityResult checks before reading the
     * list.
     */
    private void returnListResult(ArrayList<FriendMember> checkFriends) {
        Intent intent = new Intent();
        intent.putExtra("Key_Object", checkFriends);
        setResult(300, intent);
        finishActivity();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        mLayoutBtnConfirm.setOnClickListener(mDoubleClickListener);
        mLayoutSearch.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        initFriends();
    }

    private void initFriends() {
        if (!TextUtils.isEmpty(mChoiceFriendParams.title))
            mNormalTitleView.setTitleName(mChoiceFriendParams.title);

        if (!TextUtils.isEmpty(mChoiceFriendParams.buttonName))
            this.buttonName = mChoiceFriendParams.buttonName;
        // The plain label is set first. onResult later adds the count to it.
        mLayoutBtnConfirm.setText(buttonName);

        //数据刷新
        mAdapter = new ChoiceTreeViewAdapter(this, mLayoutTreeview);
        //设置属性
        mAdapter.setCheckedNoCancel(mChoiceFriendParams.checkedNoCancel);
        mAdapter.setDefaultCheckedList(mChoiceFriendParams.defaultCheckedList);
        // Check boxes are shown in every mode except single-pick.
        mAdapter.setShowCheckBox(mChoiceFriendParams.maxCheckedCount != 1);

        //选择数量变化
        mAdapter.setChoiceFriendsResult(new ChoiceTreeViewAdapter.OnChoiceFriendsResult() {
            @Override
            public void onResult(int count) {
                //未选择时禁用确认按钮
                if (count <= 0) {
                    mLayoutBtnConfirm.setEnabled(false);
                    mLayoutBtnConfirm.setText(buttonName);
                    mLayoutBtnConfirm.setBackgroundResource(R.drawable.button_gray);
                } else {
                    mLayoutBtnConfirm.setEnabled(true);
                    mLayoutBtnConfirm.setText(String.format(Locale.CHINA, "%s(%d)", buttonName, count));
                    mLayoutBtnConfirm.setBackgroundResource(R.drawable.button_blue_style);
                }
            }

            @Override
            public void onItemChecked(FriendMember userNumberModel) {
                ArrayList<FriendMember> objects = new ArrayList<>();
                objects.add(userNumberModel);
                returnListResult(objects);
            }
        });
        mLayoutTreeview.setAdapter(mAdapter);
        //设置默认选中的
        if (mChoiceFriendParams.defaultCheckedList != null && mChoiceFriendParams.defaultCheckedList.size() > 0) {
            mAdapter.updateCheckCount();
        }
        getGroupList();
    }

    List<GroupInfo> mDataList = null;

    private void getGroupList() {
        //从本地或服务器获取分组
        NewFriendHelper.getInstance().getGroupListFromLocalOrServer(this,
                mChoiceFriendParams.friendType, dataList -> {
                    if (dataList == null || dataList.size() == 0) {
                        return;
                    }

                    // Removes the first group whose ID matches disableGroup. The break right after
                    // remove ends the for-each loop before it can advance over the changed list.
                    if (mChoiceFriendParams.disableGroup != null) {
                        for (GroupInfo groupInfo : dataList) {
                            if (groupInfo.getID() == mChoiceFriendParams.disableGroup.getID()) {
                                dataList.remove(groupInfo);
                                break;
                            }
                        }
                    }

                    mDataList = dataList;
                    //刷新数据
                    mAdapter.setData(dataList);

                    // Expands every group, starting with the last.
                    for (int i = dataList.size() - 1; i >= 0; i--) {
                        mLayoutTreeview.expandGroup(i);
                    }
                });
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);

        int id = v.getId();
        if (id == R.id.layout_btn_confirm) {
            returnCheckFriends();
        } else if (id == R.id.layout_search_top) {
            SearchFriendsActivity.SearchFriendsParams params = new SearchFriendsActivity.SearchFriendsParams();
            params.mFriendType = mChoiceFriendParams.friendType;
            params.mSearchType = SearchType.Friend;
            // Opens friend search for the same friend type, with request code 1.
            launchActivity(SearchFriendsActivity.class, 1, SearchFriendsActivity.setBundle(params));
        }
    }

    /**
     * Rejects an empty pick with a toast. When maxCheckedCount is above 0, more picks than allowed
     * are also rejected; 0 or below means no limit. Without a disableGroup the picks are returned
     * directly. Otherwise a dialog naming that group must be confirmed, and cancelling keeps the
     * screen open.
     */
    private void returnCheckFriends() {
        final ArrayList<FriendMember> checkFriends = mAdapter.getCheckFriends();
        if (checkFriends == null || checkFriends.size() == 0) {
            toast(getString(R.string.str_please_choice_friend));
            return;
        }
        //选中的数量大于允许最大选择的数量
        if (mChoiceFriendParams.maxCheckedCount > 0) {
            if (checkFriends.size() > mChoiceFriendParams.maxCheckedCount) {
                // Example: with a maximum of 5 and 6 picks, the toast gives the limit 5 and uses
                // friendStr as the noun if it is set.
                toast(String.format(Locale.CHINA, "您最多只能选择%d位%s", mChoiceFriendParams.maxCheckedCount, (!TextUtils.isEmpty(mChoiceFriendParams.friendStr) ? mChoiceFriendParams.friendStr : "好友")));
                return;
            }
        }
        //未指定要移入的分组
        if (mChoiceFriendParams.disableGroup == null) {
            returnListResult(checkFriends);
            return;
        }
        DialogHelper.getInstance().showConfirmDialog(this, String.format("是否要将所选好友移入[%s]分组", mChoiceFriendParams.disableGroup.getGroupName()),
                null, getString(R.string.str_ok), getString(R.string.str_cancel),
                getResources().getColor(R.color.color_font_dark_gray), false,
                new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        returnListResult(checkFriends);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter may be null if the screen closed before initFriends ran, hence the check.
        if (mAdapter != null)
            mAdapter.clear();
    }

    /**
     * Stores the parameters under "Key_Object", the key initPageView reads them from.
     */
    public static Bundle setBundle(ChoiceFriendParams choiceFriendParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", choiceFriendParams);
        return bundle;
    }

    /**
     * Starts the screen for a result with request code 1, passing the bundle under "Key_Bundle".
     */
    public static void showActivity(Activity activity, ChoiceFriendParams choiceFriendParams) {
        AGActivity.showActivityForResult(activity, ChoiceFriendsActivity.class,
                1, "Key_Bundle", setBundle(choiceFriendParams));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(FriendEvent.FriendCheckedBySearchEvent event) {
        if (event == null) return;
        if (event.mUserMember == null) return;

        if (mChoiceFriendParams.maxCheckedCount == 1) {
            NewFriendHelper.getInstance().getFriendByLocalOrServer(event.mUserMember.getUserNumber(), friendMember -> {
                ArrayList<FriendMember> objects = new ArrayList<>();
                objects.add(friendMember);
                returnListResult(objects);
            });
        } else {
            mAdapter.addCheckedItem(event.mUserMember.getUserNumber());
            mAdapter.updateCheckCount();
        }
    }

    /**
     * Called first in initPageView so the views exist before the parameters are applied and the
     * listeners are attached.
     */
    private void initView() {
        mLayoutSearch = findViewById(R.id.layout_search_top);
        mLayoutImgSearch = findViewById(R.id.layout_img_search);
        mLayoutTvSearchTooltip = findViewById(R.id.layout_tv_search_tooltip);
        mLayoutTreeview = findViewById(R.id.layout_treeview);
        mLayoutBtnConfirm = findViewById(R.id.layout_btn_confirm);
    }
}
