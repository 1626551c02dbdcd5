/*
 * Seeds two malls on the test backend and stores the first one as the managed mall in the
 * application's config. It then opens the mall list, waits for both names and the current marker,
 * and clicks the row whose ID is the second mall's. The list must finish, and the application must
 * then report the second mall's ID. Building the goods screen at the end passes only if its setup
 * does not throw with the new mall in place.
 */
package com.tw.evmeza.ui.index.clinic_mall;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.LearnTestSupport.shows;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.AdapterView;

import com.brabelor.library.model.clinic_mall.MallData;
import com.brabelor.library.model.clinic_mall.MallManageConfigRes;
import com.google.gson.Gson;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.config.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mall I manage reads 当前; switching the mall tells the server and closes the list; the
 * goods screen then works on the new mall.
 */
@RunWith(RobolectricTestRunner.class)
public class ClinicInstitutionsActivityTest {

    @Test
    public void choosingAnotherMallSwitchesToIt() {
        loginWithCode("13916030001");
        // seed returns the ID the backend gave each record, and those IDs are matched against the
        // list rows below.
        long first = backend().seed("mall", "{\"Name\":\"仁济诊所商城\",\"Address\":\"东街1号\"}");
        long second = backend().seed("mall", "{\"Name\":\"同仁堂诊所商城\",\"Address\":\"西街2号\"}");
        // The mall managed now, as the Mine page has loaded it.
        MyApplication.getMyApplication().setMallConfigRes(new Gson().fromJson(
                "{\"Data\":{\"ID\":" + first + ",\"Name\":\"仁济诊所商城\"}}", MallManageConfigRes.class));
        Activity malls = Robolectric.buildActivity(ClinicInstitutionsActivity.class).setup().get();
        waitShows(malls, "同仁堂诊所商城");
        assertTrue(shows(malls, "仁济诊所商城"));
        assertTrue(shows(malls, "当前"));
        AdapterView<?> list = malls.findViewById(R.id.layout_listView);
        // Rows are found by ID rather than by position, so the test does not depend on the order
        // the server lists the malls in. With two malls, i runs over 0 and 1, and only the
        // matching row is clicked.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MallData) list.getAdapter().getItem(i)).getID() == second) {
                list.performItemClick(null, i, 0);
            }
        }
        // The activity finishing is the sign that the switch went through.
        waitShown(malls::isFinishing);
        // This reads the application's own state, so it checks that the switch was stored and not
        // only drawn.
        assertEquals(second, MyApplication.getMyApplication().getMallID());
        Robolectric.buildActivity(ClinicMallManageActivity.class).setup();
    }
}
