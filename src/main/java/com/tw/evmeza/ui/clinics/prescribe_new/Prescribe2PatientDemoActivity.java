/*
 * Demo page that shows a patient layout built on a CoordinatorLayout and an AppBarLayout. Two
 * seconds after setup, the header icon is swapped for the person_data image through mHandler. The
 * lifecycle and click overrides only call the base class.
 */
package com.tw.evmeza.ui.clinics.prescribe_new;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.tw.evmeza.R;
import com.brabelor.library.ui.common.BaseActivity;

@Deprecated
public class Prescribe2PatientDemoActivity extends BaseActivity {

    CoordinatorLayout main_content;

    AppBarLayout app_bar_layout;
    ImageView layout_img_icon;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_prescribe2_patient_demo;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        main_content = findViewById(R.id.main_content);
        app_bar_layout = findViewById(R.id.app_bar_layout);
        layout_img_icon = findViewById(R.id.layout_img_icon);

        // The runnable is posted to mHandler and touches layout_img_icon about 2000 ms later.
        // Nothing here cancels it if the page closes first.
        mHandler.postDelayed(() -> layout_img_icon.setImageResource(R.mipmap.person_data), 2000);
    }

    /**
     * The overrides below only delegate to BaseActivity, so no listeners or data loading are added
     * on this page.
     */
    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
    }
}
