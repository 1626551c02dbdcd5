/*
 * Shows the current user's own patent-medicine templates as a paged list and lets the doctor push
 * a template's medicines into the comment selection pool. requestListData builds the query from
 * the drug store and user number held by the MedicineDataHelper singleton, and the results are
 * paged into mDatas through loadDataPager. Tapping a row, the header add entry or the empty-state
 * button opens the template detail screen, while a row's add icon copies all its medicines into
 * the pool, asking first when some are already there. Event-bus subscriptions, registered on first
 * visibility, remove deleted templates and reload after a save or a drug-store switch.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.patent;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.AddMedicineEvent;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.template.MedicineTemplateInfo;
import com.brabelor.library.model.clinics.template.MedicineTemplateReq;
import com.brabelor.library.model.eventbus.ChangeDrugStoreEvent;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.eventbus.MedicineTempleteEvent;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewFragment;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description :  成药 模板列表
 */
public class PatentTemplateFragment extends BaseRecyclerViewFragment<MedicineTemplateInfo> {

    /**
     * Cleared together with the reload whenever the drug store changes.
     */
    private List<Long> mCheckIds = new ArrayList<>();

    private LinearLayout mLayoutAddTemplate;
    private LinearLayout mLayoutSystemTemplate;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_patent_template;
    }

    @Override
    protected void initPageView(View v) {
        super.initPageView(v);
        // initView binds the two header entries here, before initPageViewListener attaches
        // listeners to them.
        initView(v);

        mLayoutRecyclerView.setBackgroundResource(R.color.color_bg_thin_gray);
        setShowNoMoreData(true);
        initRecyclerView();
        // Side padding of 12 in AutoUtils width-scaled units, so the inset follows screen width
        // rather than a fixed pixel value.
        int pad = AutoUtils.getPercentWidthSize(12);
        mLayoutRecyclerView.setPadding(pad, 0, pad, 0);
    }

    @Override
    protected void initNullDataView() {
        mLayoutNullDataView.setViewBackgroundColor(getResources().getColor(R.color.color_bg_thin_gray));
        mLayoutNullDataView.setEmptyTooltip("暂无模板");
        mLayoutNullDataView.setImageIcon(R.mipmap.null_dor_templet);
        // Passes null as the template, the same path the header add-template entry takes.
        mLayoutNullDataView.setButton("添加模板", v -> addTemplate(null));
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
        addItemDecoration(0, R.color.color_bg_thin_gray);
    }

    @Override
    protected void initRecyclerAdapter() {
        mAdapter = new BaseQuickAdapter<MedicineTemplateInfo, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_medicine_templete_new, mDatas) {
            @Override
            protected void convert(final BaseRecyclerViewActivity.YssViewHolder helper, final MedicineTemplateInfo item) {
                helper.setText(R.id.item_tv_title, item.getName());
                // A template whose medicine list is null counts as 0 medicines instead of failing;
                // a list of 3 shows the text for 3.
                helper.setText(R.id.item_tv_count, String.format(Locale.CHINA, "共%d种药品", (item.getMedicineList() == null ? 0 : item.getMedicineList().size())));
                // The add icon passes itself as the start view, so the animation event posted in
                // addToMemory starts from this row's icon.
                helper.getView(R.id.item_img_add).setOnClickListener(v -> addToComment(item, helper.getView(R.id.item_img_add)));
            }
        };

        mLayoutRecyclerView.setAdapter(mAdapter);
        // A row tap opens the detail screen for that template; only the add icon fills the pool.
        mAdapter.setOnItemClickListener((quickAdapter, view, position) -> addTemplate(mAdapter.getItem(position)));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Both header entries use the base class's double-click listener; their IDs are matched in
        // setOnDoubleClickListener.
        mLayoutAddTemplate.setOnClickListener(mDoubleClickListener);
        mLayoutSystemTemplate.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void onPageFirstVisible() {
        // Registration happens before the base first-visible handling, and only here, so delete,
        // save and drug-store events are received from this point on.
        registerEventBus();
        super.onPageFirstVisible();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_add_template) {
            // 添加模板
            addTemplate(null);
        } else if (id == R.id.layout_system_template) {
            // Opens the system template list instead of the user's own templates.
            launchActivity(PatentSystemTemplateListActivity.class);
        }
    }

    /**
     * 获取数据
     */
    @Override
    public void requestListData() {
        MedicineTemplateReq req = new MedicineTemplateReq();

        req.setPager(getDataPager());
        // Store and user come from the shared MedicineDataHelper state, so after a drug-store
        // switch the next request uses the new store.
        req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        req.setKeyWord("");
        req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        // Asking for medicines fills getMedicineList on each template, which both the row count
        // and the add icon read.
        req.setLoadMedicine(true);

        // Both outcomes go through loadDataPager; a failure passes null in place of a page.
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineTemplate(req,
                new ProgressSubscriber<>(this::loadDataPager, s -> loadDataPager(null), null));
    }

    /**
     * 检查模板药品，放入待选池
     */
    private void addToComment(MedicineTemplateInfo item, View view) {
        // A missing template, or one with a null or empty medicine list, adds nothing: no dialog,
        // no pool change and no events.
        if (item == null || item.getMedicineList() == null) {
            return;
        }

        if (item.getMedicineList().size() == 0) {
            return;
        }

        hasMemoryData(item, view);
    }

    /**
     * 存在数据时弹出选择框
     */
    private void hasMemoryData(final MedicineTemplateInfo item, final View startView) {
        List<MedicineData> medicineDatas = item.getMedicineList();
        List<Long> medicineIDs = new ArrayList<>();
        for(MedicineData data : medicineDatas) {
            // Only IDs are checked against the pool; dosage fields play no part in the check.
            medicineIDs.add(data.getID());
        }

        // When the comment pool already reports these IDs, adding would overwrite their usage and
        // dosage, so the user must confirm; cancel leaves the pool untouched.
        if (MedicineDataHelper.getInstance().containMedicineDatas(MedicineDataHelper.MedicineSaveType.Medicine_Comment, medicineIDs)) {
            final ConfirmDialog confirmDialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
                @Override
                public void onCancelClick() {
                }

                @Override
                public void onOKClick() {
                    addToMemory(item, startView);
                }
            });
            confirmDialog.show();
            // The title warns that current usage and dosage will be overwritten and asks whether
            // to continue; the message line is emptied and the buttons read no and yes.
            confirmDialog.setTitle("添加药品成功，将覆盖当前药品的用法用量，是否继续？");
            confirmDialog.setMsg("");
            confirmDialog.setCancelText("否");
            confirmDialog.setOKText("是");
            confirmDialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
        } else {
            addToMemory(item, startView);
        }
    }

    /**
     * 加入待选池
     */
    private void addToMemory(MedicineTemplateInfo item, View view) {
        for (MedicineData medicine : item.getMedicineList()) {
            // Each medicine goes into the Medicine_Comment pool one at a time.
            MedicineDataHelper.getInstance().addMedicineData(MedicineDataHelper.MedicineSaveType.Medicine_Comment, medicine);
        }

        // Events are posted only after the whole list is in the pool; the second carries the add
        // icon as the animation's start view.
        EventBus.getDefault().post(new AddMedicineEvent());
        EventBus.getDefault().post(new MedicineEvent.AddMedicineAnimEvent(view));
    }

    /**
     * 进入模板详情界面
     */
    private void addTemplate(MedicineTemplateInfo item) {
        // Called with null from the add-template entries and with the tapped template from a row.
        PatentTemplateDetailActivity.showActivity(mContext, item);
    }

    /**
     * 删除成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.TempleteDeleteEvent event) {
        // Linear scan for the deleted ID; only the first match is removed, then the empty view is
        // refreshed in case the list is now empty.
        for (int i = 0; i < mDatas.size(); i++) {
            MedicineTemplateInfo tmpData = mDatas.get(i);

            if (tmpData.getID() == event.mTemplateID) {
                mAdapter.removeAt(i);
                setNullDataViewVisible();
                break;
            }
        }
    }

    /**
     * 保存成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.TempleteSaveEvent event) {
        // A saved template may be new or changed, so the list is reloaded from the first page
        // rather than patched in place.
        loadFirstData();
    }

    /**
     * 药房切换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeDrugStoreEvent(ChangeDrugStoreEvent event) {
        mCheckIds.clear();
        // Templates depend on the drug store sent in requestListData, so the list is fetched again
        // from the first page.
        loadFirstData();
    }

    private void initView(View v) {
        mLayoutAddTemplate = (LinearLayout) v.findViewById(R.id.layout_add_template);
        mLayoutSystemTemplate = (LinearLayout) v.findViewById(R.id.layout_system_template);
    }
}
