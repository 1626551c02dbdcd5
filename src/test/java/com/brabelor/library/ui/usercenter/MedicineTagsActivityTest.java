/*
 * Opens the medicine tag screen from the login activity with a usage-advice request, adds a phrase
 * through the edit screen, and then backs out. The edit screen's result is passed to the tag
 * screen by hand with receiveResult, using the intent recorded when the tag screen started it,
 * because Robolectric does not deliver results between separately built activities. On leaving,
 * the tag screen must set result 118, and the phrase must appear in the backend's userConfig
 * records.
 */
package com.brabelor.library.ui.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.brabelor.library.R;
import com.brabelor.library.model.clinics.medicine.MedicineTagReq;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.ChatTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The doctor adds a usage-advice phrase; the list is saved to the user's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicineTagsActivityTest {

    @Test
    public void addedPhraseIsSavedToTheSettings() {
        // loginWithCode returns the login activity, which serves here as the screen that starts
        // the tag screen.
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000211");
        // as the usage screen's "+更多" opens it
        MedicineTagReq req = new MedicineTagReq();
        req.setModularType(ModularType.Medicine);
        req.setModularKeyType(ModularKeyType.Medicine_Bade);
        req.setTitle("用药嘱咐");
        MedicineTagsActivity.showActivity(from, req);
        MedicineTagsActivity tags = AppTestSupport.openNext(from, MedicineTagsActivity.class);

        AppTestSupport.tap(tags.findViewById(R.id.layout_add));
        // The start intent is read before openNext builds the edit screen, because receiveResult
        // below needs it.
        Intent editIntent = shadowOf(tags).peekNextStartedActivity();
        MedicineTagEditActivity edit = AppTestSupport.openNext(tags, MedicineTagEditActivity.class);
        ((EditText) edit.findViewById(R.id.layout_et_content)).setText("睡前半小时服用");
        ChatTestSupport.tapText(edit.findViewById(R.id.layout_title_view), "保存");
        // Saving finishes the edit screen at once, and its result code and intent are read from
        // the shadow afterwards.
        assertTrue(edit.isFinishing());
        shadowOf(tags).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        // The stored settings are checked only after this back tap on the title's left image.
        AppTestSupport.tap(tags.findViewById(R.id.ag_title_img_left));
        AppTestSupport.waitShown(tags::isFinishing);
        assertEquals(118, shadowOf(tags).getResultCode());
        String stored = AppTestSupport.backend().records("userConfig");
        assertTrue(stored, stored.contains("睡前半小时服用"));
    }
}
