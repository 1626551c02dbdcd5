/*
 * Exercises the 模板 tab of PatentMedicineIndexActivity, the patent-medicine picker opened as from a
 * prescription. One test builds a template through PatentTemplateDetailActivity and
 * MedicineChoiceActivity, then checks both the backend record and the refreshed list. The other
 * seeds a template and adds its medicines to the drug box held by MedicineDataHelper. Both tests
 * reach the tab through templatesTab, which flips the ViewPager and finds the fragment. List
 * checks are wrapped in ticking because the lists post their refresh to the main looper, which
 * only advances when its clock is moved.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.patent;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.touch;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brabelor.library.model.clinics.PrescribeItemEditPositionParams;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.medicine.MedicineChoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * From the patent picker's 模板 tab the doctor makes a template of a medicine he searched
 * for; once saved it is listed there.
 */
@RunWith(RobolectricTestRunner.class)
public class PatentTemplateFragmentTest {

    @Test
    public void newTemplateIsSavedAndListed() {
        NewLoginActivity from = loginWithCode("13962000181");
        backend().seed("drugStoreConfig", "{\"Mode\":\"系统推荐药房\",\"DrugStoreID\":0,\"DrugStoreGridID\":0}");
        // seed hands back the stored medicine's ID, and the template record is later searched for
        // "MedicineID": followed by exactly that number.
        long medicine = backend().seed("medicine", "{\"Name\":\"连花清瘟胶囊\",\"Norms\":\"0.35g*24粒\",\"Price\":\"15\","
                + "\"Unit\":\"盒\",\"InventoryState\":\"库存充足\",\"MedicineType\":0}");

        // as the prescription's 成药 entry opens the picker
        PatentMedicineIndexActivity.showActivity(from, 1, new PrescribeItemEditPositionParams(-1));
        PatentMedicineIndexActivity index = openNext(from, PatentMedicineIndexActivity.class);
        // The fragment reference is kept because, after the detail screen saves, the same tab
        // instance is read again for its refreshed list.
        Fragment templates = templatesTab(index);
        tap(templates.getView().findViewById(R.id.layout_add_template));
        PatentTemplateDetailActivity detail = openNext(index, PatentTemplateDetailActivity.class);

        ((TextView) detail.findViewById(R.id.layout_et_title)).setText("风热感冒");
        tap(detail.findViewById(R.id.layout_add_drug));
        MedicineChoiceActivity choice = openNext(detail, MedicineChoiceActivity.class);
        EditText search = choice.findViewById(R.id.layout_search_view).findViewById(R.id.layout_et_search);
        search.setText("连花");
        // Setting the text does not search by itself; the search runs on the IME search action
        // sent here.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = choice.findViewById(R.id.recyclerView);
        // Exactly one result and one laid-out row are required, so that getChildAt(0) is the
        // medicine seeded above.
        waitUntil(ticking(() -> found.getAdapter().getItemCount() == 1 && found.getChildCount() == 1));
        tap(found.getChildAt(0).findViewById(R.id.layout_add));
        // Opening the drug box with the one medicine added must close the choice screen, which the
        // next assertion checks.
        tap(choice.findViewById(R.id.layout_tv_drug_open));
        assertTrue(choice.isFinishing());

        tap(detail.findViewById(R.id.layout_tv_save));
        // The backend records are read only after the detail screen finishes, so the save has had
        // its chance to reach the test backend.
        waitUntil(detail::isFinishing);
        assertTrue(backend().records("medicineTemplate").contains("\"MedicineID\":" + medicine));
        RecyclerView list = templates.getView().findViewById(R.id.recyclerView);
        // The adapter may be set before its items arrive, so the item count and the laid-out
        // children are both checked before row 0 is read.
        waitUntil(ticking(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0));
        assertEquals("风热感冒", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_title)).getText().toString());
        assertEquals("共1种药品", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_count)).getText().toString());
    }

    /**
     * The "+" of one of the doctor's templates puts its medicines in the drug box, which hands them
     * to the prescription.
     */
    @Test
    public void templateMedicinesGoIntoTheDrugBox() {
        NewLoginActivity from = loginWithCode("13962000182");
        backend().seed("drugStoreConfig", "{\"Mode\":\"系统推荐药房\",\"DrugStoreID\":0,\"DrugStoreGridID\":0}");
        // as the server answers with the template's medicines (LoadMedicine)
        backend().seed("medicineTemplate", "{\"Name\":\"咳嗽痰多\",\"MedicineType\":0,\"MedicineList\":[{\"ID\":962182,"
                + "\"Name\":\"川贝枇杷膏\",\"Price\":\"28\",\"Unit\":\"瓶\",\"Quantity\":1}]}");
        PatentMedicineIndexActivity.showActivity(from, 1, new PrescribeItemEditPositionParams(-1));
        PatentMedicineIndexActivity index = openNext(from, PatentMedicineIndexActivity.class);
        RecyclerView list = templatesTab(index).getView().findViewById(R.id.recyclerView);
        waitUntil(ticking(() -> list.getAdapter() != null && list.getChildCount() > 0));
        assertEquals("共1种药品", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_count)).getText().toString());

        // The "+" on the row, not the row itself, adds the template's medicines, and the
        // drug-count badge must then read 1 for the one seeded medicine.
        touch(index, list.getChildAt(0).findViewById(R.id.item_img_add));
        assertEquals("1", ((TextView) index.findViewById(R.id.layout_tv_drug_count)).getText().toString());
        // The medicine is looked up in MedicineDataHelper's Medicine_Comment list by the name
        // seeded in the template's MedicineList.
        assertEquals("川贝枇杷膏", MedicineDataHelper.getInstance()
                .getMedicineDataList(MedicineDataHelper.MedicineSaveType.Medicine_Comment).get(0).getName());
        touch(index, index.findViewById(R.id.layout_tv_drug_open));
        assertTrue(index.isFinishing());
    }

    /** The picker's 模板 tab, as the doctor opens it. */
    private static Fragment templatesTab(PatentMedicineIndexActivity index) {
        ViewPager pager = index.findViewById(R.id.pager);
        // setCurrentItem needs the pager's adapter, which is attached some time after the activity
        // opens, so the code waits for it first.
        waitUntil(() -> pager.getAdapter() != null);
        // without the slide, which the host never plays, so the tab lies on the screen for a touch
        pager.setCurrentItem(2, false);
        // A second of main-looper time lets the page change settle and the tab's fragment be added
        // before the fragment manager is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Fragment page : index.getSupportFragmentManager().getFragments()) {
            // The tab is found by type rather than by index, so its position among the manager's
            // fragments does not matter.
            if (page instanceof PatentTemplateFragment) {
                return page;
            }
        }
        // With no PatentTemplateFragment attached, the test fails here rather than with a null
        // view later on.
        throw new AssertionError("no 模板 tab");
    }

    /** The condition, checked as the main looper's clock moves on (the lists post their refresh). */
    private static BooleanSupplier ticking(BooleanSupplier condition) {
        return () -> {
            // Each call first advances the main looper by 100 ms, so a caller that checks
            // repeatedly lets posted refreshes run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        };
    }
}
