/*
 * Shows one system medicine template, received as a Parcelable under "Key_Params", with its name,
 * source and notes in the header and its medicines in a RecyclerView. initPageView reads and
 * checks the template and builds the adapter on mDatas, and initData then copies the template's
 * medicines into that same list, so initData depends on both mTemplateInfo and mAdapter already
 * being set. One button saves a copy of the template to the server, and the other pushes every
 * listed medicine into MedicineDataHelper's Medicine_Comment store. Each path posts an EventBus
 * event and closes the screen, and the list and search screens close on those events too.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.patent;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.screen.ScreenUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.ActivityPatentSystemTemplateDetailBinding;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.AddMedicineEvent;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.template.MedicineTemplateInfo;
import com.brabelor.library.model.clinics.template.MedicineTemplateMedicineInfo;
import com.brabelor.library.model.clinics.template.SetMedicineTemplateReq;
import com.brabelor.library.model.eventbus.MedicineTempleteEvent;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class PatentSystemTemplateDetailActivity extends BaseBindingActivity<ActivityPatentSystemTemplateDetailBinding> {

    /**
     * The adapter is built on this very list, so initData clears and refills it in place instead
     * of assigning a new list.
     */
    private List<MedicineData> mDatas = new ArrayList<>();

    private BaseQuickAdapter<MedicineData, BaseRecyclerViewActivity.YssViewHolder> mAdapter;
    /**
     * Set once in initPageView and never null after it, because a missing template throws there;
     * every later method reads it without a null check.
     */
    private MedicineTemplateInfo mTemplateInfo;

    /**
     * The template travels under "Key_Params" inside a bundle stored as "Key_Bundle", with request
     * code 1; initPageView must read it back with the same "Key_Params" key.
     */
    public static void showActivity(Activity activity, MedicineTemplateInfo info) {
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("Key_Params", info);
        AGActivity.showActivityForResult(activity, PatentSystemTemplateDetailActivity.class, 1, "Key_Bundle", mBundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_patent_system_template_detail;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // A missing or unreadable parameter stops the screen here instead of showing an empty
        // template.
        mTemplateInfo = (MedicineTemplateInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Params", getClass());
        if (mTemplateInfo == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        // A template without a medicine list, as the list screen allows, is handled as an empty one.
        if (mTemplateInfo.getMedicineList() == null) {
            mTemplateInfo.setMedicineList(new ArrayList<>());
        }
        ViewAdapterHelper.disableAutoScrollToBottom(getBinding().layoutScrollView);
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().layoutRecyclerView.setLayoutManager(mLayoutManager);
        // One 10dp value, converted to pixels, is used for both sizes of the white divider between
        // rows.
        int _10DP = ScreenUtils.dip2px(mContext, 10);
        DefaultItemDecoration mDefaultItemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.color_white), _10DP, _10DP);
        getBinding().layoutRecyclerView.addItemDecoration(mDefaultItemDecoration);

        // Each row is bound from a MedicineData: its picture, a title, the quantity, the spec
        // text, and the usage and dosage text built by ViewAdapterHelper.
        mAdapter = new BaseQuickAdapter<MedicineData, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_medicine_system_templete_detail, mDatas) {

            @Override
            protected void convert(BaseRecyclerViewActivity.YssViewHolder holder, MedicineData item) {
                ImageHelper.loadImage(item.getFaceImage(), (ImageView) holder.getView(R.id.item_img));
                // The product name is appended in square brackets only when it is non-empty, so
                // name "A" with product "B" shows "A[B]" and with no product shows "A". The result
                // goes through Html.fromHtml, so any markup in the names is rendered.
                holder.setText(R.id.item_tv_title, Html.fromHtml(String.format("%s%s",
                        item.getName(), TextUtils.isEmpty(item.getProductName()) ? "" :
                                "[" + item.getProductName() + "]")));
                holder.setText(R.id.item_tv_count, String.format(Locale.CHINA,
                        "数量：%d", item.getQuantity()));
                holder.setText(R.id.item_tv_explain, ("规格：" + item.getNorms()));
                String attrStr = ViewAdapterHelper.getMedicineDataArray(item);
                holder.setText(R.id.item_tv_attr, ("用法用量：" + attrStr));
                // The listener is set again on every bind, so a recycled holder always opens the
                // picture of the item it currently shows.
                holder.getView(R.id.item_img).setOnClickListener(view ->
                        ImageHelper.showBigImageActivity(mContext,
                                item.getFaceImage()));
            }
        };
        getBinding().layoutRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Both buttons share the double-click listener and are told apart by view id in
        // setOnDoubleClickListener.
        getBinding().layoutTvAddTemplate.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvAddMedicine.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    private void initData() {
        getBinding().layoutTitleView.setTitleName(mTemplateInfo.getName());
        getBinding().layoutTvSourceName.setText(mTemplateInfo.getSourceName());
        getBinding().layoutTvNote.setText(mTemplateInfo.getNotes());
        // Clearing first keeps a repeated call from adding every medicine twice.
        mDatas.clear();
        mDatas.addAll(mTemplateInfo.getMedicineList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int viewId = view.getId();
        if (viewId == R.id.layout_tv_add_template) {
            //点击保存为模板
            saveTemplateData();
        } else if (viewId == R.id.layout_tv_add_medicine) {
            //点击添加药品
            hasMemoryData();
        }
    }

    /**
     * Builds a save request from the template's name, source and notes plus a field-by-field copy
     * of each medicine, then sends it. It reads mTemplateInfo's list, which holds the same entries
     * as mDatas. For example, medicines with IDs 5, 0 and 7 send two entries, and the name of the
     * ID-0 one is later shown in a toast.
     */
    private void saveTemplateData() {
        SetMedicineTemplateReq request = new SetMedicineTemplateReq();
        request.setName(mTemplateInfo.getName());
        request.setSourceName(mTemplateInfo.getSourceName());
        request.setNotes(mTemplateInfo.getNotes());
        List<MedicineTemplateMedicineInfo> medicineList = new ArrayList<>();
        List<String> errorList = new ArrayList<>();
        // Only medicines with a non-zero ID go into the request. Those with ID 0 are left out and
        // their names are collected in errorList.
        for (MedicineData medicineInfo : mTemplateInfo.getMedicineList()) {
            if (medicineInfo.getID() != 0) {
                MedicineTemplateMedicineInfo info = new MedicineTemplateMedicineInfo();
                info.setDosage(medicineInfo.getDosage());
                info.setDosageNumber(medicineInfo.getDosageNumber());
                info.setFrequency(medicineInfo.getFrequency());
                info.setMedicineID(medicineInfo.getID());
                info.setQuantity(medicineInfo.getQuantity());
                info.setRemark(medicineInfo.getRemark());
                info.setUnit(medicineInfo.getUnit());
                info.setUsage(medicineInfo.getUsage());
                info.setUseTime(medicineInfo.getUseTime());
                medicineList.add(info);
            } else {
                errorList.add(medicineInfo.getName());
            }
        }
        request.setMedicine(medicineList);
        // The lambda runs on a successful response; only then are skipped names reported, the
        // event posted and the screen closed.
        ServiceFactory.getInstance().getRxMedicineHttp().setMedicineTemplate(request, new ProgressSubscriber<>(o -> {
            if (!errorList.isEmpty()) {
                // Names are joined with "、", so two skipped medicines A and B read "A、B".
                toast("以下药品未保存到模板：" + TextUtils.join("、", errorList));
            }
            // The list and search screens subscribe to this event and finish themselves, so the
            // whole chain of screens closes after a save.
            EventBus.getDefault().post(new MedicineTempleteEvent.TempleteSaveEvent());
            finishActivity();
        }, mContext));
    }

    /**
     * Collects the IDs of every shown medicine and asks MedicineDataHelper whether its
     * Medicine_Comment store already holds them. If it does, a dialog warns that the usage and
     * dosage of the current medicines will be overwritten. "Yes" adds everything, and "No" closes
     * the screen without adding. If the helper reports no match, the medicines are added at once.
     */
    private void hasMemoryData() {
        List<MedicineData> medicineDatas = mAdapter.getData();
        List<Long> mIDList = new ArrayList<>();
        for (MedicineData medicineData : medicineDatas) {
            mIDList.add(medicineData.getID());
        }
        if (MedicineDataHelper.getInstance().containMedicineDatas
                (MedicineDataHelper.MedicineSaveType.Medicine_Comment, mIDList)) {
            ConfirmDialog mConfirmDialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
                @Override
                public void onCancelClick() {
                    finishActivity();
                }

                @Override
                public void onOKClick() {
                    addToMemory();
                }
            });
            mConfirmDialog.show();
            // The title, message, button texts and color are set after show().
            mConfirmDialog.setTitle("添加药品成功，将覆盖当前药品的用法用量，是否继续？");
            mConfirmDialog.setMsg("");
            mConfirmDialog.setCancelText("否");
            mConfirmDialog.setOKText("是");
            mConfirmDialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
        } else {
            addToMemory();
        }
    }

    //添加全部药品并关闭界面
    private void addToMemory() {
        // Every row is added, with no check on its ID, unlike the save path, which skips medicines
        // whose ID is 0.
        for (MedicineData medicineData : mAdapter.getData()) {
            MedicineDataHelper.getInstance().addMedicineData(
                    MedicineDataHelper.MedicineSaveType.Medicine_Comment, medicineData);
        }
        // The list and search screens close on this event as well, returning straight to the
        // prescribing screen.
        EventBus.getDefault().post(new AddMedicineEvent());
        finishActivity();
    }
}
