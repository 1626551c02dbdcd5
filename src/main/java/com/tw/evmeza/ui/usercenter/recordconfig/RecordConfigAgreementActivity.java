/*
 * Web page screen that can add a button to accept the filing agreement and continue to
 * RecordConfigSubmitActivity. The web params are packed by the parent's setBundle, and a
 * RecordConfigRes travels in the same bundle under "Key_Params". initPageView reads it back and
 * shows the button only for one exact page title.
 */
package com.tw.evmeza.ui.usercenter.recordconfig;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.tw.evmeza.R;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.doctor.RecordConfigRes;
import com.brabelor.library.ui.common.WebViewActivity;

/**
 * @名称：备案协议
 */
@Deprecated
public class RecordConfigAgreementActivity extends WebViewActivity {
    /**
     * The RecordConfigRes is added to the bundle built from webViewParams, so both arrive under
     * "Key_Bundle".
     */
    public static void showActivity(Activity mContext, RecordConfigRes params, WebViewParams webViewParams, int requestCode) {
        Bundle bundle = setBundle(webViewParams);
        bundle.putParcelable("Key_Params", params);
        AGActivity.showActivityForResult(mContext, RecordConfigAgreementActivity.class, requestCode, "Key_Bundle", bundle);
    }

    private RecordConfigRes mRecordConfigRes;

    @Override
    protected void initPageView() {
        super.initPageView();
        mRecordConfigRes = (RecordConfigRes) BundleHelper.getBundleParcelable(getIntent(), "Key_Params", getClass());
        // The button is hidden by default, and only an exact title match makes it visible, so
        // pages with any other title are view-only.
        mLayoutBtnAdd.setVisibility(View.GONE);
        if (mWebViewParams.title.equals("互联网医院执业备案")) {
            mLayoutBtnAdd.setVisibility(View.VISIBLE);
            mLayoutBtnAdd.setText("同意协议，继续备案");
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutBtnAdd.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_btn_add) {
            // Forwards the record config received at launch, without finishing this screen.
            RecordConfigSubmitActivity.showActivity(mContext, mRecordConfigRes);
        }
    }

}
