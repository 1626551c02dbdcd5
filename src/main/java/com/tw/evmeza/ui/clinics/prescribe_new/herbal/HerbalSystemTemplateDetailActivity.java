/*
 * Displays one system herbal template, passed in as a parcelable: its name, source, notes, usage
 * method and a one-line medicine summary. It offers two actions. Saving copies the template into a
 * save request, sends it to the server and, on success, posts a template-added event. Adding to
 * the prescription converts every medicine, asks for confirmation when any is already present,
 * then posts a medicine-added event. Both actions close the screen, and the list screen closes on
 * those same events.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.herbal;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.ActivityHerbalSystemTemplateDetailBinding;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.template.MedicineTemplateInfo;
import com.brabelor.library.model.clinics.template.MedicineTemplateMedicineInfo;
import com.brabelor.library.model.clinics.template.SetMedicineTemplateReq;
import com.brabelor.library.model.eventbus.MedicineTempleteEvent;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class HerbalSystemTemplateDetailActivity extends BaseBindingActivity<ActivityHerbalSystemTemplateDetailBinding> {


    /**
     * The template travels under Key_Params inside a bundle stored as Key_Bundle, and the screen
     * starts for a result with request code 1. initPageView reads it back with the same key.
     */
    public static void showActivity(Activity activity, MedicineTemplateInfo info) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Params", info);
        AGActivity.showActivityForResult(activity, HerbalSystemTemplateDetailActivity.class, 1, "Key_Bundle", bundle);
    }

    private MedicineTemplateInfo mTemplateInfo;


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_herbal_system_template_detail;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        mTemplateInfo = (MedicineTemplateInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Params", getClass());
        // Without a template every later step would fail, so the screen stops at once with the
        // parameter error message.
        if (mTemplateInfo == null)
            throw new NullPointerException(getString(R.string.str_param_error));
        // A template without a medicine list, as the list screen allows, is handled as an empty one.
        if (mTemplateInfo.getMedicineList() == null)
            mTemplateInfo.setMedicineList(new ArrayList<>());
        ViewAdapterHelper.disableAutoScrollToBottom(getBinding().layoutScrollView);
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutTvAddTemplate.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvAddMedicine.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // initData reads mTemplateInfo and its medicine list, and initPageView sets up both, so
        // this must run after it.
        initData();
    }


    private void initData() {
        getBinding().layoutTitleView.setTitleName(mTemplateInfo.getName());
        getBinding().layoutTvSourceName.setText(mTemplateInfo.getSourceName());
        getBinding().layoutTvNote.setText(mTemplateInfo.getNotes());
        getBinding().layoutTvUsageMethod.setText(mTemplateInfo.getUsageMethod());
        List<String> medicineList = new ArrayList<>();
        for (MedicineData data : mTemplateInfo.getMedicineList()) {
            // The dosage is cut to a whole number before formatting, so a medicine named A with a
            // dosage of 9.5 and unit g reads A9g. The entries are then joined with a full-width
            // comma.
            medicineList.add(String.format(Locale.CHINA, "%s%d%s", data.getName(), (int) data.getDosageNumber(), data.getUnit()));
        }
        getBinding().layoutTvData.setText(StringUtils.listToString(medicineList, "，"));
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int id = view.getId();
        if (id == R.id.layout_tv_add_template) {
            saveTemplateData();
        } else if (id == R.id.layout_tv_add_medicine) {
            addToMemory();
        }
    }

    private void saveTemplateData() {
        SetMedicineTemplateReq req = new SetMedicineTemplateReq();
        // Type 1 is the same medicine type that the template list requests.
        req.setMedicineType(1);
        req.setMedicineProducerID(MedicineDataHelper.getInstance().getCurrentMedicineProducerIDStr());
        req.setName(mTemplateInfo.getName());
        req.setSourceName(mTemplateInfo.getSourceName());
        req.setNotes(mTemplateInfo.getNotes());
        req.setUsageMethod(mTemplateInfo.getUsageMethod());
        List<MedicineTemplateMedicineInfo> medicineList = new ArrayList<>();
        List<String> tipData = new ArrayList<>();
        for (MedicineData data : mTemplateInfo.getMedicineList()) {
            // Only medicines with a non-zero ID go into the request. The rest are left out and
            // their names are kept for a notice. For three medicines where one has ID 0, two are
            // sent and one name is listed.
            if (data.getID() != 0) {
                MedicineTemplateMedicineInfo info = new MedicineTemplateMedicineInfo();
                info.setDosage(data.getDosage());
                info.setDosageNumber(data.getDosageNumber());
                info.setFrequency(data.getFrequency());
                info.setMedicineID(data.getID());
                info.setQuantity(data.getQuantity());
                info.setRemark(data.getRemark());
                info.setUnit(data.getUnit());
                info.setUsage(data.getUsage());
                info.setUseTime(data.getUseTime());
                medicineList.add(info);
            } else {
                tipData.add(data.getName());
            }
        }
        req.setMedicine(medicineList);

        // Runs only on success. The notice names any skipped medicines, then the event carries the
        // new template's ID, and then the screen closes.
        ServiceFactory.getInstance().getRxMedicineHttp().setMedicineTemplate(req, new ProgressSubscriber<>(id -> {
            if (!tipData.isEmpty()) {
                toast("以下药材未保存到模板：" + StringUtils.listToString(tipData, "、"));
            }
            EventBus.getDefault().post(new MedicineTempleteEvent.HerbalTemplateAddEvent(id.getID()));
            finishActivity();
        }, mContext));

    }


    private void addToMemory() {
        List<HerbalMedicineInfo> infos = new ArrayList<>();
        // Unlike saving, this converts every medicine, including those with ID 0.
        for (MedicineData data : mTemplateInfo.getMedicineList()) {
            HerbalMedicineInfo info = ModelConvertHelper.medicineData2herbalMedicineInfo(data);
            infos.add(info);
        }

        // When the current prescription already holds any of these medicines, the user chooses:
        // Yes sends hasCovered as true and No sends it as false. Either way the medicines are
        // added and the screen closes. With no overlap, no dialog shows and hasCovered is false.
        if (MedicineDataHelper.getInstance().containsHerbalMedicineInfos(infos)) {
            DialogHelper.getInstance().showConfirmDialog(mContext,
                    "添加药品成功，将覆盖清单中已存在药材的克数，是否继续？", "",
                    "是", "否",
                    getResources().getColor(R.color.color_font_dark_gray), false, new ConfirmDialog.IConfirmDialog() {
                        @Override
                        public void onCancelClick() {
                            backData(false, infos);
                        }

                        @Override
                        public void onOKClick() {
                            backData(true, infos);
                        }
                    });
        } else {
            backData(false, infos);
        }
    }

    private void backData(boolean hasCovered, List<HerbalMedicineInfo> infos) {
        // The event is posted before the screen finishes, so subscribers such as the list screen
        // receive it and can close themselves as well.
        EventBus.getDefault().post(new MedicineTempleteEvent.HerbalMedicineAddEvent(hasCovered, infos));
        toast("添加成功");
        finishActivity();
    }
}
