/*
 * Opens the mall doctor department picker over a seeded licensed scope of one parent column with
 * one child, passing an empty MallData and null. The first list is clicked at its last row, the
 * second list then shows the child, and clicking it sets result 118. The result intent carries a
 * ColumnChildInfo under Key_Object whose first child is the chosen department.
 */
package com.brabelor.library.ui.index;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.LearnTestSupport.waitShows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.AdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import com.brabelor.library.R;
import com.brabelor.library.model.clinic_mall.MallData;
import com.brabelor.library.model.learning.ColumnChildInfo;

/**
 * Choosing a mall doctor department returns the chosen department (result 118).
 */
@RunWith(RobolectricTestRunner.class)
public class ChoiceMallDoctorDepartmentActivityTest {

    @Test
    public void choosingDepartmentReturnsIt() {
        loginWithCode("13916060001");
        // The parent has a single child, so the department to pick sits at position 0 of the
        // second list.
        backend().seed("licensedScope", "{\"ColumnID\":6601,\"ColumnName\":\"中医内科\",\"Children\":[{\"ColumnID\":6602,\"ColumnName\":\"脾胃病科\"}]}");
        ChoiceMallDoctorDepartmentActivity.ChoiceDoctorDepartmentParams params =
                new ChoiceMallDoctorDepartmentActivity.ChoiceDoctorDepartmentParams(new MallData(), null);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ChoiceMallDoctorDepartmentActivity.showActivity(home, 1, params);
        ChoiceMallDoctorDepartmentActivity choice = openNext(home, ChoiceMallDoctorDepartmentActivity.class);
        waitShows(choice, "中医内科");
        AdapterView<?> first = choice.findViewById(R.id.layout_listView);
        // getCount() - 1 clicks the list's last row; with the one seeded parent as the only row,
        // that is position 0.
        first.performItemClick(null, first.getAdapter().getCount() - 1, 0);
        AdapterView<?> second = choice.findViewById(R.id.layout_listView2);
        waitShows(choice, "脾胃病科");
        second.performItemClick(null, 0, 0);
        assertEquals(118, shadowOf(choice).getResultCode());
        // The returned object is the parent column, and the chosen department is read from its
        // children.
        ColumnChildInfo chosen = shadowOf(choice).getResultIntent().getParcelableExtra("Key_Object");
        assertEquals("脾胃病科", chosen.getChildren().get(0).getColumnName());
    }
}
