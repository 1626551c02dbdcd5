/*
 * Lists people the user may know in a pull-to-refresh swipe list. Each row shows an avatar, a
 * patient or doctor tag, a name, the shared connections, and either an add button or a state
 * label. requestListData loads the users from the server into the base list through loadDataList.
 * The swipe menu deletes a user on the server and then removes that row. Each onResume, and each
 * ContactEvent.RefreshContactEvent, reloads the list from the start. Subclasses supply addFriend
 * for the add button and showKnowFriendActivity for row taps.
 */
package com.brabelor.library.ui.contact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.ContactEvent;
import com.brabelor.library.model.im_friend.KnowUserRes;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseKnowFriendActivity extends BaseListRefreshActivity<KnowUserRes, SwipeMenuListView>{

    private PullToRefreshSwipeListView mLayoutListview;
    private NormalNullDataView mLayoutNullDataView;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_base_know_friend;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mNormalTitleView.setTitleName("可能认识的人");
        mLayoutNullDataView.setNullDataImage(R.mipmap.null_data);
        mLayoutNullDataView.setNullDataTitle("暂无可能认识的人");

        // Hands the list and its empty-data view to the base class, then sets the list up so it
        // only refreshes by pulling from the top.
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(1, R.color.transparent, 8, PullToRefreshBase.Mode.PULL_FROM_START);
        setSwipeMenu();
        mAdapter = new QuickAdapter<KnowUserRes>(this, R.layout.item_know_friends) {
            @Override
            protected void convert(BaseAdapterHelper helper, final KnowUserRes item) {
                ImageView headImage = helper.getView(R.id.item_img);
                ImageHelper.setHeadImage(item.getHeadPortrait(), headImage);

                TextView iconTextView = helper.getView(R.id.item_icon);
                // Only users whose type equals the patient value get the green patient tag; any
                // other type is shown as a doctor.
                if (item.getUserType().equals(FriendType.Suffer.getTypeValue())) {
                    iconTextView.setBackgroundResource(R.drawable.button_green_corner_2);
                    iconTextView.setText("患者");
                } else {
                    iconTextView.setBackgroundResource(R.drawable.button_blue_corner_2);
                    iconTextView.setText("医生");
                }
                helper.setText(R.id.item_tv_name, AppHelper.getShowName(item));

                // Builds up to three connection lines, for the mobile contact name, school and
                // company, skipping each one that is empty, and joins them with CRLF. A user with
                // a school and a company shows two lines, and a null ship shows an empty text.
                List<String> contacts = new ArrayList<String>();
                if (item.getShip() != null) {
                    if (!TextUtils.isEmpty(item.getShip().getMobileTrueName())) {
                        contacts.add(String.format("手机联系人:%s", item.getShip().getMobileTrueName()));
                    }
                    if (!TextUtils.isEmpty(item.getShip().getSchoolName())) {
                        contacts.add(String.format("校友:%s", item.getShip().getSchoolName()));
                    }
                    if (!TextUtils.isEmpty(item.getShip().getCompanyName())) {
                        contacts.add(String.format("同事:%s", item.getShip().getCompanyName()));
                    }
                }
                helper.setText(R.id.item_tv_contact, StringUtils.listToString(contacts, "\r\n"));

                // Both views are hidden first because rows are reused. State 0 shows the add
                // button, 1 shows "等待验证", and any other value shows "已添加".
                int state = item.getFriendState();
                Button btnAdd = helper.getView(R.id.item_btn_add);
                TextView txtState = helper.getView(R.id.item_tv_state);
                btnAdd.setVisibility(View.GONE);
                txtState.setVisibility(View.GONE);
                if (state == 0) {
                    btnAdd.setVisibility(View.VISIBLE);
                    btnAdd.setOnClickListener(v -> BaseKnowFriendActivity.this.addFriend(item));
                } else {
                    txtState.setVisibility(View.VISIBLE);
                    txtState.setText(state == 1 ? "等待验证" : "已添加");
                }
            }
        };
        // A row tap hands the tapped item to the subclass's showKnowFriendActivity.
        setListViewAdapter(mAdapter, false, (parent, view, position, id) -> showKnowFriendActivity(mAdapter.getItem(position)));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

    }

    private void setSwipeMenu() {
        ViewAdapterHelper.setSwipeListMenuCreator(mContext, getAbsListView());
        // Whichever menu button is pressed, the user in the swiped row is deleted.
        getAbsListView().setOnMenuItemClickListener((position, menu, index) -> {
            deleteKnowUser(mAdapter.getItem(position));
            return false;
        });
    }

    @Override
    public void requestListData() {
        // Passes FriendType.Empty as the type. Failures go to getErrorListener, and no progress
        // dialog is given.
        ServiceFactory.getInstance().getRxIMFriendHttp().getKnowUsers(FriendType.Empty,
                new ProgressSubscriber<>(res -> {
                    loadDataList(res);
                }, getErrorListener(), null));
    }

    /**
    * 删除认识的人
    */
    private void deleteKnowUser(KnowUserRes item) {
        ServiceFactory.getInstance().getRxIMFriendHttp().delKnowUser(item.getUserNumber(),
                new ProgressSubscriber<>(res -> {
                    // The row is removed only after the server confirms the delete. Removing the
                    // last row calls loadDataList(null), so the base list is refreshed with no
                    // data.
                    mAdapter.remove(item);
                    if (mAdapter.getCount() == 0) loadDataList(null);
                }, this, mDialog));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs every time the page comes back, so registration is guarded against
        // registering twice, and each return reloads the data from the first page.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // 开启第一次网络请求
        loadFirstData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in onResume.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With ThreadMode.ASYNC, EventBus delivers this event on a background thread and not on the
     * posting thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void refreshContactEvent(final ContactEvent.RefreshContactEvent event) {
        loadFirstData();
    }

    private void initView() {
        mLayoutListview = (PullToRefreshSwipeListView) findViewById(R.id.layout_listview);
        mLayoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
    }

    /**
    * 添加好友
    */
    protected abstract void addFriend(final KnowUserRes item);

    /**
    * 查看可能认识的好友信息
    */
    protected abstract void showKnowFriendActivity(final KnowUserRes item);
}
