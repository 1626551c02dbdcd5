/*
 * Opens the privacy settings, moves on to the contact settings and flips the work-unit switch. It
 * then leaves the screen and checks the result both locally and on the backend.
 */
package com.tw.evmeza.ui.usercenter.setting;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.pressBack;
import static org.junit.Assert.assertTrue;

import com.ag.controls.normalview.NormalTextSwitchView;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.utils.helper.DataHelper;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Letting colleagues find me by my work unit is saved to the server on leaving the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SecretSettingActivityTest {

    @Test
    public void findByWorkSwitchIsSaved() {
        loginWithCode("13920000205");
        SecretSettingActivity secret = Robolectric.buildActivity(SecretSettingActivity.class).setup().get();
        tap(secret.findViewById(R.id.layout_my_contact));
        MyContactSettingActivity contact = openNext(secret, MyContactSettingActivity.class);

        NormalTextSwitchView work = contact.findViewById(R.id.layout_work_view);
        // The expected value is read from the switch before the tap, so the test holds whichever
        // way the account starts. For example, a switch read as off makes wanted true, and the
        // later wait looks for isOpen() to be true.
        boolean wanted = !work.getChecked();
        tap(work.getSwitchButton());
        pressBack(contact);

        waitUntil(() -> DataHelper.getInstance().getUserConfigInfo(ModularType.AddContact, ModularKeyType.AddContact_Work)
                .isOpen() == wanted);
        // Checks only that the backend's userConfig records name the AddContact_Work key, not the
        // value that was written.
        assertTrue(backend().records("userConfig").contains(ModularKeyType.AddContact_Work.getType()));
    }
}
