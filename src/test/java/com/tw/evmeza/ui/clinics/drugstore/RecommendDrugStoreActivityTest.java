/*
 * Fills the recommend-pharmacy form under Robolectric and submits it. The test picks a province,
 * city and district in the area popup, types a name and contact number, submits, then reads the
 * "recommendDrugStore" records from the AppTestSupport backend. latestPopup finds the popup
 * through the application's shadow. pick taps a named row in one level's list and asserts that
 * list is visible, so a level that is not yet shown fails the test.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.model.usercenter.AreaInfo;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The doctor recommends a pharmacy that is not on the platform yet.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendDrugStoreActivityTest {

    @Test
    public void recommendationIsSubmitted() {
        loginWithCode("13962000161");
        // as the store list's "推荐入驻" opens it (launchActivity, no params)
        RecommendDrugStoreActivity recommend = Robolectric.buildActivity(RecommendDrugStoreActivity.class).setup().get();

        // the area picker: province, city, district from the shipped area list
        tap(recommend.findViewById(R.id.layout_area));
        // The popup opens after the tap, so the test waits until one exists and is showing;
        // latestPopup is null before any popup.
        waitUntil(() -> latestPopup() != null && latestPopup().isShowing());
        View picker = latestPopup().getContentView();
        // The same name can sit at two levels, but each pick searches only its own list, so
        // province and city are told apart.
        pick(picker, R.id.listview_province, "北京市");
        pick(picker, R.id.listview_city, "北京市");
        pick(picker, R.id.listview_area, "朝阳区");
        tap(picker.findViewById(R.id.layout_tv_ok));
        // The field's right value joins the three picked names with single spaces.
        assertEquals("北京市 北京市 朝阳区", ((NormalTextImageRightView) recommend.findViewById(R.id.layout_area)).getRightValue());

        ((TextView) recommend.findViewById(R.id.layout_et_name)).setText("同仁堂药店");
        ((TextView) recommend.findViewById(R.id.layout_et_tel)).setText("13962000999");
        tap(recommend.findViewById(R.id.layout_btn_submit));
        waitUntil(recommend::isFinishing);
        String stored = backend().records("recommendDrugStore");
        // Areas holds three comma-separated codes, one for each picked level, beside the typed
        // name and contact number.
        assertTrue(stored, stored.contains("\"DrugStoreName\":\"同仁堂药店\"")
                && stored.contains("\"Areas\":\"110000,110100,110105\"") && stored.contains("\"Contacts\":\"13962000999\""));
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the row with this name in one level's list of the area picker. */
    private static void pick(View picker, int listId, String name) {
        ListView list = picker.findViewById(listId);
        assertEquals(View.VISIBLE, list.getVisibility());
        // A linear search by AreaInfo name in which the first match wins. performItemClick passes
        // the index as both position and id.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((AreaInfo) list.getAdapter().getItem(i)).getName())) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        // A name missing from that level fails the test at once instead of leaving the picker
        // half-filled.
        throw new AssertionError(name + " not listed");
    }
}
