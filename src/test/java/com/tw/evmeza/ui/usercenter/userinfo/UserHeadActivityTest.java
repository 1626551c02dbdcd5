package com.tw.evmeza.ui.usercenter.userinfo;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * K03: changing the avatar: the album hands back a picture, which is uploaded and becomes the
 * doctor's portrait.
 */
@RunWith(RobolectricTestRunner.class)
public class UserHeadActivityTest {

    @Test
    public void pickedPictureBecomesTheAvatar() throws Exception {
        loginWithCode("13920000103");
        UserHeadActivity head = Robolectric.buildActivity(UserHeadActivity.class).setup().get();
        tap(head.findViewById(R.id.layout_btn_change));
        Intent album = shadowOf(head).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());

        File picture = File.createTempFile("head", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(head).receiveResult(album, 115, new Intent().putExtra("Key_4", picture.getPath()));

        waitUntil(() -> shadowOf(head).getResultCode() == 118);
        String portrait = DataHelper.getInstance().getDoctorInfo().getHeadPortrait();
        assertTrue(portrait, portrait.startsWith(backend().getBaseUrl()));
    }
}
