package com.tw.evmeza.ui.usercenter.apply_mall;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.LearnTestSupport.shows;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brabelor.library.model.clinic_mall.MallApplyRes;
import com.brabelor.library.model.clinic_mall.MallPermissionModuleRes;
import com.google.gson.Gson;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.config.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * P01/P05: an approved mall application shows it opened, and "立即前往" asks the server for the
 * mini program to open, which needs WeChat (not installed here).
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyForOpeningMallActivityTest {

    @Test
    public void approvedMallOpensMiniProgramOnlyWithWeChat() {
        loginWithCode("13916010001");
        backend().seed("jumpWXXCX", "{\"SourceType\":\"我的商城\",\"UserName\":\"gh_mall\",\"Path\":\"pages/index\",\"MiniProgramType\":0}");
        MyApplication.getMyApplication().mMallPermissionModules =
                new Gson().fromJson("{\"MallMyMallModule\":true}", MallPermissionModuleRes.class);
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        ApplyForOpeningMallActivity.showActivity(mine, 1, new Gson().fromJson("{\"Status\":\"审核通过\"}", MallApplyRes.class));
        ApplyForOpeningMallActivity apply = openNext(mine, ApplyForOpeningMallActivity.class);
        assertTrue(shows(apply, "恭喜您！您的商城已开通"));
        tap(apply.findViewById(R.id.layout_tooltip_tv_back));
        waitShown(() -> "尚未安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }
}
