/*
 * Shows a patient's health records in a pull-to-refresh list that can be filtered by a start and
 * end date and cleared in bulk. Subclasses supply the per-row binding and the detail screen, while
 * this class owns the batch-management state: a select-all checkbox, a per-row checkbox, the list
 * of checked records, a selection-count label and delete and clear-all actions sent to the patient
 * HTTP service. The adapter is only built when the page first becomes visible. EventBus is
 * registered in process and unregistered in onDestroy, and its refresh and clear events reload the
 * list.
 */
package com.brabelor.library.ui.patient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.UserHealthyReq;
import com.brabelor.library.model.common.IDsReq;
import com.brabelor.library.model.enums.UserHealthType;
import com.brabelor.library.model.eventbus.MedicalEvent;
import com.brabelor.library.model.eventbus.PrescriptRecordEvent;
import com.brabelor.library.model.eventbus.TrialEvent;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.ui.common.BaseListRefreshFragment;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.popupwindow.DatePopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BasePresciptRecordFragment extends BaseListRefreshFragment<UserHealthy, ListView> {
    /**
     * Anchor view that both date pickers pop up against.
     */
    protected LinearLayout mLayoutInfoView; // 中间筛选信息的布局
    /**
     * Select-all checkbox in the fragment layout; it shares the R.id.item_checkbox id with the
     * per-row checkbox, and initView looks it up from the root view.
     */
    protected CheckBox mItemCheckbox;
    protected TextView mLayoutTvAll;
    protected TextView mLayoutTvChoiceTooltip; // 选择数量提示文示
    protected TextView mLayoutTvClearAll; // 全部清空
    protected TextView mLayoutBtnDelete; // 删除按钮
    protected TextView mLayoutTvStartTime;
    protected TextView mLayoutTvEndTime;
    protected PullToRefreshListView mLayoutListview;
    protected NormalNullDataView mLayoutNullDataView;
    protected RelativeLayout mLayoutDelete;

    /**
     * 是否开启批量管理的标识
     */
    public boolean mMoreManage = false;
    protected String mBeginDate; // 搜索开始时间
    protected String mEndDate; // 搜索结束时间
    /**
     * Checked records; entries are matched by ID in isChecked and setCheckedItem, so row views
     * rebuilt from new objects still show as checked.
     */
    protected List<UserHealthy> mCheckedList = new ArrayList<>(); // 记录选中的项目
    /**
     * Sent as the user number filter in requestListData; it stays 0 unless a subclass assigns it.
     */
    protected long mUserNumber = 0;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_base_prescipt_record;
    }

    @Override
    protected void initPageView(View rootView) {
        super.initPageView(rootView);
        initView(rootView);
        mLayoutTvChoiceTooltip.setText("未选择");
        hideMoreManageView(); // 默认隐藏批量管理项
        // Date labels go through the shared double-click-guarded listener and are handled in
        // setOnDoubleClickListener.
        mLayoutTvStartTime.setOnClickListener(mDoubleClickListener);
        mLayoutTvEndTime.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Select-all marks every loaded row, then replaces mCheckedList with either the whole
        // adapter data or nothing. Clearing first keeps the list from holding duplicates when
        // select-all is toggled on twice. With no rows loaded the toggle does nothing.
        mItemCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mAdapter.getCount() == 0) {
                return;
            }
            for (int i = 0; i < mAdapter.getCount(); i++) {
                setItemChecked(mAdapter.getItem(i), isChecked);
            }
            mCheckedList.clear();
            if (isChecked) {
                mCheckedList.addAll(mAdapter.getData());
            }
            // Redraws rows so each checkbox reflects the new state, then refreshes the "已选择N条"
            // label.
            mAdapter.notifyDataSetChanged();
            setDeleteView();
        });
        mLayoutTvClearAll.setOnClickListener(mDoubleClickListener);
        mLayoutBtnDelete.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when process runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // The adapter is created lazily, so mAdapter is null until this runs; getCount guards
        // against that.
        initAdapter();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        // Divider height comes from getDivierHeight (12 unless overridden); Mode.BOTH enables
        // pull-down refresh and pull-up load.
        initListView(getDivierHeight(), R.color.transparent, 20, PullToRefreshBase.Mode.BOTH);
        initAdapterView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected int getItemViewLayoutID() {
        return R.layout.item_patient_medical_new;
    }

    public abstract void initAdapterView(BaseAdapterHelper helper, UserHealthy userHealthy);


    /**
     * 设置适配器内容
     */
    public void initAdapterView() {
        setPullListViewMode(PullToRefreshBase.Mode.BOTH);
        // Each row's checkbox is shown only in batch mode and its state comes from mCheckedList,
        // not from the view, because list rows are recycled.
        mAdapter = new QuickAdapter<UserHealthy>(mContext, getItemViewLayoutID()) {
            @Override
            protected void convert(BaseAdapterHelper helper, UserHealthy item) {
                CheckBox checkBox = (CheckBox) helper.getView(R.id.item_checkbox);
                checkBox.setVisibility(mMoreManage ? View.VISIBLE : View.GONE);
                checkBox.setChecked(isChecked(item));
                // A click listener, not a checked-change listener, so the setChecked call above
                // does not fire it while a row is bound.
                checkBox.setOnClickListener(v -> {
                    setCheckedItem(item, checkBox.isChecked());
                });
                initAdapterView(helper, item);
            }
        };

        setListViewAdapter(mAdapter, itemClickListener);
    }

    /**
     * Checking appends the item. Unchecking removes every entry with the same ID, walking
     * backwards so that a removal does not shift an unvisited index: with [A,B,A], it removes
     * index 2 and then index 0.
     */
    protected void setCheckedItem(UserHealthy item, boolean isChecked) {
        setItemChecked(item, isChecked);
        if (isChecked) {
            mCheckedList.add(item);
        } else {
            for (int i = mCheckedList.size() - 1; i >= 0; i--) {
                if (mCheckedList.get(i).getID() == item.getID()) {
                    mCheckedList.remove(i);
                }
            }
        }
        setDeleteView();
    }


    /**
     * 列表项的点击事件
     */
    protected AdapterView.OnItemClickListener itemClickListener = (parent, view, position, id) -> {
        launchMedicalDetailActivity(mAdapter.getItem(position));
    };

    /**
     * Linear scan comparing IDs, so cost grows with the selection size for every bound row.
     */
    protected boolean isChecked(UserHealthy item) {
        if (mCheckedList == null || mCheckedList.size() == 0) {
            return false;
        }
        for (UserHealthy checkItem : mCheckedList) {
            if (checkItem.getID() == item.getID()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 显示或隐藏批量管理的布局
     */
    public void changeMoreManageView() {
        // Turning batch mode on shows the delete bar and refreshes the count label. Turning it off
        // hides the bar but keeps mCheckedList, so earlier selections reappear when the mode is
        // turned on again.
        if (!mMoreManage) { // 如果没有开启批量管理，开启
            mMoreManage = true;
            mLayoutDelete.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
            setDeleteView();
            return;
        }
        hideMoreManageView();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 隐藏批量管理布局
     */
    public void hideMoreManageView() {
        mMoreManage = false;
        mLayoutDelete.setVisibility(View.GONE); // 删除布局
    }

    /**
     * 设置删除布局的按钮样式
     */
    protected void setDeleteView() {
        // With no rows left, the selection is dropped, null is handed to loadDataList and the
        // delete bar is hidden, so batch mode cannot act on an empty list.
        if (mAdapter.getCount() == 0) { // 如果没有数据的话，不能删除，也不能全部清空
            mCheckedList.clear();
            loadDataList(null);
            mLayoutDelete.setVisibility(View.GONE); // 删除布局
            return;
        }
        if (mCheckedList == null || mCheckedList.size() == 0) {
            mLayoutTvChoiceTooltip.setText("未选择");
            return;
        }
        // Three checked records give "已选择3条"; Locale.CHINA fixes the digit formatting.
        mLayoutTvChoiceTooltip.setText(String.format(Locale.CHINA, "已选择%d条", mCheckedList.size()));
    }

    public void setItemChecked(UserHealthy item, boolean isChecked) {
        item.setChecked(isChecked);
    }

    /**
     * 删除记录
     *
     * @param checkList 删除列表
     */
    public void deleteServer(List<UserHealthy> checkList) {
        // Collects the IDs of the records to delete into one request.
        IDsReq req = new IDsReq();
        List<Long> ids = new ArrayList<>();
        for (UserHealthy item : checkList) {
            ids.add(item.getID());
        }
        req.setIDs(ids);
        // On success, rows are matched against the deleted IDs rather than by object, so the
        // copies held by the adapter are removed. Emptying the list triggers loadDataList(null).
        // When called from deleteChoiceItems, checkList is mCheckedList itself, so removeAll
        // empties the selection before the label is refreshed and batch mode is left.
        ServiceFactory.getInstance().getRxPattientHttp().delUserHealthy(req, new ProgressSubscriber<>(json -> {
            List<UserHealthy> removeList = new ArrayList<>();
            for (int i = 0; i < mAdapter.getCount(); i++) {
                if (ids.contains(mAdapter.getItem(i).getID())) {
                    removeList.add(mAdapter.getItem(i));
                }
            }
            mAdapter.remove(removeList);
            if (mAdapter.getCount() == 0) {
                loadDataList(null);
            }
            mCheckedList.removeAll(checkList);
            setDeleteView();
            hideMoreManageView();
        }, mContext, mDialog));
    }

    /**
     * 清空所有
     */
    protected void deleteAll() {
        ConfirmDialog.IConfirmDialog dialog = new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                // Clear-all has no ID list; on success it leaves batch mode and hands null to
                // loadDataList.
                ServiceFactory.getInstance().getRxPattientHttp().delAllUserHealthy(new ProgressSubscriber<>(s -> {
                    hideMoreManageView();
                    loadDataList(null);
                }, mContext, mDialog));
            }

            @Override
            public void onCancelClick() {

            }
        };
        DialogHelper.getInstance().showConfirmDialog(mContext, "是否要一键清空全部记录？",
                "", "是", "否", 0, dialog);
    }

    /**
     * 删除勾选的项目
     */
    protected void deleteChoiceItems() {
        // Nothing is deleted from an empty list, and an empty selection only shows a toast, so the
        // confirm dialog appears only when there is something to delete.
        if (mAdapter.getCount() == 0) {
            return;
        }
        if (mCheckedList == null || mCheckedList.size() == 0) {
            toast("请选择要删除的记录");
            return;
        }
        ConfirmDialog.IConfirmDialog dialog = new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                // Passes the live selection list, not a copy.
                deleteServer(mCheckedList);
            }

            @Override
            public void onCancelClick() {

            }
        };
        DialogHelper.getInstance().showConfirmDialog(mContext, "是否要删除选中记录？",
                "", "是", "否", 0, dialog);

    }

    /**
     * 跳转诊疗记录详情页
     *
     * @param item
     */
    public abstract void launchMedicalDetailActivity(UserHealthy item);

    /**
     * 设置科室图标
     *
     * @param imgIcon
     * @param tvDepartmentTitle
     * @param item
     */
    public abstract void setItemDepartmentView(ImageView imgIcon, TextView tvDepartmentTitle, UserHealthy item);

    /**
     * 防止双击
     *
     * @param view
     */
    @Override
    public void setOnDoubleClickListener(View view) {
        // The base handler runs first, then the view ID picks the action; clear-all is ignored
        // when no rows are loaded.
        super.setOnDoubleClickListener(view);
        if (view.getId() == R.id.layout_tv_start_time) {
            DatePopup datePopup = new DatePopup(mContext, false);
            // A picked date replaces the filter and shows the placeholder label when empty. Rows
            // from the old range are cleared before the first page for the new range is requested.
            datePopup.setDateTimeListener(dateTime -> {
                mBeginDate = dateTime;
                mLayoutTvStartTime.setText(TextUtils.isEmpty(mBeginDate) ? "开始时间" : mBeginDate);
                mAdapter.clear();
                loadFirstData();
            });
            datePopup.showPopupWindow(mLayoutInfoView);
            datePopup.setTitle("设置开始时间");
        } else if (view.getId() == R.id.layout_tv_end_time) {
            DatePopup datePopup = new DatePopup(mContext, false);
            datePopup.setDateTimeListener(dateTime -> {
                mEndDate = dateTime;
                mLayoutTvEndTime.setText(TextUtils.isEmpty(mEndDate) ? "结束时间" : mEndDate);
                mAdapter.clear();
                loadFirstData();
            });
            datePopup.showPopupWindow(mLayoutInfoView);
            datePopup.setTitle("设置结束时间");
        } else if (view.getId() == R.id.layout_tv_clear_all) {
            if (mAdapter.getCount() == 0) {
                return;
            }
            deleteAll();
        } else if (view.getId() == R.id.layout_btn_delete) {
            deleteChoiceItems();
        }
    }

    public int getDivierHeight() {
        return 12;
    }

    @Override
    public void requestListData() {
        // The request carries the current page, the Person type, the user number and the optional
        // date range. A null response is handed on as a null list.
        UserHealthyReq req = new UserHealthyReq();
        req.setPager(getDataPager());
        req.setType(UserHealthType.Person.getType());
        req.setData(null);
        req.setUserNumber(mUserNumber);
        req.setBeginDate(mBeginDate);
        req.setEndDate(mEndDate);
        ServiceFactory.getInstance().getRxPattientHttp().getListUserHealthy(req, new ProgressSubscriber<>(commonPager -> {
            loadDataList(commonPager == null ? null : commonPager.getData());
        }, getErrorListener(), null));
    }

    public int getCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    /**
     * EventBus dispatches on the main thread, so these handlers may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListEvent(PrescriptRecordEvent.PrescripeRecordRefreshEvent event) {
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteAllEvent(PrescriptRecordEvent.PrescriptRecordDeleteAllEvent event) {
        loadDataList(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteMoreEvent(PrescriptRecordEvent.PrescriptRecordDeleteMoreEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(TrialEvent.TrialSendEvent event) {
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicalEvent.MedicalRefreshEvent event) {
        loadFirstData();
    }

    private void initView(View view) {
        mLayoutInfoView = view.findViewById(R.id.layout_info_view);
        mLayoutTvStartTime = view.findViewById(R.id.layout_tv_start_time);
        mLayoutTvEndTime = view.findViewById(R.id.layout_tv_end_time);
        mLayoutListview = view.findViewById(R.id.layout_listview);
        mLayoutDelete = view.findViewById(R.id.layout_delete);
        mItemCheckbox = view.findViewById(R.id.item_checkbox);
        mLayoutTvAll = view.findViewById(R.id.layout_tv_all);
        mLayoutTvChoiceTooltip = view.findViewById(R.id.layout_tv_choice_tooltip);
        mLayoutTvClearAll = view.findViewById(R.id.layout_tv_clear_all);
        mLayoutBtnDelete = view.findViewById(R.id.layout_btn_delete);
        mLayoutNullDataView = view.findViewById(R.id.layout_null_data_view);
    }
}
