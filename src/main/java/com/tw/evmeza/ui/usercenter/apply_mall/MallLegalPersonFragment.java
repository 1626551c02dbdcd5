/*
 * Collects the text details for step index 0 of the mall application: mall name, legal person
 * name, mobile and an optional email. A shared TextWatcher re-runs checkCurrentStepFinished on
 * each edit of the three required fields. That check enables the next button and reports the step
 * to ApplyForOpeningMallActivity. submit validates the fields in order, checks the mobile format
 * and posts ApplyMallStepParams(0). getLegalPersonData then lets the host read the typed values
 * into a MallApplyReq.
 */
package com.tw.evmeza.ui.usercenter.apply_mall;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ag.common.pattern.PatternUtil;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.FragmentMallLegalPersonBinding;
import com.brabelor.library.model.clinic_mall.MallApplyReq;
import com.brabelor.library.ui.common.BaseBindingFragment;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * @descride:商城资料-第一步
 **/
public class MallLegalPersonFragment extends BaseBindingFragment<FragmentMallLegalPersonBinding> {

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_mall_legal_person;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);

        // Html.fromHtml renders the leading asterisk in its own font color to mark the required
        // fields; the email label gets no marker.
        getBinding().layoutTvMallName.setText(Html.fromHtml("<font color='#FF173E'>*</font>商城名称"));
        getBinding().layoutTvLegalName.setText(Html.fromHtml("<font color='#FF173E'>*</font>法人姓名"));
        getBinding().layoutTvMobile.setText(Html.fromHtml("<font color='#FF173E'>*</font>手机号"));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutTvNext.setOnClickListener(mDoubleClickListener);
        // Only the three required fields are watched, so typing in the email field never changes
        // the button state.
        getBinding().layoutEtMallName.addTextChangedListener(textWatcher);
        getBinding().layoutEtLegalName.addTextChangedListener(textWatcher);
        getBinding().layoutEtMobile.addTextChangedListener(textWatcher);

        //是否显示下一步
        KeyboardVisibilityEvent.setEventListener(mContext, isOpen -> getBinding().layoutTvNext.setVisibility(isOpen ? View.GONE : View.VISIBLE));
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    /**
     * Created when the fragment is constructed, so it exists before initPageViewListener attaches
     * it.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every keystroke, so the button and the step status reported to the host
            // follow the fields live.
            checkCurrentStepFinished();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public boolean getCurrentStepFinished() {
        String mallName = getBinding().layoutEtMallName.getText().toString().trim();
        String legalName = getBinding().layoutEtLegalName.getText().toString().trim();
        // Trimming makes whitespace-only input such as "  " count as empty.
        String mobile = getBinding().layoutEtMobile.getText().toString().trim();

        // Mobile format is not tested here, so the button can become enabled for a number that
        // submit later rejects.
        return !TextUtils.isEmpty(mallName) && !TextUtils.isEmpty(legalName) && !TextUtils.isEmpty(mobile);
    }

    private void setButtonEnable(boolean enable) {
        getBinding().layoutTvNext.setEnabled(enable);
        getBinding().layoutTvNext.setAlpha(enable ? 1.0f : 0.5f);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_tv_next) {//下一步
            submit();
        }
    }

    private void submit() {

        // Fields are checked in screen order, stopping at the first empty one and using that
        // field's hint as the toast text.
        if (TextUtils.isEmpty(getBinding().layoutEtMallName.getText().toString().trim())) {
            // getHint() is dereferenced directly, so each checked field relies on a hint being set
            // in its layout.
            toast(getBinding().layoutEtMallName.getHint().toString());
            return;
        }

        if (TextUtils.isEmpty(getBinding().layoutEtLegalName.getText().toString().trim())) {
            toast(getBinding().layoutEtLegalName.getHint().toString());
            return;
        }

        String mobile = getBinding().layoutEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast(getBinding().layoutEtMobile.getHint().toString());
            return;
        } else {
            //手机号校验
            mobile = PatternUtil.checkMobile(mobile);
            // An empty result from PatternUtil.checkMobile is treated as a bad format; otherwise
            // the returned value is used only for this test.
            if (TextUtils.isEmpty(mobile)) {
                toast(getString(com.brabelor.library.R.string.str_mobile_error_format));
                return;
            }
        }

        //跳转下一步
        EventBus.getDefault().post(new ApplyForOpeningMallActivity.ApplyMallStepParams(0));
    }


    public void checkCurrentStepFinished() {
        boolean currentStepFinished = getCurrentStepFinished();
        setButtonEnable(currentStepFinished);

        if (getActivity() instanceof ApplyForOpeningMallActivity) {
            if (currentStepFinished) {
                ((ApplyForOpeningMallActivity) getActivity()).setImageStepFinish(0);
            } else {
                ((ApplyForOpeningMallActivity) getActivity()).setImageUpdate(0);
            }
        }
    }

    /**
     * Reads the current trimmed text of all four fields at call time; email may be empty because
     * no check requires it.
     */
    public MallApplyReq getLegalPersonData() {
        MallApplyReq params = new MallApplyReq();
        params.setMallName(getBinding().layoutEtMallName.getText().toString().trim());
        params.setLegalPersonName(getBinding().layoutEtLegalName.getText().toString().trim());
        // Stores the trimmed text as typed, not the value returned by PatternUtil.checkMobile.
        params.setMobileNumber(getBinding().layoutEtMobile.getText().toString().trim());
        params.setEmail(getBinding().layoutEtEmail.getText().toString().trim());

        return params;
    }

}
