/*
 * Changes the account's mobile number in two verified steps, and a concrete subclass supplies
 * updateMobileSuccess. process builds two countdown helpers and shows the stored old number masked
 * in a disabled field. Code requests go separately to the stored old number and to the new number
 * typed by the user, which is captured in mobileNew at request time. clickUpdate then sends both
 * codes with mobileNew. On success it clears stored info, finishes all activities and only then
 * calls updateMobileSuccess; onDestroy stops any running countdowns.
 */
package com.brabelor.library.ui.usercenter.mobile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.pattern.PatternUtil;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivityMobileBinding;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.CountdownHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.dialog.AppDialog;

/**
 * 修改手机号
 */
public abstract class MobileActivity extends BaseBindingActivity<ActivityMobileBinding> {

    /**
     * mobileNew is set only by getValidCodeNew, so clickUpdate submits the number a code was last
     * requested for, not whatever the new-number field holds now.
     */
    private String mobileOld, mobileNew;
    private CountdownHelper oldTimerHelper, newTimerHelper;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_mobile;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
        getBinding().layoutTitleView.setTitleName(getString(R.string.str_mobile_update));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutUpdate.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvContactCustomer.setOnClickListener(mDoubleClickListener);
        getBinding().layoutGetValidcodeNew.setOnClickListener(mDoubleClickListener);
        getBinding().layoutGetValidcodeOld.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initMobile();
    }

    private void initMobile() {

        // Each code button gets its own helper counting from 60, so the two countdowns run
        // independently.
        oldTimerHelper = new CountdownHelper(60, getBinding().layoutGetValidcodeOld, getBinding().layoutTvValidSecondOld);
        newTimerHelper = new CountdownHelper(60, getBinding().layoutGetValidcodeNew, getBinding().layoutTvValidSecondNew);
        // The old number comes only from stored info and cannot be edited here.
        getBinding().layoutEtMobileOld.setEnabled(false);

        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // With no stored user info the old field stays empty. getValidCodeOld then sends
        // nothing, since it needs this info to be present.
        if(mUserBaseInfo == null){
            return;
        }
        mobileOld = mUserBaseInfo.getMobileNumber();

        // Shown masked; the unmasked number stays in mobileOld and in mUserBaseInfo.
        getBinding().layoutEtMobileOld.setText(AppHelper.getMobileAsXX(mobileOld));

    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_get_validcode_new) {
            getValidCodeNew();
        } else if (v.getId() == R.id.layout_get_validcode_old) {
            getValidCodeOld();
        } else if (v.getId() == R.id.layout_update) {
            clickUpdate();
        } else if (v.getId() == R.id.layout_tv_contact_customer) {
            contactCustomer();
        }
    }

    void contactCustomer() {
        // Shows the dialog in its Phone style; no result is read back from it.
        AppDialog dialog = new AppDialog(this, AppDialog.AppDialogStyle.Phone);
        dialog.show();
    }

    //更改手机号
    void clickUpdate() {
        //旧手机验证码
        String validCodeOld = getBinding().layoutEtValidOld.getText().toString().trim();
        // The checks run in this order: old code, new number, its format, new code. The first
        // failure shows a toast and stops, and a missing code also moves focus to its field.
        if (TextUtils.isEmpty(validCodeOld)) {
            getBinding().layoutEtValidOld.requestFocus();
            toast(getString(R.string.str_input_validcode));
            return;
        }
        // Empty here until a code for a new number has been requested, even when the field already
        // has text.
        if (TextUtils.isEmpty(mobileNew)) {
            toast(getString(R.string.str_input_mobile_new));
            return;
        }
        if (TextUtils.isEmpty(PatternUtil.checkMobile(mobileNew))) {
            toast(getString(R.string.str_mobile_error_format));
            return;
        }
        //新手机验证码
        String validCodeNew = getBinding().layoutEtValidNew.getText().toString().trim();
        if (TextUtils.isEmpty(validCodeNew)) {
            getBinding().layoutEtValidNew.requestFocus();
            toast(getString(R.string.str_input_validcode));
            return;
        }
        // Only the two codes and the new number are sent; the old number is not passed in this
        // call.
        ServiceFactory.getInstance().getRxUserHttp().setMobileNumber(validCodeOld, mobileNew, validCodeNew,
                new ProgressSubscriber<>(result -> {
                    // Stored info is cleared and every activity finished before the subclass hook
                    // runs, so updateMobileSuccess cannot rely on user data or on earlier screens.
                    DataHelper.getInstance().clearInfo();
                    ActivityHelper.getInstance().finishAllActivity();
                    updateMobileSuccess();
                }, this, mDialog));
    }

    void getValidCodeNew() {

        mobileNew = getBinding().layoutEtMobileNew.getText().toString().trim();
        if (TextUtils.isEmpty(mobileNew)) {
            toast(getString(R.string.str_input_mobile_new));
            return;
        }
        if (TextUtils.isEmpty(PatternUtil.checkMobile(mobileNew))) {
            toast(getString(R.string.str_mobile_error_format));
            return;
        }
        // The button stays disabled while the request runs and both callbacks re-enable it; the
        // countdown starts only on success.
        getBinding().layoutGetValidcodeNew.setEnabled(false);
        ServiceFactory.getInstance().getRxUserHttp().sendMobileCode(mobileNew, MobileUseType.MobileNew, new ProgressSubscriber<>(response -> {
            newTimerHelper.startTimer();
            getBinding().layoutEtValidNew.setText(AppHelper.getMobileValidCode(response));
            getBinding().layoutGetValidcodeNew.setEnabled(true);
        }, message -> {
            toast(message);
            getBinding().layoutGetValidcodeNew.setEnabled(true);
        }, this, mDialog));
    }

    //旧手机验证码
    void getValidCodeOld() {
        if (mUserBaseInfo == null) {
            return;
        }
        // The raw stored number is sent, not the masked text shown in the field.
        String mobile = mUserBaseInfo.getMobileNumber();
        getBinding().layoutGetValidcodeOld.setEnabled(false);
        ServiceFactory.getInstance().getRxUserHttp().sendMobileCode(mobile, MobileUseType.MobileOld, new ProgressSubscriber<>(response -> {
            oldTimerHelper.startTimer();
            getBinding().layoutEtValidOld.setText(AppHelper.getMobileValidCode(response));
            getBinding().layoutGetValidcodeOld.setEnabled(true);
        }, message -> {
            toast(message);
            getBinding().layoutGetValidcodeOld.setEnabled(true);
        }, this, mDialog));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null checks cover a destroy that happens before process has created the helpers.
        if (oldTimerHelper != null) {
            oldTimerHelper.stopTimer();
        }

        if (newTimerHelper != null) {
            newTimerHelper.stopTimer();
        }
    }

    public abstract void updateMobileSuccess();
}
