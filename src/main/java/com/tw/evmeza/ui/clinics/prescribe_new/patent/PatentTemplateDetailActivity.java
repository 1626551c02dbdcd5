/*
 * Lets the user create or edit a template of patent medicines, made of a name, a source, notes and
 * a medicine list, and then save it to the server or copy it into the current prescription. A
 * template parcelled into the intent means edit mode, and a null template means new mode. The list
 * changes through EventBus events sent back by the medicine choice and usage screens.
 * MedicineDataHelper's singleton holds medicines per save type: Medicine_Template for this page's
 * picking session, which is cleared in onDestroy, and Medicine_Comment for the prescription. Any
 * edit goes through setDataUpdate, which sets hasUpdate and shows the save buttons; a successful
 * save clears hasUpdate again.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.patent;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.screen.ScreenUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.ActivityPatentTemplateDetailBinding;
import com.tw.evmeza.ui.clinics.medicine.MedicineChoiceActivity;
import com.tw.evmeza.ui.clinics.medicine.MedicineUsageActivity;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.AddMedicineEvent;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineListParams;
import com.brabelor.library.model.clinics.template.MedicineTemplateInfo;
import com.brabelor.library.model.clinics.template.MedicineTemplateMedicineInfo;
import com.brabelor.library.model.clinics.template.MedicineTemplateReq2;
import com.brabelor.library.model.clinics.template.SetMedicineTemplateReq;
import com.brabelor.library.model.enums.MedicineUseType;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.eventbus.MedicineTempleteEvent;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.patient.medicine.BaseMedicineUsageActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatentTemplateDetailActivity extends BaseBindingActivity<ActivityPatentTemplateDetailBinding> {

    /**
     * Null when the page was opened to create a template. It is read once in initPageView and
     * decides the title, which views show, whether delete is offered and the ID sent on save.
     */
    private MedicineTemplateInfo mTemplateInfo;

    /**
     * Built over mDatas, so the event handlers change mDatas directly and then notify the adapter.
     * mAdapter.getData() is read as the same list.
     */
    private BaseQuickAdapter<MedicineData, BaseRecyclerViewActivity.YssViewHolder> mAdapter;

    private List<MedicineData> mDatas = new ArrayList<>();

    /**
     * Opens the page for a result with request code 1, placing the template under "Key_Params"
     * inside the bundle "Key_Bundle". Passing null opens the page in new mode.
     */
    public static void showActivity(Activity mContext, MedicineTemplateInfo info) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Params", info);
        AGActivity.showActivityForResult(mContext, PatentTemplateDetailActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_patent_template_detail;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Must be read before initViewParams, which branches on whether it is null.
        mTemplateInfo = BundleHelper.getBundleParcelable(getIntent(), "Key_Params", getClass());
        initViewParams();
        setBackFinish(false);
        ViewAdapterHelper.disableAutoScrollToBottom(getBinding().layoutScrollView);

        initSwipeRecyclerViewMenu();
        initAdapter();

        // Needed so the two @Subscribe handlers at the end receive the list changes from the other
        // screens.
        registerEventBus();
    }

    /**
     * In new mode the medicine section stays hidden and a first-add tip shows. In edit mode the
     * list shows with a single bottom button, "添加至处方", which adds to the prescription without
     * saving. The save button stays hidden until setDataUpdate reveals it.
     */
    private void initViewParams() {
        getBinding().layoutTvTitleTip.setText(Html.fromHtml("<font color='#ff3333'>*</font>模板名称"));
        if (mTemplateInfo == null) {
            mNormalTitleView.setTitleName("新增模板");
            getBinding().layoutFirstAddTip.setVisibility(View.VISIBLE);
            getBinding().layoutTvLine.setVisibility(View.GONE);
            getBinding().layoutTvMedicineTip.setVisibility(View.GONE);
            getBinding().layoutRecyclerView.setVisibility(View.GONE);
            getBinding().layoutTvAddDrug.setText("添加成药");
        } else {
            mNormalTitleView.setTitleName("模板详情");
            getBinding().layoutFirstAddTip.setVisibility(View.GONE);
            getBinding().layoutTvLine.setVisibility(View.VISIBLE);
            getBinding().layoutTvMedicineTip.setVisibility(View.VISIBLE);
            getBinding().layoutRecyclerView.setVisibility(View.VISIBLE);
            getBinding().layoutBottomView.setVisibility(View.VISIBLE);
            getBinding().layoutTvSave.setVisibility(View.GONE);
            getBinding().layoutBlankView.setVisibility(View.GONE);
            getBinding().layoutTvSaveAdd.setText("添加至处方");
            getBinding().layoutTvSaveAdd.setVisibility(View.VISIBLE);
            getBinding().layoutTvAddDrug.setText("添加/编辑成药");
        }
    }

    private void initSwipeRecyclerViewMenu() {
        ViewAdapterHelper.setSwipeRecyclerViewMenuCreator(mContext, getBinding().layoutRecyclerView);
        // A swipe menu on each row. Confirming the dialog deletes the row at the position captured
        // when the menu was clicked.
        getBinding().layoutRecyclerView.setOnItemMenuClickListener((menuBridge, position) -> {
            menuBridge.closeMenu();
            DialogHelper.getInstance().showSimpleDialog(mContext, "您确定要删除该药品吗？",
                    "确定删除", view -> {
                        deleteMedicine(mAdapter.getItem(position));
                    });
        });
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().layoutRecyclerView.setLayoutManager(layoutManager);

        // A 1dp divider, converted to pixels for the current screen density.
        int size = ScreenUtils.dip2px(mContext, 1);
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.color_line_f1), size, size);
        getBinding().layoutRecyclerView.addItemDecoration(itemDecoration);

        mAdapter = new BaseQuickAdapter<MedicineData, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_medicine_templete_detail, mDatas) {

            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder helper, MedicineData item) {
                ImageHelper.loadImage(item.getFaceImage(), (ImageView) helper.getView(R.id.item_img));
                // The product name is appended in brackets only when it is non-empty. For example,
                // name "A" with product "B" shows "A[B]", and an empty product shows just "A".
                helper.setText(R.id.item_tv_title, Html.fromHtml(String.format("%s%s", item.getName(),
                        TextUtils.isEmpty(item.getProductName()) ? "" : ("[" + item.getProductName() + "]"))));

                helper.setText(R.id.item_tv_explain, "规格：" + item.getNorms());
                helper.setText(R.id.item_tv_attr, "用法用量：" + ViewAdapterHelper.getMedicineDataArray(item));
                helper.setText(R.id.item_tv_count, String.format(Locale.CHINA, "数量：%d", item.getQuantity()));
            }
        };
        getBinding().layoutRecyclerView.setAdapter(mAdapter);
        // Tapping a row opens the usage editor. Its result comes back as a MedicineUpdateEvent.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            updateItem(mAdapter.getItem(position));
        });
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Delete is offered only for an existing template.
        if (mTemplateInfo != null) {
            mNormalTitleView.setRightText("删除", view -> {
                deleteTemplate();
            });
        }

        // All three buttons share one listener and are told apart by view id in
        // setOnDoubleClickListener.
        getBinding().layoutTvSave.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvSaveAdd.setOnClickListener(mDoubleClickListener);
        getBinding().layoutAddDrug.setOnClickListener(mDoubleClickListener);

        // Hides the bottom button bar while the soft keyboard is open.
        KeyboardVisibilityEvent.setEventListener(mContext, isOpen -> {
            getBinding().layoutBottomView.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The watchers are attached only after initData fills the fields. Otherwise the prefilled
        // text would call setDataUpdate and mark an unedited template as changed.
        initData();
        getBinding().layoutEtTitle.addTextChangedListener(textWatcher);
        getBinding().layoutEtSourceName.addTextChangedListener(textWatcher);
        getBinding().layoutEtNote.addTextChangedListener(textWatcher);
    }

    private void initData() {
        if (mTemplateInfo == null) {
            return;
        }
        getBinding().layoutEtTitle.setText(mTemplateInfo.getName());
        getBinding().layoutEtTitle.setSelection(getBinding().layoutEtTitle.getText().length());
        if (!TextUtils.isEmpty(mTemplateInfo.getSourceName())) {
            getBinding().layoutEtSourceName.setText(mTemplateInfo.getSourceName());
        }
        if (!TextUtils.isEmpty(mTemplateInfo.getNotes())) {
            getBinding().layoutEtNote.setText(mTemplateInfo.getNotes());
        }
        // The stored medicine list replaces mDatas and shows the list section.
        addData(mTemplateInfo.getMedicineList());
    }

    /**
     * Replaces the whole list rather than appending to it. It also shows the list section, which
     * new mode had hidden.
     */
    private void addData(List<MedicineData> medicineList) {
        mDatas.clear();
        mDatas.addAll(medicineList);
        mAdapter.notifyDataSetChanged();

        getBinding().layoutTvLine.setVisibility(View.VISIBLE);
        getBinding().layoutTvMedicineTip.setVisibility(View.VISIBLE);
        getBinding().layoutRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_tv_save || id == R.id.layout_tv_save_add) {
            // The same button shows different labels over time, so its current text is passed on
            // and decides which path save takes.
            save(false, ((TextView) v).getText().toString());
        } else if (id == R.id.layout_add_drug) {
            addMedicine();
        }
    }

    /**
     * Seeds the Medicine_Template store with the current rows so the choice screen starts from
     * them. The chosen set comes back as a TempleteMedicineAddEvent, which replaces the list
     * wholesale.
     */
    private void addMedicine() {
        for (MedicineData item : mAdapter.getData()) {
            MedicineDataHelper.getInstance().addMedicineData(MedicineDataHelper.MedicineSaveType.Medicine_Template, item);
        }
        MedicineListParams medicineListParams = new MedicineListParams();
        medicineListParams.setMedicineSaveType(MedicineDataHelper.MedicineSaveType.Medicine_Template);
        medicineListParams.setMedicineUseType(MedicineUseType.All.getType());
        medicineListParams.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        medicineListParams.setClassifyIDs("");
        medicineListParams.setSearch(true);
        medicineListParams.setButtonName("添加到模板");
        MedicineChoiceActivity.showActivity(this, 1, medicineListParams);
    }

    /**
     * back is true only when called from the unsaved-changes dialog, and then validation failures
     * show as a dialog instead of a toast. The title is checked first, then that the list is
     * non-empty.
     */
    private void save(boolean back, String btnTxt) {
        if (TextUtils.isEmpty(getBinding().layoutEtTitle.getText().toString().trim())) {
            if (!back) {
                toast(getBinding().layoutEtTitle.getHint().toString());
            } else {
                DialogHelper.getInstance().showConfirmDialog(mContext, "请先填写模板名称再保存", null,
                        "好的", null,
                        getResources().getColor(R.color.color_font_dark_gray), null);
            }
            return;
        }
        if (mAdapter.getData().size() <= 0) {
            if (!back) {
                toast("请添加药品");
            } else {
                DialogHelper.getInstance().showConfirmDialog(mContext, "请先添加药品再保存", null,
                        "好的", null,
                        getResources().getColor(R.color.color_font_dark_gray), null);
            }
            return;
        }

        // The edit-mode label goes straight to the prescription step without saving to the server.
        if (btnTxt.equals("添加至处方")) {
            hasMemoryData();
            return;
        }
        SetMedicineTemplateReq req = new SetMedicineTemplateReq();
        // Sends 0 in new mode and the template's own ID in edit mode.
        req.setID(mTemplateInfo == null ? 0 : mTemplateInfo.getID());
        req.setName(getBinding().layoutEtTitle.getText().toString().trim());
        req.setSourceName(getBinding().layoutEtSourceName.getText().toString().trim());
        req.setNotes(getBinding().layoutEtNote.getText().toString().trim());

        List<MedicineTemplateMedicineInfo> list = new ArrayList<>();
        List<String> temps = new ArrayList<>();
        // Only rows with a nonzero ID go into the request; the names of zero-ID rows are collected
        // in temps. For example, rows with IDs 5, 0 and 9 give a request with two medicines.
        for (MedicineData item : mAdapter.getData()) {
            if (item.getID() != 0) {
                MedicineTemplateMedicineInfo medicineTemplateMedicineInfo = new MedicineTemplateMedicineInfo();
                medicineTemplateMedicineInfo.setDosage(item.getDosage());
                medicineTemplateMedicineInfo.setDosageNumber(item.getDosageNumber());
                medicineTemplateMedicineInfo.setFrequency(item.getFrequency());
                medicineTemplateMedicineInfo.setMedicineID(item.getID());
                medicineTemplateMedicineInfo.setQuantity(item.getQuantity());
                medicineTemplateMedicineInfo.setRemark(item.getRemark());
                medicineTemplateMedicineInfo.setUnit(item.getUnit());
                medicineTemplateMedicineInfo.setUsage(item.getUsage());
                medicineTemplateMedicineInfo.setUseTime(item.getUseTime());
                list.add(medicineTemplateMedicineInfo);
            } else {
                temps.add(item.getName());
            }
        }
        req.setMedicine(list);
        // add is true only for the label "保存并添加至处方". The plain "保存" label, including the back
        // dialog's save, just saves and closes.
        saveMedicineTemplate(req, btnTxt.equals("保存并添加至处方"));

    }

    /**
     * On success it clears hasUpdate so leaving no longer prompts. If add is false, it posts
     * TempleteSaveEvent and finishes. Otherwise it continues into the prescription step.
     */
    private void saveMedicineTemplate(SetMedicineTemplateReq req, boolean add) {
        ServiceFactory.getInstance().getRxMedicineHttp().setMedicineTemplate(req,
                new ProgressSubscriber<>(s -> {
                    hasUpdate = false;
                    //直接保存
                    if (!add) {
                        EventBus.getDefault().post(new MedicineTempleteEvent.TempleteSaveEvent());
                        finishActivity();
                        return;
                    }
                    hasMemoryData();
                }, mContext));
    }


    /**
     * Collects the IDs of all rows and checks whether any are already in the Medicine_Comment
     * store. If some are, the user is asked whether to overwrite their usage. "否" still posts
     * TempleteSaveEvent and finishes without copying, and "是" copies. With no overlap it copies
     * directly.
     */
    private void hasMemoryData() {
        List<MedicineData> list = mAdapter.getData();
        List<Long> ids = new ArrayList<>();
        for (MedicineData item : list) {
            ids.add(item.getID());
        }
        boolean containSaveData = MedicineDataHelper.getInstance().containMedicineDatas(MedicineDataHelper.MedicineSaveType.Medicine_Comment, ids);
        if (containSaveData) {
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
                @Override
                public void onCancelClick() {
                    EventBus.getDefault().post(new MedicineTempleteEvent.TempleteSaveEvent());
                    finishActivity();
                }

                @Override
                public void onOKClick() {
                    addToMemory();
                }
            });
            confirmDialog.show();
            confirmDialog.setTitle("添加药品成功，将覆盖当前药品的用法用量，是否继续？");
            confirmDialog.setMsg("");
            confirmDialog.setCancelText("否");
            confirmDialog.setOKText("是");
            confirmDialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
        } else {
            addToMemory();
        }
    }


    /**
     * Copies every row into the Medicine_Comment store, then posts AddMedicineEvent for the
     * prescription side and TempleteSaveEvent before closing.
     */
    private void addToMemory() {
        for (MedicineData item : mAdapter.getData()) {
            MedicineDataHelper.getInstance().addMedicineData(MedicineDataHelper.MedicineSaveType.Medicine_Comment, item);
        }
        EventBus.getDefault().post(new AddMedicineEvent());
        EventBus.getDefault().post(new MedicineTempleteEvent.TempleteSaveEvent());
        finishActivity();
    }

    private void updateItem(MedicineData item) {
        BaseMedicineUsageActivity.MedicineUsageParams params = new BaseMedicineUsageActivity.MedicineUsageParams(item, MedicineDataHelper.MedicineSaveType.Medicine_Template);
        MedicineUsageActivity.showActivity(mContext, params);
    }

    /**
     * Removes the row from the adapter and from the Medicine_Template store by ID, so reopening
     * the choice screen does not bring it back. When the last row goes, the list section is
     * hidden.
     */
    private void deleteMedicine(MedicineData item) {
        mAdapter.remove(item);
        if (mAdapter.getData().size() == 0) {
            getBinding().layoutTvLine.setVisibility(View.GONE);
            getBinding().layoutTvMedicineTip.setVisibility(View.GONE);
            getBinding().layoutRecyclerView.setVisibility(View.GONE);
        }
        MedicineDataHelper.getInstance().removeMedicineData(MedicineDataHelper.MedicineSaveType.Medicine_Template, item.getID());
        // A deletion counts as an edit, so save becomes available and leaving will prompt.
        setDataUpdate();
    }

    /**
     * Asks for confirmation, deletes the template on the server, then posts TempleteDeleteEvent
     * carrying the ID and closes. The null check only finishes the page, since there is nothing on
     * the server to delete.
     */
    private void deleteTemplate() {
        DialogHelper.getInstance().showSimpleDialog(mContext, "删除后无法恢复\r\n" +
                        "是否删除该模板？", "删除模板",
                v -> {
                    if (mTemplateInfo == null) {
                        finishActivity();
                        return;
                    }
                    MedicineTemplateReq2 req = new MedicineTemplateReq2();
                    req.setID(mTemplateInfo.getID());
                    req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
                    req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
                    ServiceFactory.getInstance().getRxMedicineHttp().deleteTemplate(req,
                            new ProgressSubscriber<>(commonJson -> {
                                EventBus.getDefault().post(new MedicineTempleteEvent.TempleteDeleteEvent(mTemplateInfo.getID()));
                                finishActivity();
                            }, mContext));
                });
    }

    /**
     * Any change in the title, source or notes field marks the page as edited.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence proposedNewState, int start, int before, int count) {
            setDataUpdate();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Runs its body once per unsaved session because hasUpdate guards it. It switches the bottom
     * bar to two buttons, "保存" and "保存并添加至处方". The bar is shown only when the keyboard is hidden,
     * matching the keyboard listener, which hides it while typing.
     */
    private void setDataUpdate() {
        if (hasUpdate) return;
        hasUpdate = true;
        if (!KeyboardVisibilityEvent.isKeyboardVisible(mContext)) {
            getBinding().layoutBottomView.setVisibility(View.VISIBLE);
        }
        getBinding().layoutTvSave.setVisibility(View.VISIBLE);
        getBinding().layoutTvSave.setText("保存");
        getBinding().layoutBlankView.setVisibility(View.VISIBLE);
        getBinding().layoutTvSaveAdd.setVisibility(View.VISIBLE);
        getBinding().layoutTvSaveAdd.setText("保存并添加至处方");
    }

    /**
     * With no edits it simply closes. Otherwise a dialog offers save, which runs save(true, "保存")
     * and closes only after the server succeeds, or "不保存", which closes and discards.
     * setBackCancel(false) is applied to the dialog as its last step.
     */
    @Override
    public void onBackListener() {
        super.onBackListener();
        if (!hasUpdate) {
            finishActivity();
            return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onCancelClick() {
                finishActivity();
            }

            @Override
            public void onOKClick() {
                save(true, "保存");
            }
        });
        confirmDialog.show();
        confirmDialog.setTitle("是否保存本次编辑的信息");
        confirmDialog.setMsg("");
        confirmDialog.setOKText("保存");
        confirmDialog.setCancelText("不保存");
        confirmDialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray),
                getResources().getColor(R.color.color_inspection_blue));
        confirmDialog.setBackCancel(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears this page's picking store so its selections do not carry over into the next time
        // the page opens.
        MedicineDataHelper.getInstance().clearOrderMedicines(MedicineDataHelper.MedicineSaveType.Medicine_Template);
    }


    /**
     * Receives the full set chosen on the choice screen. A null or empty result empties the list,
     * and both branches mark the page as edited.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.TempleteMedicineAddEvent event) {
        if (event == null || event.mData == null || event.mData.size() == 0) {
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
            setDataUpdate();
            return;
        }
        addData(event.mData);
        setDataUpdate();
    }

    /**
     * Receives one medicine edited on the usage screen and replaces the first row with the same
     * ID. The page is marked edited before the search, so it is flagged even when no row matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.MedicineUpdateEvent event) {
        if (event == null || event.mMedicineData == null) {
            return;
        }
        setDataUpdate();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItem(i).getID() == event.mMedicineData.getID()) {
                mDatas.set(i, event.mMedicineData);
                mAdapter.notifyItemChanged(i);
                return;
            }
        }
    }
}
