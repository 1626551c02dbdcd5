package com.brabelor.library.ui.usercenter.reg_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.brabelor.library.utils.helper.DataHelper;
import com.hyphenate.chat.EMClient;
import com.tw.evmeza.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A03: logging in with a mobile number and an SMS code goes through the HTTP layer to the backend
 * stand-in and back, stores the session and signs the chat client in.
 */
@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {

    @Test
    public void codeLoginStoresSessionAndSignsChatIn() {
        AppTestSupport.loginWithCode("13800000001");
        assertFalse(TextUtils.isEmpty(DataHelper.getInstance().getToken()));
        assertTrue(EMClient.getInstance().isLoggedInBefore());
        assertEquals("13800000001", DataHelper.getInstance().getUserBaseInfo().getMobileNumber());
    }
}
