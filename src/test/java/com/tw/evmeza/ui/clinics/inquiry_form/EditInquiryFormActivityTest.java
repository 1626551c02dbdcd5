/*
 * Runs EditInquiryFormActivity with an empty EditInputFormParams bundle and hands it the results
 * its child screens would return. The patient picker's result is faked with receiveResult, while
 * the diagnosis editor InputContentActivity is really started and its result passed back by hand.
 * After the patient is chosen, the activity fetches the seeded inquiry form and fills its fields.
 * Tapping send finishes it with an InquiryRes under "Key_Object".
 */
package com.tw.evmeza.ui.clinics.inquiry_form;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ChatTestSupport.tapText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.patient.InputContentActivity;
import com.google.gson.Gson;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * On the e-prescription patient information, the doctor picks a patient (a seeded friend);
 * the patient's inquiry form is fetched from the backend and fills the fields; with the sex changed
 * and a diagnosis written (kept by its editor's "保存"), "确认" returns the information to the
 * prescription.
 */
@RunWith(RobolectricTestRunner.class)
public class EditInquiryFormActivityTest {

    @Test
    public void pickedPatientsFormFillsThePrescriptionInfo() {
        // The same friend JSON seeds the backend and builds the FriendMember returned from the
        // picker, so both sides hold the same user number.
        String friend = "{\"FriendUserNumber\":950014,\"IMAccess\":\"user950014\",\"Name\":\"郑强\",\"FriendType\":\"患者\"}";
        backend().seed("friend", friend);
        backend().seed("inquiry", "{\"UserNumber\":950014,\"Name\":\"郑强\",\"Sex\":\"男\",\"Age\":\"45\","
                + "\"MedicineAllergic\":[\"青霉素\"],\"MainSuit\":\"咳嗽两周\"}");
        loginWithCode("13950000414");
        // The params bundle goes under Key_Bundle, the extra name the activity is started with
        // here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditInquiryFormActivity.class)
                .putExtra("Key_Bundle", EditInquiryFormActivity.setBundle(new EditInquiryFormActivity.EditInputFormParams()));
        EditInquiryFormActivity activity = Robolectric.buildActivity(EditInquiryFormActivity.class, intent).setup().get();

        tap(activity.findViewById(R.id.layout_img_name));
        // getNextStartedActivity takes the picker intent the tap started, which then serves as the
        // request being answered.
        Intent choice = shadowOf(activity).getNextStartedActivity();
        ArrayList<FriendMember> picked = new ArrayList<>();
        picked.add(new Gson().fromJson(friend, FriendMember.class));
        // The picker's answer is a list under Key_Object that holds only the seeded friend,
        // delivered with result code 300.
        shadowOf(activity).receiveResult(choice, 300, new Intent().putParcelableArrayListExtra("Key_Object", picked));
        TextView name = activity.findViewById(R.id.layout_et_name);
        // The name field fills only after the form is fetched for the picked user number, so the
        // test waits on it.
        waitUntil(() -> "郑强".contentEquals(name.getText()));
        // Tapping the 女 option replaces the seeded sex, and the result must later carry the
        // change.
        tapText(activity.getWindow().getDecorView(), "女");

        tap(activity.findViewById(R.id.layout_msg));
        // peek leaves the intent queued, so openNext can still start the editor from it. The
        // peeked copy is the request that is answered later.
        Intent diagnosis = shadowOf(activity).peekNextStartedActivity();
        InputContentActivity input = openNext(activity, InputContentActivity.class);
        ((TextView) input.findViewById(R.id.layout_et_content)).setText("急性支气管炎");
        tapText(input.findViewById(R.id.layout_title_view), "保存");
        // The editor's result is not passed back automatically, so its saved code and intent are
        // handed to the form by hand.
        shadowOf(activity).receiveResult(diagnosis, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        assertEquals("急性支气管炎", ((TextView) activity.findViewById(R.id.layout_tv_msg)).getText().toString());
        tap(activity.findViewById(R.id.layout_tv_send));

        waitUntil(activity::isFinishing);
        assertEquals(118, shadowOf(activity).getResultCode());
        InquiryRes info = shadowOf(activity).getResultIntent().getParcelableExtra("Key_Object");
        // The result merges the sources: the main complaint from the fetched form, the user number
        // from the picked friend and the sex from the edit.
        assertEquals("咳嗽两周", info.getMainSuit());
        assertEquals(950014, info.getUserNumber());
        assertEquals("女", info.getSex());
    }
}
