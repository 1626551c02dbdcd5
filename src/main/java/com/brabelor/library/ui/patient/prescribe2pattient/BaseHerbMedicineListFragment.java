/*
 * Shows the herbal prescription being written: a list of herbs whose amounts step by one between 1
 * and 999, rows that can be swiped to delete, and a footer with the usage summary and an add-herb
 * row. initPageView takes the herb list and the package from the hosting
 * BasePrescribe2PatientActivity when there is one. Otherwise it uses MedicineDataHelper or a
 * default package, then binds the adapter to mDataList. onActivityResult and the
 * Prescribe2PatientEvent later refill that same list in place and refresh the views, and getData
 * hands the list back inside the package. Subclasses decide how the add and usage pages are
 * opened.
 */
package com.brabelor.library.ui.patient.prescribe2pattient;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ag.common.listener.NoDoubleClickListener;
import com.brabelor.library.R;
import com.brabelor.library.databinding.FragmentHerbMedicineListBinding;
import com.brabelor.library.databinding.LayoutAddHerbalMedicineBinding;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.ui.common.BaseBindingFragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 开处方中的草药处方页：药材清单（克数可加减、左滑删除），底部是用法行和“添加药材”。
 * 添加药材与用法页面由子类打开；从那里回来时（结果或 Prescribe2PatientEvent）更新清单与用法。
 */
public abstract class BaseHerbMedicineListFragment extends BaseBindingFragment<FragmentHerbMedicineListBinding> {

    /** 草药处方（用法、剂数等） */
    protected HerbalMedicinePackageInfo mHerbalMedicinePackageInfo;
    /** 药材清单 */
    protected List<HerbalMedicineInfo> mDataList = new ArrayList<>();
    /**
     * Taken from the hosting activity in initPageView, and kept at this default when the host is
     * another kind of activity.
     */
    protected MedicineDataHelper.MedicineSaveType mSaveType = MedicineDataHelper.MedicineSaveType.Medicine_Comment;
    /** 是否搜索全部药品 */
    protected boolean mGetMedicineAllListService = true;

    /**
     * Built over mDataList, so every later change must edit that list in place rather than assign
     * a new one. Otherwise the adapter would keep showing the old list.
     */
    protected CommonAdapter<HerbalMedicineInfo> mAdapter;
    /**
     * Footer row under the herbs, holding the usage text and the add-herb row. It is created in
     * initPageView, and initPageViewListener relies on it being there.
     */
    protected LayoutAddHerbalMedicineBinding mFooterBinding;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_herb_medicine_list;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        registerEventBus();
        // Values from the host activity come first; the package falls back below only when the
        // host had none.
        if (getActivity() instanceof BasePrescribe2PatientActivity) {
            BasePrescribe2PatientActivity activity = (BasePrescribe2PatientActivity) getActivity();
            mSaveType = activity.mSaveType;
            mGetMedicineAllListService = activity.mGetMedicineAllListService;
            mHerbalMedicinePackageInfo = activity.mHerbalMedicinePackageInfo;
            if (activity.mHerbalMedicineInfos != null) {
                // The list object is shared with the activity, not copied, so changes made here
                // are also seen through activity.mHerbalMedicineInfos.
                mDataList = activity.mHerbalMedicineInfos;
            }
        }
        if (mHerbalMedicinePackageInfo == null) {
            // Fallback order is the package kept in MedicineDataHelper, then a default package, so
            // mHerbalMedicinePackageInfo is non-null from here on.
            mHerbalMedicinePackageInfo = MedicineDataHelper.getInstance().mHerbalMedicinePackageInfo != null
                    ? MedicineDataHelper.getInstance().mHerbalMedicinePackageInfo
                    : ModelConvertHelper.getDefaultHerbalPackageInfo();
        }
        // Herbs stored in the package are copied in only when the host gave no herbs, so a host
        // list is never doubled.
        if (mDataList.isEmpty() && mHerbalMedicinePackageInfo.getHerbalMedicineInfo() != null) {
            mDataList.addAll(mHerbalMedicinePackageInfo.getHerbalMedicineInfo());
        }

        mFooterBinding = LayoutAddHerbalMedicineBinding.inflate(LayoutInflater.from(mContext));
        mFooterBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        AutoUtils.auto(mFooterBinding.getRoot());
        // The footer row sits after the herbs, which is why deleteItem ignores positions outside
        // mDataList.
        getBinding().layoutRecyclerView.addFooterView(mFooterBinding.getRoot());
        getBinding().layoutRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ViewAdapterHelper.setSwipeRecyclerViewMenuCreator(mContext, getBinding().layoutRecyclerView);
        // A menu click closes the swipe menu first, then asks for confirmation before anything is
        // removed.
        getBinding().layoutRecyclerView.setOnItemMenuClickListener((menuBridge, position) -> {
            menuBridge.closeMenu();
            deleteItem(position);
        });

        mAdapter = new CommonAdapter<HerbalMedicineInfo>(mContext, R.layout.item_herbal_select, mDataList) {
            @Override
            protected void convert(ViewHolder holder, HerbalMedicineInfo item, int position) {
                holder.setText(R.id.item_tv_title, item.getName());
                holder.setText(R.id.item_tv_attr, item.getNorms() == null ? "" : item.getNorms());
                holder.setText(R.id.item_tv_count, AppHelper.getSignFloatNumber(String.valueOf(item.getDosageNumber())));
                // A null unit is shown as grams.
                holder.setText(R.id.item_tv_unit, item.getUnit() == null ? "克" : item.getUnit());
                holder.setOnClickListener(R.id.item_sub, v -> {
                    // The minus button stops at 1. At 1 it only shows a toast; at 5 it sets 4 and
                    // redraws this row.
                    if (item.getDosageNumber() <= 1) {
                        toast("最低数量为1");
                        return;
                    }
                    item.setDosageNumber(item.getDosageNumber() - 1);
                    // Redraws only the row bound at this position, since no other row changed.
                    notifyItemChanged(position);
                });
                holder.setOnClickListener(R.id.item_add, v -> {
                    // The plus button stops at 999 in the same way, so the buttons keep every
                    // amount within 1 to 999.
                    if (item.getDosageNumber() >= 999) {
                        toast("最高数量为999");
                        return;
                    }
                    item.setDosageNumber(item.getDosageNumber() + 1);
                    notifyItemChanged(position);
                });
            }

            @Override
            public void onViewHolderCreated(ViewHolder holder, View itemView) {
                super.onViewHolderCreated(holder, itemView);
                AutoUtils.auto(itemView);
            }
        };
        getBinding().layoutRecyclerView.setAdapter(mAdapter);
        // Both views are filled once here and again after each change to the package or the list.
        setUsageView();
        setNullDataView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The footer add row and the empty-state view share one listener, so an empty page can
        // still open the add page. NoDoubleClickListener filters repeated taps.
        NoDoubleClickListener addListener = new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                toAddHerbalMedicineActivity();
            }
        };
        mFooterBinding.layoutAddMedicine.setOnClickListener(addListener);
        getBinding().layoutNullDataView.setOnClickListener(addListener);
        NoDoubleClickListener usageListener = new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The usage page opens only once at least one herb is listed.
                if (mDataList.isEmpty()) {
                    toast("请先添加药材");
                    return;
                }
                toHerbalUsageActivity();
            }
        };
        mFooterBinding.itemAttr.setOnClickListener(usageListener);
        getBinding().layoutTvUpdate.setOnClickListener(usageListener);
    }

    private void deleteItem(int position) {
        // Positions outside the list, such as the footer's, are ignored before any dialog opens.
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        DialogHelper.getInstance().showBottomDialog(mContext, "确定删除该药材吗？", "确定删除", which -> {
            // Removal happens only after the user confirms. The herb is also dropped from
            // MedicineDataHelper by its medicine ID so the two stay in step, and the empty view is
            // rechecked in case the last herb went.
            HerbalMedicineInfo info = mDataList.remove(position);
            MedicineDataHelper.getInstance().removeHerbal(info.getMedicineID());
            mAdapter.notifyDataSetChanged();
            setNullDataView();
        });
    }

    /**
     * 用法行：每日剂数、共几剂
     */
    protected void setUsageView() {
        TextView tvAttr = mFooterBinding.itemTvAttr;
        if (mHerbalMedicinePackageInfo == null) {
            tvAttr.setText("");
            return;
        }
        // Example: 7 doses in all, 1 dose per 1 day, each taken in 2 parts, gives
        // "共7剂，1日1剂，每剂分2次服用".
        tvAttr.setText(String.format(Locale.CHINA, "共%d剂，%d日%d剂，每剂分%d次服用",
                mHerbalMedicinePackageInfo.getDrugsNumber(), mHerbalMedicinePackageInfo.getUsageDay(),
                mHerbalMedicinePackageInfo.getUsageDayAgent(), mHerbalMedicinePackageInfo.getUsageAgentTime()));
    }

    protected void setNullDataView() {
        boolean empty = mDataList.isEmpty();
        if (empty) {
            getBinding().layoutNullDataView.showNullDataView();
        } else {
            getBinding().layoutNullDataView.hideNullDataView();
        }
        // The list is hidden while empty so that only the empty-state view shows.
        getBinding().layoutRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * 当前草药处方（药材为当前清单）
     */
    public HerbalMedicinePackageInfo getData() {
        if (mHerbalMedicinePackageInfo == null) {
            return null;
        }
        // Writes the current list into the package before returning it, so callers get the edited
        // herbs. It returns null only when no package is set.
        mHerbalMedicinePackageInfo.setHerbalMedicineInfo(mDataList);
        return mHerbalMedicinePackageInfo;
    }

    /**
     * 保存前检查：每味药材克数大于 0，剂数大于 0
     */
    public boolean submitCheck() {
        // Herbs are checked in list order; the first one with an amount of 0 or less is named in
        // the toast and ends the check.
        for (HerbalMedicineInfo info : mDataList) {
            if (info.getDosageNumber() <= 0) {
                toast(String.format("请填写%s的克数", info.getName()));
                return false;
            }
        }
        // The dose count must then be above 0. An empty list passes the herb loop and is judged
        // only by this test.
        if (mHerbalMedicinePackageInfo == null || mHerbalMedicinePackageInfo.getDrugsNumber() <= 0) {
            toast("请设置草药用法");
            return false;
        }
        return true;
    }

    /**
     * 从选药页回来：清单取自 MedicineDataHelper 中的草药
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 are handled. The herbs are read from MedicineDataHelper,
        // not from the result Intent, and nothing changes when it holds no herbs.
        if (requestCode == 1) {
            HerbalMedicinePackageInfo packageInfo = MedicineDataHelper.getInstance().mHerbalMedicinePackageInfo;
            if (packageInfo != null && packageInfo.getHerbalMedicineInfo() != null) {
                // Cleared and refilled in place so the adapter keeps its list.
                mDataList.clear();
                mDataList.addAll(packageInfo.getHerbalMedicineInfo());
                mAdapter.notifyDataSetChanged();
                setNullDataView();
            }
        }
    }

    /**
     * 用法页保存后带回草药处方
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrescribe2Patient(MedicineEvent.Prescribe2PatientEvent event) {
        if (event == null || event.mPrescriptionMedicineParam == null) {
            return;
        }
        Prescribe2PatientParams.PrescriptionMedicineParam param = event.mPrescriptionMedicineParam;
        // Herbal medicines are preferred; the grain medicines package is used only when the herbal
        // one is null.
        HerbalMedicinePackageInfo packageInfo = param.getHerbalMedicines() != null ? param.getHerbalMedicines() : param.getGrainMedicines();
        if (packageInfo == null) {
            return;
        }
        // The package is replaced even when it carries no herb list. In that case the current
        // herbs are kept, and getData puts them into the new package.
        mHerbalMedicinePackageInfo = packageInfo;
        if (packageInfo.getHerbalMedicineInfo() != null) {
            mDataList.clear();
            mDataList.addAll(packageInfo.getHerbalMedicineInfo());
            mAdapter.notifyDataSetChanged();
        }
        setUsageView();
        setNullDataView();
    }

    /**
     * 打开用法页
     */
    protected abstract void toHerbalUsageActivity();

    /**
     * 打开添加药材页
     */
    protected abstract void toAddHerbalMedicineActivity();
}
