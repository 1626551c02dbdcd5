/*
 * Shows the same date-filtered health-record list on a RecyclerView, reusing the batch-management,
 * swipe-menu and delete flow of BaseRecyclerViewManageFragment. This class supplies the layout,
 * the row adapter, the list request, the delete and clear-all server calls and the date-filter
 * pickers. Subclasses bind each row and open the detail screen. Deletes remove entries from the
 * shared mDatas list that backs the adapter, then ask the base to refresh the views. EventBus
 * refresh events reload the first page.
 */
package com.brabelor.library.ui.patient;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.UserHealthyReq;
import com.brabelor.library.model.common.IDsReq;
import com.brabelor.library.model.enums.UserHealthType;
import com.brabelor.library.model.eventbus.MedicalEvent;
import com.brabelor.library.model.eventbus.PrescriptRecordEvent;
import com.brabelor.library.model.eventbus.TrialEvent;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewManageFragment;
import com.brabelor.library.widgets.popupwindow.DatePopup;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BasePrescriptRecord2023Fragment extends BaseRecyclerViewManageFragment<UserHealthy> {
    protected LinearLayout mLayoutInfoView; // 中间筛选信息的布局
    protected TextView mLayoutTvStartTime;
    protected TextView mLayoutTvEndTime;

    protected String mBeginDate; // 搜索开始时间
    protected String mEndDate; // 搜索结束时间
    protected long mUserNumber = 0;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_base_prescipt_record2023;
    }
    @Override
    protected void initPageView(View rootView) {
        // Assigned before super.initPageView so the value is already set when the base setup runs.
        mDeleteTooltip = "已删除的药方记录无法恢复";
        super.initPageView(rootView);
        mLayoutTvClearAll.setVisibility(View.VISIBLE);
        // Ten units scaled to screen width pad the left, top and right of the list, with no bottom
        // padding.
        int padding = AutoUtils.getPercentWidthSize(10);
        mLayoutRecyclerView.setPadding(padding,padding,padding,0);
        addItemDecoration(10, R.color.transparent);
        registerEventBus();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutTvStartTime.setOnClickListener(mDoubleClickListener);
        mLayoutTvEndTime.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void initRecyclerAdapter() {
        initSwipeMenu();
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_fruitless);
        mLayoutNullDataView.setEmptyTooltip("暂无药方记录");

        // The adapter is built on mDatas, so changing mDatas changes the rows it shows. Each row's
        // checkbox is visible only in batch mode and its state is restored from the checked
        // selection because row views are reused.
        mAdapter = new BaseQuickAdapter<UserHealthy, BaseRecyclerViewActivity.YssViewHolder>(getItemViewLayoutID(), mDatas){
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder helper, UserHealthy item) {
                CheckBox checkBox = (CheckBox) helper.getView(R.id.item_checkbox);
                checkBox.setVisibility(mMoreManage ? View.VISIBLE : View.GONE);
                checkBox.setChecked(isChecked(item));
                // A click listener, so binding via setChecked does not count as a user toggle.
                checkBox.setOnClickListener(v -> {
                    setCheckedItem(item, checkBox.isChecked());
                });
                initAdapterView(helper, item);
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
        // A tap on a row opens its detail screen through the subclass.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            launchMedicalDetailActivity(mAdapter.getItem(position));
        });
    }

    @Override
    protected void requestListData() {
        // Same filter fields as the list-based fragment; a failed request passes null to
        // loadDataPager so the list still leaves its loading state.
        UserHealthyReq req = new UserHealthyReq();
        req.setPager(getDataPager());
        req.setType(UserHealthType.Person.getType());
        req.setData(null);
        req.setUserNumber(mUserNumber);
        req.setBeginDate(mBeginDate);
        req.setEndDate(mEndDate);
        ServiceFactory.getInstance().getRxPattientHttp().getListUserHealthy(req, new
                ProgressSubscriber<>(pager1 -> {
                    loadDataPager(pager1);
                }, s -> {
                    loadDataPager(null);
                },null));
    }

    @Override
    protected void deleteServer(List<UserHealthy> checkList) {
        IDsReq req = new IDsReq();
        List<Long> ids = new ArrayList<>();
        for (UserHealthy item : checkList) {
            ids.add(item.getID());
        }
        req.setIDs(ids);
        // On success, the deleted objects are removed from mDatas by equality and the base
        // refreshes the views. When nothing remains, null is also handed to loadDataList.
        ServiceFactory.getInstance().getRxPattientHttp().delUserHealthy(req, new ProgressSubscriber<>(json -> {
            mDatas.removeAll(checkList);
            deleteAfterUpdateView();
            if (mAdapter.getItemCount() == 0) {
                loadDataList(null);
            }
        }, mContext));
    }

    @Override
    protected void deleteAllServer() {
        // Clear-all empties the local data on success, with no ID list sent.
        ServiceFactory.getInstance().getRxPattientHttp().delAllUserHealthy(new ProgressSubscriber<>(s -> {
            mDatas.clear();
            deleteAfterUpdateView();
            loadDataList(null);
        }, mContext));
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        if (view.getId() == R.id.layout_tv_start_time) {
            DatePopup datePopup = new DatePopup(mContext, false);
            // Unlike the list-based fragment, the label shows the raw picked value with no
            // placeholder, and the adapter is not cleared before the first page reloads.
            datePopup.setDateTimeListener(dateTime -> {
                mBeginDate = dateTime;
                mLayoutTvStartTime.setText(mBeginDate);
                loadFirstData();
            });
            datePopup.showPopupWindow(mLayoutInfoView);
            datePopup.setTitle("设置开始时间");
        } else if (view.getId() == R.id.layout_tv_end_time) {
            DatePopup datePopup = new DatePopup(mContext, false);
            datePopup.setDateTimeListener(dateTime -> {
                mEndDate = dateTime;
                mLayoutTvEndTime.setText(mEndDate);
                loadFirstData();
            });
            datePopup.showPopupWindow(mLayoutInfoView);
            datePopup.setTitle("设置结束时间");
        }
    }

    protected int getItemViewLayoutID() {
        return R.layout.item_patient_medical_new;
    }

    /**
     * 跳转诊疗记录详情页
     *
     * @param item
     */
    public abstract void launchMedicalDetailActivity(UserHealthy item);

    public abstract void initAdapterView(BaseRecyclerViewActivity.YssViewHolder helper, UserHealthy userHealthy);
    public int getCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    /**
     * All handlers share the name event; EventBus picks the handler by its parameter type and
     * calls it on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(PrescriptRecordEvent.PrescripeRecordRefreshEvent event) {
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(PrescriptRecordEvent.PrescriptRecordDeleteAllEvent event) {
        loadDataList(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(PrescriptRecordEvent.PrescriptRecordDeleteMoreEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(TrialEvent.TrialSendEvent event) {
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicalEvent.MedicalRefreshEvent event) {
        loadFirstData();
    }

    @Override
    protected void initView(View rootView) {
        // The base looks up its own views first; this adds the date-filter anchor and labels.
        super.initView(rootView);
        mLayoutInfoView = rootView.findViewById(R.id.layout_info_view);
        mLayoutTvStartTime = rootView.findViewById(R.id.layout_tv_start_time);
        mLayoutTvEndTime = rootView.findViewById(R.id.layout_tv_end_time);
    }

}
