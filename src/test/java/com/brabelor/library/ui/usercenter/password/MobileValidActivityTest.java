package com.brabelor.library.ui.usercenter.password;

import com.tw.evmeza.AppTestSupport;
import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ChatTestSupport.tapText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextUtils;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.R;
import com.tw.evmeza.AccountTestSupport;
import com.tw.evmeza.ui.usercenter.userinfo.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The doctor changes the login password from the user info screen: an SMS code to the own
 * mobile, then the new password, which the backend then takes for a login.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileValidActivityTest {

    @Test
    public void changePasswordWithCodeToOwnMobile() {
        AppTestSupport.loginWithCode("13977110071");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        NormalTextImageRightView mobileRow = info.findViewById(R.id.layout_mobile);
        waitUntil(() -> !TextUtils.isEmpty(mobileRow.getRightValue()));

        tap(info.findViewById(R.id.layout_updatepwd));
        MobileValidActivity valid = openNext(info, MobileValidActivity.class);
        tapText(valid.getWindow().getDecorView(), "获取验证码");
        // The code is typed once the reply is in (the reply fills the field with what it carries).
        waitUntil(() -> valid.findViewById(R.id.layout_get_validcode).isEnabled());
        ((TextView) valid.findViewById(R.id.layout_et_valid)).setText(backend().lastCode("13977110071"));
        tapText(valid.getWindow().getDecorView(), "下一步");

        waitUntil(() -> shadowOf(valid).peekNextStartedActivity() != null);
        ResetPwdActivity reset = openNext(valid, ResetPwdActivity.class);
        ((TextView) reset.findViewById(R.id.layout_et_pwd)).setText("changed71");
        ((TextView) reset.findViewById(R.id.layout_et_pwd2)).setText("changed71");
        tapText(reset.getWindow().getDecorView(), "确定");
        waitUntil(reset::isFinishing);

        assertEquals(117, shadowOf(reset).getResultCode());
        assertEquals("ok", AccountTestSupport.passwordLogin(info, "13977110071", "changed71"));
    }
}
