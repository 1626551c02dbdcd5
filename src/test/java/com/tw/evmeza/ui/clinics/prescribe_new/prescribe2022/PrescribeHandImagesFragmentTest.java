/*
 * Covers the hand-written prescription page. attachPhoto logs in, seeds the patient as a friend
 * and opens the prescribing screen. It then starts UploadHandPrescriptionImageActivity from menu
 * position 4, feeds it a generated JPEG as an AlbumActivity result and saves, returning once
 * mImagesFragment holds the photo. The tests then either send the prescription and look for the
 * uploaded URL in the userHealthy record, or delete the photo and expect the 手写方 page to go, or
 * type into the fee field to check its two-decimal limit.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.inquiry_form.UploadHandPrescriptionImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/**
 * A photo of a hand-written prescription is uploaded, attached as the 手写方 page and sent
 * with the prescription.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescribeHandImagesFragmentTest {

    @Test
    public void handWrittenPhotoIsSentWithThePrescription() throws Exception {
        Prescribe2Patient2022Activity prescribe = attachPhoto("13962000111", 962111);
        // The photo's URL comes from the upload, so it must point at the test backend's base URL
        // rather than at the local temp file.
        String url = prescribe.mImagesFragment.getListData().get(0).getUrl();
        assertTrue(url, url.startsWith(backend().getBaseUrl()));
        tap(prescribe.findViewById(R.id.layout_tv_send));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        tap(ShadowDialog.getLatestDialog().findViewById(com.brabelor.library.R.id.layout_tv_ok));
        waitUntil(prescribe::isFinishing);
        String stored = backend().records("userHealthy");
        // The stored records are the failure message, and both the patient number given to
        // attachPhoto and the upload URL must be in them.
        assertTrue(stored, stored.contains("\"UserNumber\":962111") && stored.contains(url));
    }

    /**
     * The 手写方 page's 编辑 reopens the photos; with the only one deleted, leaving takes the page
     * away.
     */
    @Test
    public void deletingThePhotoRemovesTheHandWrittenPage() throws Exception {
        Prescribe2Patient2022Activity prescribe = attachPhoto("13962000112", 962112);
        tap(prescribe.mImagesFragment.getView().findViewById(R.id.layout_tv_edit));
        UploadHandPrescriptionImageActivity upload = openNext(prescribe, UploadHandPrescriptionImageActivity.class);
        GridView grid = upload.findViewById(R.id.layout_gridView);
        // The two cells are the one photo and the add tile, with the photo at position 0, whose
        // delete button is tapped next.
        assertEquals(2, grid.getAdapter().getCount());
        tap(grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_img_del));
        // The upload screen is left through backActivity and must be finishing afterwards.
        upload.backActivity();
        assertTrue(upload.isFinishing());
        // With no photos left, the images fragment is dropped and the pager adapter loses its 手写方
        // title, which containsTitle reports as -1.
        waitUntil(() -> prescribe.mImagesFragment == null);
        assertEquals(-1, prescribe.mPagerAdapter.containsTitle("手写方"));
    }

    /**
     * The fee keeps two decimals: "345" pasted after "12." gives 12.34, and a further digit is
     * dropped.
     */
    @Test
    public void pastedFeeKeepsTwoDecimals() throws Exception {
        Prescribe2Patient2022Activity prescribe = attachPhoto("13962000113", 962113);
        EditText fee = prescribe.mImagesFragment.getView().findViewById(R.id.layout_et_count);
        fee.setText("12.");
        // Each append lands after the existing "12.", so it is judged against the decimals already
        // there. "345" brings three digits, of which two are kept, and the "6" finds two already
        // present.
        fee.getText().append("345");
        fee.getText().append("6");
        assertEquals("12.34", fee.getText().toString());
    }

    /**
     * The prescribing screen for the patient, its 手写处方 entry, and a photo picked in the album, uploaded
     * and saved; returns the screen once its 手写方 page holds the photo.
     */
    private static Prescribe2Patient2022Activity attachPhoto(String mobile, long patient) throws Exception {
        NewLoginActivity from = loginWithCode(mobile);
        // The patient is seeded as a 患者 friend with an IMAccess built from the number, and the
        // same number goes into the params.
        backend().seed("friend", "{\"FriendUserNumber\":" + patient + ",\"IMAccess\":\"patient" + patient
                + "\",\"Name\":\"孙八\",\"FriendType\":\"患者\"}");
        backend().seed("drugStoreConfig", "{\"Mode\":\"系统推荐药房\",\"DrugStoreID\":0,\"DrugStoreGridID\":0}");
        Prescribe2PatientParams params = new Prescribe2PatientParams();
        params.setUserNumber(patient);
        Prescribe2Patient2022Activity.showActivity(from, params, MedicineDataHelper.MedicineSaveType.Medicine_Comment);
        Prescribe2Patient2022Activity prescribe = openNext(from, Prescribe2Patient2022Activity.class);
        GridView menu = prescribe.findViewById(R.id.layout_gridView);
        // The menu is ready only once its adapter holds all six kinds; position 4 is the 手写处方
        // entry.
        waitUntil(() -> menu.getAdapter() != null && menu.getAdapter().getCount() == 6);
        menu.performItemClick(null, 4, 4);
        // The click may start the upload screen after it returns, so the next started activity is
        // peeked for before openNext takes it.
        waitUntil(() -> shadowOf(prescribe).peekNextStartedActivity() != null);
        UploadHandPrescriptionImageActivity upload = openNext(prescribe, UploadHandPrescriptionImageActivity.class);

        // the add tile opens the album; the picked photo comes back and is uploaded
        GridView grid = upload.findViewById(R.id.layout_gridView);
        // With no photos yet, position 0 is the add tile, which starts the album for a result.
        grid.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult album = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(AlbumActivity.class.getName(), album.intent.getComponent().getClassName());
        File photo = File.createTempFile("hand", ".jpg");
        // An 8 by 8 RGB JPEG is written to a temp file, so the upload has a real image file to
        // read.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // The album's answer is faked as RESULT_MULTI, with the picked paths in a string list
        // under Album_Key.
        shadowOf(upload).receiveResult(album.intent, AlbumActivity.RESULT_MULTI, new Intent().putStringArrayListExtra("Album_Key", picked));
        // Once the photo is in, the grid has two cells: the photo and the add tile.
        waitUntil(() -> grid.getAdapter().getCount() == 2);
        tap(upload.findViewById(R.id.layout_tv_save));
        assertTrue(upload.isFinishing());
        // Saving finishes the upload screen; the prescribing screen's images fragment is then
        // awaited together with its data before the screen is returned.
        waitUntil(() -> prescribe.mImagesFragment != null && prescribe.mImagesFragment.hasListData());
        return prescribe;
    }
}
