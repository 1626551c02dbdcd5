/*
 * Lists medicines for selection and hands the chosen set back through EventBus by filling in the
 * hooks of a base selection activity. Item rows are styled and acted on according to the save type
 * held in MedicineListParams and each item's inventory state string. The chosen medicines live in
 * MedicineDataHelper under that save type. The drug box, the cart dialog's next action and a back
 * press with changes all end in returnData. returnData picks the event by save type and by whether
 * PatentMedicineIndexActivity is running, then finishes.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.ActivityHelper;
import com.ag.common.other.AGActivity;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.prescribe_new.patent.MedicinePatentSelectedDialog;
import com.tw.evmeza.ui.clinics.prescribe_new.patent.PatentMedicineIndexActivity;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineListParams;
import com.brabelor.library.model.clinics.medicine.StockUpRes;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.eventbus.MedicineTempleteEvent;
import com.brabelor.library.ui.patient.medicine.BaseMedicineChoice2022Activity;
import com.brabelor.library.ui.patient.medicine.BaseMedicineUsageActivity;
import com.brabelor.library.utils.helper.AnimManager;
import com.brabelor.library.utils.helper.MedicineDataHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 专利药开处方选择药品
 */
public class MedicineChoiceActivity extends BaseMedicineChoice2022Activity {

    /**
     * Fragment请求
     */
    public static void showActivity(Fragment from, int requestCode, MedicineListParams params) {
        // Both overloads build the same bundle under "Key_Params"; only the caller type differs,
        // and that decides where the result is delivered.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Params", params);
        AGActivity.showActivityForResult(from, MedicineChoiceActivity.class, requestCode,
                "Key_Bundle", bundle);
    }


    /**
     * Activity请求
     */
    public static void showActivity(Activity from, int requestCode, MedicineListParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Params", params);
        AGActivity.showActivityForResult(from, MedicineChoiceActivity.class, requestCode,
                "Key_Bundle", bundle);
    }


    @Override
    protected void initPageView() {
        super.initPageView();
        // The drug box button shows the caller-supplied name, and the cart dialog below reuses the
        // same name.
        mLayoutDrugBoxView.setButtonName(mMedicineListParams.getButtonName());
    }

    @Override
    protected void addDrugBoxViewListener() {
        // Tapping the drug box returns at once. Tapping the cart first shows the selection in a
        // dialog configured with the same save type, and its next action returns the same way.
        mLayoutDrugBoxView.setDrugBoxClickListener(view -> returnData());

        mLayoutDrugBoxView.setDrugCartClickListener(view -> {
            MedicinePatentSelectedDialog dialog = new MedicinePatentSelectedDialog(mContext);
            dialog.setSaveType(mMedicineListParams.getMedicineSaveType());
            dialog.setButtonName(mMedicineListParams.getButtonName());
            dialog.show();
            dialog.setNextClickListener(view1 -> returnData());
        });
    }

    @Override
    protected void setOnItemClickListener(View view, int position) {
        // Type 0 opens the usage page for the tapped item and stays here. Type 1 posts the item as
        // a herbal medicine name and closes. Any other type does nothing.
        if(mMedicineListParams.getMedicineType() == 0) {
            //用法用量直接显示
            BaseMedicineUsageActivity.MedicineUsageParams params = new BaseMedicineUsageActivity.MedicineUsageParams(mAdapter.getItem(position), mMedicineListParams.getMedicineSaveType());
            MedicineUsageActivity.showActivity(mContext, params);
            return;
        }

        if(mMedicineListParams.getMedicineType() == 1) {
            EventBus.getDefault().post(new MedicineTempleteEvent.HerbalMedicineNameEvent(mAdapter.getItem(position)));
            finishActivity();
            return;
        }
    }

    @Override
    protected void setItemAddView(RoundTextView tvAdd, TextView tvTime, MedicineData item) {
        RoundViewDelegate delegate = tvAdd.getDelegate();
        // The already-added check comes first, so a stored item shows 已添加 whatever its stock
        // state.
        if (MedicineDataHelper.getInstance().containMedicineDatas(mMedicineListParams.getMedicineSaveType(), item)) {
            //已添加
            delegate.setStrokeWidth(0);
            delegate.setBackgroundColor(getResources().getColor(R.color.color_white));
            tvAdd.setTextColor(getResources().getColor(R.color.color_font_light_gray));
            tvAdd.setText("已添加");
        } else {
            // For prescribing, stock is ignored and a not-yet-added item gets the filled add
            // button. This early return also skips the time label below, leaving its visibility as
            // it was.
            if (mMedicineListParams.getMedicineSaveType() == MedicineDataHelper.MedicineSaveType.Medicine_Prescribing) {
                delegate.setBackgroundColor(getResources().getColor(R.color.color_main_theme));
                delegate.setStrokeWidth(0);
                tvAdd.setTextColor(getResources().getColor(R.color.color_white));
                tvAdd.setText("+ 添加");
                return;
            }
            // Other save types map the three known stock states to a filled add button, an
            // outlined stock-up suggestion, or a grey cancel option. Any other state leaves the
            // button styling unchanged.
            if (item.getInventoryState().equals("库存充足")) {
                delegate.setBackgroundColor(getResources().getColor(R.color.color_main_theme));
                delegate.setStrokeWidth(0);
                tvAdd.setTextColor(getResources().getColor(R.color.color_white));
                tvAdd.setText("+ 添加");
            } else if (item.getInventoryState().equals("库存不足")) {
                delegate.setStrokeWidth(1);
                delegate.setStrokeColor(getResources().getColor(R.color.color_main_theme));
                delegate.setBackgroundColor(getResources().getColor(R.color.color_white));
                tvAdd.setTextColor(getResources().getColor(R.color.color_main_theme));
                tvAdd.setText("建议备货");
            } else if (item.getInventoryState().equals("备货中")) {
                delegate.setStrokeWidth(1);
                delegate.setStrokeColor(getResources().getColor(R.color.color_font_dark_gray));
                delegate.setBackgroundColor(getResources().getColor(R.color.color_white));
                tvAdd.setTextColor(getResources().getColor(R.color.color_font_dark_gray));
                tvAdd.setText("取消备货");
            }
        }
        // The label is hidden first and is shown again only for items being stocked whose arrival
        // is still ahead.
        tvTime.setVisibility(View.GONE);
        if (item.getInventoryState().equals("备货中") && item.getArrivalTime() > 0) {
            //有备货时间并且未过期
            int time = (int) DateUtil.getTimeDelta(item.getArrivalTime() * 1000L);
            if (time <= 0) {
                return;
            }
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(String.format("备货中\n%s", DateUtil.getTimeStringBySecond2(time)));
        }
    }

    @Override
    protected void medicineStateControl(RoundTextView layout2TvAddMedicine, MedicineData item, int position) {
        // For prescribing, a tap adds the item once with no animation; a tap on an item that is
        // already added is ignored.
        if (mMedicineListParams.getMedicineSaveType() == MedicineDataHelper.MedicineSaveType.Medicine_Prescribing) {
            if (MedicineDataHelper.getInstance().containMedicineDatas(mMedicineListParams.getMedicineSaveType(), item)) {
                return;
            }
            saveData(item, true);
            return;
        }

        //库存充足、已添加或添加至购物车进行动画
        if (item.getInventoryState().equals("库存充足")) {
            if (MedicineDataHelper.getInstance().containMedicineDatas(mMedicineListParams.getMedicineSaveType(), item)) {
                return;
            }
            // With the bottom buttons hidden, the item is saved with true, as in prescribing. With
            // the drug box hidden, it is saved with false at once. Only when the box shows does
            // the flying-icon animation run.
            if (!mMedicineListParams.isShowBottomBottons()) {
                saveData(item, true);
                return;
            }
            if (!mLayoutDrugBoxView.isVisible()) {
                saveData(item, false);
                return;
            }
            // The icon flies from the tapped button to the cart image for 500 ms. saveData runs
            // only in setAnimEnd, so the item is not stored until the animation finishes.
            new AnimManager.Builder().with(mContext).startView(layout2TvAddMedicine).endView(mLayoutDrugBoxView.getLayoutImgDrugCart())
                    .imageRes(R.mipmap.ico_store_home_drug_add).animWidth(18).time(500).animPointCount(1).listener(new AnimManager.AnimListener() {
                @Override
                public void setAnimEnd(AnimManager animManager) {
                    saveData(item, false);
                }

                @Override
                public void setAnimBegin(AnimManager animManager) {

                }
            }).build().startAnim();
        } else if (item.getInventoryState().equals("库存不足")) {
            // Unlike the stocking branch below, this callback does not change the item; it only
            // redraws the row at position.
            AppDialogHelper.getInstance().showMedicineStockupDialog(mContext, item, bean -> mAdapter.notifyItemChanged(position));
        } else if (item.getInventoryState().equals("备货中")) {
            AppDialogHelper.getInstance().showMedicineBackorderedDialog(mContext, item, (StockUpRes bean) -> {
                // The response's state is copied onto the item before the row is redrawn, so
                // setItemAddView picks the matching button style.
                item.setInventoryState(bean.getInventoryState());
                mAdapter.notifyItemChanged(position);
            });
        }
    }

    /**
     * 返回按钮的监听,有选择的返回
     */
    @Override
    public void onBackListener() {
        super.onBackListener();
        // Without changes only the base handling applies; with changes the selection is returned
        // as if the drug box had been tapped.
        if (!hasUpdate) {
            return;
        }
        returnData();
    }

    private void returnData() {
        // Template selections go back as a template add event and skip the running-activity check
        // below.
        if (mMedicineListParams.getMedicineSaveType() == MedicineDataHelper.MedicineSaveType.Medicine_Template) {
            EventBus.getDefault().post(new MedicineTempleteEvent.TempleteMedicineAddEvent(MedicineDataHelper.getInstance().getMedicineDataList(mMedicineListParams.getMedicineSaveType())));
            finishActivity();
            return;
        }

        List<MedicineData> list = MedicineDataHelper.getInstance().getMedicineDataList(mMedicineListParams.getMedicineSaveType());
        // If PatentMedicineIndexActivity is in the running stack, the whole list goes back to it.
        // Otherwise the first patent parameter set is sent with the caller's position data, which
        // needs getPatentParams() to hold at least one entry.
        if (ActivityHelper.getInstance().getExistRunningActivity(PatentMedicineIndexActivity.class)) {
            EventBus.getDefault().post(new MedicineEvent.MedicineChoiceReturnDataEvent(list));
        } else {//专利药开处方
            Prescribe2PatientParams.PrescriptionMedicineParam param = MedicineDataHelper.getInstance().getPatentParams().get(0);
            EventBus.getDefault().post(new MedicineEvent.Prescribe2PatientEvent(param, mMedicineListParams.mPositionParams));
        }
        finishActivity();
    }
}
