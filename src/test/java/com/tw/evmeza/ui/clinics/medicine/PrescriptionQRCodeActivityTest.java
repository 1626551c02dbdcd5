/*
 * Follows one prescription from submit to its QR code page and back. PrescribeHelper submits it
 * with no patient user number, the page's image must decode to the share link, and sharing by SMS
 * stores a record. Leaving the page leads to the records screen, and from there the detail reopens
 * the QR page. NATIVE graphics mode makes bitmaps hold real pixels, which CodeUtils.decode needs
 * in order to read the code.
 */
package com.tw.evmeza.ui.clinics.medicine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ag.zxing.activity.CodeUtils;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.brabelor.library.widgets.dialog.BottomShareDialog;
import com.google.gson.Gson;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.ChatTestSupport;
import com.tw.evmeza.LearnTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.prescribe_new.PrescribeHelper;
import com.tw.evmeza.ui.patient.MedicalDetailNewActivity;
import com.tw.evmeza.ui.patient.PrescriptRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * A prescription made with 生成药方码 (sent without a patient) opens its QR code page, which
 * shows the code of the share's link and offers sharing; the code goes to the patient by SMS. Back
 * in 药方记录, the record opens with 查看药方码, which opens the code again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrescriptionQRCodeActivityTest {

    @Test
    public void qrCodeIsSentByText() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000202");
        Gson gson = new Gson();
        // The request holds one 成药 group with a single medicine. Its list is also handed to
        // setDataList below.
        Prescribe2PatientParams sent = gson.fromJson("{\"PrescriptionMedicine\":[{\"PrescriptionType\":\"成药\","
                + "\"FinishMedicines\":[{\"Name\":\"阿司匹林肠溶片\",\"Price\":\"12.5\",\"Unit\":\"盒\"}]}]}", Prescribe2PatientParams.class);
        // 生成药方码: as the prescribing page sends it, with no patient
        PrescribeHelper.getInstance(from).setPushMedicineReq(sent).setDataList(sent.getPrescriptionMedicine())
                .setInquiryRes(gson.fromJson("{\"Name\":\"冯一\",\"MobileNumber\":\"13971000299\"}", InquiryRes.class))
                .setCheckUserNumber(false).submit();
        // submit() works asynchronously, so the test waits for the started activity before opening
        // it.
        AppTestSupport.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        PrescriptionQRCodeActivity qr = AppTestSupport.openNext(from, PrescriptionQRCodeActivity.class);
        // the page shows the share's picture: the QR code of its link
        AppTestSupport.waitShown(() -> ReflectionHelpers.getField(qr, "mAppShare") != null);
        String link = ((AppShare) ReflectionHelpers.getField(qr, "mAppShare")).getUrl();
        ImageView code = qr.findViewById(R.id.layout_img_background);
        // The wait holds until the drawable is a BitmapDrawable and its decoded text equals the
        // link exactly.
        AppTestSupport.waitShown(() -> code.getDrawable() instanceof BitmapDrawable && link != null
                && link.equals(CodeUtils.decode(((BitmapDrawable) code.getDrawable()).getBitmap())));

        AppTestSupport.waitShown(() -> ShadowDialog.getLatestDialog() instanceof BottomShareDialog);
        Dialog share = ShadowDialog.getLatestDialog();
        GridView items = share.findViewById(com.brabelor.library.R.id.layout_gridView);
        // Position and id are both 2, so the order of the items in the share grid decides which
        // action this hits.
        items.performItemClick(null, 2, 2);   // 短信
        AppTestSupport.waitShown(qr::isFinishing);
        String sms = AppTestSupport.backend().records("shareSms");
        // Passing the stored text as the message shows the actual record if either field is
        // missing.
        assertTrue(sms, sms.contains("\"MobileNumber\":\"13971000299\"") && sms.contains("\"ShareObject\":\"健康档案\""));

        // leaving the page opens 药方记录; the record opens with 查看药方码
        PrescriptRecordActivity records = AppTestSupport.openNext(qr, PrescriptRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        AppTestSupport.waitShown(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The rows are laid out again before the tap, so row 0 exists as a child view.
        LearnTestSupport.relayout(list);
        ChatTestSupport.tapRow(list, 0);
        MedicalDetailNewActivity detail = AppTestSupport.openNext(records, MedicalDetailNewActivity.class);
        LearnTestSupport.waitShows(detail, "查看药方码");
        detail.findViewById(R.id.layout_tv_send).performClick();
        AppTestSupport.openNext(detail, PrescriptionQRCodeActivity.class);
    }
}
