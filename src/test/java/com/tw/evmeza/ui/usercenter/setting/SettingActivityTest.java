package com.tw.evmeza.ui.usercenter.setting;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.login;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.webParams;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.ui.usercenter.setting.AboutUSActivity;
import com.tw.evmeza.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * L01: the settings menu opens the help centre page the server names, and the about page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void helpCentreAndAboutOpen() {
        String help = backend().getBaseUrl() + "help/index.html";
        backend().seed("systemSetting", "{\"UrlInfo\":{\"HelpCenterUrl\":\"" + help + "\"}}");
        login("13920000201");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        tap(setting.findViewById(R.id.layout_help_center));
        Intent web = shadowOf(setting).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(help, webParams(web).url);

        tap(setting.findViewById(R.id.layout_about_us));
        AboutUSActivity about = openNext(setting, AboutUSActivity.class);
        String copyright = ((TextView) about.findViewById(R.id.layout_tv_copyright)).getText().toString();
        assertTrue(copyright, copyright.contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
    }
}
