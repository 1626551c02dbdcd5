/*
 * Lets the user file a complaint about another user whose number arrives in the bundle built by
 * setBundle. Without that number, the page closes at once. The text is sent through addComplaint,
 * and a successful reply hides the keyboard and closes the page. The title bar's help action opens
 * the help center URL, and the bottom area hides while the soft keyboard is open.
 */
package com.brabelor.library.ui.usercenter.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.KeyboardUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivityComplainReportBinding;
import com.brabelor.library.model.common.UrlInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.helper.DataHelper;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * 投诉举报
 */
public class ComplainReportActivity extends BaseBindingActivity<ActivityComplainReportBinding> {

    /**
     * Set in initEditText from the intent and sent by submit as the complaint's target.
     */
    private String toUserNumber;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_complain_report;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
    }

    @Override
    protected void initTitleView() {

        getBinding().layoutTitleView.setTitleName(getString(R.string.str_complain_report));
        setTitleViewBackClick(getBinding().layoutTitleView);
        getBinding().layoutTitleView.setRightText(getString(R.string.str_help),
                view -> {
                    // The system settings and their UrlInfo are dereferenced without checks, so
                    // they must already be loaded when help is tapped.
                    UrlInfo urlInfo = DataHelper.getInstance().getSystemSettingInfo().getUrlInfo();
                    WebViewActivity.showActivity(this,new WebViewParams(urlInfo.getHelpCenterUrl(),"帮助中心"));
                });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        getBinding().layoutBtnSubmit.setOnClickListener(mDoubleClickListener);
        // Hides the bottom area while the keyboard is shown and restores it when the keyboard
        // closes.
        KeyboardVisibilityEvent.setEventListener(mContext,
                isOpen -> getBinding().layoutBottom.setVisibility(isOpen ? View.GONE : View.VISIBLE));
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initEditText();
    }

    /**
     * Builds the bundle that initEditText reads back under the same "Key_Params" key.
     */
    public static Bundle setBundle(String toUserNumber){
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params",toUserNumber);
        return bundle;
    }

    private void initEditText(){
        toUserNumber = BundleHelper.getBundleString(getIntent(),"Key_Params");
        // A null or empty number closes the page before the edit box is set up.
        if(TextUtils.isEmpty(toUserNumber)){
            finishActivity();
            return ;
        }
        getBinding().layoutEtRemark.initEditText(100, 5,"请简单描述您的投诉举报内容");
        getBinding().layoutEtRemark.setEditTextBackgroundResource(R.drawable.corner_border_f1_layout_white_10);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if(v.getId() == R.id.layout_btn_submit){
            submit();
        }
    }

    private void submit() {
        String complaintText = getBinding().layoutEtRemark.getEditContent();

        // Empty text shows a prompt and sends no request.
        if(TextUtils.isEmpty(complaintText)){
            toast("请输入投诉举报");
            return ;
        }

        // The two middle arguments are passed as null, and only the target number identifies the
        // subject. Only the success callback hides the keyboard and finishes the page.
        ServiceFactory.getInstance().getRxCommonHttp().addComplaint(complaintText,
                null, null, toUserNumber, new ProgressSubscriber<>(json -> {
                            KeyboardUtils.hideKeyboard(mContext);
                            finishActivity();
                        }, this, mDialog));
    }
}
