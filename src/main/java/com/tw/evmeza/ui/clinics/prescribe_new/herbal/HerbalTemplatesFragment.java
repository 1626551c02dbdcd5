/*
 * Lists the current user's saved herbal prescription templates, fetched page by page from the
 * medicine service and scoped by the shared MedicineDataHelper state. Each row shows the
 * template's herbs as one summary line. A swipe menu deletes a template after a bottom-dialog
 * confirmation. The add icon converts the template's MedicineData entries to HerbalMedicineInfo
 * and passes them to addToMemory, which asks whether to overwrite herbs already in the list and
 * then posts a HerbalMedicineAddEvent. Herbal events tagged "TemplateFragment" feed their herb
 * lists into that same addToMemory path, and a drug-store change reloads from the first page.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.herbal;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.template.MedicineTemplateInfo;
import com.brabelor.library.model.clinics.template.MedicineTemplateReq;
import com.brabelor.library.model.clinics.template.MedicineTemplateReq2;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.eventbus.ChangeDrugStoreEvent;
import com.brabelor.library.model.eventbus.HerbalEvent;
import com.brabelor.library.model.eventbus.MedicineTempleteEvent;
import com.brabelor.library.ui.common.BaseListRefreshFragment;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalEmptyView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 中草药模板
 */
@Deprecated
public class HerbalTemplatesFragment extends BaseListRefreshFragment<MedicineTemplateInfo, SwipeMenuListView>{

    /**
     * Clicks on this row go through mDoubleClickListener to setOnDoubleClickListener, which
     * matches it by view id.
     */
    private LinearLayout mLayoutAddTemplete; // 添加模板
    private PullToRefreshSwipeListView mLayoutListview;
    private NormalEmptyView mLayoutNullDataView;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_herbal_templates;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        initView(view);

        // The empty view's button calls addTemplate(null), the same call the add-template row
        // makes.
        mLayoutNullDataView.setViewBackgroundColor(getResources().getColor(R.color.color_bg_thin_gray)); // 设置背景
        mLayoutNullDataView.setEmptyTooltip("暂无模板");
        mLayoutNullDataView.setImageIcon(R.mipmap.null_dor_templet);
        mLayoutNullDataView.setButton("添加模板", v -> addTemplate(null));

        mAdapter = new QuickAdapter<MedicineTemplateInfo>(mContext, R.layout.item_herbal_template_new) {
            @Override
            protected void convert(BaseAdapterHelper helper, final MedicineTemplateInfo item) {
                helper.setText(R.id.item_tv_title, item.getName());
                // A null medicine list counts as 0, and Locale.CHINA fixes how %d is formatted.
                helper.setText(R.id.item_tv_count, String.format(Locale.CHINA, "共%d种药材", item.getMedicineList() == null ? 0: item.getMedicineList().size()));
                // Builds entries such as "A 10g、B 5g". The dosage is cast to int, so 7.5 shows as
                // 7, and the separator goes only between entries, never after the last one.
                StringBuilder builder = new StringBuilder();
                if (item.getMedicineList() != null) {
                    for (int pos=0;pos<item.getMedicineList().size();pos++){
                        MedicineData md = item.getMedicineList().get(pos);
                        builder.append(md.getName());
                        builder.append(" ");
                        builder.append((int)md.getDosageNumber());
                        builder.append(md.getUnit());
                        if(pos != (item.getMedicineList().size() - 1))
                            builder.append("、");
                    }
                }
                helper.setText(R.id.item_tv_msg, builder.toString());
                // The add icon sends this row's whole template to addToComment.
                helper.setOnClickListener(R.id.item_img_add, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        addToComment(item);
                    }
                });
            }
        };

        setPullRefreshView(mLayoutListview,null);
        initListView(12,20);

        // A row tap passes the tapped template to addTemplate.
        setListViewAdapter(mAdapter, false, (parent, view1, position, id) -> {
            addTemplate(mAdapter.getItem(position));
        });
        ViewAdapterHelper.setSwipeListMenuCreator(mContext,getAbsListView());
        // A swipe-menu tap only opens a confirmation; the template is deleted only after the
        // dialog's confirm button calls del.
        getAbsListView().setOnMenuItemClickListener((position, menu, index) -> {
            DialogHelper.getInstance()
                    .showBottomDialog(
                            mContext,
                            "您确定要删除该模板吗？",
                            "确定删除",
                            v -> {
                                del(mAdapter.getItem(position));
                            }
                    );
            return false;
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        mLayoutAddTemplete.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // EventBus throws if the same subscriber registers twice, so the check must stay.
        // Registration happens before the first load so that later drug-store and herbal events
        // reach this fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadFirstData();
    }


    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int i = v.getId();
        if (i == R.id.layout_add_templete) {
            addTemplate(null);
        }
    }

    private void addTemplate(MedicineTemplateInfo item){
    }

    /**
     * @description: 添加到清单
     */
    private void addToComment(MedicineTemplateInfo info) {
        // Null templates, null lists and empty lists are skipped silently, with no event and no
        // toast.
        if (info != null && info.getMedicineList() != null && info.getMedicineList().size()!=0) {
            List<HerbalMedicineInfo> list = new ArrayList<>();
            for (MedicineData m : info.getMedicineList()) {
                list.add(ModelConvertHelper.medicineData2herbalMedicineInfo(m));
            }

            // The converted list follows the same overwrite-check path as herbs arriving through
            // HerbalEvent.
            addToMemory(list);
        }
    }

    private void del(final MedicineTemplateInfo info) {
        // The delete request uses the same drug store and user number as the list request.
        MedicineTemplateReq2 req = new MedicineTemplateReq2();
        req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        req.setID(info.getID());
        ServiceFactory.getInstance().getRxMedicineHttp().deleteTemplate(
                req,
                new ProgressSubscriber<>(
                        json -> {
                            // On success the item is removed locally without a reload, and the
                            // empty view appears once the last template is gone. Only a success
                            // callback is given, so on failure the adapter stays as it was.
                            mAdapter.remove(info);
                            mLayoutNullDataView.setEmptyVisible(mAdapter.getCount() == 0);
                        },
                        mContext
                )
        );
    }

    @Override
    public void requestListData() {
        // The request reads the drug store, user number and current producer ID from
        // MedicineDataHelper, so that shared state must be set before the page loads.
        MedicineTemplateReq req = new MedicineTemplateReq();
        req.setPager(getDataPager());
        req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        req.setMedicineType(1);
        req.setLoadMedicine(true);
        req.setMedicineProducerID(MedicineDataHelper.getInstance().getCurrentMedicineProducerID());
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineTemplate(
                req,
                new ProgressSubscriber<CommonPager<MedicineTemplateInfo>>(
                        (CommonPager<MedicineTemplateInfo> json) -> {
                            // A null response is treated as an empty page. mLayoutNullDataView is
                            // null-checked because this callback can arrive at any time.
                            loadDataList(json == null ? null : json.getData());
                            if(mLayoutNullDataView!=null)
                                mLayoutNullDataView.setEmptyVisible(mAdapter.getCount()==0);
                        },
                        (s) -> {
                            // The error path also passes null to loadDataList and then updates the
                            // empty view, exactly as a null response does.
                            loadDataList(null);
                            if(mLayoutNullDataView!=null)
                                mLayoutNullDataView.setEmptyVisible(mAdapter.getCount() == 0);
                        },
                        null
                )
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalSpecReplaceEvent event) {
        // Failed spec-replace results are ignored. The tag check limits handling to events
        // addressed to "TemplateFragment", so this fragment does not react to other screens'
        // requests.
        if (!event.mSuccess)
            return;
        if (event.mTag != null && event.mTag.equals("TemplateFragment")) {
            addToMemory(event.mHerbalMedicineInfos);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalChangeTypeClearEvent event) {
        // As with spec replacement, results with mSuccess false are dropped.
        if (!event.mSuccess)
            return;
        if (event.mTag != null && event.mTag.equals("TemplateFragment")) {
            addToMemory(event.mHerbalMedicineInfos);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalChangeTypeEvent event) {
        // This event type is routed on the tag alone, with no mSuccess check.
        if (event.mTag != null && event.mTag.equals("TemplateFragment")) {
            addToMemory(event.mHerbalMedicineInfos);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeDrugStoreEvent(ChangeDrugStoreEvent event) {
        // The list restarts from the first page because the request is scoped by the drug store.
        loadFirstData();
    }


    private void addToMemory(List<HerbalMedicineInfo> medicineInfos){
        // If any of these herbs are already in the list, the user chooses. "是" posts the event
        // with replace true, and "否" still posts it, but with replace false.
        if (MedicineDataHelper.getInstance().containsHerbalMedicineInfos(medicineInfos)) {
            DialogHelper.getInstance().showConfirmDialog(mContext, "添加药品成功，将覆盖清单中已存在药材的克数，是否继续？", "", "是", "否",
                    getResources().getColor(R.color.color_font_dark_gray),
                    false,
                    new ConfirmDialog.IConfirmDialog() {
                        @Override
                        public void onOKClick() {
                            backData(true,medicineInfos);
                        }

                        @Override
                        public void onCancelClick() {

                            backData(false,medicineInfos);

                        }
                    });
        } else {
            backData(false,medicineInfos);
        }
    }


    private void backData(boolean replace,List<HerbalMedicineInfo> result){
        // Every path ends here, so the toast is shown whether or not existing amounts are
        // replaced.
        EventBus.getDefault().post(new MedicineTempleteEvent.HerbalMedicineAddEvent(replace, result));
        toast("添加成功");
    }

    /**
     * This must run before the empty-view and list setup in initPageView, which use these fields.
     */
    private void initView(View v) {
        mLayoutAddTemplete = (LinearLayout) v.findViewById(R.id.layout_add_templete);
        mLayoutListview = (PullToRefreshSwipeListView) v.findViewById(R.id.layout_listview);
        mLayoutNullDataView = v.findViewById(R.id.layout_null_data_view);
    }
}
