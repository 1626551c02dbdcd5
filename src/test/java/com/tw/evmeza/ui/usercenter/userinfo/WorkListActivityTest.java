/*
 * Chains the work list, the add screen and the unit chooser, handing each result back with
 * returnResult and the intent peeked when that screen started. A catalogue entry is seeded for the
 * search, and the department is typed in the edit dialog. The list and the backend's work records
 * are then checked. A second pass opens the list from the profile to count how often the unit
 * appears.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.answerEditDialog;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.returnResult;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.search;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.shows;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.tapText;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.tapTitleRight;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.texts;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.waitForProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Adding a work unit: search the unit catalogue, pick it, type the department, save; the
 * list shows it, once also when opened again from 个人信息.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkListActivityTest {

    @Test
    public void addedWorkUnitIsListed() {
        loginWithCode("13920000104");
        backend().seed("workCatalog", "{\"Name\":\"北京协和医院\",\"Areas\":\"110000,110100,110101\"}");
        WorkListActivity list = Robolectric.buildActivity(WorkListActivity.class).setup().get();

        tapTitleRight(list);
        Intent toAdd = shadowOf(list).peekNextStartedActivity();
        WorkAddActivity add = openNext(list, WorkAddActivity.class);
        tap(add.findViewById(R.id.layout_institution));
        Intent toChoose = shadowOf(add).peekNextStartedActivity();
        WorkChooseActivity choose = openNext(add, WorkChooseActivity.class);
        tap(choose.findViewById(R.id.layout_school_search));
        search("协和");
        waitUntil(() -> shows(choose, "北京协和医院"));
        tapText(choose.getWindow().getDecorView(), "北京协和医院");
        // Picking a unit closes the chooser by itself, before its result is returned to the add
        // screen.
        assertTrue(choose.isFinishing());
        returnResult(add, toChoose, choose);

        tap(add.findViewById(R.id.layout_department));
        answerEditDialog("心内科");
        tapTitleRight(add);
        waitUntil(add::isFinishing);
        returnResult(list, toAdd, add);

        // Both the unit name and the department must appear, so a save that drops either one fails
        // here.
        waitUntil(() -> shows(list, "北京协和医院") && shows(list, "心内科"));
        assertTrue(backend().records("work").contains("北京协和医院"));

        // reopened from 个人信息, which reloads the doctor's record: the unit is listed once (a
        // 默认 row stands only for the qualification's 执业机构)
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Holds until the profile has loaded, so the work row leads to a list built from the
        // reloaded record.
        waitForProfile(info);
        tap(info.findViewById(R.id.layout_work_institute));
        WorkListActivity again = openNext(info, WorkListActivity.class);
        waitUntil(() -> shows(again, "北京协和医院"));
        // Counts every shown text containing the unit name. A count of 1 means the unit is not
        // repeated beside the row the profile adds; a second copy would give 2.
        assertEquals(1, texts(again).stream().filter(text -> text.contains("北京协和医院")).count());
    }
}
