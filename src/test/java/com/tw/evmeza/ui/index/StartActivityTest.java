/*
 * Builds StartActivity on a fresh install and runs the main looper so queued startup work can show
 * the agreement dialog. It then clicks agree in the latest dialog, runs the looper again, and
 * takes the next started intent. That intent must target NewLoginActivity, and the login screen
 * built from that same intent must stay open.
 */
package com.tw.evmeza.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.brabelor.library.R;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.tw.evmeza.utils.config.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A fresh install (no one logged in) starts through MyApplication and StartActivity, shows
 * the service agreement, and once it is accepted reaches the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void freshInstallReachesLoginScreenAfterAgreement() {
        // This is the premise of the test: if Robolectric ran another Application class, the
        // startup path under test would not be the app's own.
        assertEquals(MyApplication.class, RuntimeEnvironment.getApplication().getClass());
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Idling the main looper runs posted tasks; without it the dialog may not exist yet when
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog protocol = ShadowDialog.getLatestDialog();
        assertNotNull("the agreement is shown first", protocol);
        protocol.findViewById(R.id.layout_tv_agree).performClick();
        // The agree click may post its navigation, so the looper is drained again before the
        // started activities are read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class, next).setup().get();
        assertEquals(false, login.isFinishing());
    }
}
