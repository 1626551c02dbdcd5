package com.tw.evmeza.ui.usercenter.userinfo;

import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.login;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.waitForProfile;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.answerEditDialog;
import static org.junit.Assert.assertEquals;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.utils.helper.DataHelper;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * K02: the doctor's profile screen loads the profile from the backend and saves an edited
 * nickname.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void editedNicknameIsSavedAndShown() {
        login("13920000102");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        NormalTextImageRightView nick = activity.findViewById(R.id.layout_nick);
        waitForProfile(activity);

        tap(nick);
        answerEditDialog("张医生");

        waitUntil(() -> "张医生".equals(nick.getRightValue()));
        assertEquals("张医生", DataHelper.getInstance().getDoctorInfo().getNickName());
    }
}
