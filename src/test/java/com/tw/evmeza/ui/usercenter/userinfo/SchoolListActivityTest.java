/*
 * Walks a chain of three screens: the list opens the add screen, and the add screen opens the
 * chooser. Each result is handed back by returnResult, together with the intent peeked when that
 * screen started. The seeded catalogue entry is what the search must find.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.latestDialog;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.returnResult;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.search;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.shows;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.tapText;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.tapTitleRight;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Adding a school: pick the degree, search the school catalogue, pick the school, save; the
 * list shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolListActivityTest {

    @Test
    public void addedSchoolIsListed() {
        loginWithCode("13920000105");
        backend().seed("schoolCatalog", "{\"Name\":\"北京中医药大学\",\"Areas\":\"110000,110100,110105\"}");
        SchoolListActivity list = Robolectric.buildActivity(SchoolListActivity.class).setup().get();

        tapTitleRight(list);
        // peekNextStartedActivity leaves the intent queued for openNext below. The kept copy is
        // later passed to returnResult to send the add screen's result back to the list.
        Intent toAdd = shadowOf(list).peekNextStartedActivity();
        SchoolAddActivity add = openNext(list, SchoolAddActivity.class);
        tap(add.findViewById(R.id.layout_education_type));
        // The degree is picked by its 本科 text from the latest dialog; the backend record is later
        // checked for that same degree.
        tapText(latestDialog().getWindow().getDecorView(), "本科");
        tap(add.findViewById(R.id.layout_school_choose));
        Intent toChoose = shadowOf(add).peekNextStartedActivity();
        SchoolChooseActivity choose = openNext(add, SchoolChooseActivity.class);
        tap(choose.findViewById(R.id.layout_school_search));
        search("中医药");
        waitUntil(() -> shows(choose, "北京中医药大学"));
        tapText(choose.getWindow().getDecorView(), "北京中医药大学");
        // Hands the chooser's result to the add screen, paired with the intent that started the
        // chooser, before the add screen saves.
        returnResult(add, toChoose, choose);

        tapTitleRight(add);
        waitUntil(add::isFinishing);
        returnResult(list, toAdd, add);

        waitUntil(() -> shows(list, "北京中医药大学"));
        assertTrue(backend().records("school").contains("本科"));
    }
}
