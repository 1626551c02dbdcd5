/*
 * Seeds one mall medicine that has both a price and a retail price, plus a managed-mall config
 * whose permissions include EditPrice and GrossProfit. It then builds the goods screen and waits
 * for the row. A price change goes through the dialog that the row's update button opens, and the
 * confirmed price must then appear on the row.
 */
package com.tw.evmeza.ui.index.clinic_mall;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.brabelor.library.model.clinic_mall.MallManageConfigRes;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.config.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The goods of the mall I manage are listed with their prices; with the right to set prices,
 * the price I set replaces the row's.
 */
@RunWith(RobolectricTestRunner.class)
public class ClinicMallManageActivityTest {

    @Test
    public void mallGoodsAreListed() {
        loginWithCode("13916020001");
        // The ¥32.50 waited for below matches the Price field, not RetailPrice 35.00, under the
        // pricing type seeded here.
        backend().seed("mallMedicine", "{\"Name\":\"六味地黄丸\",\"GeneralName\":\"六味地黄丸\",\"Norms\":\"200丸/瓶\",\"Producer\":\"同仁堂\",\"Price\":\"32.50\",\"RetailPrice\":\"35.00\",\"PricingType\":\"按我的定价为准\",\"GrossProfit\":\"5\"}");
        MyApplication.getMyApplication().setMallConfigRes(new Gson().fromJson(
                "{\"Data\":{\"ID\":1,\"Name\":\"仁济诊所商城\"},\"Config\":{\"Permissions\":[\"EditPrice\",\"GrossProfit\"]}}", MallManageConfigRes.class));
        Activity goods = Robolectric.buildActivity(ClinicMallManageActivity.class).setup().get();
        waitShows(goods, "六味地黄丸");
        waitShows(goods, "¥32.50");
        // The profit tag's text reads on its background.
        RoundTextView profit = goods.findViewById(R.id.item_tv_tag_2);
        // The WCAG contrast ratio runs from 1 to 21, and this test requires at least 3 between the
        // tag's text colour and its drawn background colour. findViewById returns the tag of the
        // first matching row, which is the only row here.
        assertTrue(ColorUtils.calculateContrast(profit.getCurrentTextColor(), profit.getDelegate().getBackgroundColor()) >= 3);

        tap(goods.findViewById(R.id.item_tv_update));
        // The dialog is read straight after the tap, so the click must show it synchronously.
        Dialog price = ShadowDialog.getLatestDialog();
        ((TextView) price.findViewById(R.id.layout_et_price)).setText("29.80");
        tap(price.findViewById(R.id.layout_tv_ok));
        // waitShows polls until the row redraws with the new price, which may come only after the
        // backend call returns.
        waitShows(goods, "¥29.80");
    }
}
