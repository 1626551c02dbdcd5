/*
 * Collects free-text feedback and sends it with addComment, closing the page once the request
 * succeeds. Empty input only shows a toast. The title bar's help action opens the help center URL
 * from the system settings.
 */
package com.brabelor.library.ui.usercenter.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivityFeedbackBinding;
import com.brabelor.library.model.common.UrlInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.helper.DataHelper;

public class FeedbackActivity extends BaseBindingActivity<ActivityFeedbackBinding> {

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
    }

    @Override
    protected void initTitleView() {

        getBinding().layoutTitleView.setTitleName(getString(R.string.str_feedback));
        setTitleViewBackClick(getBinding().layoutTitleView);
        getBinding().layoutTitleView.setRightText(getString(R.string.str_help),
                view -> {
                    // Depends on the system settings and their UrlInfo already being loaded, since
                    // neither is checked for null.
                    UrlInfo urlInfo = DataHelper.getInstance().getSystemSettingInfo().getUrlInfo();
                    WebViewActivity.showActivity(this,new WebViewParams(urlInfo.getHelpCenterUrl(),"帮助中心"));
                });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        getBinding().layoutBtnSubmit.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initEditText();
    }

    private void initEditText(){
        // The same string serves as the field's hint and as the empty-input toast in submit.
        getBinding().layoutEtRemark.initEditText(getString(R.string.str_please_input_advise));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if(v.getId() == R.id.layout_btn_submit){
            submit();
        }
    }

    private void submit() {
        String commentText = getBinding().layoutEtRemark.getEditContent();

        // Stops before any request when the content is empty.
        if(TextUtils.isEmpty(commentText)){
            toast(getString(R.string.str_please_input_advise));
            return ;
        }

        // The two middle arguments are passed as null. The page closes only from the success
        // callback.
        ServiceFactory.getInstance().getRxCommonHttp()
                .addComment(commentText, null, null, new ProgressSubscriber<>(json -> {
                    finishActivity();
                }, this, mDialog));
    }
}
