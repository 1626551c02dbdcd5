package com.tw.evmeza.ui.usercenter.setting;

import com.tw.evmeza.AppTestSupport;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.TextView;

import com.brabelor.library.utils.helper.DataHelper;
import com.hyphenate.chat.EMClient;
import com.tw.evmeza.AccountTestSupport;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A10 (log out) and A11 (apply to delete the account) from the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void logoutClearsSessionAndSignsChatOut() {
        AppTestSupport.loginWithCode("13977110101");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting.findViewById(R.id.layout_exit_login));
        AccountTestSupport.tapText(ShadowDialog.getLatestDialog(), "确定");
        waitUntil(setting::isFinishing);

        assertTrue(TextUtils.isEmpty(DataHelper.getInstance().getToken()));
        assertFalse(EMClient.getInstance().isLoggedInBefore());
    }

    @Test
    public void applyToDeleteAccountIsSubmitted() {
        AppTestSupport.loginWithCode("13977110111");
        long userNumber = DataHelper.getInstance().getUserBaseInfo().getUserNumber();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting.findViewById(R.id.layout_logout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.layout_tv_ok));
        waitUntil(() -> ShadowDialog.getLatestDialog() != confirm);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.layout_tv_title);
        assertTrue(title.getText().toString().equals("提交申请成功"));

        // The account is gone: the same mobile now makes a new one.
        AppTestSupport.loginWithCode("13977110111");
        assertNotEquals(userNumber, DataHelper.getInstance().getUserBaseInfo().getUserNumber());
    }
}
