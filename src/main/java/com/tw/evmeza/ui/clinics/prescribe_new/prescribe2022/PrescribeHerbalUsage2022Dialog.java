/*
 * Bottom dialog for editing how a herbal prescription package is taken. setData() fills the
 * counters from per-user config defaults, then lets any positive values already in the package
 * override them. Picking a usage period from a config-derived list asks the server to recompute
 * the total count. Tapping a quick tag appends its text to the remark. OK writes every counter,
 * the period, the period's number and unit, the total and the remark back into the same package
 * object, passes it to the listener and dismisses. setData() must run before OK is tapped, because
 * add() writes into the object it stored.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.DialogPrescribeHerbalUsage2022Binding;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.DosageBadeInfo;
import com.brabelor.library.model.clinics.UsageInfo;
import com.brabelor.library.model.clinics.medicine.HerbReckonCountReq;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.ReckonCountRes;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.ui.common.BaseBindingDialog;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.dialog.BottomUsageListDialog;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrescribeHerbalUsage2022Dialog extends BaseBindingDialog<DialogPrescribeHerbalUsage2022Binding> {
    /**
     * Optional; when null, OK still saves into the package object and dismisses, but nobody is
     * told.
     */
    OnPrescribeHerbalUsageResultListener onPrescribeHerbalUsageResultListener;
    //单剂用量 剂数 日数
    HerbalMedicinePackageInfo mHerbalMedicinePackageInfo;
    /**
     * The chosen usage period. It stays null until the user picks one or setData() finds a
     * non-empty use time, and reckonCount() does nothing while it is null.
     */
    protected UsageInfo mCheckUsageDay;

    /**
     * Built on the first open of the period picker and reused afterwards, so config changes made
     * later are not seen by this dialog instance.
     */
    private List<UsageInfo> mUsageDayList;
    List<DosageBadeInfo> mNewBadeList;
    public PrescribeHerbalUsage2022Dialog(Context context) {
        super(context, R.style.DialogBottomStyle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_prescribe_herbal_usage_2022;
    }

    @Override
    protected void initPageView() {
        // The bottom layout is applied first, then listeners and quick tags are set up; counter
        // values only arrive later through setData().
        setDialogBottom();

        initView();

        initDosageBade();
    }

    private void initView() {
        // Closing this way discards edits: nothing is written to the package and the listener is
        // not called.
        getBinding().layoutImgClose.setOnClickListener(view -> dismiss());

        getBinding().layoutUsageDay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showUsageDayDialog();
            }
        });

        getBinding().layoutTvOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                add();
            }
        });
    }

    protected void showUsageDayDialog(){
        if (mUsageDayList==null){
            //使用周期 设置里面设置
           String[] arr = StringUtils.stringToArray(DataHelper.getInstance().getUserConfigInfo(ModularType.HerbalMedicine, ModularKeyType.HerbalMedicine_YYZQ).getValue(),",");

           List<String> yyzqList = null;
           if (arr!=null){
               yyzqList = Arrays.asList(arr);
           }

            mUsageDayList = new ArrayList<>();
            if (yyzqList!=null&&yyzqList.size()>0){
                for (String item: yyzqList){
                    UsageInfo usageDay= new UsageInfo();
                    usageDay.setKey(item);
                    mUsageDayList.add(usageDay);
                }
            }
        }

        BottomUsageListDialog dialog = new BottomUsageListDialog(mContext);
        // A pick stores the period, shows its key (blank for null) and immediately recomputes the
        // total from the current day and dose counters.
        dialog.setUsageCheckListener(usage -> {
            mCheckUsageDay = usage;
            getBinding().layoutTvUsageDay.setText(usage==null?"":usage.getKey());

            reckonCount();
        });
        dialog.show();
        dialog.setTitle("选择用药周期");
        dialog.addData(mUsageDayList,mCheckUsageDay);
    }

    /**
     * 初始化备注快捷标签（最多3个）
     */
    private void initDosageBade() {
        mNewBadeList = DataHelper.getInstance().getDosageBades(ModularType.Herbal, ModularKeyType.Herbal_YYZF);

        if (mNewBadeList==null||mNewBadeList.size()==0) {
            return;
        }

        // Only the first three tags are kept, e.g. five configured tags give indexes 0..2 and two
        // tags give both; subList returns a view of the original list, not a copy.
        List<DosageBadeInfo> list = mNewBadeList.subList(0, mNewBadeList.size() < 3 ? mNewBadeList.size() : 3);
        initDosageBade(list);
    }

    private void initDosageBade(List<DosageBadeInfo> list) {
        TagAdapter<DosageBadeInfo> mTagInfoTagAdapter = new TagAdapter<DosageBadeInfo>(list) {
            @Override
            public View getView(FlowLayout parent, int position, DosageBadeInfo usageInfo) {
                // Each tag is inflated into the flow layout without being attached, then given a
                // rounded white look with a thin light border.
                RoundTextView tv = (RoundTextView) LayoutInflater.from(mContext).inflate(com.brabelor.library.R.layout.item_flow_textview_new, getBinding().layoutTagFlow, false);
                tv.getDelegate().setCornerRadius(5);
                tv.getDelegate().setStrokeWidth(1);
                tv.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_line_f1));
                tv.setTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));
                tv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
                tv.setText(usageInfo.getValue());
                return tv;

            }
        };

        getBinding().layoutTagFlow.setAdapter(mTagInfoTagAdapter);
        // A tapped tag is appended to the trimmed remark with "、" as separator, e.g. remark "A"
        // plus tag "B" gives "A、B"; an empty remark just takes "B". The cursor then moves to the
        // end.
        getBinding().layoutTagFlow.setOnTagClickListener((view, position, parent) -> {
            DosageBadeInfo item = mTagInfoTagAdapter.getItem(position);

            String str = getBinding().layoutEtRemark.getText().toString().trim();

            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(str)) {
                stringBuilder.append(str);
                stringBuilder.append("、");
            }
            stringBuilder.append(item.getValue());

            getBinding().layoutEtRemark.setText(stringBuilder.toString());
            getBinding().layoutEtRemark.setSelection(getBinding().layoutEtRemark.getText().length());
            return false;
        });
    }

    protected void reckonCount(){
        // Without a period the server request cannot be built, so the total stays as it is.
        if (mCheckUsageDay==null)
            return;

        HerbReckonCountReq req = new HerbReckonCountReq();
        // The counter values are cast to int, so any fraction is truncated.
        int usageDay = (int) getBinding().layoutCountDay.getCount();
        int usageDayAgent = (int) getBinding().layoutCountJi.getCount();

        req.setUsageDay(usageDay);
        req.setUsageDayAgent(usageDayAgent);
        req.setUseTime(mCheckUsageDay.getKey());

        ServiceFactory.getInstance().getRxMedicineHttp().herbSumReckonCount(req,new ProgressSubscriber<>((ReckonCountRes reckonCountRes) -> {
            // Only a positive result replaces the total; a null result or a zero count leaves the
            // previous total shown.
            if (reckonCountRes!=null&&reckonCountRes.getCount()>0){
                getBinding().layoutCount.setCount(reckonCountRes.getCount());
            }
        },mContext));
    }

    private void add() {
        // Each counter is copied back as an int in the same order setData() reads them.
        int usageDay = (int) getBinding().layoutCountDay.getCount();
        mHerbalMedicinePackageInfo.setUsageDay(usageDay);

        int usageDayAgent = (int) getBinding().layoutCountJi.getCount();
        mHerbalMedicinePackageInfo.setUsageDayAgent(usageDayAgent);

        int usageAgent = (int) getBinding().layoutCountJifuyong.getCount();
        mHerbalMedicinePackageInfo.setUsageAgent(usageAgent);

        int usageAgentTime = (int) getBinding().layoutCountC.getCount();
        mHerbalMedicinePackageInfo.setUsageAgentTime(usageAgentTime);

        // With no period chosen the use time is cleared to an empty string.
        mHerbalMedicinePackageInfo.setUseTime(mCheckUsageDay==null?"":mCheckUsageDay.getKey());

        String str_usage_day = mCheckUsageDay==null?"":mCheckUsageDay.getKey();
        if (!TextUtils.isEmpty(str_usage_day)) {
            // The period's digits become the value and the rest becomes the unit, e.g. key "14d"
            // gives value "14" and unit "d". With an empty period, the old value and unit on the
            // package stay untouched.
            Pattern pattern = Pattern.compile("[^0-9]");
            Matcher matcher = pattern.matcher(str_usage_day);
            String result = matcher.replaceAll("");

            mHerbalMedicinePackageInfo.setUseTimeValue(result);
            String str = TextUtils.isEmpty(result) ? "" : result;
            mHerbalMedicinePackageInfo.setUseTimeUnit(str_usage_day.replace(str, ""));
        }

        // The total count, either from the server reckon or from the user's edit.
        int countNum = (int) getBinding().layoutCount.getCount();
        mHerbalMedicinePackageInfo.setDrugsNumber(countNum);

        String str = getBinding().layoutEtRemark.getText().toString().trim();
        mHerbalMedicinePackageInfo.setRemark(str);

        // The listener gets the same instance that was passed to setData(), now updated.
        if (onPrescribeHerbalUsageResultListener!=null)
            onPrescribeHerbalUsageResultListener.onResult(mHerbalMedicinePackageInfo);

        dismiss();
    }

    public void setData(HerbalMedicinePackageInfo herbalMedicineInfo) {
        mHerbalMedicinePackageInfo = herbalMedicineInfo;

        String str = "";
        // A positive producer ID selects one prefix for the config keys below and any other ID
        // selects the other, so each kind keeps its own defaults.
        if (herbalMedicineInfo.getMedicineProducerID()>0)
            str = "颗粒";
        else
            str = "饮片";

        // Config defaults come first, with fallbacks of 1, 1, 1, 2 and 5 when a key is missing.
        getBinding().layoutCountDay.setCount(DataHelper.getInstance().getUserConfigIntValue(ModularType.HerbalMedicine.getType(), str+"默认用量天数", 1));
        getBinding().layoutCountJi.setCount(DataHelper.getInstance().getUserConfigIntValue(ModularType.HerbalMedicine.getType(), str+"默认用量天数的剂数", 1));
        getBinding().layoutCountJifuyong.setCount(DataHelper.getInstance().getUserConfigIntValue(ModularType.HerbalMedicine.getType(), str+"默认用量剂数", 1));
        getBinding().layoutCountC.setCount(DataHelper.getInstance().getUserConfigIntValue(ModularType.HerbalMedicine.getType(), str+ "默认用量剂数服用的次", 2));
        getBinding().layoutCount.setCount(DataHelper.getInstance().getUserConfigIntValue(ModularType.HerbalMedicine.getType(), str+"默认剂数", 5));

        // Only positive stored values override the defaults; zero or negative ones leave the
        // config default in place.
        if (mHerbalMedicinePackageInfo.getUsageDay()>0)
            getBinding().layoutCountDay.setCount(mHerbalMedicinePackageInfo.getUsageDay());

        if (mHerbalMedicinePackageInfo.getUsageDayAgent()>0)
            getBinding().layoutCountJi.setCount(mHerbalMedicinePackageInfo.getUsageDayAgent());

        if (mHerbalMedicinePackageInfo.getUsageAgent()>0)
            getBinding().layoutCountJifuyong.setCount(mHerbalMedicinePackageInfo.getUsageAgent());

        if (mHerbalMedicinePackageInfo.getUsageAgentTime()>0)
            getBinding().layoutCountC.setCount(mHerbalMedicinePackageInfo.getUsageAgentTime());

        if (mHerbalMedicinePackageInfo.getDrugsNumber()>0)
            getBinding().layoutCount.setCount(mHerbalMedicinePackageInfo.getDrugsNumber());

        String useTime = mHerbalMedicinePackageInfo.getUseTime();
        // The saved period is restored as a fresh UsageInfo so reckonCount() and add() can use it;
        // no recompute runs here.
        if (!TextUtils.isEmpty(useTime)){
            mCheckUsageDay = new UsageInfo();
            mCheckUsageDay.setKey(useTime);

            getBinding().layoutTvUsageDay.setText(useTime);
        }

        getBinding().layoutEtRemark.setText(StringUtils.SafeString(mHerbalMedicinePackageInfo.getRemark()));
    }

    public void setOnPrescribeHerbalUsageResultListener(OnPrescribeHerbalUsageResultListener onPrescribeHerbalUsageResultListener) {
        this.onPrescribeHerbalUsageResultListener = onPrescribeHerbalUsageResultListener;
    }

    /**
     * Receives the edited package when OK is tapped.
     */
    public interface OnPrescribeHerbalUsageResultListener{
        void onResult(HerbalMedicinePackageInfo info);
    }
}
