/*
 * Shows a paged list of service-record orders in a RecyclerView, filtered by order state and
 * keyword and loaded from the clinics-free HTTP service, with a checkbox manage mode for deleting.
 * initPageView reads the state, the record parameters and the first-load flag from the arguments,
 * and sets mFirstLoadData and mDeleteTooltip before super.initPageView runs. Deletions are blocked
 * for the "待完成" state by showUnDialog. A successful delete posts an EventBus event, and every
 * registered instance, this one included, answers it by pruning rows or reloading. Subclasses bind
 * each row and open its details.
 */
package com.brabelor.library.ui.usercenter.orders;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.ag.common.helper.BundleHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics_free.ChatPackageOrderReq;
import com.brabelor.library.model.clinics_free.ChatPackageOrderRes;
import com.brabelor.library.model.clinics_free.DeleteOrderAllReq;
import com.brabelor.library.model.clinics_free.DeleteOrderListReq;
import com.brabelor.library.model.eventbus.DiagnoseRecordEvent;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewManageFragment;
import com.brabelor.library.utils.helper.DialogHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDiagnoseRecord2023Fragment extends BaseRecyclerViewManageFragment<ChatPackageOrderRes> {

    public String mOrderState;  //状态
    public String mKeyword;
    protected BaseDiagnoseRecordActivity.DiagnoseRecordParams mRecordParams;

    @Override
    protected void initPageView(View pageView) {
        mOrderState = BundleHelper.getBundleString(getArguments(), "Key_Params");
        // A missing state becomes "", so showUnDialog's equals call never runs on null.
        mOrderState = TextUtils.isEmpty(mOrderState) ? "" : mOrderState;
        // May be null; then the keyword is "" and deleteAllServer sends no user number.
        mRecordParams = (BaseDiagnoseRecordActivity.DiagnoseRecordParams) BundleHelper.getBundleParcelable(getArguments(), "Key_1", getClass());
        mKeyword = mRecordParams != null ? mRecordParams.mKeyword : "";
        // When the argument is absent the flag defaults to true.
        mFirstLoadData = BundleHelper.getBundleBoolean(getArguments(), "Key_2", true);
        mDeleteTooltip = "已删除的服务记录无法恢复";
        super.initPageView(pageView);
        mLayoutMoreManage.setVisibility(View.GONE);
        mLayoutTvClearAll.setVisibility(View.VISIBLE);
        // AutoUtils scales 10 to the screen width, and the same value pads left, top and right
        // with no bottom padding.
        int leftPadding = AutoUtils.getPercentWidthSize(10);
        mLayoutRecyclerView.setPadding(leftPadding, leftPadding, leftPadding, 0);
        addItemDecoration(10, R.color.transparent);
        // Needed for the @Subscribe handlers below to receive events.
        registerEventBus();
    }


    @Override
    protected void initRecyclerAdapter() {
        initSwipeMenu();
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_fruitless);
        // With an empty state this reads "暂无服务记录".
        mLayoutNullDataView.setEmptyTooltip(String.format("暂无%s服务记录", mOrderState));
        mAdapter = new BaseQuickAdapter<ChatPackageOrderRes, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_diagnose_record_2023, mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder baseViewHolder, ChatPackageOrderRes item) {
                CheckBox checkBox = (CheckBox) baseViewHolder.getView(R.id.item_checkbox);
                checkBox.setVisibility(mMoreManage ? View.VISIBLE : View.GONE);
                // Rows are recycled, so the checked state is re-read from the shared selection on
                // every bind.
                checkBox.setChecked(isChecked(item));
                // A click listener is used because setChecked above does not fire it, so binding
                // never changes the selection.
                checkBox.setOnClickListener(v -> setCheckedItem(item, checkBox.isChecked()));
                setAdapterHelper(baseViewHolder, item);
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> showInfoActivity(mAdapter.getItem(position)));
    }


    @Override
    public void requestListData() {
        ChatPackageOrderReq orderReq = new ChatPackageOrderReq();
        // The result goes to loadDataList, and an error passes null to it instead.
        orderReq.setPager(getDataPager());
        orderReq.setOrderState(mOrderState);
        orderReq.setKeyword(mKeyword);
        ServiceFactory.getInstance().getRxClinicsFreeHttp()
                .getOrderList(orderReq, new ProgressSubscriber<>(list -> loadDataList(list), s -> loadDataList(null), null));
    }

    public abstract void setAdapterHelper(BaseRecyclerViewActivity.YssViewHolder helper, ChatPackageOrderRes item);

    /**
     * Replaces the keyword and reloads from the first page.
     */
    public void setKeywordAndLoad(String keyword) {
        this.mKeyword = keyword;
        loadFirstData();
    }


    @Override
    protected void deleteServer(List<ChatPackageOrderRes> delList) {
        if (!showUnDialog())
            return;
        final DeleteOrderListReq deleteReq = new DeleteOrderListReq();
        List<Long> ids = new ArrayList<>();
        for (ChatPackageOrderRes item : delList)
            ids.add(item.getID());
        deleteReq.setIDs(ids);
        deleteReq.setOrderState(mOrderState);
        ServiceFactory.getInstance().getRxClinicsFreeHttp()
                .delClinicsChatOrder(deleteReq, new ProgressSubscriber<>(commonJson -> {
                    // A null response leaves the list and title untouched.
                    if (commonJson == null)
                        return;
                    toast(commonJson.getMessage());
                    deleteAfterUpdateView();
                    // Puts the host's right title text back to "管理".
                    if (getActivity() instanceof BaseDiagnoseRecordActivity) {
                        ((BaseDiagnoseRecordActivity) getActivity()).setTitleViewRightText("管理");
                    }
                    // When the server reports items it cannot delete, no event is posted, so other
                    // lists keep those rows.
                    if (commonJson.getData().isCanNotDelete())
                        return;
                    // This fragment also gets the event and removes the rows in
                    // event(DelMoreEvent).
                    EventBus.getDefault().post(new DiagnoseRecordEvent.DiagnoseRecordDelMoreEvent(ids));
                }, mContext));
    }

    @Override
    protected void deleteAllServer() {
        if (!showUnDialog())
            return;
        DeleteOrderAllReq orderReq = new DeleteOrderAllReq();
        orderReq.setOrderState(mOrderState);
        if (mRecordParams != null)
            orderReq.setUserNumber(mRecordParams.mUserNumber);
        ServiceFactory.getInstance().getRxClinicsFreeHttp()
                .delAllClinicsChatOrder(orderReq, new ProgressSubscriber<>(commonJson -> {
                    toast(commonJson.getMessage());
                    deleteAfterUpdateView();
                    if (getActivity() instanceof BaseDiagnoseRecordActivity) {
                        ((BaseDiagnoseRecordActivity) getActivity()).setTitleViewRightText("管理");
                    }
                    // Every registered instance reloads from the first page, whatever its own
                    // state.
                    EventBus.getDefault().post(new DiagnoseRecordEvent.DiagnoseRecordDelAllEvent(mOrderState));
                }, mContext));
    }

    /**
     * Returns true when deleting may go on; for "待完成" it shows the dialog and returns false.
     */
    protected boolean showUnDialog() {
        if (!mOrderState.equals("待完成"))
            return true;
        showDelDialog();
        return false;
    }

    public int getCount() {
        // Gives 0 before the adapter exists; the activity uses this to refuse manage mode on an
        // empty list.
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    protected void showDelDialog() {
        DialogHelper.getInstance().showConfirmDialog(mContext, "未确认的订单暂时无法删除", "",
                "", "确定", 0, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(DiagnoseRecordEvent.DiagnoseRecordRefreshEvent event) {
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(DiagnoseRecordEvent.DiagnoseRecordDelAllEvent event) {
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(DiagnoseRecordEvent.DiagnoseRecordDelMoreEvent event) {
        if (event == null || event.IDs == null || event.IDs.size() == 0) return;
        if (mAdapter.getItemCount() == 0) return;
        // Walks backwards so that a removal does not shift rows not yet visited: with 3 rows and
        // IDs matching rows 0 and 2, i=2 is removed, i=1 is kept, then i=0 is removed.
        for (int i = mAdapter.getItemCount() - 1; i >= 0; i--) {
            ChatPackageOrderRes model = mAdapter.getItem(i);
            if (event.IDs.contains(model.getID())) mAdapter.remove(model);
        }
        if (mAdapter.getItemCount() == 0) {
            // After the last row goes, null is passed to loadDataList, as on the request error
            // path.
            loadDataList(null);
        }
    }

    public abstract void showInfoActivity(ChatPackageOrderRes item);
}
