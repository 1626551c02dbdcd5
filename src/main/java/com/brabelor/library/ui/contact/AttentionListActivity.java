/*
 * Shows the friends marked for special care for one friend type and lets the user add to or toggle
 * that marking. The type comes from the "Key_Params" string written by setBundle; it picks the
 * add-button text and is sent with both the list request and the friend chooser. getData fills the
 * adapter from the server, each row's icon flips one friend's state through setSpecialCare, and
 * friends picked in the chooser come back through onActivityResult and are marked in one request
 * before the list reloads. The @Subscribe method keeps shown rows in step with care changes posted
 * on the event bus.
 */
package com.brabelor.library.ui.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.FriendEvent;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.NormalEmptyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description :好友关注列表 <br>
 */
public abstract class AttentionListActivity extends BaseActivity {


    /******************************************** 控件 *******************************************/
    private SwipeMenuListView mLayoutListview;
    private NormalEmptyView mLayoutEmptyView;
    private RoundTextView mLayoutBtnAddAttention;
    private QuickAdapter<FriendMember> adapter;
    protected FriendType mFriendType;

    /**
     * A row tap fetches the adapter item at that position and hands it to the subclass hook; this
     * class itself does nothing else on a tap.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            FriendMember member = adapter.getItem(position);
            initAttentionItemClick(member);
        }
    };

    public abstract void initAttentionItemClick(FriendMember member);

    /**
     * initPageLayoutID: 设置布局.
     */
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_attention_list;
    }

    /**
     * initPageView:初始化. <br/>
     */
    @Override
    protected void initPageView() {
        super.initPageView();
        /* 初始化 */
        initView();

        registerEventBus();

        /* title */
        mNormalTitleView.setTitleName(getString(R.string.str_special_attention));

        mLayoutEmptyView.setEmptyTooltip(getString(R.string.str_no_attention_friends));
        mLayoutEmptyView.setImageIcon(R.mipmap.contacts_sp_null);

        // The string is the one setBundle stores from FriendType.getTypeValue(), so callers should
        // build the intent extras with setBundle.
        mFriendType = AppHelper.getFriendType(BundleHelper.getBundleString(getIntent(), "Key_Params"));

        if (mFriendType == FriendType.Doctor) {
            mLayoutBtnAddAttention.setText(getString(R.string.str_add_attention_doctor));
        } else {
            mLayoutBtnAddAttention.setText(getString(R.string.str_add_attention_suffer));
        }

        /* listview */
        (adapter = new QuickAdapter<FriendMember>(this, R.layout.item_attention_new) {
            @Override
            protected void convert(BaseAdapterHelper helper, FriendMember member) {
                /* img_head */
                ImageHelper.setHeadImage(member.getHeadPortrait(), (ImageView) helper.getView(R.id.item_img));
                /* tv_name */
                helper.setText(R.id.item_tv_name, AppHelper.getShowName(member));
                helper.setVisible(R.id.item_img_icon, true);
                // The icon shows care_n when the member is currently special care and care_pre
                // when not, and is set again whenever a row is bound.
                helper.setImageResource(R.id.item_img_icon, member.isSpecialCare() ? R.mipmap.icon_carelist_care_n : R.mipmap.icon_carelist_care_pre);
                // The lambda keeps this bind's helper, so the success callback in
                // updateSpecialCare redraws the icon on the same row without rebinding the list.
                helper.setOnClickListener(R.id.item_img_icon, view -> updateSpecialCare(member, helper));
            }
        }).setiAutoView(iAutoView);

        mLayoutListview.setAdapter(adapter);
        mLayoutListview.setOnItemClickListener(itemClickListener);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        mLayoutBtnAddAttention.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                addAttention();
            }
        });
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
        // Loading starts in process, after initPageView has built the adapter that addData writes
        // into.
        getData();
    }

    /* 数据传递 */

    public static Bundle setBundle(FriendType friendType) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", friendType.getTypeValue());
        return bundle;
    }

    /* 添加关注 */
    void addAttention() {
        // Every friend now in the list goes to the chooser by user number, as the third
        // ChoiceFriendParams argument.
        List<Long> friends = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            FriendMember member = adapter.getItem(i);
            friends.add(member.getFriendUserNumber());
        }
        launchActivity(ChoiceFriendsActivity.class, ChoiceFriendsActivity.setBundle(new ChoiceFriendParams(mFriendType, null, friends)));
    }

    /* 获取数据 */
    private void getData() {
        // On success the whole adapter is replaced, since isClear is true; later calls such as the
        // one after addSpecialCare refresh the list the same way.
        ServiceFactory.getInstance().getRxIMFriendHttp().getSpecialCare(mFriendType, new ProgressSubscriber<List<FriendMember>>(friendMembers -> addData(friendMembers, true), this, mDialog));
    }

    /* 添加数据 */
    private void addData(List<FriendMember> list, boolean isClear) {
        /* 清空 */
        if (isClear) {
            adapter.clear();
        }
        // A null or empty result hides the list and shows the empty view; with isClear the adapter
        // has already been emptied, so no stale rows remain behind it.
        if (list == null || list.size() == 0) {
            mLayoutListview.setVisibility(View.GONE);
            mLayoutEmptyView.setEmptyVisible(true);
        } else {
            /* add */
            mLayoutEmptyView.setEmptyVisible(false);
            mLayoutListview.setVisibility(View.VISIBLE);
            adapter.addAll(list);
        }
    }

    /* 修改特别关注状态 */
    private void updateSpecialCare(FriendMember friendMember, BaseAdapterHelper helper) {
        List<Long> numbers = new ArrayList<>();
        numbers.add(friendMember.getFriendUserNumber());
        // The target state is the inverse of the current one, but the member is changed only in
        // the success callback, so a failed request leaves model and icon as they were.
        boolean careIsCheck = !friendMember.isSpecialCare();
        ServiceFactory.getInstance().getRxIMFriendHttp().setSpecialCare(numbers,
                careIsCheck, new ProgressSubscriber<CommonJson>(commonJson -> {
                    friendMember.setSpecialCare(careIsCheck);
                    NewFriendHelper.getInstance().updateFriendMemberSpecialCare(friendMember);
                    helper.setImageResource(R.id.item_img_icon, friendMember.isSpecialCare() ? R.mipmap.icon_carelist_care_n : R.mipmap.icon_carelist_care_pre);
                }, mContext, mDialog));
    }
    
    /* 添加特别关注 */
    private void addSpecialCare(List<FriendMember> friendMembers) {
        List<Long> friendIDs = new ArrayList<>();
        for (FriendMember member : friendMembers) {
            friendIDs.add(member.getFriendUserNumber());
        }
        // All chosen friends are marked true in a single request; on success they are written to
        // Realm and the list is fetched again, so new rows come from the server response rather
        // than from this local list.
        ServiceFactory.getInstance().getRxIMFriendHttp().setSpecialCare(friendIDs, true, new ProgressSubscriber<CommonJson>(commonJson -> {
            for (FriendMember member : friendMembers) {
                member.setSpecialCare(true);
            }
            RealmHelper.getInstance().updateFriendList(friendMembers);
            getData();
        }, this, mDialog));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /* 选择好友 */
        if (requestCode == 1 && data != null && resultCode == 300) {
            ArrayList<FriendMember> friends = data.getParcelableArrayListExtra("Key_Object");
            if (friends == null || friends.size() == 0) {
                return;
            }
            addSpecialCare(friends);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(FriendEvent.FriendSpecialCareEvent event) {
        // Nothing to update when the event carries no member or no rows are loaded yet.
        if (event == null || event.mFriendMember == null || adapter == null || adapter.getCount() == 0) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            FriendMember member = adapter.getItem(i);
            // The first row with the same friend user number takes the event's state and the loop
            // stops there, so any later duplicate row keeps its old icon.
            if (member.getFriendUserNumber() == event.mFriendMember.getFriendUserNumber()) {
                member.setSpecialCare(event.mFriendMember.isSpecialCare());
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /* 初始化控件 */
    private void initView() {
        mLayoutListview = (SwipeMenuListView) findViewById(R.id.layout_listview);
        mLayoutEmptyView = (NormalEmptyView) findViewById(R.id.layout_empty_view);
        mLayoutBtnAddAttention = (RoundTextView) findViewById(R.id.layout_btn_add_attention);
    }
}
