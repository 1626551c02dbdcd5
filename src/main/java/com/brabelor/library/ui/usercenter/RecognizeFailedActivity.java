/*
 * Shows a recognition-failed screen built from the null-data view, with a "手动输入" button. Tapping
 * that button or the title's back control closes the activity without setting a result.
 */
package com.brabelor.library.ui.usercenter;

import android.os.Bundle;

import com.brabelor.library.R;
import com.brabelor.library.databinding.ActivityRecognizeFailedBinding;
import com.brabelor.library.ui.common.BaseBindingActivity;

/**
 * 功    能：识别失败
 */
public class RecognizeFailedActivity extends BaseBindingActivity<ActivityRecognizeFailedBinding> {

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_recognize_failed;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        getBinding().layoutNullDataView.showNullDataView();
        getBinding().layoutNullDataView.setNullDataTitle(15);
        getBinding().layoutNullDataView.setNullDataButton("手动输入", (view) -> {
            finishActivity();
        });
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }
}
