/*
 * Hooks the shared mobile-change screen so that a successful number update opens StartActivity.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import com.tw.evmeza.ui.index.StartActivity;
import com.brabelor.library.ui.usercenter.mobile.MobileActivity;

public class UserMobileActivity extends MobileActivity {
    @Override
    public void updateMobileSuccess() {
        launchActivity(StartActivity.class);
    }
}
