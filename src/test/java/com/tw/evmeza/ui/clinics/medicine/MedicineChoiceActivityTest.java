/*
 * Drives the medicine-picking screens against seeded catalogue entries. The search helper opens
 * MedicineChoiceActivity the way the patent picker does and fires the keyboard's search action,
 * and the tests then watch the RecyclerView, the dialogs and what the backend stored. The
 * favourites and countdown tests go through PatentMedicineIndexActivity, and its pages are
 * fragments reached through the fragment manager. Starring, stock-up suggestions and new-medicine
 * requests are checked both on screen and in backend().records. A change that only updates the
 * view would therefore fail.
 */
package com.tw.evmeza.ui.clinics.medicine;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brabelor.library.model.clinics.PrescribeItemEditPositionParams;
import com.brabelor.library.model.clinics.medicine.MedicineListParams;
import com.brabelor.library.model.enums.MedicineUseType;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.LearnTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.prescribe_new.patent.PatentMedicineIndexActivity;
import com.tw.evmeza.ui.clinics.prescribe_new.patent.PatentRecommendFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


/**
 * The star on a medicine keeps it among the doctor's favourites, which the 收藏 tab lists.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicineChoiceActivityTest {

    @Test
    public void starredMedicineIsKeptAmongTheFavourites() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000051");
        // Two medicines are seeded but only this one matches the search word. The other one later
        // shows that the favourites tab lists only starred entries.
        AppTestSupport.backend().seed("medicine", "{\"Name\":\"奥美拉唑肠溶胶囊\",\"Price\":\"18\",\"Unit\":\"盒\","
                + "\"InventoryState\":\"库存充足\",\"MedicineType\":0}");
        AppTestSupport.backend().seed("medicine", "{\"Name\":\"布洛芬缓释胶囊\",\"Price\":\"12\",\"Unit\":\"盒\","
                + "\"InventoryState\":\"库存充足\",\"MedicineType\":0}");
        AppTestSupport.backend().seed("drugStoreConfig", "{\"Mode\":\"系统推荐药房\",\"DrugStoreID\":0,\"DrugStoreGridID\":0}");

        MedicineChoiceActivity choice = search(from, "奥美拉唑");
        RecyclerView list = choice.findViewById(R.id.recyclerView);
        // The adapter count shows the data has arrived, and the child count shows the row is laid
        // out, so getChildAt(0) below is not null.
        AppTestSupport.waitShown(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);

        AppTestSupport.tap(list.getChildAt(0).findViewById(R.id.layout_img_collect));
        // The star is checked in two places: the stored medicineCollection record, and the
        // activity's mCollectIDs field. The test reads that field directly, so it must stay
        // visible to this package.
        AppTestSupport.waitShown(() -> AppTestSupport.backend().records("medicineCollection").contains("奥美拉唑肠溶胶囊"));
        AppTestSupport.waitShown(() -> choice.mCollectIDs.size() == 1);

        // 成药 → 收藏 lists the starred medicine only
        PatentMedicineIndexActivity.showActivity(from, 1, new PrescribeItemEditPositionParams(-1));
        PatentMedicineIndexActivity index = AppTestSupport.openNext(from, PatentMedicineIndexActivity.class);
        ViewPager pager = index.findViewById(R.id.pager);
        // The adapter is set asynchronously, and ViewPager ignores setCurrentItem while it has no
        // adapter, so the test waits first.
        AppTestSupport.waitUntil(() -> pager.getAdapter() != null);
        pager.setCurrentItem(1);
        // Takes the first PatentMedicineListNewFragment in the manager as the favourites page.
        // This holds only while no other page of that type comes before it.
        View favourites = index.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof PatentMedicineListNewFragment).findFirst().get().getView();
        AppTestSupport.waitShown(() -> LearnTestSupport.shows(favourites, "奥美拉唑肠溶胶囊"));
        // The positive wait runs first, so the list has loaded by the time the unstarred medicine
        // is checked as absent.
        assertFalse(LearnTestSupport.shows(favourites, "布洛芬缓释胶囊"));
    }

    /**
     * Two medicines being stocked up, on top of 热门: each tick of the timer counts both down.
     */
    @Test
    @Config(qualifiers = "h1280dp")
    public void everyBackorderedRowCountsDown() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13961000603");
        // Arrival is two hours ahead in epoch seconds (now/1000 + 7200), so the countdown is
        // non-zero and has time to tick while the test runs.
        long arrival = System.currentTimeMillis() / 1000 + 7200;
        // Both medicines get the same arrival time, so their timers should read the same text at
        // any tick.
        for (String name : new String[] {"厄贝沙坦片", "氨氯地平片"}) {
            AppTestSupport.backend().seed("medicine", "{\"Name\":\"" + name + "\",\"Price\":\"30\",\"Unit\":\"盒\","
                    + "\"InventoryState\":\"备货中\",\"ArrivalTime\":" + arrival + ",\"MedicineType\":0}");
        }
        AppTestSupport.backend().seed("drugStoreConfig", "{\"Mode\":\"系统推荐药房\",\"DrugStoreID\":0,\"DrugStoreGridID\":0}");

        PatentMedicineIndexActivity.showActivity(from, 1, new PrescribeItemEditPositionParams(-1));
        PatentMedicineIndexActivity index = AppTestSupport.openNext(from, PatentMedicineIndexActivity.class);
        // The recommend page shows its list through a child fragment, so the wait lasts until that
        // child exists and its view can be searched.
        AppTestSupport.waitUntil(() -> index.getSupportFragmentManager().getFragments().stream()
                .anyMatch(page -> page instanceof PatentRecommendFragment && page.getChildFragmentManager().getFragments().size() > 0));
        RecyclerView list = index.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof PatentRecommendFragment).findFirst().get()
                .getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        AppTestSupport.waitShown(() -> list.getChildCount() >= 2);
        TextView first = list.getChildAt(0).findViewById(R.id.item_tv_timer);
        TextView second = list.getChildAt(1).findViewById(R.id.item_tv_timer);
        // The first timer's text is saved here; the wait below passes only once it has changed,
        // which proves that a tick happened.
        String shown = first.getText().toString();

        AppTestSupport.waitShown(() -> !first.getText().toString().equals(shown));
        // The texts are compared right after the first row changes. If a tick refreshed only the
        // first row, the second would still show the old text and the check would fail.
        assertEquals(first.getText().toString(), second.getText().toString());
    }

    /**
     * A medicine short in stock: 建议备货 asks the stores to stock up, and the row then offers
     * 取消备货, also when searched again.
     */
    @Test
    public void stockUpIsSuggestedForAMedicineShortInStock() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13961000601");
        AppTestSupport.backend().seed("medicine", "{\"ID\":961601,\"Name\":\"缬沙坦胶囊\",\"Price\":\"32\",\"Unit\":\"盒\","
                + "\"InventoryState\":\"库存不足\",\"MedicineType\":0}");

        MedicineChoiceActivity choice = search(from, "缬沙坦");
        RecyclerView list = choice.findViewById(R.id.recyclerView);
        AppTestSupport.waitShown(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        TextView add = list.getChildAt(0).findViewById(R.id.layout_add);
        // A short-stock medicine shows this suggestion label on the row's add button in place of
        // the usual add action.
        assertEquals("建议备货", add.getText().toString());

        AppTestSupport.tap(add);
        AppTestSupport.waitShown(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(com.brabelor.library.R.id.layout_tv_ok));
        // The row is fetched again on every poll, because the adapter may rebind or replace the
        // row view after the confirm.
        AppTestSupport.waitShown(() -> "取消备货".equals(((TextView) list.getChildAt(0).findViewById(R.id.layout_add)).getText().toString()));

        // the suggestion is kept: searched again, the medicine is still being stocked up
        RecyclerView again = search(from, "缬沙坦").findViewById(R.id.recyclerView);
        AppTestSupport.waitShown(() -> again.getChildCount() == 1);
        assertEquals("取消备货", ((TextView) again.getChildAt(0).findViewById(R.id.layout_add)).getText().toString());
    }

    /**
     * A medicine the catalogue lacks: 提交备货建议 sends the searched name as a request for it.
     */
    @Test
    public void missingMedicineIsRequested() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13961000602");
        // No medicine is seeded in this test, so the search comes back empty and the empty view
        // with its submit button shows.
        MedicineChoiceActivity choice = search(from, "依折麦布片");
        EditText search = choice.findViewById(R.id.layout_search_view).findViewById(R.id.layout_et_search);
        View submit = choice.findViewById(R.id.layout_null_data_view).findViewById(com.brabelor.library.R.id.layout_tv_submit_empty);
        AppTestSupport.waitShown(submit::isShown);

        // Unlike tap, this goes through the window's touch dispatch. A view lying over the button
        // would take the touch, and the dialog check below would fail.
        AppTestSupport.touch(choice, submit); // as a finger does, at its centre on the screen
        assertTrue("提交备货建议 opened no EditDialog", ShadowDialog.getLatestDialog() instanceof EditDialog);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(com.brabelor.library.R.id.layout_tv_ok));
        // The cleared search field is the sign that the request was sent, and after that the
        // stored record is read.
        AppTestSupport.waitShown(() -> search.getText().length() == 0);
        String stored = AppTestSupport.backend().records("newMedicine");
        assertTrue(stored, stored.contains("\"MedicineName\":\"依折麦布片\""));
    }

    /**
     * Opens the medicine search as the patent picker's search opens it and searches for the word.
     */
    private static MedicineChoiceActivity search(NewLoginActivity from, String word) {
        // The all-use type with search mode on matches what the patent picker's search passes.
        MedicineListParams params = new MedicineListParams();
        params.setMedicineUseType(MedicineUseType.All.getType());
        params.setSearch(true);
        MedicineChoiceActivity.showActivity(from, 1, params);
        MedicineChoiceActivity choice = AppTestSupport.openNext(from, MedicineChoiceActivity.class);
        EditText search = choice.findViewById(R.id.layout_search_view).findViewById(R.id.layout_et_search);
        search.setText(word);
        // onEditorAction runs the field's action listener as the keyboard's search key would, so
        // no soft keyboard is needed.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return choice;
    }
}
