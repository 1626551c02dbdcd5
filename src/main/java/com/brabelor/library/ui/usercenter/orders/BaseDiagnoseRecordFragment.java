/*
 * ListView variant of the service-record list. It pages orders from the clinics-free service by
 * order state and keyword, and has a checkbox manage mode for deleting. The selection is stored on
 * each order through setChecked. When the server reports an order it cannot delete, the list
 * reloads and shows a dialog. A delete-all event only empties the lists whose state matches.
 * Deletes post EventBus events that every registered instance handles, this one included.
 * Subclasses bind rows and open details.
 */
package com.brabelor.library.ui.usercenter.orders;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics_free.ChatPackageOrderReq;
import com.brabelor.library.model.clinics_free.ChatPackageOrderRes;
import com.brabelor.library.model.clinics_free.DeleteOrderAllReq;
import com.brabelor.library.model.clinics_free.DeleteOrderListReq;
import com.brabelor.library.model.enums.OrderState;
import com.brabelor.library.model.eventbus.DiagnoseRecordEvent;
import com.brabelor.library.ui.common.BaseListRefreshManageFragment2;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDiagnoseRecordFragment extends BaseListRefreshManageFragment2<ChatPackageOrderRes> {

    public String mOrderState;  //状态
    public String mKeyword;


    @Override
    protected void initPageView(View pageView) {
        super.initPageView(pageView);
        mOrderState = BundleHelper.getBundleString(getArguments(), "Key_Params");
        // A missing state becomes "", so the equals calls in showUnDialog and refreshEvent never
        // run on null.
        mOrderState = TextUtils.isEmpty(mOrderState) ? "" : mOrderState;
        // Here "Key_1" is read as a plain string keyword.
        mKeyword = BundleHelper.getBundleString(getArguments(), "Key_1");
        // With an empty state this reads "您暂无服务记录".
        String emptyTooltip = String.format("您暂无%s服务记录", mOrderState);
        mLayoutNullDataView.setNullViewData(emptyTooltip, R.mipmap.null_data);
        int padding = AutoUtils.getPercentWidthSize(12);

        SwipeMenuListView mListView = mLayoutListview.getRefreshableView();
        // Pads left and right only, with the scrollbar drawn over the padding.
        mListView.setPadding(padding, 0, padding, 0);
        mListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
    }


    @Override
    public void initAdapterView() {
        mAdapter = new QuickAdapter<ChatPackageOrderRes>(getContext(), R.layout.item_diagnose_record_new) {
            @Override
            protected void convert(BaseAdapterHelper baseViewHolder, ChatPackageOrderRes item) {
                CheckBox checkBox = (CheckBox) baseViewHolder.getView(R.id.item_checkbox);
                checkBox.setVisibility(mMoreManage ? View.VISIBLE : View.GONE);
                checkBox.setChecked(isChecked(item));
                // Rows are recycled; setChecked does not fire the click listener, so binding
                // leaves the model's flag unchanged.
                checkBox.setOnClickListener(v -> setCheckedItem(item, checkBox.isChecked()));
                setAdapterHelper(baseViewHolder, item);
            }
        };
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            showInfoActivity(mAdapter.getItem(position));
        });
    }

    public abstract void setAdapterHelper(BaseAdapterHelper helper, ChatPackageOrderRes item);

    @Override
    public void setItemChecked(ChatPackageOrderRes checkModel, boolean isChecked) {
        checkModel.setChecked(isChecked);
    }

    @Override
    public void setCheckCountView() {
    }

    @Override
    public void deleteServer(final List<ChatPackageOrderRes> delList) {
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

                    if (commonJson == null)
                        return;
                    // Manage mode ends when the delete covered every row the adapter currently
                    // holds.
                    if (delList.size() == mAdapter.getCount())   //如果是全选的要退出 编辑模式
                        mMoreManage = false;
                    // Deleted items leave the checked list even when the server refuses them.
                    mCheckedList.removeAll(delList);
                    // A refusal clears the rows, resets the delete view, reloads from the first
                    // page and explains with a dialog, and no event is posted.
                    if (commonJson.getData().isCanNotDelete()) {
                        mAdapter.clear();
                        setDeleteView();
                        loadFirstData();
                        showDelDialog();
                        return;
                    }
                    // This fragment's own DelMore handler removes the rows, and the list is then
                    // redrawn.
                    EventBus.getDefault().post(new DiagnoseRecordEvent.DiagnoseRecordDelMoreEvent(ids));
                    setDeleteView();
                    mAdapter.notifyDataSetChanged();
                    toast(commonJson.getMessage());
                }, mContext, mDialog));
    }

    @Override
    public void deleteAllServer() {
        if (!showUnDialog())
            return;
        DeleteOrderAllReq orderReq = new DeleteOrderAllReq();
        orderReq.setOrderState(mOrderState);
        ServiceFactory.getInstance().getRxClinicsFreeHttp()
                .delAllClinicsChatOrder(orderReq, new ProgressSubscriber<>(commonJson -> {
                    if (commonJson == null)
                        return;
                    // Deletion was refused, so only the dialog is shown and lists stay as they
                    // are.
                    if (commonJson.getData().isCanNotDelete()) {
                        showDelDialog();
                        return;
                    }
                    // Posted only after the server confirms the clear, so same-state lists empty.
                    EventBus.getDefault().post(new DiagnoseRecordEvent.DiagnoseRecordDelAllEvent(mOrderState));
                    toast(commonJson.getMessage());
                }, mContext));
    }

    @Override
    public void requestListData() {
        ChatPackageOrderReq orderReq = new ChatPackageOrderReq();
        orderReq.setPager(getDataPager());
        orderReq.setOrderState(mOrderState);
        orderReq.setKeyword(mKeyword);
        // Errors go to the base class's error listener.
        ServiceFactory.getInstance().getRxClinicsFreeHttp()
                .getOrderList(orderReq, new ProgressSubscriber<>(list -> loadDataList(list), getErrorListener(), null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListEvent(DiagnoseRecordEvent.DiagnoseRecordRefreshEvent event) {
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(DiagnoseRecordEvent.DiagnoseRecordDelAllEvent event) {
        if (event == null) return;
        // Only a list whose state matches is emptied, by passing null to loadDataList rather than
        // requesting again; for example, an event for "" leaves lists with another state
        // untouched.
        if (mOrderState.equals(event.mOrderState)) {
            loadDataList(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(DiagnoseRecordEvent.DiagnoseRecordDelMoreEvent event) {
        if (event == null || event.IDs == null || event.IDs.size() == 0) return;
        if (mAdapter.getCount() == 0) return;
        // Walks backwards so that removals do not shift rows not yet visited.
        for (int i = mAdapter.getCount() - 1; i >= 0; i--) {
            ChatPackageOrderRes model = mAdapter.getItem(i);
            if (event.IDs.contains(model.getID())) mAdapter.remove(model);
        }
        // After the last row goes, null is passed to loadDataList.
        if (mAdapter.getCount() == 0) {
            loadDataList(null);
        }
    }

    protected boolean showUnDialog() {
        // Compares against the state string of OrderState.WaitDo.
        if (!mOrderState.equals(OrderState.WaitDo.getState())) //待完成
            return true;
        showDelDialog();
        return false;
    }

    public int getCount() {
        // Gives 0 before the adapter exists.
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private void showDelDialog() {
        DialogHelper.getInstance().showConfirmDialog(mContext, "未确认的订单暂时无法删除", "",
                "", "确定", 0, null);
    }

    @Override
    public int getDivierHeight() {
        return 12;
    }


    public abstract void showInfoActivity(ChatPackageOrderRes item);
}
