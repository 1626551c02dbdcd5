/*
 * Lets the user pick one friend group and returns it to the caller. showActivity starts the screen
 * for a result with a ChoiceGroupParams, and initPageView reads the params back and uses the
 * title. The screen lists groups for the given friend type, fetched locally or from the server,
 * and marks the group whose ID matches. A tap sends the chosen GroupInfo back under "Key_Object"
 * with result code 111 and finishes the screen. ChoiceGroupParams is the Parcelable that carries
 * the title, friend type and preselected group ID.
 */
package com.brabelor.library.ui.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ListView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.GroupInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.NewFriendHelper;

public class ChoiceGroupActivity extends BaseActivity {


    /**
     * The params go under "Key_Object" inside a bundle stored as "Key_Bundle", the same key
     * initPageView reads them from.
     */
    public static void showActivity(Activity activity, int requestCode, ChoiceGroupParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        AGActivity.showActivityForResult(activity, ChoiceGroupActivity.class, requestCode, "Key_Bundle", bundle);
    }

    ListView layout_listview;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_choice_group;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        layout_listview = (ListView) findViewById(R.id.layout_listview);

        mChoiceGroupParams = (ChoiceGroupParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // The screen cannot run without params, so it fails at once with the param-error message
        // instead of failing later in the adapter.
        if (mChoiceGroupParams == null)
            throw new NullPointerException(getString(R.string.str_param_error));

        mNormalTitleView.setTitleName(mChoiceGroupParams.mTitle);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initGroupContact();
    }

    private QuickAdapter<GroupInfo> adapter;
    private ChoiceGroupParams mChoiceGroupParams;

    /**
     * 显示分组
     */
    private void initGroupContact() {
        (adapter = new QuickAdapter<GroupInfo>(this, R.layout.item_group_contact) {
            @Override
            protected void convert(BaseAdapterHelper helper, GroupInfo item) {
                helper.setText(R.id.item_tv_title, item.getGroupName());

                // Only a group whose ID equals mGroupID shows the check image. With the default ID
                // of 0, only a group with ID 0 would be marked.
                helper.setVisible(R.id.item_img, mChoiceGroupParams.mGroupID == item.getID());
            }
        }).setiAutoView(iAutoView);
        layout_listview.setOnItemClickListener((parent, view, position, id) ->
        {
            Intent intent = new Intent();
            intent.putExtra("Key_Object", adapter.getItem(position));
            // The caller receives result code 111 with the chosen GroupInfo under "Key_Object".
            setResult(111,intent);
            finishActivity();
        });
        layout_listview.setAdapter(adapter);
        // Runs after the adapter is attached, so groups added in the callback appear straight
        // away.
        getData();
    }



    /**
     * 从本地或服务器获取分组列表
     */
    private void getData() {

        NewFriendHelper.getInstance().getGroupListFromLocalOrServer(this, mChoiceGroupParams.mFriendType, friendGroupList -> {
            // A null or empty group list leaves the screen blank with nothing to choose.
            if (friendGroupList == null || friendGroupList.size() == 0)
                return;
            adapter.addAll(friendGroupList);
        });
    }

    public static class ChoiceGroupParams implements Parcelable {

        public String mTitle;
        public FriendType mFriendType;
        public long mGroupID;

        /**
         * Defaults are the title "选择分组", the Doctor type and group ID 0.
         */
        public ChoiceGroupParams() {
            this("选择分组", FriendType.Doctor, 0);
        }

        public ChoiceGroupParams(String title, FriendType friendType, long targetID) {
            mTitle = title;
            mFriendType = friendType;
            mGroupID = targetID;
        }

        public ChoiceGroupParams(FriendType friendType, long targetID) {
            this("选择分组", friendType, targetID);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mTitle);
            // The enum is stored as its ordinal, with -1 for null. The constructor below turns it
            // back with values()[ordinal], so the enum's constant order must be the same wherever
            // the parcel is read.
            dest.writeInt(this.mFriendType == null ? -1 : this.mFriendType.ordinal());
            dest.writeLong(this.mGroupID);
        }

        protected ChoiceGroupParams(Parcel in) {
            // Fields are read in the order writeToParcel writes them (string, int, long); changing
            // one order without the other corrupts every field after it.
            this.mTitle = in.readString();
            int tmpMFriendType = in.readInt();
            this.mFriendType = tmpMFriendType == -1 ? null : FriendType.values()[tmpMFriendType];
            this.mGroupID = in.readLong();
        }

        public static final Parcelable.Creator<ChoiceGroupParams> CREATOR = new Parcelable.Creator<ChoiceGroupParams>() {
            @Override
            public ChoiceGroupParams createFromParcel(Parcel source) {
                return new ChoiceGroupParams(source);
            }

            @Override
            public ChoiceGroupParams[] newArray(int size) {
                return new ChoiceGroupParams[size];
            }
        };
    }
}
