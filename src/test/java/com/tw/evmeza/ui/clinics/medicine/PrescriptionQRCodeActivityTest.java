package com.tw.evmeza.ui.clinics.medicine;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.GridView;

import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.brabelor.library.widgets.dialog.BottomShareDialog;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.ui.clinics.PrescribeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * G02: the prescription's QR code page offers sharing; the code goes to the patient by SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionQRCodeActivityTest {

    @Test
    public void qrCodeIsSentByText() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000202");
        long id = PrescribeTestSupport.pushPrescription(9713201, "冯一", "阿司匹林肠溶片");
        AppTestSupport.backend().seed("share", "{\"ShareObject\":\"健康档案\",\"ShareObjectID\":" + id
                + ",\"Title\":\"药方码\",\"Image\":\"http://127.0.0.1/qr/" + id + ".png\"}");

        // as sending a prescription without a patient opens it
        PrescriptionQRCodeActivity.PrescriptionQRCodeParams params = new PrescriptionQRCodeActivity.PrescriptionQRCodeParams();
        params.shareObject = "健康档案";
        params.title = "药方码";
        params.ID = id;
        params.mobile = "13971000299";
        PrescriptionQRCodeActivity.showActivity(from, params);
        PrescriptionQRCodeActivity qr = AppTestSupport.openNext(from, PrescriptionQRCodeActivity.class);

        AppTestSupport.waitShown(() -> ShadowDialog.getLatestDialog() instanceof BottomShareDialog);
        Dialog share = ShadowDialog.getLatestDialog();
        GridView items = share.findViewById(com.brabelor.library.R.id.layout_gridView);
        items.performItemClick(null, 2, 2);   // 短信
        AppTestSupport.waitShown(qr::isFinishing);
        String sent = AppTestSupport.backend().records("shareSms");
        assertTrue(sent, sent.contains("\"MobileNumber\":\"13971000299\"") && sent.contains("\"ShareObjectID\":\"" + id + "\""));
    }
}
