/*
 * Exercises TrialInfoDetailActivity, the review page of one prescription, against the
 * AppTestSupport backend. seed logs in and stores a "userHealthy" record with the given
 * TrialStatus. open starts the page for that id and waits for the inquiry line. The tests then tap
 * the ok or error button, answer the ConfirmDialog through answer, and check the stored
 * TrialStatus, the reopened page or the medical record screen for the same id.
 */
package com.tw.evmeza.ui.clinics;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.brabelor.library.model.clinics.medicine.MedicineDetailReq;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.LearnTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.patient.MedicalDetailNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The doctor follows the pharmacist's review (审方) of a prescription: sends the reviewed
 * prescription to the patient, reports a review error and urges the re-review, or voids a
 * cancelled review, whose prescription then reads 已作废.
 */
@RunWith(RobolectricTestRunner.class)
public class TrialInfoDetailActivityTest {

    @Test
    public void sendsTheReviewedPrescriptionToThePatient() {
        Activity from = seed("13963000051", 963051, "已审方");
        TrialInfoDetailActivity detail = open(from, 963051);
        TextView ok = detail.findViewById(R.id.layout_tv_ok);
        // With TrialStatus 已审方 the ok button carries the send label, so the label follows the
        // seeded status.
        assertEquals("发送给患者", ok.getText().toString());

        tap(ok);
        answer(true);
        waitUntil(detail::isFinishing);
        String stored = backend().records("userHealthy");
        // The stored record must show the ID directly followed by TrialStatus 已完成, which relies on
        // that field order in the stored JSON.
        assertTrue(stored, stored.contains("\"ID\":963051,\"TrialStatus\":\"已完成\""));
    }

    @Test
    public void reportedReviewErrorIsReReviewedAndCanBeUrged() {
        Activity from = seed("13963000052", 963052, "已审方");
        TrialInfoDetailActivity detail = open(from, 963052);
        tap(detail.findViewById(R.id.layout_tv_error));
        answer(true);
        waitUntil(detail::isFinishing);

        // The same id is reopened after the error report. The error button's label now reads 催促审方,
        // so that label depends on the stored state, and tapping it asks for another confirmation.
        TrialInfoDetailActivity again = open(from, 963052);
        TextView urge = again.findViewById(R.id.layout_tv_error);
        assertEquals("催促审方", urge.getText().toString());
        tap(urge);
        answer(true);
        waitUntil(again::isFinishing);
    }

    @Test
    public void cancelledReviewIsVoided() {
        // The record is seeded as 已取消. The dialog here is answered through its cancel button, and
        // the test still expects the page to finish and the record to read 已作废.
        Activity from = seed("13963000053", 963053, "已取消");
        TrialInfoDetailActivity detail = open(from, 963053);
        tap(detail.findViewById(R.id.layout_tv_ok));
        answer(false);
        waitUntil(detail::isFinishing);
        String stored = backend().records("userHealthy");
        assertTrue(stored, stored.contains("\"ID\":963053,\"TrialStatus\":\"已作废\""));

        // the prescription's record reads 已作废, no longer 药师审方中…
        MedicineDetailReq req = new MedicineDetailReq();
        // The request carries only the id, the same one seeded in userHealthy, so the record
        // screen reads the prescription that was just voided.
        req.setID(963053);
        MedicalDetailNewActivity.showActivity(from, req);
        MedicalDetailNewActivity record = AppTestSupport.openNext(from, MedicalDetailNewActivity.class);
        TextView state = record.findViewById(R.id.layout_tv_prescribe_preview);
        waitUntil(() -> "已作废".contentEquals(state.getText()));
        // A voided prescription offers no send button.
        assertFalse(record.findViewById(R.id.layout_tv_send).isShown());
    }

    /**
     * A prescription sent from the app lists the medicines the doctor sent.
     */
    @Test
    public void sentPrescriptionListsItsMedicines() {
        Activity from = AppTestSupport.loginWithCode("13963000054");
        // pushPrescription returns the backend id of the pushed prescription, and that id, not the
        // patient number, opens the review page.
        long id = PrescribeTestSupport.pushPrescription(963054, "钱十", "硝苯地平控释片");
        TrialInfoDetailActivity detail = open(from, id);
        assertTrue(LearnTestSupport.shows(detail, "硝苯地平控释片"));
    }

    /**
     * Logs in and seeds the prescription under review by another pharmacist; returns the login
     * screen to start from.
     */
    private static Activity seed(String mobile, long id, String status) {
        Activity from = AppTestSupport.loginWithCode(mobile);
        // The record carries one medicine and an inquiry whose name, sex and age open() waits for
        // as one joined line.
        backend().seed("userHealthy", "{\"ID\":" + id + ",\"TrialStatus\":\"" + status + "\",\"TrialUserNumber\":963059,"
                + "\"OrderState\":\"审方中\",\"UserNumber\":963058,\"Inquiry\":{\"Name\":\"钱十\",\"Sex\":\"男\",\"Age\":\"40\"},"
                + "\"Medicine\":[{\"MedicineID\":963057,\"Name\":\"阿莫西林胶囊\",\"Price\":\"12.5\"}]}");
        return from;
    }

    /**
     * Opens the review page of a prescription as the pending list does, once its detail is shown.
     */
    private static TrialInfoDetailActivity open(Activity from, long id) {
        TrialInfoDetailActivity.showActivity(from, new TrialInfoDetailActivity.TrialInfoDetailReq(id));
        TrialInfoDetailActivity detail = AppTestSupport.openNext(from, TrialInfoDetailActivity.class);
        TextView inquiry = detail.findViewById(R.id.layout_tv_inquiry);
        // Until this line shows, the page has not applied the record, and its buttons may not yet
        // reflect the seeded status.
        waitUntil(() -> "钱十，男，40".contentEquals(inquiry.getText()));
        return detail;
    }

    private static void answer(boolean ok) {
        // The cast requires the latest dialog to be a ConfirmDialog; any other dialog type fails
        // the test with a ClassCastException.
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(ok ? com.brabelor.library.R.id.layout_tv_ok : com.brabelor.library.R.id.layout_tv_cancel));
    }
}
