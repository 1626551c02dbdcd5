/*
 * Shows the result of a face verification as a full-page result view and tells other screens what
 * the user chose next through EventBus events. showActivity packs a success flag and an optional
 * message into a bundle. initPageView reads them back and picks the title, message, image and
 * buttons for the success or failure case, using built-in text when the message is empty. Each
 * button posts a FaceVerifyEvent subtype and finishes the page. The failure case also offers a
 * photo-reset request, which sends the typed reason to the server and posts a reset event only
 * when the call succeeds.
 */
package com.tw.evmeza.ui.clinics.prescription;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.eventbus.FaceVerifyEvent;
import com.brabelor.library.model.remote_prescribing.ResetPharmacistImgReq;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.dialog.EditDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * @Describe 人脸识别结果页面
 */
public class FaceVerifyResultActivity extends BaseActivity {
    NormalNullDataView mLayoutNullDataView;

    /**
     * Writes the values under "Key_1" and "Key_2", the same keys initPageView reads back, and
     * starts the page for a result with request code 1.
     */
    public static void showActivity(Activity activity, boolean verifySuccess, String tooltip) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("Key_1", verifySuccess);
        bundle.putString("Key_2", tooltip);
        AGActivity.showActivityForResult(activity, FaceVerifyResultActivity.class, 1, "Key_Bundle", bundle);
    }

    private boolean mVerifySuccess;
    private String mTooltip;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_face_verify_result;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mLayoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);

        // Falls back to false when the flag is absent, so a launch without it shows the failure
        // layout.
        mVerifySuccess = BundleHelper.getBundleBoolean(getIntent(), "Key_1", false);
        mTooltip = BundleHelper.getBundleString(getIntent(), "Key_2");

        mLayoutNullDataView.setNullDataTitle(15);
        mLayoutNullDataView.showNullDataView();
        if (mVerifySuccess) {
            mNormalTitleView.setTitleName("审核结果");
            // Both a null and an empty message fall back to the built-in success text.
            mLayoutNullDataView.setNullDataTitle(TextUtils.isEmpty(mTooltip) ? "当前电子处方已经审核成功，店员可销售该处方药品。" : mTooltip);
            mLayoutNullDataView.setNullDataImage(R.mipmap.message_check_ok);
            mLayoutNullDataView.setNullDataButton("回到聊天窗口", view -> {
                // The success event is posted before the page finishes, so a chat screen listening
                // for it is notified as this page closes.
                EventBus.getDefault().post(new FaceVerifyEvent.FaceVerifySuccessEvent());
                finishActivity();
            });
        } else {
            mNormalTitleView.setTitleName("审核失败");
            // The default failure text has an explicit \r\n line break, so it shows on two lines.
            mLayoutNullDataView.setNullDataTitle(TextUtils.isEmpty(mTooltip) ? "系统识别照片非账号本人，\r\n请使用账号本人拍照重新进行审核。" : mTooltip);
            mLayoutNullDataView.setNullDataImage(R.mipmap.icon_review_mistake);
            mLayoutNullDataView.setNullDataButton("重新审核", view -> {
                EventBus.getDefault().post(new FaceVerifyEvent.FaceVerifyFailEvent());
                finishActivity();
            });
            // Only the failure case gets a second button, which opens the reset-reason dialog
            // instead of closing the page.
            mLayoutNullDataView.setButton2View("申请重置照片", view -> {
                resetDialog();
            });
        }
    }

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


    private void resetDialog() {
        // The lambda receives the reason typed into the edit dialog and puts it in the request
        // body as the content.
        EditDialog editDialog = new EditDialog(mContext, reason -> {
            ResetPharmacistImgReq req = new ResetPharmacistImgReq();
            req.setContent(reason);
            ServiceFactory.getInstance().getPrescriptionHttp().resetPharmacistImg(req,
                    new ProgressSubscriber<CommonJson>(result -> {
                        // The reset event and finish happen only in the success callback, so the
                        // page stays open if the request does not succeed.
                        EventBus.getDefault().post(new FaceVerifyEvent.FaceVerifyResetEvent());
                        finishActivity();
                    }, mContext));
        });
        editDialog.show();
        editDialog.setTitle("申请重置照片");
        editDialog.setMoreLinesEditText(4, 100);
        editDialog.setHintContext("请输入原因，后台人员进行审核");
    }
}
