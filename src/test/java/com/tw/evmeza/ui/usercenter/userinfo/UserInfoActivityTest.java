/*
 * Four tests open the profile screen through openUserInfo, which returns only once the mobile row
 * has a value. Two of them first prepare server state through the app's own HTTP services and wait
 * for their callbacks. The unbind test then taps the bound row, and the summary test reads the
 * rows. The nickname test also builds the main screen and checks its last navigation tab.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import com.tw.evmeza.AppTestSupport;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.answerEditDialog;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.usercenter.SchoolInfo;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.model.usercenter.wxlogin.WXLoginRequest;
import com.brabelor.library.utils.helper.DataHelper;
import com.tw.evmeza.AccountTestSupport;
import com.tw.evmeza.LearnTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.index.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Binding WeChat from the user info screen (titled 个人信息) goes to the WeChat client, which the sign-in
 * stand-in reports as not installed; a bound WeChat account is unbound after a confirmation.
 * An edited nickname is saved and shown, and the Mine header shows it for a doctor without a
 * real name; the summary rows show the work unit (the qualification's 执业机构), the
 * saved school and the honour count.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void bindWeChatReportsWeChatNotInstalled() {
        AppTestSupport.loginWithCode("13977110091");
        UserInfoActivity info = openUserInfo();
        assertEquals("个人信息", ((TextView) info.findViewById(R.id.ag_title_tv_name)).getText().toString());
        NormalTextImageRightView weChat = info.findViewById(R.id.layout_wx_login);
        // The row reads 未绑定 for an account with no WeChat binding; the wait makes sure the tap
        // below lands on a loaded row.
        waitUntil(() -> "未绑定".equals(weChat.getRightValue()));

        tap(weChat);
        assertEquals("尚未安装微信", ShadowToast.getTextOfLatestToast());
        // The row still reads 未绑定 after the tap, so a bind that cannot start leaves the shown
        // state unchanged.
        assertEquals("未绑定", weChat.getRightValue());
    }

    @Test
    public void unbindBoundWeChatAfterConfirming() {
        AppTestSupport.loginWithCode("13977110092");
        // The stand-in WeChat client can't authorise, so the binding is made by the app's own call.
        WXLoginRequest request = new WXLoginRequest();
        request.setOpenID("wx-open-13977110092");
        // Set from the subscriber's callback, which may run later; the wait below holds the test
        // until the bind reply is in.
        AtomicBoolean bound = new AtomicBoolean();
        ServiceFactory.getInstance().getRxUserHttp().weiXinBind(request, new ProgressSubscriber<>(json -> bound.set(true)));
        waitUntil(bound::get);

        UserInfoActivity info = openUserInfo();
        // Waits for the locally held user info to report a bound WeChat account; each null check
        // guards a read made before the profile has loaded.
        waitUntil(() -> {
            UserBaseInfo user = DataHelper.getInstance().getUserBaseInfo();
            return user != null && user.getWeiXinUser() != null && user.getWeiXinUser().isBind();
        });
        NormalTextImageRightView weChat = info.findViewById(R.id.layout_wx_login);
        // A bound WeChat shows its nickname.
        waitUntil(() -> !TextUtils.isEmpty(weChat.getRightValue()) && !"未绑定".equals(weChat.getRightValue()));
        tap(weChat);
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.layout_tv_ok));
        // The row going back to 未绑定 shows the unbind took effect after confirming.
        waitUntil(() -> "未绑定".equals(weChat.getRightValue()));
    }

    @Test
    public void editedNicknameIsSavedAndShown() {
        AppTestSupport.loginWithCode("13920000102");
        UserInfoActivity info = openUserInfo();
        NormalTextImageRightView nick = info.findViewById(R.id.layout_nick);

        tap(nick);
        answerEditDialog("张医生");

        waitUntil(() -> "张医生".equals(nick.getRightValue()));
        assertEquals("张医生", DataHelper.getInstance().getDoctorInfo().getNickName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup navigation = main.findViewById(R.id.layout_navigation_view);
        // The last child of the navigation view is taken as the Mine tab; a tab added after it
        // would receive this tap instead.
        tap(navigation.getChildAt(navigation.getChildCount() - 1));
        waitUntil(() -> LearnTestSupport.shows(main, "张医生"));
    }

    @Test
    public void summaryShowsSavedWorkSchoolAndHonours() {
        AppTestSupport.loginWithCode("13920000103");
        // the 执业机构 as the qualification form (电子处方权) sends it
        DoctorInfo qualification = new DoctorInfo();
        qualification.setLicensedPlace("第三医院");
        SchoolInfo school = new SchoolInfo();
        school.setSchoolName("医科大学");
        // Counts the three save callbacks; waiting for 3 holds until the qualification, school and
        // honours are all saved, in whatever order they answer.
        AtomicInteger saved = new AtomicInteger();
        ServiceFactory.getInstance().getRxDoctorHttp().setDoctorAuthInfo(qualification, new ProgressSubscriber<>(json -> saved.incrementAndGet()));
        ServiceFactory.getInstance().getRxDoctorHttp().setSchool(school, new ProgressSubscriber<>(json -> saved.incrementAndGet()));
        // Two honour image addresses, so the honour row is expected to read 2张.
        ServiceFactory.getInstance().getRxUserHttp().addHonor(List.of("http://127.0.0.1/h1.png", "http://127.0.0.1/h2.png"),
                new ProgressSubscriber<>(json -> saved.incrementAndGet()));
        waitUntil(() -> saved.get() == 3);

        UserInfoActivity info = openUserInfo();
        NormalTextImageRightView workRow = info.findViewById(R.id.layout_work_institute);
        // Only the work row is polled; the school and honour rows are read straight after it, so
        // they must be filled no later than it is.
        waitUntil(() -> "第三医院".equals(workRow.getRightValue()));
        assertEquals("医科大学", ((NormalTextImageRightView) info.findViewById(R.id.layout_school)).getRightValue());
        assertEquals("2张", ((NormalTextImageRightView) info.findViewById(R.id.layout_honour)).getRightValue());
    }

    /**
     * Builds the profile screen and returns once the mobile row shows a value, which serves as the
     * sign that the profile has loaded.
     */
    private static UserInfoActivity openUserInfo() {
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        NormalTextImageRightView mobileRow = info.findViewById(R.id.layout_mobile);
        waitUntil(() -> !TextUtils.isEmpty(mobileRow.getRightValue()));
        return info;
    }
}
