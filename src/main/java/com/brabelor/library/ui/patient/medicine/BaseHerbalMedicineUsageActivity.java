/*
 * Base screen for setting how a herbal medicine package is taken. initPageView reads a
 * HerbalUsageParams from the intent. process copies the package's counts, usage period and remark
 * into the views, then asks the server for each herb's stock state and price before drawing the
 * herb tags. Changing the day or per-day steppers, or picking a usage period, asks the server to
 * recompute the total dose count. Remark quick-tags can be tapped to append text, and the ones
 * used are moved to the front; the reordered list is uploaded to the user config when the user
 * goes back. Subclasses supply add and editBack, and can call saveData2Memory to write the views
 * back into the package.
 */
package com.brabelor.library.ui.patient.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.StringUtils;
import com.ag.common.ui.AGViewUtil;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.DosageBadeInfo;
import com.brabelor.library.model.clinics.DosageBadeRes;
import com.brabelor.library.model.clinics.MedicineDrugStoreState;
import com.brabelor.library.model.clinics.MedicineStateReq;
import com.brabelor.library.model.clinics.UsageInfo;
import com.brabelor.library.model.clinics.medicine.HerbReckonCountReq;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineQuickData;
import com.brabelor.library.model.clinics.medicine.MedicineTagReq;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.usercenter.MedicineTagsActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;
import com.brabelor.library.widgets.AddSubCountView;
import com.brabelor.library.widgets.dialog.BottomUsageListDialog;
import com.brabelor.library.widgets.dialog.UpdateCountDialog;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseHerbalMedicineUsageActivity extends BaseActivity {
    protected ScrollView mLayoutScrollView;
    protected LinearLayout mLayoutButtons;
    protected TextView mLayoutTvAdd;
    protected EditText mLayoutEtRemark;
    protected RelativeLayout mLayoutHerbalCompany;
    protected RelativeLayout mLayoutHerbalEdit1;
    protected TextView mLayoutTvCompany;
    protected TextView mLayoutTvChangeCompany;
    protected TextView mLayoutTvMedicineCount;
    protected TextView mLayoutTvMedicineEdit;
    protected View mLayoutTvLine;
    protected TextView mLayoutTvRx;
    protected TextView mLayoutTvMedicineTip;
    protected TagFlowLayout mLayoutTagFlowHerbal;
    protected LinearLayout mLayoutStockTip;
    protected View mLayoutLine;
    protected AddSubCountView mLayoutCountDay;
    protected AddSubCountView mLayoutCountJi;
    protected AddSubCountView mLayoutCountJifuyong;
    protected TextView mLayoutTvJfy;
    protected AddSubCountView mLayoutCountC;
    protected LinearLayout mLayoutUsageZhouqi;
    protected TextView mLayoutTvUsageDayTooltip;
    protected RelativeLayout mLayoutUsageDay;
    protected TextView mLayoutTvUsageDay;

    protected LinearLayout mLayoutCountRoot;
    protected TextView mLayoutTvCountTip;
    protected AddSubCountView mLayoutCount;
    protected TextView mLayoutTvUnit;
    protected TagFlowLayout mLayoutTagFlow;

    /**
     * Adapter for the herb tags; it starts empty and is refilled from mDataList by
     * setHerbalMedicineStr each time stock states come back.
     */
    protected TagAdapter<MedicineQuickData> mHerbalAdapter;
    /**
     * Herbs shown on the screen, one per herb in the package, converted by ModelConvertHelper;
     * updateDataView and the stock-state reply replace or update it.
     */
    protected List<MedicineQuickData> mDataList = new ArrayList<>();
    /**
     * Launch parameters; mHerbalMedicinePackageInfo inside it is both the source of the initial
     * view values and the object saveData2Memory writes into.
     */
    protected HerbalUsageParams mHerbalUsageParams;
    /**
     * Selected usage period; only its key is used. While it is null, reckonCount does nothing and
     * saveData2Memory stores an empty use time.
     */
    protected UsageInfo mCheckUsageDay;
    /**
     * Full remark quick-tag list in its current order; the first three are shown. move2Top and
     * onActivityResult change it, and submitUserConfig uploads it.
     */
    List<DosageBadeInfo> mNewBadeList = null;


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_herbal_medicine_usage;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        // Views must be bound before the parameters are applied, because the add button's text is
        // set from them just below.
        initView();

        HerbalUsageParams data = BundleHelper.getBundleParcelable(getIntent(),"Key_Object",getClass());
        mHerbalUsageParams = data;
        // A screen opened without a HerbalUsageParams under "Key_Object" fails here with the
        // parameter-error string instead of failing later in initMedicineData.
        if(data == null)throw new NullPointerException(getString(R.string.str_param_error));
        mLayoutTvAdd.setText(data.mButtonRightName);
        AGViewUtil.disableAutoScrollToBottom(mLayoutScrollView);

        // Tapping the herb tag area behaves like the edit row: both go to the subclass's editBack.
        mLayoutTagFlowHerbal.setOnClickListener(v -> editBack());
        initHerbalTagAdpter();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        mLayoutCountDay.setCountClickListener(v -> {

        });
        // Changing the number of days recomputes the total dose count on the server; reckonCount
        // skips the request until a usage period is chosen.
        mLayoutCountDay.setOnSubAddCountListener(count -> reckonCount());

        mLayoutCountJi.setCountClickListener(v -> {

        });
        // The per-day stepper also feeds reckonCount, since the day value and this value are both
        // sent in the request.
        mLayoutCountJi.setOnSubAddCountListener(count -> reckonCount());

        mLayoutCountJifuyong.setOnSubAddCountListener(count -> {

        });
        mLayoutCountJifuyong.setCountClickListener(v -> {
            updateCountDialog("修改用量剂数",mLayoutCountJifuyong);
        });

        mLayoutCountC.setCountClickListener(v -> {
            updateCountDialog("修改用量剂数服用的次数",mLayoutCountC);
        });
        mLayoutCountC.setOnSubAddCountListener(count -> {

        });

        mLayoutCount.setCountClickListener(v -> {
            updateCountDialog("修改剂数",mLayoutCount);
        });
        mLayoutCount.setOnSubAddCountListener(count -> {

        });

        // These three views use the shared double-click listener, which routes to
        // setOnDoubleClickListener by view id.
        mLayoutUsageDay.setOnClickListener(mDoubleClickListener);
        mLayoutTvAdd.setOnClickListener(mDoubleClickListener);
        mLayoutHerbalEdit1.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);

        // Herb data is filled first because initMedicineData fires the stock-state request; the
        // remark quick-tags are independent of it.
        initMedicineData();
        initDosageBade();
    }

    /**
     * Needs mHerbalUsageParams and mHerbalAdapter, both set up in initPageView, so it must run
     * after that.
     */
    protected void initMedicineData(){
        //init HerbalMedicinePackage Data
        long medicineProducerID = mHerbalUsageParams.mHerbalMedicinePackageInfo.getMedicineProducerID();
        // The producer ID picks the label: with ID 12 and producer "X" the text is the first label
        // plus " [X]"; with ID 0 or below it is the second label followed by a space and an empty
        // suffix.
        String medicineType = medicineProducerID>0?"颗粒":"饮片";
        mLayoutTvCompany.setText(String.format("%s %s",medicineType,
                medicineProducerID<=0?"":(
                        "[" + mHerbalUsageParams.mHerbalMedicinePackageInfo.getMedicineProducerName() + "]"
                )
        ));
        mLayoutTvChangeCompany.setVisibility(View.GONE);
        // mDataList has not been refilled yet at this point; setHerbalMedicineStr rewrites this
        // text with the real herb count once the stock-state reply is handled.
        mLayoutTvMedicineCount.setText(String.format(Locale.CHINA,"包含%d种药材",mDataList.size()));

        //init some Count
        mLayoutCountDay.setCount(1);
        mLayoutCountJi.setCount(1);
        mLayoutCountJifuyong.setCount(1);
        mLayoutCountC.setCount(2);
        mLayoutCount.setCount(5);

        if(mHerbalUsageParams.mHerbalMedicinePackageInfo.getUsageDay() > 0)
            mLayoutCountDay.setCount(mHerbalUsageParams.mHerbalMedicinePackageInfo.getUsageDay());
        if(mHerbalUsageParams.mHerbalMedicinePackageInfo.getUsageDayAgent() > 0)
            mLayoutCountJi.setCount(mHerbalUsageParams.mHerbalMedicinePackageInfo.getUsageDayAgent());
        if(mHerbalUsageParams.mHerbalMedicinePackageInfo.getUsageAgent() > 0)
            mLayoutCountJifuyong.setCount(mHerbalUsageParams.mHerbalMedicinePackageInfo.getUsageAgent());
        if(mHerbalUsageParams.mHerbalMedicinePackageInfo.getUsageAgentTime() > 0)
            mLayoutCountC.setCount(mHerbalUsageParams.mHerbalMedicinePackageInfo.getUsageAgentTime());
        if(mHerbalUsageParams.mHerbalMedicinePackageInfo.getDrugsNumber() > 0)
            mLayoutCount.setCount(mHerbalUsageParams.mHerbalMedicinePackageInfo.getDrugsNumber());

        // A stored use time becomes the selected usage period, so reckonCount can run and
        // saveData2Memory writes it back unchanged if the user does not pick another.
        String useTime = mHerbalUsageParams.mHerbalMedicinePackageInfo.getUseTime();
        if(!TextUtils.isEmpty(useTime)) {
            mCheckUsageDay = new UsageInfo();
            mCheckUsageDay.setKey(useTime);
            mLayoutTvUsageDay.setText(useTime);
        }

        mLayoutEtRemark.setText(StringUtils.SafeString(mHerbalUsageParams.mHerbalMedicinePackageInfo.getRemark()));
        mLayoutTvUnit.setText("剂");
        // Clearing first keeps herbs from being listed twice if this method runs again.
        mDataList.clear();

        for (HerbalMedicineInfo item : mHerbalUsageParams.mHerbalMedicinePackageInfo.getHerbalMedicineInfo()){
            MedicineQuickData medicineQuickData = ModelConvertHelper.herbalMedicine2MedicineQuick(item);
            mDataList.add(medicineQuickData);
        }

        // The tags are drawn only after the stock-state request finishes, whether it succeeds or
        // fails.
        initMedicineState();
    }

    private void initHerbalTagAdpter() {
        mHerbalAdapter = new TagAdapter<MedicineQuickData>(new ArrayList<>()) {
            @Override
            public View getView(FlowLayout parent, int position, MedicineQuickData medicineQuickData) {
                // Each tag inflates a fresh white tag layout; the herb name, amount and any
                // stockout mark go into one HTML-formatted text view.
                LinearLayout item=(LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_tag_white,
                        mLayoutTagFlow, false);
                RoundTextView tv = item.findViewById(R.id.item_textView);

                String medicineName = medicineQuickData.getName();
                // Amount text is the count followed by the unit, for example count 10 and unit "g"
                // give "10g".
                String usageName = String.format(Locale.CHINA,"%d%s",medicineQuickData.getCount(), medicineQuickData.getUnit());
                // Items flagged as out of stock get a red marker appended after the grey amount.
                String stockoutMedicine = medicineQuickData.stockoutMedicine() ? "<font color='#ff0000'>[缺货]</font>" : "";
                tv.setText(Html.fromHtml(String.format(Locale.CHINA,"%s  <font color='#666666'>%s</font>%s",
                        medicineName, usageName, stockoutMedicine)));

                return item;
            }
        };
        mLayoutTagFlowHerbal.setAdapter(mHerbalAdapter);
    }


    /**
     * A null list is replaced by an empty one so that the request and the loops over mDataList
     * never see null.
     */
    protected void updateDataView(List<MedicineQuickData> data){
        mDataList = data == null?new ArrayList<>():data;
        initMedicineState();
    }

    private void setHerbalMedicineStr() {
        // The adapter is cleared and refilled rather than appended to, so each redraw shows
        // mDataList exactly.
        mHerbalAdapter.clear();
        mHerbalAdapter.addAll(mDataList);

        mLayoutTvMedicineCount.setText(String.format(Locale.CHINA,"包含%d种药材",mDataList.size()));
        showStockTip();
    }

    /**
     * The stock warning row is visible when any herb is out of stock; the loop stops at the first
     * one found.
     */
    private void showStockTip() {
        boolean showStockTip = false;
        for (MedicineQuickData item : mDataList){
            if(item.stockoutMedicine()){
                showStockTip = true;
                break;
            }
        }
        mLayoutStockTip.setVisibility(showStockTip?View.VISIBLE:View.GONE);
    }

    /*-------------------- HttpPart---------------- */
    private void initMedicineState() {
        // The request carries the drug store and user number held by the MedicineDataHelper
        // singleton, plus the IDs of all herbs in mDataList order.
        MedicineStateReq medicineStateReq = new MedicineStateReq();
        medicineStateReq.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
        medicineStateReq.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        List<Long> idList = new ArrayList<>();
        for (MedicineQuickData item : mDataList){
            idList.add(item.getID());
        }
        medicineStateReq.setMedicineIDs(idList);

        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineState(medicineStateReq,
                new ProgressSubscriber<>(retList -> {
                    // A null or empty reply redraws the tags and count text without new states,
                    // as an error does.
                    if(retList == null || retList.size() == 0){
                        setHerbalMedicineStr();
                        return;
                    }

                    // Each herb takes the state and price of the first reply entry with the same
                    // medicine ID. Herbs with no matching entry keep their previous state and
                    // price.
                    for (int i=0;i<mDataList.size();i++){
                        MedicineQuickData curItem = mDataList.get(i);

                        for (MedicineDrugStoreState state : retList){
                            if(curItem.getID() == state.getMedicineID()){
                                curItem.setState(state.getInventoryState());
                                curItem.set_Price(state.getPrice());
                                mDataList.set(i,curItem);
                                break;
                            }
                        }
                    }
                    setHerbalMedicineStr();
                },throwable -> setHerbalMedicineStr(),mContext,mDialog));
    }

    /*-------------------- Other---------------- */
    @Override
    public void setOnDoubleClickListener(View view){
        super.setOnDoubleClickListener(view);

        // Dispatches the shared double-click listener by view id: usage period row, add button, or
        // herb edit row.
        int id = view.getId();
        if(id == R.id.layout_usage_day){
            showUsageDayDialog();
        }else if(id == R.id.layout_tv_add){
            add();
        }else if(id == R.id.layout_herbal_edit_1){
            editBack();
        }
    }

    /*-------------------- Plugins---------------- */
    private void updateCountDialog(String hit,AddSubCountView countView) {
        // The stepper value is cut to int before it is shown as the dialog's starting text.
        int count = (int)countView.getCount();

        UpdateCountDialog updateCountDialog = new UpdateCountDialog(mContext);
        updateCountDialog.show();
        updateCountDialog.setCountTitle(hit);
        updateCountDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        updateCountDialog.setEditContent(String.valueOf(count));
        // The entered text is turned into an int by StringUtils.SafeInt, with 1 passed as its
        // second argument, and written back into the stepper that opened the dialog.
        updateCountDialog.setResultListener(countInput -> countView.setCount(StringUtils.SafeInt(countInput,1)));
    }

    protected void reckonCount() {
        // The server calculation needs a usage period key, so nothing is sent until one is
        // selected.
        if(mCheckUsageDay == null)return;

        HerbReckonCountReq req = new HerbReckonCountReq();
        int usageDay = (int)mLayoutCountDay.getCount();
        int usageDayAgent = (int)mLayoutCountJi.getCount();

        req.setUsageDay(usageDay);
        req.setUsageDayAgent(usageDayAgent);
        req.setUseTime(mCheckUsageDay.getKey());

        ServiceFactory.getInstance().getRxMedicineHttp().herbSumReckonCount(req,
                new ProgressSubscriber<>(res -> {
                    // Only a positive count from the server overwrites the total dose stepper; a
                    // null reply or a count of zero or less leaves the user's value as it is.
                    if(res == null || res.getCount() <= 0)return;
                    mLayoutCount.setCount(res.getCount());
                },mContext,mDialog));
    }

    protected abstract void add();

    protected abstract void editBack();

    /**
     * Copies every stepper, the usage period and the remark into the package held by
     * mHerbalUsageParams, marks it to be shown in the list, and stores it in MedicineDataHelper.
     * It returns that same object, not a copy.
     */
    protected HerbalMedicinePackageInfo saveData2Memory() {
        int usageDay = (int)mLayoutCountDay.getCount();
        mHerbalUsageParams.mHerbalMedicinePackageInfo.setUsageDay(usageDay);

        int usageDayAgent = (int)mLayoutCountJi.getCount();
        mHerbalUsageParams.mHerbalMedicinePackageInfo.setUsageDayAgent(usageDayAgent);

        int usageAgent = (int)mLayoutCountJifuyong.getCount();
        mHerbalUsageParams.mHerbalMedicinePackageInfo.setUsageAgent(usageAgent);

        int usageAgentTime = (int)mLayoutCountC.getCount();
        mHerbalUsageParams.mHerbalMedicinePackageInfo.setUsageAgentTime(usageAgentTime);

        mHerbalUsageParams.mHerbalMedicinePackageInfo.setUseTime(mCheckUsageDay == null?"":mCheckUsageDay.getKey());
        // The period key is split into a number and a unit. For example "14days": removing every
        // non-digit gives "14", and removing "14" from the key leaves "days".
        String tmpUseDay = mCheckUsageDay == null?"":mCheckUsageDay.getKey();
        // With no period selected, the use time is set to empty but the value and unit fields keep
        // whatever the package already held.
        if(!TextUtils.isEmpty(tmpUseDay)){
            String regEx="[^0-9]";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(tmpUseDay);
            String useTimeValue = m.replaceAll("");
            mHerbalUsageParams.mHerbalMedicinePackageInfo.setUseTimeValue(useTimeValue);
            mHerbalUsageParams.mHerbalMedicinePackageInfo.setUseTimeUnit(tmpUseDay.replace(useTimeValue,""));
        }

        int count = (int)mLayoutCount.getCount();
        mHerbalUsageParams.mHerbalMedicinePackageInfo.setDrugsNumber(count);

        String medicineRemark  = mLayoutEtRemark.getText().toString().trim();
        mHerbalUsageParams.mHerbalMedicinePackageInfo.setRemark(medicineRemark);
        // Saved packages are always flagged to be shown in the list, whichever subclass action
        // calls this method.
        mHerbalUsageParams.mHerbalMedicinePackageInfo.setShowInList(true);

        //update MedicineDataHelper
        MedicineDataHelper.getInstance().setHerbalMedicinePackageInfo(mHerbalUsageParams.mHerbalMedicinePackageInfo);

        return mHerbalUsageParams.mHerbalMedicinePackageInfo;
    }

    /**
     * Usage period choices, built once from the user config and reused by every later dialog.
     */
    private List<UsageInfo> mUsageDayList;
    protected void showUsageDayDialog() {
        // The user config value is a comma-separated list, and each entry becomes a UsageInfo
        // whose key is the entry text. An empty or missing value gives an empty list, not null.
        if(mUsageDayList == null) {
            List<String> dataList;
            String modelValue = DataHelper.getInstance().getUserConfigInfo(ModularType.HerbalMedicine, ModularKeyType.HerbalMedicine_YYZQ).getValue();
            String[] usageDayArr = StringUtils.stringToArray(modelValue, ",");
            dataList = usageDayArr == null?null:Arrays.asList(usageDayArr);
            mUsageDayList = new ArrayList<>();
            if(dataList != null && dataList.size() > 0) {
                for(String item:dataList) {
                    UsageInfo extendModel = new UsageInfo();
                    extendModel.setKey(item);
                    mUsageDayList.add(extendModel);
                }
            }
        }
        final BottomUsageListDialog bottomUsageListDialog = new BottomUsageListDialog(mContext);
        // A selection replaces the current period, updates the label and recomputes the dose
        // count; selecting null clears the label, and reckonCount then returns at once.
        bottomUsageListDialog.setUsageCheckListener(usageDaySelect -> {
            mCheckUsageDay = usageDaySelect;

            mLayoutTvUsageDay.setText(usageDaySelect==null?"":usageDaySelect.getKey());
            reckonCount();
        });

        bottomUsageListDialog.show();
        bottomUsageListDialog.setTitle("选择用药周期");
        // The current period is passed along with the choices so the dialog can mark it.
        bottomUsageListDialog.addData(mUsageDayList,mCheckUsageDay);
    }

    /**
     * 初始化用药备注的TagLayout
     */
    private void initDosageBade() {
        // Loads the saved remark quick-tags; with none saved, the tag row gets no adapter at all,
        // not even the footer.
        List<DosageBadeInfo> bade = DataHelper.getInstance().getDosageBades(ModularType.Herbal, ModularKeyType.Herbal_YYZF);
        mNewBadeList = bade;
        if (bade == null || bade.size() == 0) return;

        // Only the first three are shown; for example, five saved tags show indices 0 to 2 plus
        // the footer, four tags in all.
        List<DosageBadeInfo> modifyData = mNewBadeList.subList(0, mNewBadeList.size() < 3 ? mNewBadeList.size() : 3);
        initDosageBade(modifyData);
    }

    /**
     * Rebuilt from scratch every time the visible tags change; each call installs a new adapter
     * and click listener.
     */
    private void initDosageBade(List<DosageBadeInfo> modifyData) {
        // copy so the footer is not written through into mNewBadeList
        modifyData = new ArrayList<>(modifyData);

        //add foot
        DosageBadeInfo foot = new DosageBadeInfo();
        // The footer is the last tag and opens the full tag picker.
        foot.setValue("+更多");
        modifyData.add(foot);

        TagAdapter adapter = new TagAdapter<DosageBadeInfo>(modifyData) {
            @Override
            public View getView(FlowLayout parent, int position, DosageBadeInfo ret) {
                RoundTextView item;
                item = (RoundTextView) LayoutInflater.from(mContext).inflate(R.layout.item_flow_textview_new,
                        mLayoutTagFlow, false);
                // Tags are drawn as rounded, theme-coloured outlines with a transparent fill, set
                // in code here instead of in the layout.
                item.getDelegate().setCornerRadius(40);
                item.getDelegate().setStrokeWidth(1);
                item.getDelegate().setStrokeColor(getResources().getColor(R.color.color_main_theme));
                item.setTextColor(getResources().getColor(R.color.color_main_theme));
                item.getDelegate().setBackgroundColor(getResources().getColor(R.color.transparent));

                item.setText(ret.getValue());
                return item;
            }
        };
        mLayoutTagFlow.setAdapter(adapter);

        mLayoutTagFlow.setOnTagClickListener((view, position, parent) -> {
            DosageBadeInfo item = (DosageBadeInfo) adapter.getItem(position);
            // The footer is recognised by its text. Because the shown tags are the first entries
            // of mNewBadeList, a tag's position is also its index in that list.
            if(item.getValue().contains("更多")) {
                //jump to MedicineTagsActivity
                MedicineTagReq medicineTagReq = new MedicineTagReq();
                medicineTagReq.setModularType(ModularType.Herbal);
                medicineTagReq.setModularKeyType(ModularKeyType.Herbal_YYZF);
                medicineTagReq.setTitle("用药嘱咐");
                medicineTagReq.setReturnItem(true);
                MedicineTagsActivity.showActivity(mContext,medicineTagReq);
            }else {
                String yongyaoValue = mLayoutEtRemark.getText().toString().trim();
                StringBuilder yongyaoText = new StringBuilder();
                // Appends the tag to the remark with the separator "、": remark "A" plus tag "B"
                // gives "A、B", and an empty remark gives just "B". The cursor is then moved to the
                // end.
                if(!TextUtils.isEmpty(yongyaoValue)) {
                    yongyaoText.append(yongyaoValue);
                    yongyaoText.append("、");
                }
                yongyaoText.append(item.getValue());
                mLayoutEtRemark.setText(yongyaoText.toString());
                mLayoutEtRemark.setSelection(mLayoutEtRemark.getText().toString().length());

                // A tag that has been used is promoted to the front of the saved order.
                move2Top(position);
            }
            return false;
        });
    }

    /**
     * Moves the entry at position to index 0 and redraws. For example, [A,B,C,D] with position 2:
     * C is inserted at 0, giving [C,A,B,C,D]; the old copy, now at index 3, is removed, giving
     * [C,A,B,D].
     */
    private void move2Top(int position) {
        // The first entry is already in front, so nothing changes and the list is not marked as
        // updated.
        if(position == 0) return;
        // Setting hasUpdate makes submitUserConfig upload the new order when the user goes back.
        hasUpdate = true;
        //move
        DosageBadeInfo data = mNewBadeList.get(position);
        mNewBadeList.add(0,data);
        mNewBadeList.remove(position+1); //remove old data

        List<DosageBadeInfo> modifyData = mNewBadeList.subList(0, mNewBadeList.size() < 3 ? mNewBadeList.size() : 3);
        initDosageBade(modifyData);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply carrying these request and result codes and intent data is handled; any
        // other result is ignored here.
        if(requestCode == 1 && resultCode == 118 && data != null) {
            DosageBadeRes retData = data.getParcelableExtra("Key_Object");
            // A non-empty list returned by the tag picker replaces the whole quick-tag list, and
            // its first entry is appended to the remark in the same way as a tag tap.
            if(retData != null && retData.getList() != null && retData.getList().size() != 0) {
                mNewBadeList = retData.getList();
                hasUpdate = true;

                List<DosageBadeInfo> modifyData = mNewBadeList.subList(0, mNewBadeList.size() < 3 ? mNewBadeList.size() : 3);

                initDosageBade(modifyData);

                DosageBadeInfo item2add = mNewBadeList.get(0);
                String yongyaoValue = mLayoutEtRemark.getText().toString().trim();
                StringBuilder yongyaoText = new StringBuilder();
                if(!TextUtils.isEmpty(yongyaoValue)) {
                    yongyaoText.append(yongyaoValue);
                    yongyaoText.append("、");
                }
                yongyaoText.append(item2add.getValue());
                mLayoutEtRemark.setText(yongyaoText.toString());
                mLayoutEtRemark.setSelection(mLayoutEtRemark.getText().length());
            }
        }
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // The changed quick-tag order is sent when leaving through the back action, after the
        // superclass has handled it.
        submitUserConfig();
    }

    /**
     * submitUserConfig2Server
     */
    protected void submitUserConfig() {
        // Uploads only when the order has been changed on this screen and there is at least one
        // tag to send.
        if(!hasUpdate)return;
        if (mNewBadeList == null || mNewBadeList.size() == 0) return;

        // Order numbers are written into the entries themselves, starting at 1 in list order,
        // before the list is serialised.
        for (int i = 0; i < mNewBadeList.size(); i++) {
            DosageBadeInfo item = mNewBadeList.get(i);
            item.setOrderNumber(i + 1);
        }

        List<UserConfigInfo> value = new ArrayList<>();
        UserConfigInfo info = new UserConfigInfo();
        info.setModularName(ModularType.Herbal.getType());
        info.setName(ModularKeyType.Herbal_YYZF.getType());
        // The whole list is stored as a single JSON string under the herbal module and its key
        // type.
        info.setValue(new Gson().toJson(mNewBadeList));

        value.add(info);
        ServiceFactory.getInstance().getRxUserHttp().setUserConfig(value,new ProgressSubscriber<CommonJson>(doctorOrders -> {
            // The local cached config is updated with the same JSON only when the server call
            // succeeds; on failure the local copy stays as it was.
            DataHelper.getInstance().setUserConfigInfo(ModularType.Herbal, ModularKeyType.Herbal_YYZF,info.getValue());
        },mContext));
    }

    /**
     * Binds every view field to the layout from initPageLayoutID; must run before any field is
     * used, which initPageView ensures.
     */
    private void initView() {
        mLayoutScrollView = (ScrollView) findViewById(R.id.layout_scrollView);
        mLayoutHerbalCompany = (RelativeLayout) findViewById(R.id.layout_herbal_company);
        mLayoutTvCompany = (TextView) findViewById(R.id.layout_tv_company);
        mLayoutTvChangeCompany = (TextView) findViewById(R.id.layout_tv_change_company);
        mLayoutHerbalEdit1 = (RelativeLayout) findViewById(R.id.layout_herbal_edit_1);
        mLayoutTvMedicineCount = (TextView) findViewById(R.id.layout_tv_medicine_count);
        mLayoutTvMedicineEdit = (TextView) findViewById(R.id.layout_tv_medicine_edit);
        mLayoutTvLine = findViewById(R.id.layout_tv_line);
        mLayoutTvRx = (TextView) findViewById(R.id.layout_tv_rx);
        mLayoutTvMedicineTip = (TextView) findViewById(R.id.layout_tv_medicine_tip);
        mLayoutTagFlowHerbal = (TagFlowLayout) findViewById(R.id.layout_tag_flow_herbal);
        mLayoutStockTip = (LinearLayout) findViewById(R.id.layout_stock_tip);
        mLayoutLine = findViewById(R.id.layout_line);
        mLayoutCountDay = (AddSubCountView) findViewById(R.id.layout_count_day);
        mLayoutCountJi = (AddSubCountView) findViewById(R.id.layout_count_ji);
        mLayoutCountJifuyong = (AddSubCountView) findViewById(R.id.layout_count_jifuyong);
        mLayoutTvJfy = (TextView) findViewById(R.id.layout_tv_jfy);
        mLayoutCountC = (AddSubCountView) findViewById(R.id.layout_count_c);
        mLayoutUsageZhouqi = (LinearLayout) findViewById(R.id.layout_usage_zhouqi);
        mLayoutTvUsageDayTooltip = (TextView) findViewById(R.id.layout_tv_usage_day_tooltip);
        mLayoutUsageDay = (RelativeLayout) findViewById(R.id.layout_usage_day);
        mLayoutTvUsageDay = (TextView) findViewById(R.id.layout_tv_usage_day);
        mLayoutCountRoot = (LinearLayout) findViewById(R.id.layout_count_root);
        mLayoutTvCountTip = (TextView) findViewById(R.id.layout_tv_count_tip);
        mLayoutCount = (AddSubCountView) findViewById(R.id.layout_count);
        mLayoutTvUnit = (TextView) findViewById(R.id.layout_tv_unit);
        mLayoutTagFlow = (TagFlowLayout) findViewById(R.id.layout_tag_flow);
        mLayoutEtRemark = (EditText) findViewById(R.id.layout_et_remark);
        mLayoutButtons = (LinearLayout) findViewById(R.id.layout_buttons);
        mLayoutTvAdd = (TextView) findViewById(R.id.layout_tv_add);
    }

    /* Parcelable Part */
    public static class HerbalUsageParams implements Parcelable {
        public HerbalMedicinePackageInfo mHerbalMedicinePackageInfo;
        /**
         * Default button texts; only the right-hand one is applied on this screen, as the add
         * button's text.
         */
        public String mButtonRightName = "确定添加";
        public String mButtonLeftName  = "保存为模板";
        public long mMedicineTemplateID = 0;
        public String mMedicineTemplateName;
        public boolean mOpenClinics = false; //是否需要开诊
        public boolean mCanEdited = true;
        public boolean mShowSaveButton = true;

        public HerbalUsageParams() {

        }

        /**
         * Fields are read back in exactly the order writeToParcel writes them, so adding or moving
         * a field must change both methods together.
         */
        protected HerbalUsageParams(Parcel in) {
            mHerbalMedicinePackageInfo = in.readParcelable(HerbalMedicinePackageInfo.class.getClassLoader());
            mButtonRightName = in.readString();
            mButtonLeftName = in.readString();
            mMedicineTemplateID = in.readLong();
            mMedicineTemplateName = in.readString();
            // Each boolean travels as one byte: 1 for true, 0 for false, and any non-zero byte
            // reads back as true.
            mOpenClinics = in.readByte() != 0;
            mCanEdited = in.readByte() != 0;
            mShowSaveButton = in.readByte() != 0;
        }

        public static final Creator<HerbalUsageParams> CREATOR = new Creator<HerbalUsageParams>() {
            @Override
            public HerbalUsageParams createFromParcel(Parcel in) {
                return new HerbalUsageParams(in);
            }

            @Override
            public HerbalUsageParams[] newArray(int size) {
                return new HerbalUsageParams[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The package is written first and read first; the three booleans follow at the end as
            // single bytes.
            dest.writeParcelable(mHerbalMedicinePackageInfo, flags);
            dest.writeString(mButtonRightName);
            dest.writeString(mButtonLeftName);
            dest.writeLong(mMedicineTemplateID);
            dest.writeString(mMedicineTemplateName);
            dest.writeByte((byte) (mOpenClinics ? 1 : 0));
            dest.writeByte((byte) (mCanEdited ? 1 : 0));
            dest.writeByte((byte) (mShowSaveButton ? 1 : 0));
        }
    }
}
