/*
 * Shows and edits one herbal prescription template, or starts a new one when no
 * MedicineTemplateInfo arrives in the launch bundle. The medicines live in mDataList and are drawn
 * as tags through mAdapter. EventBus events posted after the herbal editor screen replace that
 * list. Text edits and those events set hasUpdate, so leaving the page asks whether to save.
 * Saving checks the name and the list, sends a SetMedicineTemplateReq and posts an add or save
 * event, then either finishes or passes the medicines through addToMemory and backData to the
 * prescription.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.herbal;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.ActivityHerbalTemplateDetailBinding;
import com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022.PrescribeHerbalEdit2022Activity;
import com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022.PrescribeHerbalEditParams;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineQuickData;
import com.brabelor.library.model.clinics.template.MedicineTemplateInfo;
import com.brabelor.library.model.clinics.template.MedicineTemplateMedicineInfo;
import com.brabelor.library.model.clinics.template.MedicineTemplateReq2;
import com.brabelor.library.model.clinics.template.SetMedicineTemplateReq;
import com.brabelor.library.model.eventbus.HerbalEvent;
import com.brabelor.library.model.eventbus.MedicineTempleteEvent;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 饮片模板详情
 */
public class HerbalTemplateDetailActivity extends BaseBindingActivity<ActivityHerbalTemplateDetailBinding>
{
    /**
     * Template being edited. Null means a new template, and that decides the titles, the visible
     * views, the delete action and the ID sent on save.
     */
    private MedicineTemplateInfo mTemplateInfo;
    /**
     * Current medicines of the template. The same list object is handed to the editor screen in
     * addMedicine and is read by both save paths and getHerbalMedicines.
     */
    private List<MedicineQuickData> mDataList = new ArrayList<>();
    private TagAdapter<MedicineQuickData> mAdapter;
    /**
     * Prescription type label used in the button and tip texts. initPageView replaces it with the
     * helper's current type.
     */
    private String mPrescriptionType = "饮片";

    /**
     * Starts this page for a result with request code 1. The info is stored under Key_Params, the
     * key initPageView reads it back from.
     */
    public static void showActivity(Activity context, MedicineTemplateInfo info)
    {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Params", info);
        AGActivity.showActivityForResult(context, HerbalTemplateDetailActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID()
    {
        return R.layout.activity_herbal_template_detail;
    }

    @Override
    protected void initPageView()
    {
        super.initPageView();
        setBackFinish(false);
        mTemplateInfo = BundleHelper.getBundleParcelable(getIntent(), "Key_Params", getClass());

        registerEventBus();

        mPrescriptionType = MedicineDataHelper.getInstance().getCurrentPrescriptionType();
        // Prefixes the name label with a red asterisk to mark the name as required.
        getBinding().layoutTvTitleTip.setText(Html.fromHtml("<font color='#ff3333'>*</font>模板名称"));
        // A new template hides the medicine area and shows the first-step tip. An existing one
        // shows its medicine tags instead.
        if (mTemplateInfo == null)
        {
            mNormalTitleView.setTitleName("新增模板");
            getBinding().layoutFirstAddTip.setVisibility(View.VISIBLE);
            getBinding().layoutTvLine.setVisibility(View.GONE);
            getBinding().layoutTvMedicineTip.setVisibility(View.GONE);
            getBinding().layoutTagFlow.setVisibility(View.GONE);
            getBinding().layoutTvAddDrug.setText(String.format("添加%s", mPrescriptionType));
            getBinding().layoutTvFirstTip.setText(String.format("模板名称输入后，下一步请 [添加%s]", mPrescriptionType));
        }
        else
        {
            mNormalTitleView.setTitleName("模板详情");
            getBinding().layoutFirstAddTip.setVisibility(View.GONE);
            getBinding().layoutTvLine.setVisibility(View.VISIBLE);
            getBinding().layoutTvMedicineTip.setVisibility(View.VISIBLE);
            getBinding().layoutTagFlow.setVisibility(View.VISIBLE);
            getBinding().layoutTvAddDrug.setText(String.format("添加/编辑%s", mPrescriptionType));
        }

        getBinding().layoutTvSave.setVisibility(View.VISIBLE);
        getBinding().layoutTvSave.setText("保存");
        getBinding().layoutBlankView.setVisibility(View.VISIBLE);
        getBinding().layoutTvSaveAdd.setVisibility(View.VISIBLE);
        getBinding().layoutTvSaveAdd.setText("保存并添加至处方");

        initTagAdapter();
    }

    private void initTagAdapter()
    {
        mAdapter = new TagAdapter<MedicineQuickData>(mDataList)
        {
            @Override
            public View getView(FlowLayout parent, int position, MedicineQuickData data)
            {
                LinearLayout itemView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_tag_white, getBinding().layoutTagFlow, false);

                RoundTextView layoutTextView = itemView.findViewById(R.id.item_textView);
                // Each tag shows the name, two spaces, then the dose and unit in grey. For name
                // 当归, count 10 and unit g the text reads 当归  10g, with 10g in #666666.
                layoutTextView.setText(Html.fromHtml(String.format(Locale.CHINA, "%s  <font color='#666666'>%d%s</font>", data.getName(), data.getCount(), data.getUnit())));

                return itemView;
            }
        };
        getBinding().layoutTagFlow.setAdapter(mAdapter);
    }

    /**
     * Replaces the shown medicines. Null empties the list and the adapter and hides the tag area,
     * divider and medicine tip. A list, even an empty one, makes those views visible again.
     */
    private void updateDataView(List<MedicineQuickData> data)
    {
        if (data == null)
        {
            mDataList.clear();
            mAdapter.clear();
            getBinding().layoutTagFlow.setVisibility(View.GONE);
            getBinding().layoutTvLine.setVisibility(View.GONE);
            getBinding().layoutTvMedicineTip.setVisibility(View.GONE);
            return;
        }

        mDataList.clear();
        mDataList.addAll(data);
        mAdapter.addAll(mDataList);
        getBinding().layoutTagFlow.setVisibility(View.VISIBLE);
        getBinding().layoutTvLine.setVisibility(View.VISIBLE);
        getBinding().layoutTvMedicineTip.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initPageViewListener()
    {
        super.initPageViewListener();
        // Delete is offered only for a saved template, so deleteTemplate can read mTemplateInfo's
        // ID without a null check.
        if (mTemplateInfo != null)
        {
            mNormalTitleView.setRightText("删除", view -> deleteTemplate());
        }

        // All three buttons share one listener, which setOnDoubleClickListener dispatches by view
        // ID.
        getBinding().layoutTvSave.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvSaveAdd.setOnClickListener(mDoubleClickListener);
        getBinding().layoutAddDrug.setOnClickListener(mDoubleClickListener);

        // Hides the bottom buttons while the soft keyboard is open, and shows them again when it
        // closes.
        KeyboardVisibilityEvent.setEventListener(mContext, isOpen -> getBinding().layoutBottomButtons.setVisibility(isOpen ? View.GONE : View.VISIBLE));
    }

    @Override
    protected void process(Bundle savedInstanceState)
    {
        super.process(savedInstanceState);

        // initData fills the fields before the watchers below are added. Because of that order,
        // the prefilled text does not set hasUpdate, and an untouched template can be left without
        // the save prompt.
        initData();
        //编辑文本监听回调
        getBinding().layoutEtTitle.addTextChangedListener(textWatcher);
        getBinding().layoutEtSourceName.addTextChangedListener(textWatcher);
        getBinding().layoutEtNote.addTextChangedListener(textWatcher);
        getBinding().layoutEtUsageMethod.addTextChangedListener(textWatcher);
    }

    /**
     * Marks unsaved changes. Only a successful save in saveMedicineTemplate clears the flag again,
     * and onBackListener reads it to decide whether to ask before leaving.
     */
    private void setDataUpdate()
    {
        if (hasUpdate)
        {
            return;
        }
        hasUpdate = true;
    }

    /**
     * Shared by all four text fields. Any text change marks the page as edited.
     */
    TextWatcher textWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int count, int after)
        {
            setDataUpdate();
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
        }
    };

    /**
     * Copies an existing template into the fields and the tag list. Empty optional fields are left
     * untouched, so their hints stay visible. It needs mAdapter from initTagAdapter, since the
     * adapter is notified at the end.
     */
    private void initData()
    {
        if (mTemplateInfo == null)
        {
            return;
        }

        //标题
        getBinding().layoutEtTitle.setText(mTemplateInfo.getName());
        // Places the cursor after the prefilled name.
        getBinding().layoutEtTitle.setSelection(getBinding().layoutEtTitle.getText().length());
        if (!TextUtils.isEmpty(mTemplateInfo.getSourceName()))
        {
            getBinding().layoutEtSourceName.setText(mTemplateInfo.getSourceName());
        }
        if (!TextUtils.isEmpty(mTemplateInfo.getNotes()))
        {
            getBinding().layoutEtNote.setText(mTemplateInfo.getNotes());
        }
        if (!TextUtils.isEmpty(mTemplateInfo.getUsageMethod()))
        {
            getBinding().layoutEtUsageMethod.setText(mTemplateInfo.getUsageMethod());
        }

        // Appends the converted entries to mDataList itself, then notifies the adapter that was
        // built over that list.
        for (MedicineData info : mTemplateInfo.getMedicineList())
        {
            mDataList.add(ModelConvertHelper.medicineData2MedicineQuickData(info));
        }
        mAdapter.notifyDataChanged();
    }

    private void deleteTemplate()
    {
        // Asks for confirmation, then deletes by template ID with the current drug store and user.
        // On success it posts a delete event and closes the page.
        DialogHelper.getInstance().showSimpleDialog(mContext, "删除后无法恢复\r\n是否删除该模板？", "删除模板", view ->
        {
            MedicineTemplateReq2 req = new MedicineTemplateReq2();
            req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
            req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
            req.setID(mTemplateInfo.getID());
            ServiceFactory.getInstance().getRxMedicineHttp().deleteTemplate(req, new ProgressSubscriber<CommonJson>(response ->
            {
                EventBus.getDefault().post(new MedicineTempleteEvent.HerbalTempleteDelEvent());
                finishActivity();
            }, mContext));
        });
    }

    @Override
    public void setOnDoubleClickListener(View v)
    {
        super.setOnDoubleClickListener(v);
        // Both save buttons go through save with their own label. That label later decides whether
        // the page closes or the medicines are also added to the prescription.
        int id = v.getId();
        if (id == R.id.layout_tv_save || id == R.id.layout_tv_save_add)
        {
            save(false, ((TextView) v).getText().toString());
        }
        else if (id == R.id.layout_add_drug)
        {
            addMedicine();
        }
    }

    private void addMedicine()
    {
        // Opens the herbal editor with the current list, the producer view hidden and template
        // mode on. The handlers below for HerbalListEditEvent and HerbalListEditClearEvent replace
        // or empty the list.
        PrescribeHerbalEditParams params = new PrescribeHerbalEditParams();
        params.mTitle = mPrescriptionType + "模板";
        params.mQuickDataList = mDataList;
        params.mProducerInfo = MedicineDataHelper.getInstance().mMedicineProducerInfo;
        params.mShowProducerView = false;
        params.mFromTemplateView = true;
        PrescribeHerbalEdit2022Activity.showActivity(mContext, params);
    }

    private List<HerbalMedicineInfo> getHerbalMedicines()
    {
        // Converts each shown entry, in list order, to the form handed on to the prescription.
        List<HerbalMedicineInfo> infos = new ArrayList<>();
        List<MedicineQuickData> data = mDataList;
        for (int i = 0; i < data.size(); i++)
        {
            infos.add(ModelConvertHelper.medicineQuickData2HerbalMedicine(data.get(i)));
        }
        return infos;
    }

    /**
     * 保存模板
     *
     * @param isFinish   页面返回是否触发
     * @param tryAddText 按钮文本 保存/添加到处方
     */
    private void save(boolean isFinish, String tryAddText)
    {
        // Validation stops at the first problem: first an empty trimmed name, then an empty list.
        // From the buttons a toast explains it. From the back prompt, where isFinish is true, a
        // confirm dialog is used instead.
        String title = getBinding().layoutEtTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title))
        {
            getBinding().layoutEtTitle.requestFocus();
            if (!isFinish)
                toast(getBinding().layoutEtTitle.getHint().toString());
            else
                DialogHelper.getInstance().showConfirmDialog(mContext, "请先填写模板名称再保存", null, "好的", null, getResources().getColor(R.color.color_font_dark_gray), null);
            return;
        }

        if (mAdapter.getCount() <= 0)
        {
            if (!isFinish)
                toast("请添加药品");
            else
                DialogHelper.getInstance().showConfirmDialog(mContext, "请先添加药品再保存", null, "好的", null, getResources().getColor(R.color.color_font_dark_gray), null);
            return;
        }

        // Only the exact label 添加至处方 skips the server and hands the list straight to the
        // prescription.
        if (tryAddText.equals("添加至处方"))
        {
            addToMemory(getHerbalMedicines());
            return;
        }

        SetMedicineTemplateReq req = new SetMedicineTemplateReq();
        // ID 0 stands for a template not yet on the server. saveMedicineTemplate uses the same 0
        // to choose between the add event and the save event.
        req.setID(mTemplateInfo == null ? 0 : mTemplateInfo.getID());
        req.setName(title);
        req.setSourceName(getBinding().layoutEtSourceName.getText().toString().trim());
        req.setNotes(getBinding().layoutEtNote.getText().toString().trim());
        req.setUsageMethod(getBinding().layoutEtUsageMethod.getText().toString().trim());
        req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        req.setMedicineType(1);

        List<MedicineTemplateMedicineInfo> infos = new ArrayList<>();
        List<String> medicineNames = new ArrayList<>();

        // Only entries with a nonzero ID are sent, and entries with ID 0 are collected by name for
        // the warning below. For entries A (ID 5, count 10) and B (ID 0), the request carries only
        // A with dosage 10, and the dialog names B.
        for (MedicineQuickData data : mDataList)
        {
            if (data.getID() != 0)
            {
                MedicineTemplateMedicineInfo medicineInfo = new MedicineTemplateMedicineInfo();
                medicineInfo.setMedicineID(data.getID());
                medicineInfo.setDosageNumber(data.getCount());
                medicineInfo.setMedicineType(1);
                infos.add(medicineInfo);
            }
            else
            {
                medicineNames.add(data.getName());
            }
        }
        req.setMedicine(infos);

        // When any entry lacks an ID, the save waits until the user accepts that those names will
        // be dropped. Cancel leaves the page and the unsaved state as they are.
        if (medicineNames.size() > 0)
        {
            ConfirmDialog dialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog()
            {
                @Override
                public void onOKClick()
                {
                    saveMedicineTemplate(req, tryAddText);
                }

                @Override
                public void onCancelClick()
                {
                }
            });
            dialog.show();
            dialog.setTitle(String.format("当前模板中：%s，目前系统暂无该药品，当模板保存后，将对其清除，仅保留系统中有的药品。", StringUtils.listToString(medicineNames, "，")));
            dialog.setMsg("");
            dialog.setCancelText("取消");
            dialog.setOKText("确定");
            return;
        }

        saveMedicineTemplate(req, tryAddText);
    }

    private void saveMedicineTemplate(SetMedicineTemplateReq req, String tryAddText)
    {
        // The producer is sent only for the 颗粒 type and only with a positive producer ID, as a
        // string. For example, ID 12 is sent as "12".
        if (MedicineDataHelper.getInstance().getCurrentPrescriptionType().equals("颗粒"))
        {
            long currentProducerID = MedicineDataHelper.getInstance().getCurrentMedicineProducerID();
            if (currentProducerID > 0)
            {
                req.setMedicineProducerID(currentProducerID + "");
            }
        }
        ServiceFactory.getInstance().getRxMedicineHttp().setMedicineTemplate(req, new ProgressSubscriber<>(response ->
        {
            // Clearing the flag here means a later back press leaves without the save prompt.
            hasUpdate = false;
            //返回上一个页面
            if (req.getID() == 0)
                EventBus.getDefault().post(new MedicineTempleteEvent.HerbalTemplateAddEvent(response.getID()));
            else
            {
                // For an existing template, the event carries an info rebuilt from the request's
                // ID, name and type, plus every entry in mDataList with its ID, name, dose and
                // unit.
                MedicineTemplateInfo info = new MedicineTemplateInfo();
                info.setID(req.getID());
                info.setName(req.getName());
                info.setMedicineType(req.getMedicineType());
                List<MedicineData> medicineDataList = new ArrayList<>();
                for (MedicineQuickData item : mDataList)
                {
                    MedicineData data = new MedicineData();
                    data.setID(item.getID());
                    data.setName(item.getName());
                    data.setDosageNumber(item.getCount());
                    data.setUnit(item.getUnit());
                    medicineDataList.add(data);
                }
                info.setMedicineList(medicineDataList);
                EventBus.getDefault().post(new MedicineTempleteEvent.HerbalTemplateSaveEvent(info));
            }

            // The 保存 label closes the page. Any other label, such as 保存并添加至处方, goes on to add the
            // medicines to the prescription.
            if (tryAddText.equals("保存"))
                finishActivity();
            else
            {
                addToMemory(getHerbalMedicines());
            }
        }, mContext));
    }

    private void addToMemory(List<HerbalMedicineInfo> data)
    {
        // If the helper reports that the prescription list already holds some of these medicines,
        // the user chooses whether their doses are overwritten. Either answer still adds the list
        // and closes the page.
        if (MedicineDataHelper.getInstance().containsHerbalMedicineInfos(data))
        {
            DialogHelper.getInstance().showConfirmDialog(mContext, "添加药品成功，将覆盖清单中已存在药材的克数，是否继续？", "", "是", "否", getResources().getColor(R.color.color_font_dark_gray), false,
                    new ConfirmDialog.IConfirmDialog()
                    {
                        @Override
                        public void onCancelClick()
                        {
                            backData(false, data);
                        }

                        @Override
                        public void onOKClick()
                        {
                            backData(true, data);
                        }
                    });
        }
        else
        {
            backData(false, data);
        }
    }

    private void backData(boolean isCover, List<HerbalMedicineInfo> data)
    {
        // Posts the medicines and the overwrite choice to the prescription side, shows a toast,
        // then closes this page.
        EventBus.getDefault().post(new MedicineTempleteEvent.HerbalMedicineAddEvent(isCover, data));
        toast("添加成功");
        finishActivity();
    }

    @Override
    public void onBackListener()
    {
        super.onBackListener();
        // With no unsaved changes the page closes at once. Otherwise the user picks between saving
        // and leaving without saving. Saving runs save with isFinish true, so a missing name or an
        // empty list shows as a dialog.
        if (hasUpdate == false)
        {
            finishActivity();
        }
        else
        {
            ConfirmDialog dialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog()
            {
                @Override
                public void onCancelClick()
                {
                    finishActivity();
                }

                @Override
                public void onOKClick()
                {
                    save(true, "保存");
                }
            });
            dialog.show();
            dialog.setTitle("是否保存本次编辑的信息");
            dialog.setMsg("");
            dialog.setOKText("保存");
            dialog.setCancelText("不保存");
            dialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray),
                    getResources().getColor(R.color.color_inspection_blue));
            dialog.setBackCancel(false);
        }
    }

    ////////////////////////////////以下事件////////////////////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineTempleteEvent.HerbalListEditEvent event)
    {
        // The editor's returned list replaces the current one and marks the page as edited.
        updateDataView(event.mData);
        setDataUpdate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalSpecReplaceEvent event)
    {
        // Failed results are ignored. Only events tagged TemplateDetail are handled, so events
        // meant for other pages do nothing here.
        if (!event.mSuccess) return;
        if (event.mTag != null)
        {
            if (event.mTag.equals("TemplateDetail"))
            {
                addToMemory(event.mHerbalMedicineInfos);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalChangeTypeClearEvent event)
    {
        if (!event.mSuccess) return;
        if (event.mTag != null)
        {
            if (event.mTag.equals("TemplateDetail"))
            {
                addToMemory(event.mHerbalMedicineInfos);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalChangeTypeEvent event)
    {
        // Unlike the two handlers above, this one checks no success flag. A tagged event adds the
        // current list as it stands.
        if (event.mTag != null)
        {
            if (event.mTag.equals("TemplateDetail"))
            {
                addToMemory(getHerbalMedicines());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalListEditClearEvent event)
    {
        // Empties the list and hides the tag area. This still counts as an edit, so leaving will
        // prompt to save.
        updateDataView(null);
        setDataUpdate();
    }
    ////////////////////////////////以上事件////////////////////////////////
}
