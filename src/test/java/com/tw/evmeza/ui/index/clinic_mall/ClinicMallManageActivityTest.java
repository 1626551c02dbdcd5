package com.tw.evmeza.ui.index.clinic_mall;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.LearnTestSupport.waitShows;

import android.app.Activity;

import com.brabelor.library.model.clinic_mall.MallManageConfigRes;
import com.google.gson.Gson;
import com.tw.evmeza.utils.config.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * P02: the goods of the mall I manage are listed with their prices.
 */
@RunWith(RobolectricTestRunner.class)
public class ClinicMallManageActivityTest {

    @Test
    public void mallGoodsAreListed() {
        loginWithCode("13916020001");
        backend().seed("mallMedicine", "{\"Name\":\"六味地黄丸\",\"GeneralName\":\"六味地黄丸\",\"Norms\":\"200丸/瓶\",\"Producer\":\"同仁堂\",\"Price\":\"32.50\",\"RetailPrice\":\"35.00\"}");
        MyApplication.getMyApplication().setMallConfigRes(new Gson().fromJson(
                "{\"Data\":{\"ID\":1,\"Name\":\"仁济诊所商城\"},\"Config\":{}}", MallManageConfigRes.class));
        Activity goods = Robolectric.buildActivity(ClinicMallManageActivity.class).setup().get();
        waitShows(goods, "六味地黄丸");
        waitShows(goods, "¥32.50");
    }
}
