/*
 * Seeds the system config values the page reads and a not-yet-opened expert record for the
 * logged-in user, then opens the contract page. It applies through the open button and the confirm
 * dialog. Success means the page finishes and an application is stored in the backend.
 */
package com.tw.evmeza.ui.cases.ui;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.LearnTestSupport.shows;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.brabelor.library.utils.helper.DataHelper;
import com.tw.evmeza.R;

/**
 * A doctor applies to become a contracted expert.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractExpertActivityTest {

    @Test
    public void applyingSendsTheApplication() {
        // Seeded before login; the declaration text "签约专家须知" must appear on the page.
        backend().seed("systemConfig", "[{\"ModularName\":\"CaseDemo\",\"Name\":\"MavinHonorImage\",\"Value\":\"honor.png\"},"
                + "{\"ModularName\":\"CaseDemo\",\"Name\":\"MavinContractDeclare\",\"Value\":\"签约专家须知\"}]");
        loginWithCode("13914120001");
        // The expert record is keyed to this user's number, so the number must be read after
        // login.
        long me = DataHelper.getInstance().getUserBaseInfo().getUserNumber();
        backend().seed("mavin", "{\"UserNumber\":" + me + ",\"State\":\"未开通\"}");
        Activity expert = Robolectric.buildActivity(ContractExpertActivity.class).setup().get();
        // The open button's label appearing marks that the page has loaded the expert state.
        waitShows(expert, "申请开通");
        assertTrue(shows(expert, "签约专家须知"));
        tap(expert.findViewById(R.id.layout_btn_open));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_tv_ok));
        waitShown(expert::isFinishing);
        // Checks only that something was recorded, not its content.
        assertTrue(backend().records("mavinApply").length() > 2);
    }
}
