/*
 * Shows one system notice as HTML in a WebView. The notice id comes from the intent under
 * "Key_Object", and process fetches the notice from the server. A missing or non-positive id
 * closes the screen at once.
 */
package com.brabelor.library.ui.usercenter.userinfo;

import android.os.Bundle;
import android.text.TextUtils;

import com.ag.common.helper.BundleHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivitySystemMessageDetailBinding;
import com.brabelor.library.model.common.SystemNoticeInfo;
import com.brabelor.library.ui.common.BaseBindingActivity;

/**
 * @description 系统消息详情
 */
public class SystemMessageDetailActivity extends BaseBindingActivity<ActivitySystemMessageDetailBinding> {
    private long msgID;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_system_message_detail;
    }

    @Override
    protected void initPageView() {
        super.initPageView();

    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
        getBinding().layoutTitleView.setTitleName(getString(R.string.str_system_message));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initMessageDetail();
    }

    /**
     * Pairs with initMessageDetail, which reads the same key with a default of 0.
     */
    public static Bundle setBundle(long msgID) {
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Object", msgID);
        return bundle;
    }

    private void initMessageDetail() {
        msgID = BundleHelper.getBundleLong(getIntent(), "Key_Object", 0);
        if (msgID > 0) {
            ServiceFactory.getInstance().getRxCommonHttp().getSystemNoticeObject(msgID, new ProgressSubscriber<SystemNoticeInfo>(info -> {
                // An empty body is treated like a failed response, and only a toast is shown.
                if (info == null || TextUtils.isEmpty(info.getContent())) {
                    toast(getString(R.string.str_http_server_error));
                    return;
                }
                // The charset in the MIME type lets non-ASCII text display correctly, and a null
                // encoding means the content is not read as base64.
                getBinding().layoutWebView.loadData(info.getContent(), "text/html; charset=UTF-8", null);
            }, this, mDialog));
        } else {
            finishActivity();
        }
    }

}
