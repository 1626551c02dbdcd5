package com.tw.evmeza.ui.cases.ui;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * N08: an expert's page shows the expert, and "收藏" follows the expert.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseMavinDetailActivityTest {

    @Test
    public void expertIsShownAndCollected() {
        loginWithCode("13914080001");
        backend().seed("mavin", "{\"UserNumber\":880801,\"TrueName\":\"张仲景\",\"LicensedPlace\":\"南阳医馆\",\"LicensedScope\":\"中医内科\","
                + "\"State\":\"已开通\",\"StatisticData\":{\"Counts\":{\"LikeCount\":5,\"SubscribeCount\":2},\"Handles\":{\"IsCollection\":false}}}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CaseMavinDetailActivity.showActivity(home, 880801);
        CaseMavinDetailActivity expert = openNext(home, CaseMavinDetailActivity.class);
        TextView name = expert.findViewById(R.id.layout_tv_name);
        waitShown(() -> "张仲景".contentEquals(name.getText()));
        tap(expert.findViewById(R.id.layout_collect));
        TextView collect = expert.findViewById(R.id.layout_tv_collect);
        waitShown(() -> "已收藏".contentEquals(collect.getText()));
        assertTrue(backend().records("mavinCollection").contains("张仲景"));
    }
}
