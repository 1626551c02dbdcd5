/*
 * A web page screen with its title bar hidden that waits for the page to call the native handler
 * "YSS_Native_SignatureVerificationAfter". The JSON payload is parsed into KeyRes, its key is
 * posted on EventBus as a CheckSignPermissionsEvent, and the screen closes.
 */
package com.tw.evmeza.ui.usercenter.electronic_prescribing;

import android.view.View;

import com.google.gson.Gson;
import com.brabelor.library.model.common.KeyRes;
import com.brabelor.library.model.eventbus.RecordUnitEvent;
import com.brabelor.library.ui.common.WebViewActivity;

import org.greenrobot.eventbus.EventBus;

public class CheckSignPermissionsActivity extends WebViewActivity {

    @Override
    protected void initPageView() {
        super.initPageView();

        mNormalTitleView.setVisibility(View.GONE);

        registerJSMethod();

        layout_webView.registerHandler("YSS_Native_SignatureVerificationAfter", (data, function) -> {

            KeyRes keyRes = null;
            try {
                Gson gson = new Gson();
                keyRes = gson.fromJson(data, KeyRes.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This is null both when parsing threw and when Gson yields null for a null or empty
            // payload. In either case nothing is posted and the page stays open.
            if (keyRes == null){
                return;
            }

            // Posted before finishActivity, so subscribers get the key even though this screen
            // closes right after.
            EventBus.getDefault().post(new RecordUnitEvent.CheckSignPermissionsEvent(keyRes.getK()));

            finishActivity();
        });
    }
}
