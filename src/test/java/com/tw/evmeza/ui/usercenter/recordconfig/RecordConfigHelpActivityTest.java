/*
 * Covers two forms reached from the filing flow. The first test reaches the help screen only by
 * tapping through the filing screen. There it uploads a PNG signature through a faked album
 * result, writes a note, ticks the agreement and submits, then reads the backend's "recordHelp"
 * record. The second test opens the submit form with an empty RecordConfigRes and checks that the
 * form, and the licence upload screen it opens, both start with submit disabled.
 */
package com.tw.evmeza.ui.usercenter.recordconfig;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brabelor.library.model.doctor.RecordConfigRes;
import com.brabelor.library.modules.album.AlbumActivity;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.electronic_prescribing.ElectronicPrescribingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * From the filing screen the doctor asks for the internet-hospital practice filing to be done
 * for them (帮我办理), with a signature picture and a note.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordConfigHelpActivityTest {

    @Test
    public void helpRequestWithSignatureIsSent() throws Exception {
        loginWithCode("13964000003");
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", new ElectronicPrescribingActivity.ElectronicPrescribingParams(true));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElectronicPrescribingActivity.class)
                .putExtra("Key_Bundle", bundle);
        ElectronicPrescribingActivity filing = Robolectric.buildActivity(ElectronicPrescribingActivity.class, intent).setup().get();
        // The help control gets its click listener only after the screen has loaded, so tapping
        // before this wait could do nothing and leave no started activity to open.
        waitUntil(() -> filing.findViewById(R.id.layout_tv_help_me).hasOnClickListeners());
        tap(filing.findViewById(R.id.layout_tv_help_me));
        // The help screen is taken from the activity the filing screen started on that tap, so the
        // two screens are linked as they would be in use.
        RecordConfigHelpActivity help = openNext(filing, RecordConfigHelpActivity.class);

        tap(help.findViewById(R.id.layout_tv_update));
        Intent album = shadowOf(help).getNextStartedActivity();
        // A file name of its own, help-sign.png, lets the final check find this particular upload
        // in the stored record.
        File sign = new File(RuntimeEnvironment.getApplication().getCacheDir(), "help-sign.png");
        try (FileOutputStream out = new FileOutputStream(sign)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is routed to the album intent captured from the upload tap, and "Key_4"
        // carries the PNG's absolute path.
        shadowOf(help).receiveResult(album, AlbumActivity.RESULT_SINGLE, new Intent().putExtra("Key_4", sign.getAbsolutePath()));
        // The uploaded signature alone lets the request be sent.
        waitUntil(() -> help.findViewById(R.id.layout_tv_submit).isEnabled());
        ((EditText) help.findViewById(R.id.layout_et_msg)).setText("请帮我办理互联网医院备案");
        ((CheckBox) help.findViewById(R.id.layout_chk_agree)).setChecked(true);
        // Submit is tapped only after the note and the agreement box are set, so the stored
        // request can be checked for the note text.
        tap(help.findViewById(R.id.layout_tv_submit));

        waitUntil(help::isFinishing);
        // The record is read only once the screen is finishing, and it must hold both the note and
        // the signature file name.
        String stored = backend().records("recordHelp");
        assertTrue(stored, stored.contains("请帮我办理互联网医院备案") && stored.contains("help-sign.png"));
    }

    /**
     * The filing form opens with its submit off, and from it the licence upload opens with its
     * own submit waiting for a picture.
     */
    @Test
    public void filingFormOpens() {
        Bundle bundle = new Bundle();
        // An empty RecordConfigRes gives the form nothing filled in, which is why submit is
        // expected to start disabled.
        bundle.putParcelable("Key_Object", new RecordConfigRes());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordConfigSubmitActivity.class)
                .putExtra("Key_Bundle", bundle);
        RecordConfigSubmitActivity form = Robolectric.buildActivity(RecordConfigSubmitActivity.class, intent).setup().get();
        assertFalse(form.findViewById(R.id.layout_tv_submit).isEnabled());

        // Tapping the licensed-certificate row is what starts the upload screen taken on the next
        // line.
        tap(form.findViewById(R.id.layout_ntirv_cert_licensed));
        RecordConfigUploadCertsActivity upload = openNext(form, RecordConfigUploadCertsActivity.class);
        assertFalse(upload.findViewById(R.id.layout_tv_submit).isEnabled());
    }
}
