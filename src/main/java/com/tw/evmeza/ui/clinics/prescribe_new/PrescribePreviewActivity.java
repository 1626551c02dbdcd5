/*
 * Shows the prescription preview images held in MedicineDataHelper and offers bottom buttons for
 * sending to the patient or making a code. A click posts PrescribePreviewPassEvent carrying that
 * choice. The screen closes when a MedicineRecommendEvent arrives, such as the one PrescribeHelper
 * posts after a successful push, and it clears the shared preview images when destroyed.
 */
package com.tw.evmeza.ui.clinics.prescribe_new;

import android.view.View;
import android.widget.TextView;

import com.tw.evmeza.R;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.ui.patient.BasePrescriptionImageActivity;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrescribePreviewActivity extends BasePrescriptionImageActivity {

    private List<String> mBase64Urls;

    @Override
    protected void initPageView() {
        super.initPageView();
        mBase64Urls = MedicineDataHelper.getInstance().mPreviewImages;
        // A missing or empty image list is treated as a parameter error and stops the page from
        // opening.
        if (mBase64Urls == null || mBase64Urls.size() == 0)
            throw new NullPointerException(getString(R.string.str_param_error));
        registerEventBus();
        setTitleCount("处方预览", mBase64Urls);
        mLayoutBottomButtons.setVisibility(View.VISIBLE);
        ViewAdapterHelper.setPrescribeBottomButtons(mLayoutTvOk, mLayoutTvContinue, mLayoutTvBlank, mDoubleClickListener);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        // The action depends on the clicked button's label: "发送给患者" posts true, "生成处方码" posts
        // false, and any other label posts nothing.
        if (id == R.id.layout_tv_continue || id == R.id.layout_tv_ok) {
            String text = ((TextView) v).getText().toString();
            if (text.equals("发送给患者")) {
                submit(true);
            } else if (text.equals("生成处方码")) {
                submit(false);
            }
        }
    }


    private void submit(boolean sendToPatient) {
        EventBus.getDefault().post(new MedicineEvent.PrescribePreviewPassEvent(sendToPatient));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MedicineEvent.MedicineRecommendEvent event) {
        finishActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared preview images so that a later preview cannot show this one's images.
        MedicineDataHelper.getInstance().setPreviewImages(null);
    }
}
