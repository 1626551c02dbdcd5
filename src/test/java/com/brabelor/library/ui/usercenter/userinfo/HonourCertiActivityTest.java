/*
 * Puts two pictures in the media store, logs in, opens the certificates screen and checks its
 * title, then picks both pictures in the album through the title bar's right button. The uploads
 * are awaited through the grid's adapter, which must end with exactly two items. Each item is a
 * URL string that must point at the backend's base URL and appear in the backend's honor records,
 * which ties the list to the upload.
 */
package com.brabelor.library.ui.usercenter.userinfo;

import static com.brabelor.library.modules.album.AlbumActivityTest.pickInAlbum;
import static com.brabelor.library.modules.album.AlbumActivityTest.putPictures;
import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ChatTestSupport.findText;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.tapTitleRight;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.ag.controls.pullrefreshview.PullToRefreshGridView;
import com.brabelor.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * On the screen titled 荣誉证书, two pictures of the device's media store picked in the album
 * are uploaded and become the doctor's honour certificates.
 */
@RunWith(RobolectricTestRunner.class)
public class HonourCertiActivityTest {

    @Test
    public void uploadedPhotosAreListedAsCertificates() throws Exception {
        putPictures(2);
        loginWithCode("13920000108");
        HonourCertiActivity honours = Robolectric.buildActivity(HonourCertiActivity.class).setup().get();
        assertNotNull(findText(honours.getWindow().getDecorView(), "荣誉证书"));
        tapTitleRight(honours);
        pickInAlbum(honours, 0, 1);

        PullToRefreshGridView grid = honours.findViewById(R.id.layout_gridView);
        GridView certificates = grid.getRefreshableView();
        // Uploads answer asynchronously, so the looper runs until the adapter exists and counts
        // two.
        waitUntil(() -> certificates.getAdapter() != null && certificates.getAdapter().getCount() == 2);
        for (int i = 0; i < 2; i++) {
            String url = (String) certificates.getAdapter().getItem(i);
            // The URL is the failure message, so a wrong host shows in the report.
            assertTrue(url, url.startsWith(backend().getBaseUrl()));
            assertTrue(backend().records("honor").contains(url));
        }
    }
}
