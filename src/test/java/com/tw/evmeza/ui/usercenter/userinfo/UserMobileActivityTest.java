/*
 * Logs in and opens the mobile change screen from the profile's mobile row. It fills in the codes
 * read from the backend for the old and the new number, then submits. It expects StartActivity to
 * start with the token cleared, and a login with the new number to reach the same user number as
 * before.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import com.tw.evmeza.AppTestSupport;
import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.utils.helper.DataHelper;
import com.tw.evmeza.AccountTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.index.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The doctor changes the bound mobile number with codes to the old and the new number; the
 * app starts over, and the account now logs in with the new number.
 */
@RunWith(RobolectricTestRunner.class)
public class UserMobileActivityTest {

    @Test
    public void changeMobileWithCodesToOldAndNewNumber() {
        AppTestSupport.loginWithCode("13977110081");
        // Kept so the test can show, after the change, that the new number logs into the same
        // account.
        long userNumber = DataHelper.getInstance().getUserBaseInfo().getUserNumber();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        NormalTextImageRightView mobileRow = info.findViewById(R.id.layout_mobile);
        waitUntil(() -> !TextUtils.isEmpty(mobileRow.getRightValue()));

        tap(mobileRow);
        UserMobileActivity mobile = openNext(info, UserMobileActivity.class);
        // Each code is typed once its reply is in (the reply fills the field with what it carries).
        tap(mobile.findViewById(R.id.layout_get_validcode_old));
        // The code button being enabled again is taken as the sign its request has answered, so
        // lastCode reads the code just sent.
        waitUntil(() -> mobile.findViewById(R.id.layout_get_validcode_old).isEnabled());
        ((TextView) mobile.findViewById(R.id.layout_et_valid_old)).setText(backend().lastCode("13977110081"));
        ((TextView) mobile.findViewById(R.id.layout_et_mobile_new)).setText("13977110082");
        // The new number is typed before its code is requested, so the code is sent to that
        // number.
        tap(mobile.findViewById(R.id.layout_get_validcode_new));
        waitUntil(() -> mobile.findViewById(R.id.layout_get_validcode_new).isEnabled());
        ((TextView) mobile.findViewById(R.id.layout_et_valid_new)).setText(backend().lastCode("13977110082"));
        tap(mobile.findViewById(R.id.layout_update));

        // Peeked first, so the wait does not remove the intent the next line reads.
        waitUntil(() -> shadowOf(mobile).peekNextStartedActivity() != null);
        Intent next = shadowOf(mobile).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // An empty token shows the session was ended along with the restart.
        assertTrue(TextUtils.isEmpty(DataHelper.getInstance().getToken()));

        AppTestSupport.loginWithCode("13977110082");
        assertEquals(userNumber, DataHelper.getInstance().getUserBaseInfo().getUserNumber());
    }
}
