/*
 * Herbal variant of the shared medicine choice screen. It sets the medicine type to 1 and labels
 * each row's add button by whether the MedicineDataHelper singleton already holds that herbal.
 * Adding an item asks for a quantity in grams when the bottom buttons are shown, then plays a
 * fly-to-cart animation. When the animation ends, the item goes into the store and an update event
 * is posted. EventBus handlers refresh the cart count and affected rows, and they set hasUpdate.
 * On leaving, returnEvent posts the stored herbal list, but the back key does so only if hasUpdate
 * was set.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.herbal;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ag.common.other.AGActivity;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.tw.evmeza.R;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineListParams;
import com.brabelor.library.model.eventbus.HerbalEvent;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.ui.patient.medicine.BaseMedicineChoice2022Activity;
import com.brabelor.library.utils.helper.AnimManager;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ModelConvertHelper;
import com.brabelor.library.widgets.dialog.InputNumberDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HerbalMedicineChoiceActivity extends BaseMedicineChoice2022Activity {

    /**
     * Two entry points, one for a fragment and one for an activity; both store the params under
     * "Key_Params" for the base class.
     */
    public static void showActivity(Fragment fragment, int requestCode, MedicineListParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Params", params);
        AGActivity.showActivityForResult(fragment, HerbalMedicineChoiceActivity.class, requestCode, "Key_Bundle", bundle);
    }

    public static void showActivity(Activity activity, int requestCode, MedicineListParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Params", params);
        AGActivity.showActivityForResult(activity, HerbalMedicineChoiceActivity.class, requestCode, "Key_Bundle", bundle);
    }

    /**
     * Left empty; add-button styling for herbals is done in setAddHerbalButtonName instead.
     */
    @Override
    protected void setItemAddView(RoundTextView addView, TextView tvUnit, MedicineData data) {

    }

    @Override
    protected void setAddHerbalButtonName(RoundTextView addView, int position) {
        MedicineData data = mAdapter.getItem(position);
        RoundViewDelegate delegate = addView.getDelegate();
        // The label checks the ID only, while addHerbalMedicine checks the ID and the name.
        if(MedicineDataHelper.getInstance().containHerbalDatas(data.getID())) {
            delegate.setStrokeWidth(0);
            delegate.setBackgroundColor(getResources().getColor(R.color.color_white));
            addView.setTextColor(getResources().getColor(R.color.color_font_light_gray));
            addView.setText("已添加");
        } else {
            delegate.setBackgroundColor(getResources().getColor(R.color.color_main_theme));
            delegate.setStrokeWidth(0);
            addView.setTextColor(getResources().getColor(R.color.color_white));
            addView.setText("+ 添加");
        }
    }

    @Override
    protected void addHerbalMedicine(MedicineData item, View addView) {
        // Duplicates stop here with a toast, so the store never receives the same herbal twice
        // through this path.
        if(MedicineDataHelper.getInstance().containHerbalDatas(item.getID(),item.getName())) {
            toast("药材已存在");
            return;
        }

        // Without the bottom buttons, adding falls back to the base behaviour and skips the
        // quantity dialog and animation.
        if(!mMedicineListParams.isShowBottomBottons()) {
            super.addHerbalMedicine(item,addView);
            return;
        }

        // Focus is cleared from the search field before the dialog opens.
        mLayoutEtContent.clearFocus();
        InputNumberDialog numberDialog = new InputNumberDialog(mContext);
        // The entered number becomes the item's quantity. The item reaches the store only when the
        // animation ends, and the posted event drives medicineControl to refresh the count and the
        // row.
        numberDialog.setOnInputNumberListener(number->{
            item.setQuantity(number);
            new AnimManager.Builder()
                    .with(mContext)
                    .startView(addView)
                    .endView(mLayoutDrugBoxView.getLayoutImgDrugCart())
                    .imageRes(R.mipmap.ico_store_home_drug_add)
                    .animWidth(18)
                    .time(500)
                    .animPointCount(1)
                    .listener(new AnimManager.AnimListener() {
                        @Override
                        public void setAnimEnd(AnimManager animManager) {
                            HerbalMedicineInfo info = ModelConvertHelper.medicineData2herbalMedicineInfo(item);
                            MedicineDataHelper.getInstance().appendHerbalMedicines(info);
                            EventBus.getDefault().post(new HerbalEvent.HerbalsUpdate2DrugBoxEvent(info));
                        }

                        @Override
                        public void setAnimBegin(AnimManager animManager) {

                        }
                    }).build().startAnim();
        });
        numberDialog.show();
        numberDialog.setDialogTitle("输入开药规格");
        numberDialog.setUnit("克");

        // Pre-fills the dialog only for a positive dosage, cast to int.
        if(item.getDosageNumber() > 0) {
            numberDialog.setDialogContent("" + (int) item.getDosageNumber());
        }
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Back handling is left to onBackListener below, which either finishes or returns the
        // selected list.
        setBackFinish(false);
        mMedicineListParams.setMedicineType(1);
    }

    @Override
    protected void addDrugBoxViewListener() {
        // The cart opens the selected-herbal dialog, whose next button returns the list; tapping
        // the box returns the list directly.
        mLayoutDrugBoxView.setDrugCartClickListener(v->{
            MedicineHerbalSelectedDialog herbalSelectedDialog = new MedicineHerbalSelectedDialog(mContext);
            herbalSelectedDialog.show();
            herbalSelectedDialog.setNextClickListener(v1->{
                returnEvent();
            });
        });
        mLayoutDrugBoxView.setDrugBoxClickListener(v->{
            returnEvent();
        });
    }

    /**
     * Sends an empty list when no package exists in the store, then finishes.
     */
    private void returnEvent() {
        List<HerbalMedicineInfo> herbalMedicineInfos = new ArrayList<>();
        if(MedicineDataHelper.getInstance().mHerbalMedicinePackageInfo != null) {
            herbalMedicineInfos = MedicineDataHelper.getInstance().mHerbalMedicinePackageInfo.getHerbalMedicineInfo();
        }
        EventBus.getDefault().post(new MedicineEvent.HerbalChoiceReturnDataEvent(herbalMedicineInfos));
        finishActivity();
    }

    @Override
    protected void setOnItemClickListener(View view, int position) {
        // A row tap behaves like the add button, passing that row's add view as the animation
        // start point.
        addHerbalMedicine(mAdapter.getItem(position),view.findViewById(R.id.layout_add));
    }

    @Override
    protected void medicineStateControl(RoundTextView addView, MedicineData item, int position) {

    }

    @Override
    protected void refreshDrugBoxViewCount() {
        // The bottom bar is shown only while at least one herbal is in the cart.
        mLayoutDrugBoxView.refreshHerbalCount();
        if(mLayoutDrugBoxView.getHerbalCount() > 0) {
            mBottomView.setVisibility(View.VISIBLE);
        } else {
            mBottomView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void medicineControl(HerbalEvent.HerbalsUpdate2DrugBoxEvent event) {
        // Marks the selection as changed, so leaving with the back key returns the list instead of
        // just finishing.
        hasUpdate = true;

        refreshDrugBoxViewCount();
        // Only the first row with the matching medicine ID is rebound.
        for (int i = 0; i < mDatas.size(); i++) {
            MedicineData element = mDatas.get(i);
            if(element.getID() == event.mHerbalMedicineInfo.getMedicineID()) {
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 添加中药
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void medicineControl(HerbalEvent.HerbalAdd2DrugBoxEvent event) {
        // Closes the screen without posting a return event.
        finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalClearAllEvent event) {
        hasUpdate = true;

        refreshDrugBoxViewCount();
        // Clearing all affects every row, so the whole list is rebound.
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalRemoveEvent event) {
        hasUpdate = true;

        refreshDrugBoxViewCount();
        for (int i = 0; i < mDatas.size(); i++) {
            MedicineData element = mDatas.get(i);
            if(element.getID() == event.mHerbalMedicineInfo.getMedicineID()) {
                // The "remove" payload lets the adapter do a partial rebind of that row.
                mAdapter.notifyItemChanged(i,"remove");
                break;
            }
        }
    }

    @Override
    public void onBackListener() {
        super.onBackListener();

        // With no add, remove or clear since opening, the screen just closes; otherwise
        // returnEvent posts the list and finishes.
        if(!hasUpdate) {
            finishActivity();
            return;
        }
        returnEvent();
    }

}
