package com.brabelor.library.ui.usercenter.userinfo;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.tapTitleRight;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.ag.controls.pullrefreshview.PullToRefreshGridView;
import com.brabelor.library.R;
import com.brabelor.library.modules.album.AlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/**
 * K08: photos picked in the album are uploaded and become the doctor's honour certificates.
 */
@RunWith(RobolectricTestRunner.class)
public class HonourCertiActivityTest {

    @Test
    public void uploadedPhotoIsListedAsCertificate() throws Exception {
        loginWithCode("13920000108");
        HonourCertiActivity honours = Robolectric.buildActivity(HonourCertiActivity.class).setup().get();
        tapTitleRight(honours);
        Intent album = shadowOf(honours).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());

        File photo = File.createTempFile("honour", ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(honours).receiveResult(album, 116, new Intent().putStringArrayListExtra("Album_Key", picked));

        PullToRefreshGridView grid = honours.findViewById(R.id.layout_gridView);
        GridView certificates = grid.getRefreshableView();
        waitUntil(() -> certificates.getAdapter() != null && certificates.getAdapter().getCount() == 1);
        String url = (String) certificates.getAdapter().getItem(0);
        assertTrue(url, url.startsWith(backend().getBaseUrl()));
        assertTrue(backend().records("honor").contains(url));
    }
}
