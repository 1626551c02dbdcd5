/*
 * Shows a category picker screen. The title is set and the activity is registered on the event bus
 * before process() puts the types fragment on screen, created with argument 1. When a herbal
 * choice return event arrives, the activity finishes itself.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import android.os.Bundle;
import android.view.View;

import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.prescribe_new.patent.PatentTypesFragment;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.ui.common.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrescribeHerbalType2022Activity extends BaseActivity {
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_prescribe_herbal_collect2022;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

        mNormalTitleView.setTitleName("分类");

        // This registration is what lets the subscriber method at the bottom receive events.
        registerEventBus();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        mFragmentHelper.showFragment(PatentTypesFragment.newInstance(1));
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.HerbalChoiceReturnDataEvent event){
        // Any herbal choice return event closes the screen, whatever its contents.
        finishActivity();
    }
}
