/*
 * Lists the user's herbal prescription templates page by page, filtered by a search keyword. From
 * this list the user can add a template's herbs to the current prescription, open a template to
 * edit or create one, or browse system templates. Each list request takes its drug store, user
 * number and producer ID from the MedicineDataHelper singleton. Adding goes through addToMemory,
 * which asks whether to override dosages when herbs already exist, then posts
 * HerbalMedicineAddEvent. This activity subscribes to that event itself: it merges the herbs into
 * MedicineDataHelper, posts HerbalChoiceReturnDataEvent with the merged list and finishes. The
 * other subscribed events either reload the list or patch a single row.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.http.model.CommonJson;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.ActivityPrescribeHerbalTemplate2022Binding;
import com.tw.evmeza.ui.clinics.prescribe_new.herbal.HerbalSystemTemplateListActivity;
import com.tw.evmeza.ui.clinics.prescribe_new.herbal.HerbalTemplateDetailActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.template.MedicineTemplateInfo;
import com.brabelor.library.model.clinics.template.MedicineTemplateReq;
import com.brabelor.library.model.clinics.template.MedicineTemplateReq2;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.eventbus.ChangeDrugStoreEvent;
import com.brabelor.library.model.eventbus.HerbalEvent;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.eventbus.MedicineTempleteEvent;
import com.brabelor.library.ui.common.BaseBindingRecyclerViewActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;
import com.brabelor.library.widgets.NormalEmptyView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrescribeHerbalTemplate2022Activity extends BaseBindingRecyclerViewActivity<MedicineTemplateInfo, ActivityPrescribeHerbalTemplate2022Binding> {

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_prescribe_herbal_template2022;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        getBinding().layoutSearchView.setImageSearchTip(R.mipmap.general_search_magnifier);
        getBinding().layoutSearchView.setEditTextBackgroundRes(R.drawable.corner_inspection_bg_gray_30);
        getBinding().layoutSearchView.hideSearchLine();
        getBinding().layoutSearchView.setCheckSearchNull(false);
        // The keyword is stored before the reload because requestListData reads mSearchContent; an
        // empty keyword is sent as it is.
        getBinding().layoutSearchView.setISearchListener(content -> {
            mSearchContent = content;
            loadFirstData();
        });

        mLayoutRecyclerView.setBackgroundResource(R.color.color_bg_thin_gray);
        setShowNoMoreData(true);
        initRecyclerView(true, true);
        // The 12-unit side padding is scaled to the screen width by AutoUtils, and there is no
        // vertical padding.
        int padding = AutoUtils.getPercentWidthSize(12);
        mLayoutRecyclerView.setPadding(padding, 0, padding, 0);
        // Registration is what lets the @Subscribe methods below receive events, including the add
        // event this activity posts itself.
        registerEventBus();
    }

    @Override
    protected void initRefreshRecyclerView() {
        // Points the base class's refresh, list and empty-view fields at the views of the
        // data-binding layout.
        mRefreshLayout = getBinding().layoutIncludeRefresh.refreshLayout;
        mLayoutRecyclerView = getBinding().layoutIncludeRefresh.recyclerView;
        mLayoutNullDataView = getBinding().layoutNullDataView;
    }

    @Override
    protected void setRecyclerLayoutManager() {
        setLinearLayoutManager();
        addItemDecoration(0, R.color.color_bg_thin_gray);
    }

    @Override
    protected void initRecyclerAdapter() {
        // Sets up the empty view; its button opens the template detail screen with null, which is
        // the same path as creating a new template.
        mLayoutNullDataView = (NormalEmptyView) findViewById(R.id.layout_null_data_view);
        mLayoutNullDataView.setImageNullIcon(R.mipmap.general_default_fruitless);
        mLayoutNullDataView.setButton2("+新建模板", view -> addTemplate(null));

        mAdapter = new BaseQuickAdapter<MedicineTemplateInfo, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_herbal_template_new, mDatas) {
            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder helper, MedicineTemplateInfo item) {
                helper.setText(R.id.item_tv_title, item.getName());
                StringBuilder stringBuilder = new StringBuilder();
                // The header counts the herbs, and a null list counts as 0. For herbs A at 10 g
                // and B at 6.5 g, the row reads "共2种药材：A 10g、B 6g" because each dosage is cast to
                // int.
                stringBuilder.append(String.format(Locale.CHINA, "共%d种药材：", item.getMedicineList() == null ? 0 : item.getMedicineList().size()));
                if (null != item.getMedicineList()) {
                    for (int i = 0; i < item.getMedicineList().size(); i++) {
                        MedicineData data = item.getMedicineList().get(i);
                        stringBuilder.append(data.getName());
                        stringBuilder.append(" ");
                        stringBuilder.append((int) data.getDosageNumber());
                        stringBuilder.append(data.getUnit());
                        // The separator goes between entries only, so the last herb has no
                        // trailing mark.
                        if (i != item.getMedicineList().size() - 1) {
                            stringBuilder.append("、");
                        }
                    }
                }
                helper.setText(R.id.item_tv_msg, stringBuilder.toString());
                // The add icon opens this template in the detail screen, while a tap on the row
                // itself adds its herbs straight to the prescription.
                helper.findView(R.id.item_img_add).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        addTemplate(item);
                    }
                });
            }
        };
        mLayoutRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            addToComment(mAdapter.getItem(position));//直接添加到处方
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutAddTemplate.setOnClickListener(mDoubleClickListener);
        getBinding().layoutSystemTemplate.setOnClickListener(mDoubleClickListener);

    }

    private String mSearchContent;

    /**
     * Sends back the full merged herb list held by MedicineDataHelper, not just the herbs of the
     * chosen template. When the helper has no package, the list is empty; the activity finishes
     * either way.
     */
    private void returnEvent() {
        List<HerbalMedicineInfo> infos = new ArrayList<>();
        if (MedicineDataHelper.getInstance().mHerbalMedicinePackageInfo != null)
            infos = MedicineDataHelper.getInstance().mHerbalMedicinePackageInfo.getHerbalMedicineInfo();
        EventBus.getDefault().post(new MedicineEvent.HerbalChoiceReturnDataEvent(infos));
        finishActivity();
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        // addTemplate(null) opens the detail screen with no template, the same path the empty
        // view's button takes.
        if (id == R.id.layout_add_template) {
            addTemplate(null);

        } else if (id == R.id.layout_system_template) {
            launchActivity(HerbalSystemTemplateListActivity.class);
        }
    }

    private void addToComment(MedicineTemplateInfo info) {
        // Null templates, templates with a null list and templates with an empty list are ignored,
        // so nothing is added or shown.
        if (null == info || null == info.getMedicineList() || info.getMedicineList().size() == 0)
            return;
        List<HerbalMedicineInfo> infos = new ArrayList<>();
        for (MedicineData data : info.getMedicineList()) {
            infos.add(ModelConvertHelper.medicineData2herbalMedicineInfo(data));
        }
        addToMemory(infos);
    }

    /**
     * A null templateInfo means a new template; otherwise the given template is opened.
     */
    private void addTemplate(MedicineTemplateInfo templateInfo) {
        HerbalTemplateDetailActivity.showActivity(mContext, templateInfo);
    }


    @Override
    protected void requestListData() {
        // Builds a paged request from the base pager and the helper's shared state, with medicine
        // type 1 and loadMedicine set so each template comes with its herbs. Success and failure
        // both update the pager and then the empty hint, so the hint appears even after a failed
        // load.
        MedicineTemplateReq req = new MedicineTemplateReq();
        req.setPager(getDataPager());
        req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        req.setMedicineType(1);
        req.setLoadMedicine(true);
        req.setMedicineProducerID(MedicineDataHelper.getInstance().getCurrentMedicineProducerID());
        req.setKeyWord(mSearchContent);
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineTemplate(req, new ProgressSubscriber<CommonPager<MedicineTemplateInfo>>(commonPager -> {
            loadDataPager(commonPager);
            setNullDataViewShow();
        }, s -> {
            // Passing null lets the base class handle a failed page load the same way on every
            // path.
            loadDataPager(null);
            setNullDataViewShow();
        }, mContext));
    }

    /**
     * The hint only changes when the list is empty. With no keyword it says no templates exist;
     * with a keyword it says none matched.
     */
    private void setNullDataViewShow() {
        if (mAdapter.getData().size() > 0) {
            return;
        }
        String nullHint = TextUtils.isEmpty(mSearchContent) ? "您还没有添加处方模板" : "没有找到对应模板";
        mLayoutNullDataView.setEmptyTooltip(nullHint);
    }


    /**
     * Deletes a template on the server. On success the item is removed from the adapter and the
     * empty view is shown once the last row is gone.
     */
    private void del(MedicineTemplateInfo info) {
        MedicineTemplateReq2 req2 = new MedicineTemplateReq2();
        req2.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        req2.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        req2.setID(info.getID());

        ServiceFactory.getInstance().getRxMedicineHttp().deleteTemplate(req2, new ProgressSubscriber<CommonJson<String>>(commonJson -> {
            mAdapter.remove(info);
            mLayoutNullDataView.setEmptyVisible(mAdapter.getData().size() == 0);
        }, mContext));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.HerbalMedicineAddEvent event) {
        //添加到处方
        hasUpdate = true;
        // Merges the herbs into the shared package, replacing existing dosages when mOverride is
        // true, then returnEvent posts the result and closes the screen.
        MedicineDataHelper.getInstance().appendHerbalMedicines(event.mData, event.mOverride);
        returnEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.HerbalTemplateAddEvent event) {
        //新建模板
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.HerbalTemplateSaveEvent event) {
        // Finds the row by template ID and updates its name and herbs in place, redrawing only
        // that row. If no row matches, nothing changes.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            MedicineTemplateInfo info = mAdapter.getItem(i);
            if (info.getID() == event.mTemplateInfo.getID()) {
                info.setName(event.mTemplateInfo.getName());
                info.setMedicineList(event.mTemplateInfo.getMedicineList());
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.HerbalTempleteDelEvent event) {
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.HerbalCompanyChangeEvent event){
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalSpecReplaceEvent event){
        // Only a successful replacement that is tagged "TemplateFragment" is added; events with
        // any other tag are meant for other screens.
        if (!event.mSuccess) return;
        if (null != event.mTag && event.mTag.equals("TemplateFragment")) {
            addToMemory(event.mHerbalMedicineInfos);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalChangeTypeClearEvent event){
        // The same filter applies here: the event must be successful and tagged
        // "TemplateFragment".
        if (!event.mSuccess) return;
        if (null != event.mTag && event.mTag.equals("TemplateFragment")) {
            addToMemory(event.mHerbalMedicineInfos);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalChangeTypeEvent event) {
        // Unlike the two handlers above, this event has no success flag to check, so only the tag
        // filters it.
        if (null != event.mTag && event.mTag.equals("TemplateFragment")) {
            addToMemory(event.mHerbalMedicineInfos);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeDrugStoreEvent(ChangeDrugStoreEvent event) {
        loadFirstData();
    }

    private void addToMemory(List<HerbalMedicineInfo> herbalMedicineInfos) {
        // If any herb is already in the shared package, the user is asked whether to override. "是"
        // adds with override, "否" still adds but without override; with no overlap the herbs are
        // added without override and no dialog is shown.
        if (MedicineDataHelper.getInstance().containsHerbalMedicineInfos(herbalMedicineInfos)) {
            DialogHelper.getInstance().showConfirmDialog(mContext, "添加药品成功，将覆盖清单中已存在药材的克数，是否继续？", "", "是", "否",
                    getResources().getColor(R.color.color_font_dark_gray), false, new ConfirmDialog.IConfirmDialog() {
                        @Override
                        public void onCancelClick() {
                            backData(false, herbalMedicineInfos);
                        }

                        @Override
                        public void onOKClick() {
                            backData(true, herbalMedicineInfos);
                        }
                    });
        } else {
            backData(false, herbalMedicineInfos);
        }
    }

    /**
     * Posts the add event that this activity's own subscriber handles, so the actual merge and
     * finish happen in event(HerbalMedicineAddEvent).
     */
    private void backData(boolean override, List<HerbalMedicineInfo> herbalMedicineInfos) {
        EventBus.getDefault().post(new MedicineTempleteEvent.HerbalMedicineAddEvent(override, herbalMedicineInfos));
        toast("添加成功");
    }
}
