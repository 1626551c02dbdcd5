/*
 * Drives the electronic-signature screen end to end under Robolectric. It logs in, opens the
 * activity with a unit that has only its ID set, taps the upload control and answers the album
 * launch with a freshly written PNG. It then checks both the result the activity hands back and
 * what the backend recorded. The album result can only be fed back after the tap, because the
 * intent that tap started is what receiveResult is matched against.
 */
package com.tw.evmeza.ui.usercenter.recordconfig;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.brabelor.library.model.usercenter.GrassrootsClinicInfo;
import com.brabelor.library.modules.album.AlbumActivity;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The doctor uploads a signature image picked in the album; it is stored by the backend and
 * its address goes back to the unit list.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectronicSignatureActivityTest {

    @Test
    public void pickedSignatureIsUploaded() throws Exception {
        loginWithCode("13950000405");
        GrassrootsClinicInfo unit = new GrassrootsClinicInfo();
        unit.setID(9500501);
        Bundle bundle = new Bundle();
        // The unit goes in as a Parcelable under "Key_Object" inside a bundle, and that bundle
        // goes into the intent under "Key_Bundle"; the activity is given only this nested shape.
        bundle.putParcelable("Key_Object", unit);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElectronicSignatureActivity.class)
                .putExtra("Key_Bundle", bundle);
        ElectronicSignatureActivity activity = Robolectric.buildActivity(ElectronicSignatureActivity.class, intent).setup().get();

        tap(activity.findViewById(R.id.layout_tv_update));
        // getNextStartedActivity takes the launch the tap made, and the non-null check shows the
        // tap opened something before a result is returned to it.
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertNotNull(album);
        File sign = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sign.png");
        try (FileOutputStream out = new FileOutputStream(sign)) {
            // A 20 by 10 bitmap compressed as PNG at quality 100 gives a real, readable image
            // file, so the upload reads an actual picture rather than an empty file.
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(album, AlbumActivity.RESULT_SINGLE, new Intent().putExtra("Key_4", sign.getAbsolutePath()));

        waitUntil(activity::isFinishing);
        // The activity must finish with result code 118 before the returned "Key_Params" value is
        // read.
        assertEquals(118, shadowOf(activity).getResultCode());
        String url = shadowOf(activity).getResultIntent().getStringExtra("Key_Params");
        // The returned address must contain "/Files/" and the backend's "file" record must name
        // sign.png; the URL is the assertion message, so a failure shows what came back.
        assertTrue(url, url.contains("/Files/") && backend().records("file").contains("sign.png"));
    }
}
