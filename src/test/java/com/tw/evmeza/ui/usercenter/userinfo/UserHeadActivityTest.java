/*
 * Puts one picture in the media store, picks it in the album from the avatar screen, then waits
 * for the activity's result code. Finally it checks the stored portrait address against the
 * backend's base URL.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import static com.brabelor.library.modules.album.AlbumActivityTest.pickInAlbum;
import static com.brabelor.library.modules.album.AlbumActivityTest.putPictures;
import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brabelor.library.utils.helper.DataHelper;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Changing the avatar: a picture of the device's media store picked in the album is uploaded
 * and becomes the doctor's portrait.
 */
@RunWith(RobolectricTestRunner.class)
public class UserHeadActivityTest {

    @Test
    public void pickedPictureBecomesTheAvatar() throws Exception {
        // Runs before login and before the screen is built, so the album already holds a picture
        // at index 0 when pickInAlbum asks for it.
        putPictures(1);
        loginWithCode("13920000103");
        UserHeadActivity head = Robolectric.buildActivity(UserHeadActivity.class).setup().get();
        tap(head.findViewById(R.id.layout_btn_change));
        pickInAlbum(head, 0);

        waitUntil(() -> shadowOf(head).getResultCode() == 118);
        String portrait = DataHelper.getInstance().getDoctorInfo().getHeadPortrait();
        // The portrait is the failure message, so a wrong address appears in the report.
        assertTrue(portrait, portrait.startsWith(backend().getBaseUrl()));
    }
}
