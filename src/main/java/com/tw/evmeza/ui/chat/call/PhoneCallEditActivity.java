/*
 * Lists the phone numbers stored for one user number and lets the user pick the last-used one, or
 * add, edit and delete numbers. requestListData fetches a MobileInfoRes, keeps it in
 * mMobileInfoRes and feeds its number list to the adapter, and each row reads that same object to
 * decide which checkbox is checked. The title button flips mEdit, which switches every row between
 * checkbox mode and edit/delete mode. Changes go to the server as SetMobileReq or DeleteMobileReq.
 * Selections and deletions post EventBus events, and an incoming MobileEditEvent reloads the list.
 */
package com.tw.evmeza.ui.chat.call;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.eventbus.RlyMobileEvent;
import com.brabelor.library.model.usercenter.call.DeleteMobileReq;
import com.brabelor.library.model.usercenter.call.MobileInfoReq;
import com.brabelor.library.model.usercenter.call.MobileInfoRes;
import com.brabelor.library.model.usercenter.call.SetMobileReq;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneCallEditActivity extends BaseListRefreshActivity<String, SwipeMenuListView> {
    private NormalTextImageRightView mLayoutPhoneAdd;
    private NormalNullDataView mLayoutNullDataView;
    private PullToRefreshSwipeListView mLayoutListView;
    /**
     * When true, rows hide the checkbox, show the delete icon and let a tap on the title open that
     * number for editing.
     */
    private boolean mEdit = false;//标记是否需要编辑
    private MobileInfoRes mMobileInfoRes;
    private long mUserNumber;

    /**
     * The user number travels under "Key_1" inside the "Key_Bundle" extra, and initPageView reads
     * it back with 0 as the fallback. The screen is started for a result with request code 1.
     */
    public static void showActivity(Activity activity, long userNumber) {
        Bundle bundle = new Bundle();
        bundle.putLong("Key_1", userNumber);
        AGActivity.showActivityForResult(activity, PhoneCallEditActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_phone_call_edit;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // The views must be looked up before setPullRefreshView receives mLayoutListView,
        // otherwise it would get null.
        initView();
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_1", 0L);
        setPullRefreshView(mLayoutListView, mLayoutNullDataView);
        initListView(1, 20);
        setPullListViewMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mAdapter = new QuickAdapter<String>(mContext, R.layout.item_phone_call) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                CheckBox itemChk = helper.getView(R.id.item_chk);
                // mMobileInfoRes is assigned in requestListData before loadDataList fills the
                // adapter, so rows only render once it exists. The last-used number is checked and
                // disabled so it cannot be unchecked, and tapping another row's box selects that
                // number through setItemChecked.
                boolean checked = TextUtils.equals(mMobileInfoRes.getMobileInfo().getDoctorLastUseMobileNumber(), item);
                itemChk.setChecked(checked);
                itemChk.setEnabled(!checked);
                itemChk.setOnClickListener(v -> setItemChecked(item));
                ImageView delImg = helper.getView(R.id.item_img_del);
                helper.setText(R.id.item_tv_title, item);
                if (mEdit) {
                    // INVISIBLE rather than GONE keeps the checkbox's space in the row layout
                    // while edit mode is on.
                    itemChk.setVisibility(View.INVISIBLE);
                    delImg.setVisibility(View.VISIBLE);
                } else {
                    itemChk.setVisibility(View.VISIBLE);
                    delImg.setVisibility(View.GONE);
                }
                helper.setOnClickListener(R.id.item_tv_title, v -> {
                    // Title taps do nothing outside edit mode. In edit mode the tapped number is
                    // sent as the old number, which the add button never sets.
                    if (!mEdit) return;
                    SetMobileReq req = new SetMobileReq();
                    req.setUserNumber(mUserNumber);
                    req.setOldMobileNumber(item);
                    req.setUseType("我的");
                    PhoneCallAddActivity.showActivity(mContext, req);
                });
                delImg.setOnClickListener(v -> {
                    // The delete icon does not delete anything itself. It opens the swipe menu at
                    // the adapter position plus one, and the deletion runs from the menu handler
                    // set in initSwipMenu.
                    getAbsListView().smoothOpenMenu(helper.getPosition() + 1);
                });
            }
        };
        setListViewAdapter(mAdapter);
        initSwipMenu();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mNormalTitleView.setRightText("编辑", view -> {
            // The new label is chosen from mEdit before it flips, so leaving edit mode shows 编辑
            // again and entering it shows 完成. The adapter then redraws every row for the new mode.
            mNormalTitleView.setRightText(mEdit ? "编辑" : "完成");
            mEdit = !mEdit;
            mAdapter.notifyDataSetChanged();
        });
        mLayoutPhoneAdd.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    private void initSwipMenu() {
        ViewAdapterHelper.setSwipeListMenuCreator(mContext, getAbsListView());
        getAbsListView().setOnMenuItemClickListener((position, menu, index) -> {
            // The menu position is passed straight to removeMobile, which uses it as the adapter
            // index.
            removeMobile(position);
            return false;
        });
    }

    @Override
    public void requestListData() {
        MobileInfoReq req = new MobileInfoReq();
        req.setUserNumber(mUserNumber);
        ServiceFactory.getInstance().getRxUserHttp().rlyGetMobileInfo(req, new ProgressSubscriber<>(res -> {
            // A null response or missing mobile info returns early and leaves both the current
            // list and mMobileInfoRes untouched.
            if (res == null || res.getMobileInfo() == null) {
                return;
            }
            mMobileInfoRes = res;
            loadDataList(res.getMobileInfo().getDoctorMobileNumbers());
        }, mContext, mDialog));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_phone_add) {
            SetMobileReq req = new SetMobileReq();
            req.setUserNumber(mUserNumber);
            req.setUseType("我的");
            PhoneCallAddActivity.showActivity(mContext, req);
        }
    }

    //设置是否选中
    private void setItemChecked(String number) {
        SetMobileReq req = new SetMobileReq();
        // The number is marked as last used on the server. The local copy only changes on success,
        // and the adapter redraw then moves the checked and disabled state to this row.
        req.setUseType("我的最后使用");
        req.setMobileNumber(number);
        req.setUserNumber(mUserNumber);
        ServiceFactory.getInstance().getRxUserHttp().rlySetMobile(req, new ProgressSubscriber<>(res -> {
            EventBus.getDefault().post(new RlyMobileEvent.MobileCheckedEvent(number));
            mMobileInfoRes.getMobileInfo().setDoctorLastUseMobileNumber(number);
            mAdapter.notifyDataSetChanged();
        }, mContext, mDialog));
    }

    //删除电话号码
    private void removeMobile(int position) {
        String item = mAdapter.getItem(position);
        DeleteMobileReq req = new DeleteMobileReq();
        req.setUserNumber(mUserNumber);
        req.setUseType("我的");
        req.setMobileNumber(item);
        ServiceFactory.getInstance().getRxUserHttp().rlyDeleteMobile(req, new ProgressSubscriber<>(res -> {
            EventBus.getDefault().post(new RlyMobileEvent.MobileDelEvent());
            // The list reloads from the first page on both success and failure, so it shows the
            // server's state either way.
            loadFirstData();
        }, err -> loadFirstData(), mContext, mDialog));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs every time the screen returns to the front. The check stops the subscriber
        // from being registered twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mobileEditEvent(RlyMobileEvent.MobileEditEvent event) {
        if (event == null) return;
        // Any non-null MobileEditEvent, delivered on the main thread, reloads the list from the
        // first page.
        loadFirstData();
    }

    private void initView() {
        mLayoutPhoneAdd = (NormalTextImageRightView) findViewById(R.id.layout_phone_add);
        mLayoutListView = (PullToRefreshSwipeListView) findViewById(R.id.layout_listView);
        mLayoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
    }
}
