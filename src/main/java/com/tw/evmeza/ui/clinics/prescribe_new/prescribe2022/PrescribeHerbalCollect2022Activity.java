/*
 * A screen shows the collected herbal medicines (HerbalCollectNewFragment in Collect mode) above a
 * drug box view that shows the selected count. Add, clear-all and remove events from EventBus set
 * hasUpdate and refresh that count. Returning through the drug box, or through the next action of
 * the cart dialog, posts the herbal list held by MedicineDataHelper in a
 * HerbalChoiceReturnDataEvent and finishes. The back action posts the same event only when
 * hasUpdate is set; otherwise it just finishes.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import android.os.Bundle;
import android.view.View;

import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.prescribe_new.herbal.HerbalCollectNewFragment;
import com.tw.evmeza.ui.clinics.prescribe_new.herbal.MedicineHerbalSelectedDialog;
import com.brabelor.library.model.enums.MedicineUseType;
import com.brabelor.library.model.eventbus.HerbalEvent;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.widgets.DrugBoxView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrescribeHerbalCollect2022Activity extends BaseActivity {

    protected DrugBoxView mLayoutDrugBoxView;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_prescribe_herbal_collect2022;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);
        mLayoutDrugBoxView = (DrugBoxView) findViewById(R.id.layout_drug_box_view);
        mNormalTitleView.setTitleName("收藏");
        // Registration lets the three HerbalEvent subscribers below receive events while this
        // screen is alive.
        registerEventBus();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The cart opens the selected-herbs dialog, and that dialog's next action returns the
        // selection the same way as tapping the drug box.
        mLayoutDrugBoxView.setDrugCartClickListener(v -> {
            MedicineHerbalSelectedDialog dialog = new MedicineHerbalSelectedDialog(mContext);
            dialog.show();
            dialog.setNextClickListener(v1 -> {
                returnEvent();
            });
        });
        mLayoutDrugBoxView.setDrugBoxClickListener(v -> {
            returnEvent();
        });
    }

    private void returnEvent(){
        // Starts empty, so the return event carries an empty list when no herbal package info
        // exists.
        List medicineInfos = new ArrayList<>();
        if (MedicineDataHelper.getInstance().mHerbalMedicinePackageInfo != null) {
            medicineInfos = MedicineDataHelper.getInstance().mHerbalMedicinePackageInfo.getHerbalMedicineInfo();
        }
        // The event is posted before finishing, so the page that opened this screen gets the list
        // as this screen closes.
        EventBus.getDefault().post(new MedicineEvent.HerbalChoiceReturnDataEvent(medicineInfos));
        finishActivity();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The collect list and the first drug box count are set up when the page is first
        // processed.
        mFragmentHelper.showFragment(HerbalCollectNewFragment.newInstance(MedicineUseType.Collect));
        refreshDrugBoxViewCount();
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // Without adds, removals or clears, back closes the screen and posts nothing.
        if (!hasUpdate) {
            finishActivity();
            return;
        }
        returnEvent();
    }

    /**
     * 添加至药箱
     *
     * @param event 选择的中药
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalAdd2DrugBoxEvent event) {
        // Marks a change, so a later back action returns the updated selection.
        hasUpdate = true;
        refreshDrugBoxViewCount();
    }

    /**
     * 清空全部
     * @param ignored 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalClearAllEvent ignored) {
        hasUpdate = true;
        refreshDrugBoxViewCount();
    }

    /**
     * 移除中药
     * @param ignored 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalRemoveEvent ignored) {
        hasUpdate = true;
        refreshDrugBoxViewCount();
    }

    protected void refreshDrugBoxViewCount() {
        // The count shown is refreshed from the drug box view's own herbal count.
        mLayoutDrugBoxView.refreshHerbalCount();
    }
}
