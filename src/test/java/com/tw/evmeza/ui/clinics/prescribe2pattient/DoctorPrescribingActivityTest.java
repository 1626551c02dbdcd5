/*
 * Each test goes through open(). It seeds a remote-prescribing order of type "4", with or without
 * an electronic signature, logs in, and launches DoctorPrescribingActivity through
 * ExpandMessageHelper. Activities started along the way are built by hand from the Intents that
 * Robolectric records. Results are carried back with receiveResult, so the test itself moves the
 * form's result to the prescribing screen. listedUnder then opens the list screen fresh and polls
 * the tab's fragment for the order ID, which means the state change must have reached the backend.
 */
package com.tw.evmeza.ui.clinics.prescribe2pattient;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.model.remote_prescribing.OrderInfo;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.google.android.material.tabs.TabLayout;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.consultingroom.NewChatActivity;
import com.tw.evmeza.ui.clinics.inquiry_form.EditInquiryForm2Activity;
import com.tw.evmeza.ui.clinics.prescription.PrescriptionImage3Activity;
import com.tw.evmeza.ui.usercenter.prescribing.RemotePrescribingFragment;
import com.tw.evmeza.ui.usercenter.prescribing.RemotePrescribingsActivity;
import com.tw.evmeza.utils.helper.ExpandMessageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.IntStream;

/**
 * A pharmacy's remote-prescribing request: the doctor completes the diagnosis, previews the
 * signed e-prescription and sends it (the chat with the pharmacy opens), or cancels the request,
 * each then listed under its tab (已完成, 已取消); without an electronic signature there is no
 * prescribing.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorPrescribingActivityTest {

    @Test
    public void diagnosedRequestIsIssuedAsAnEPrescription() {
        DoctorPrescribingActivity prescribing = open("13963000071", 963071, "http://127.0.0.1/sign963071.png");
        // The preview is seeded before the send tap, so the preview screen has an image to load
        // when it opens.
        backend().seed("prescribingPreview", "{\"PreviewImages\":[\"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==\"]}");
        // The summary joins the seeded name, sex and age with full-width commas, in that order.
        assertEquals("孙七，女，35", ((TextView) prescribing.findViewById(R.id.layout_tv_msg)).getText().toString());
        // no fee tip strip on a pharmacy's request
        assertFalse(prescribing.findViewById(R.id.layout_tooltip_recommend).isShown());
        // the video inquiry goes as far as the call service, which this build has not
        tap(prescribing.findViewById(R.id.layout_tv_save));
        assertEquals("暂不支持音视频通话", ShadowToast.getTextOfLatestToast());

        // the diagnosis is written on the e-prescription's patient information
        tap(prescribing.findViewById(R.id.layout_content_top));
        // getNextStartedActivity removes the Intent from the queue. It is kept as toForm, because
        // receiveResult below needs it to match the prescribing screen's request.
        Intent toForm = shadowOf(prescribing).getNextStartedActivity();
        EditInquiryForm2Activity form = Robolectric.buildActivity(EditInquiryForm2Activity.class, toForm).setup().get();
        tap(form.findViewById(R.id.layout_msg));
        // Robolectric finds the request code from the Intent the form started and delivers 118 as
        // the result code, with the diagnosis under "Key_Params".
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 118, new Intent().putExtra("Key_Params", "急性咽炎"));
        tap(form.findViewById(R.id.layout_tv_next));
        // The form's own result code and Intent are passed through, so the prescribing screen gets
        // exactly what the form set.
        shadowOf(prescribing).receiveResult(toForm, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        tap(prescribing.findViewById(R.id.layout_tv_send));
        waitUntil(() -> shadowOf(prescribing).peekNextStartedActivity() != null);
        PrescriptionImage3Activity preview = openNext(prescribing, PrescriptionImage3Activity.class);
        // 发送电子处方 is the button at the bottom
        assertEquals(R.id.layout_bottom_buttons, ((android.view.View) preview.findViewById(R.id.layout_tv_continue).getParent()).getId());
        tap(preview.findViewById(R.id.layout_tv_continue));

        // Sending finishes both the prescribing screen and the preview, and the next screen
        // started is the chat.
        waitUntil(prescribing::isFinishing);
        assertTrue(preview.isFinishing());
        assertEquals(NewChatActivity.class.getName(), shadowOf(prescribing).getNextStartedActivity().getComponent().getClassName());
        String stored = backend().records("remotePrescribing");
        // The stored record must carry the diagnosis that the form returned, not the seeded
        // complaint.
        assertTrue(stored, stored.contains("\"DiagnosticInformation\":\"急性咽炎\""));
        listedUnder("已完成", 963071);
    }

    @Test
    public void withoutASignatureTheDoctorMustUploadOneOrLeave() {
        DoctorPrescribingActivity prescribing = open("13963000075", 963075, null);
        // mSignDialog is read directly. With no ElectronicSign in the seed, it is already showing
        // once the screen opens.
        ConfirmDialog ask = prescribing.mSignDialog;
        assertTrue(ask.isShowing());
        tap(ask.findViewById(com.brabelor.library.R.id.layout_tv_cancel));
        assertTrue(prescribing.isFinishing());
    }

    @Test
    public void cancelledRequestIsRevoked() {
        DoctorPrescribingActivity prescribing = open("13963000076", 963076, "http://127.0.0.1/sign963076.png");
        // The title's right text starts the cancel, and the ConfirmDialog's OK that follows
        // confirms it.
        tap(prescribing.findViewById(R.id.ag_title_tv_right));
        tap(ShadowDialog.getLatestDialog().findViewById(com.brabelor.library.R.id.layout_tv_ok));
        waitUntil(prescribing::isFinishing);
        String stored = backend().records("remotePrescribing");
        // The comma after the ID keeps a longer ID that starts with the same digits, such as
        // 9630761, from matching.
        assertTrue(stored, stored.contains("\"ID\":963076,") && stored.contains("\"State\":\"已撤销\""));
        listedUnder("已取消", 963076);
    }

    /**
     * The remote-prescribing list (Mine -> 远程处方), opened again, lists the request under the tab.
     */
    private static void listedUnder(String tab, long id) {
        // A fresh activity makes the list load from the backend, instead of reusing a screen that
        // was already open.
        RemotePrescribingsActivity remote = Robolectric.buildActivity(RemotePrescribingsActivity.class).setup().get();
        // a tab hears the tap on itself, not on its title
        TabLayout tabs = remote.findViewById(R.id.tabs);
        // getText() returns a CharSequence, so contentEquals compares it with the tab name. .view
        // is the tab's own view, which is what receives the tap.
        AppTestSupport.tap(IntStream.range(0, tabs.getTabCount()).mapToObj(tabs::getTabAt).filter(t -> tab.contentEquals(t.getText())).findFirst().get().view);
        // Only a RemotePrescribingFragment whose "Key_1" argument equals the tab name and whose
        // view exists is searched. Items that are not OrderInfo, such as header rows, are skipped
        // by the instanceof check.
        AppTestSupport.waitShown(() -> remote.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RemotePrescribingFragment && tab.equals(f.requireArguments().getString("Key_1")) && f.getView() != null)
                .map(f -> ((PullToRefreshListView) f.requireView().findViewById(R.id.layout_listview)).getRefreshableView().getAdapter())
                .anyMatch(list -> list != null && IntStream.range(0, list.getCount())
                        .anyMatch(i -> list.getItem(i) instanceof OrderInfo && ((OrderInfo) list.getItem(i)).getID() == id)));
    }

    /**
     * Logs in, seeds a pharmacy's request (signed or not) and opens it through its detail, as a
     * tap on the request list does.
     */
    private static DoctorPrescribingActivity open(String mobile, long id, String sign) {
        NewLoginActivity from = loginWithCode(mobile);
        // When sign is null, the ElectronicSign field is left out of the JSON entirely, which is
        // the unsigned case that raises mSignDialog.
        backend().seed("remotePrescribing", "{\"ID\":" + id + ",\"OrderType\":\"4\",\"OrderStatus\":0,\"IMUserName\":\"store963072\","
                + (sign == null ? "" : "\"ElectronicSign\":\"" + sign + "\",") + "\"DrugStoreID\":963073,\"DrugStore\":{\"Name\":\"仁心大药房\"},\"Prescription\":{\"Name\":\"孙七\","
                + "\"Sex\":\"女\",\"Age\":\"35\",\"MedicineAllergic\":[\"无\"],\"MainSuit\":\"咽痛三天\","
                + "\"Medicine\":[{\"MedicineID\":963074,\"Name\":\"蒲地蓝消炎片\",\"UnitNumber\":1}]}}");
        ExpandMessageHelper.showRemotePrescribingDetail(from, id);
        // The detail starts the activity asynchronously, so the test waits for the Intent before
        // building the screen from it.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return openNext(from, DoctorPrescribingActivity.class);
    }
}
