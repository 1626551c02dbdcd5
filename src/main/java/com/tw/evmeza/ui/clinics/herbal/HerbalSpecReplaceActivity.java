/*
 * Lets the user pick one spec for each herbal medicine that has several after a medicine type
 * switch, then rewrites the package's medicine list and posts it over EventBus. showActivity packs
 * the switch result, the package and a tag into a bundle. initPageView reads them, sets up the
 * list and adds a header tip that names the unmatched and multi-spec medicines. initData lists the
 * multi-spec groups, and each radio check records its spec in mChoiceMedicines under the group ID.
 * OK runs submit, which applies removals and replacements; cancel posts a negative event.
 */
package com.tw.evmeza.ui.clinics.herbal;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.flyco.roundview.RoundTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tw.evmeza.R;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineNewDatas;
import com.brabelor.library.model.clinics.medicine.MedicineNewInfo;
import com.brabelor.library.model.clinics.medicine.MedicineSwitchTypeRes;
import com.brabelor.library.model.eventbus.HerbalEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.ModelConvertHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 中药切换规格input页面
 */
public class HerbalSpecReplaceActivity extends BaseActivity {

    private XRecyclerView mLayoutRecyclerView;
    private LinearLayout mLayoutButtons;
    private RoundTextView mLayoutTvCancel;
    private TextView mLayoutTvOk;

    private List<MedicineNewDatas> mData = new ArrayList<>();
    CommonAdapter<MedicineNewDatas> mAdapter;
    TextView layout_tv_tooltip;

    /**
     * Chosen spec per group, keyed by group ID, so each group holds one entry and a later check
     * replaces the earlier one. The radio listener writes it, convert reads it to restore checks
     * on rebind, and submit counts and reads it.
     */
    LongSparseArray<MedicineNewInfo> mChoiceMedicines = new LongSparseArray<>();

    MedicineSwitchTypeRes mMedicineSwitchTypeRes;

    HerbalMedicinePackageInfo mHerbalMedicinePackageInfo;

    String mTag;

    /**
     * The bundle keys must match the ones read in initPageView. The activity starts with request
     * code 1, but the result is delivered through EventBus.
     */
    public static void showActivity(Activity activity, MedicineSwitchTypeRes res, HerbalMedicinePackageInfo packageInfo, String Tag) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", res);
        bundle.putParcelable("Key_1", packageInfo);
        bundle.putString("Key_2", Tag);
        AGActivity.showActivityForResult(activity, HerbalSpecReplaceActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_herbal_spec_replace;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();

        // These are read before the tooltip code below dereferences mMedicineSwitchTypeRes, so a
        // missing switch result fails in this method.
        mMedicineSwitchTypeRes = (MedicineSwitchTypeRes) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        mHerbalMedicinePackageInfo = (HerbalMedicinePackageInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_1", getClass());
        mTag = BundleHelper.getBundleString(getIntent(), "Key_2");


        LinearLayoutManager layout = new LinearLayoutManager(mContext);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        this.mLayoutRecyclerView.setLayoutManager(layout);
        Drawable mDivider = ContextCompat.getDrawable(mContext, R.drawable.divider_sample);
        this.mLayoutRecyclerView.addItemDecoration(this.mLayoutRecyclerView.new DividerItemDecoration(mDivider));
        this.mLayoutRecyclerView.setRefreshProgressStyle(22);
        this.mLayoutRecyclerView.setLoadingMoreProgressStyle(7);
        this.mLayoutRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        // The list is filled once from the intent data, so paging and pull-to-refresh are turned
        // off.
        this.mLayoutRecyclerView.setLoadingMoreEnabled(false);
        this.mLayoutRecyclerView.setPullRefreshEnabled(false);
        mAdapter = new CommonAdapter<MedicineNewDatas>(mContext, R.layout.item_herbal_spec, mData) {
            @Override
            protected void convert(ViewHolder holder, final MedicineNewDatas item, int position) {
                holder.setText(R.id.item_tv_title, item.getGeneralName());
                final RadioGroup radioGroup = (RadioGroup) holder.getView(R.id.item_radioGroup);
                // Holders are recycled, so buttons from an earlier bind are cleared first;
                // otherwise they would pile up in the group.
                radioGroup.removeAllViews();

                final MedicineNewInfo info = mChoiceMedicines.get(item.getID());

                for (int i = 0; i < item.getMedicines().size(); i++) {
                    View itemView = View.inflate(mContext, R.layout.item_choice_herbal_spec, null);
                    final MedicineNewInfo medicineNewInfo = item.getMedicines().get(i);
                    final RadioButton radioButton = itemView.findViewById(R.id.item_radioButton);
                    // The check state is restored before the listener is attached, so rebinding
                    // does not record the choice again.
                    radioButton.setChecked(info != null && info.getID() == medicineNewInfo.getID());

                    TextView item_tv_title = itemView.findViewById(R.id.item_tv_title);
                    TextView item_tv_msg = itemView.findViewById(R.id.item_tv_msg);

                    final MedicineNewInfo data = item.getMedicines().get(i);
                    item_tv_title.setText(data.getGeneralName());
                    item_tv_msg.setText(String.format(Locale.CHINA, "规格：%s", data.getNorms()));

                    // The index tag lets the listener tell setRadioButtonChecked which child to
                    // leave checked.
                    radioButton.setTag(i);
                    radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {
                            // For group ID 7 with specs A and B, checking B after A stores 7→B,
                            // replacing A.
                            mChoiceMedicines.append(item.getID(), medicineNewInfo);
                            int tag = (int) radioButton.getTag();
                            // Siblings unchecked here fire this listener with isChecked false,
                            // which does nothing, so only checks change the map.
                            setRadioButtonChecked(radioGroup, tag);
                        }
                    });

                    radioGroup.addView(itemView);
                }
            }

            @Override
            public void onViewHolderCreated(ViewHolder holder, View itemView) {
                super.onViewHolderCreated(holder, itemView);
                AutoUtils.auto(itemView);
            }
        };
        this.mLayoutRecyclerView.setAdapter(mAdapter);

        RelativeLayout layoutTooltip = (RelativeLayout) View.inflate(mContext, R.layout.layout_spec_replace_tip, null);
        layout_tv_tooltip = layoutTooltip.findViewById(R.id.layout_tv_tooltip);
        StringBuilder tip = new StringBuilder();
        List<String> unMatchedMedicinesTip = new ArrayList<>();
        if (mMedicineSwitchTypeRes.getUnMatchedMedicines() != null && mMedicineSwitchTypeRes.getUnMatchedMedicines().size() > 0) {
            for (int i = 0; i < mMedicineSwitchTypeRes.getUnMatchedMedicines().size(); i++) {
                unMatchedMedicinesTip.add(mMedicineSwitchTypeRes.getUnMatchedMedicines().get(i).getGeneralName());
            }
        }

        // The unmatched part ends with a blank line so the multi-spec question starts as its own
        // paragraph. The names are joined with a full-width comma.
        if (unMatchedMedicinesTip.size() > 0) {
            tip.append(String.format("你已切换类型，以下药材暂无，系统将会自动清除：%s。仅添加系统存在的药材。\n\n", StringUtils.listToString(unMatchedMedicinesTip, "，")));
        }

        List<String> matchMedicinesTip = new ArrayList<>();

        for (MedicineNewDatas data : mMedicineSwitchTypeRes.getMatchMedicines()) {
            // Same filter as initData, so the tip names exactly the groups listed below it.
            if (data.getMedicines() != null && data.getMedicines().size() > 1) {
                matchMedicinesTip.add(data.getGeneralName());
            }
        }

        if (matchMedicinesTip.size() > 0) {
            tip.append(String.format("药材清单中：%s，存在以下多种规格，请选择需要切换的规格？", StringUtils.listToString(matchMedicinesTip, "，")));
        }

        // If nothing is unmatched and no group has several specs, the header shows empty text.
        layout_tv_tooltip.setText(tip.toString());
        this.mLayoutRecyclerView.addHeaderView(layoutTooltip);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Both buttons are told apart by view id in setOnDoubleClickListener.
        mLayoutTvCancel.setOnClickListener(mDoubleClickListener);
        mLayoutTvOk.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // This runs after initPageView has created mAdapter, which initData needs for
        // notifyDataSetChanged.
        initData();
    }

    private void initData() {
        for (MedicineNewDatas data : mMedicineSwitchTypeRes.getMatchMedicines()) {
            // Same filter as the tooltip, so the list and the prompt name the same groups.
            // Single-spec entries are not listed; their only spec is used on submit.
            if (data.getMedicines() != null && data.getMedicines().size() > 1) {
                mData.add(data);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setOnDoubleClickListener(View mView) {
        super.setOnDoubleClickListener(mView);
        int id = mView.getId();
        if (id == R.id.layout_tv_cancel) {
            // Cancel posts the event without a tag and with false, so the receiver learns that the
            // switch was dropped.
            finishActivity();
            EventBus.getDefault().post(new HerbalEvent.HerbalSpecReplaceEvent(false));
        } else if (id == R.id.layout_tv_ok) {
            submit();
        }
    }

    /**
     * Unchecks every checked button except the one at index item. Child order matches the index
     * tags because convert adds the views in loop order. An empty or null group is ignored.
     */
    private void setRadioButtonChecked(RadioGroup radioGroup, int item) {
        if (radioGroup == null || radioGroup.getChildCount() == 0) return;

        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View child = radioGroup.getChildAt(i);
            RadioButton radioButton = child.findViewById(R.id.item_radioButton);
            if (radioButton.isChecked()) {
                if (item != i) {
                    radioButton.setChecked(false);
                }
            }
        }

    }

    private void submit() {
        // Every listed group needs a choice. For example, with 3 groups shown and 2 picked, the
        // sizes differ, so the user sees the toast and stays on the page.
        if (mChoiceMedicines.size() != mData.size()) {
            toast("请选择需要药材的规格");
            return;
        }

        // Removals and replacements below are made on this list object through remove and set, and
        // the same list is posted.
        List<HerbalMedicineInfo> HerbalMedicineInfos = mHerbalMedicinePackageInfo.getHerbalMedicineInfo();

        //删除系统不存在的药材
        if (mMedicineSwitchTypeRes.getUnMatchedMedicines() != null && mMedicineSwitchTypeRes.getUnMatchedMedicines().size() > 0) {
            // The loop walks backwards so that remove(i) only shifts entries already visited.
            for (int i = HerbalMedicineInfos.size() - 1; i >= 0; i--) {
                HerbalMedicineInfo medicineInfo = HerbalMedicineInfos.get(i);
                for (MedicineNewDatas matchMedicine : mMedicineSwitchTypeRes.getUnMatchedMedicines()) {
                    // Unmatched medicines are matched by ID here, while the replacement below
                    // matches by name.
                    if (medicineInfo.getMedicineID() == matchMedicine.getID()) {
                        HerbalMedicineInfos.remove(i);
                    }
                }
            }
        }

        //替换选择的规格
        for (int i = 0; i < HerbalMedicineInfos.size(); i++) {
            HerbalMedicineInfo info = HerbalMedicineInfos.get(i);
            for (MedicineNewDatas newDatas : mMedicineSwitchTypeRes.getMatchMedicines()) {
                // If a group has one spec, it is not in mData and has no choice, so its only spec
                // is used. If there is still no choice, the entry keeps its current medicine.
                if (newDatas.getGeneralName().equals(info.getName())) {
                    MedicineNewInfo choice = mChoiceMedicines.get(newDatas.getID());
                    if (choice == null && newDatas.getMedicines() != null && newDatas.getMedicines().size() == 1) {
                        choice = newDatas.getMedicines().get(0);
                    }
                    if (choice == null) continue;
                    HerbalMedicineInfo herbalMedicineInfo = ModelConvertHelper.medicineNewInfo2HerbalMedicine(choice);
                    // The dosage comes from the matched group, not from the chosen spec.
                    herbalMedicineInfo.setDosageNumber(newDatas.getDosageNumber());
                    HerbalMedicineInfos.set(i, herbalMedicineInfo);
                    // Only the first group with a matching name is applied to each entry.
                    break;
                }
            }
        }

        finishActivity();
        // The tag identifies the caller for the receiver, and true marks a confirmed switch with
        // the edited list.
        EventBus.getDefault().post(new HerbalEvent.HerbalSpecReplaceEvent(mTag, true, HerbalMedicineInfos));
    }

    /**
     * initPageView calls this first, because everything after it uses these views.
     */
    private void initView() {
        mLayoutRecyclerView = findViewById(R.id.layout_recyclerView);
        mLayoutButtons = findViewById(R.id.layout_buttons);
        mLayoutTvCancel = findViewById(R.id.layout_tv_cancel);
        mLayoutTvOk = findViewById(R.id.layout_tv_ok);
    }
}
