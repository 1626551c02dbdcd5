/*
 * Drives the herbal prescription editor's template screens through the UI under Robolectric,
 * against a backend that the tests seed and read back through backend(). Each test logs in with
 * its own mobile number, opens the editor through openHerbalEditor, and reaches the template list
 * through openTemplates, which relies on the editor's 更多 popup having its 模板 entry at position 1.
 * Saving and deleting are checked against server records, and using a template is checked against
 * the editor's mDataList, read through grams. Every read of views or records that change after a
 * screen closes or the backend answers is preceded by a waitShown.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabelor.library.model.clinics.PrescribeItemEditPositionParams;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.prescribe_new.herbal.HerbalSystemTemplateDetailActivity;
import com.tw.evmeza.ui.clinics.prescribe_new.herbal.HerbalSystemTemplateListActivity;
import com.tw.evmeza.ui.clinics.prescribe_new.herbal.HerbalTemplateDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The doctor's herbal templates, opened from the herbal editor's 更多 -> 模板: a new one is
 * written in the template editor and listed with its herbs, and used, its herbs come into the
 * editor with their grams; one is deleted. A system template is used the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescribeHerbalTemplate2022ActivityTest {

    @Test
    public void newTemplateIsSavedAndListed() {
        PrescribeHerbalEdit2022Activity edit = openHerbalEditor("13966001701");
        backend().seed("medicine", "{\"ID\":966171,\"Name\":\"黄芪\",\"Norms\":\"1克\",\"Unit\":\"克\",\"Price\":\"0.3\",\"MedicineType\":1}");
        PrescribeHerbalTemplate2022Activity templates = openTemplates(edit);

        tap(templates.findViewById(R.id.layout_add_template));
        HerbalTemplateDetailActivity detail = openNext(templates, HerbalTemplateDetailActivity.class);
        ((TextView) detail.findViewById(R.id.layout_et_title)).setText("补气方");
        tap(detail.findViewById(R.id.layout_add_drug));
        PrescribeHerbalEdit2022Activity herbs = openNext(detail, PrescribeHerbalEdit2022Activity.class);
        // The herb is picked from the medicine seeded above, so the ID 966171 is what the saved
        // template record must contain.
        PrescribeHerbalEdit2022ActivityTest.addHerb(herbs, "黄芪", 30);
        tap(herbs.findViewById(R.id.layout_tv_finish));
        // The herb editor has to finish and hand its herbs back before the template editor's save,
        // or the template would be saved without them.
        waitShown(herbs::isFinishing);
        tap(detail.findViewById(R.id.layout_tv_save));
        // Records are read only once the template editor has closed, after its save has gone
        // through.
        waitShown(detail::isFinishing);

        assertTrue(backend().records("medicineTemplate").contains("\"MedicineID\":966171"));
        RecyclerView list = templates.findViewById(R.id.recyclerView);
        // The list refills after the template editor closes, so the wait holds until a bound row
        // with a title view exists.
        waitShown(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.item_tv_title) != null);
        assertEquals("补气方", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_title)).getText().toString());
        // The row summary gives the herb count, then each herb with its grams: one herb, 30 克.
        assertEquals("共1种药材：黄芪 30克", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_msg)).getText().toString());

        // Tapping the row itself uses the template, which writes its herbs into the first editor,
        // edit, and not into the editor used for writing the template.
        tap(list.getChildAt(0));
        assertEquals(30, grams(edit, "黄芪"));
    }

    @Test
    public void systemTemplateIsUsedWithItsGrams() {
        PrescribeHerbalEdit2022Activity edit = openHerbalEditor("13966001901");
        // DosageNumber 9 is the value the editor must show as grams, and the numbered name lets
        // row match only this seeded template.
        backend().seed("systemMedicineTemplate", "{\"Name\":\"玉屏风散966191\",\"MedicineType\":1,\"MedicineList\":[{\"ID\":966191,"
                + "\"Name\":\"防风\",\"Unit\":\"克\",\"DosageNumber\":9}]}");
        PrescribeHerbalTemplate2022Activity templates = openTemplates(edit);
        tap(templates.findViewById(R.id.layout_system_template));
        HerbalSystemTemplateListActivity system = openNext(templates, HerbalSystemTemplateListActivity.class);
        RecyclerView list = system.findViewById(R.id.recyclerView);
        waitShown(() -> row(list, "玉屏风散966191") != null);
        // The row is looked up again because the list may have rebound its views since the wait.
        tap(row(list, "玉屏风散966191"));
        HerbalSystemTemplateDetailActivity detail = openNext(system, HerbalSystemTemplateDetailActivity.class);
        tap(detail.findViewById(R.id.layout_tv_add_medicine));
        assertEquals(9, grams(edit, "防风"));
    }

    /**
     * The grams the editor holds for a herb, once it has it.
     */
    private static int grams(PrescribeHerbalEdit2022Activity edit, String herb) {
        // Blocks until the editor's data list holds an entry with this exact name, since using a
        // template fills the list asynchronously.
        waitShown(() -> edit.mDataList.stream().anyMatch(data -> herb.equals(data.getName())));
        // With duplicates, only the first matching entry counts; get() depends on the wait above
        // having seen a match.
        return edit.mDataList.stream().filter(data -> herb.equals(data.getName())).findFirst().get().getCount();
    }

    private static android.view.View row(RecyclerView list, String title) {
        // Only views the RecyclerView has laid out are searched, so a row scrolled off screen is
        // not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.item_tv_title);
            // Rows without a title view give null here and are skipped, and contentEquals compares
            // the exact text.
            if (name != null && title.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        // null tells callers, such as the wait in systemTemplateIsUsedWithItsGrams, that the row
        // is not there yet.
        return null;
    }

    /**
     * A template's "+" opens it in the template editor, whose 删除 (confirmed) deletes it on the
     * server and takes it off the list.
     */
    @Test
    public void templateIsDeleted() {
        PrescribeHerbalEdit2022Activity edit = openHerbalEditor("13966001702");
        backend().seed("medicineTemplate", "{\"Name\":\"四物汤\",\"MedicineType\":1,\"MedicineList\":[{\"ID\":966172,"
                + "\"Name\":\"当归\",\"Unit\":\"克\",\"DosageNumber\":10}]}");
        PrescribeHerbalTemplate2022Activity templates = openTemplates(edit);
        RecyclerView list = templates.findViewById(R.id.recyclerView);
        // The add icon is waited for because tapping it, not the row, opens the template in its
        // editor.
        waitShown(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.item_img_add) != null);

        tap(list.getChildAt(0).findViewById(R.id.item_img_add));
        HerbalTemplateDetailActivity detail = openNext(templates, HerbalTemplateDetailActivity.class);
        // A matching title shows the editor loaded the seeded template before deletion starts.
        assertEquals("四物汤", ((TextView) detail.findViewById(R.id.layout_et_title)).getText().toString());
        tap(detail.findViewById(R.id.ag_title_tv_right));
        // The delete only happens after the confirm dialog's OK.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_tv_ok));
        waitShown(detail::isFinishing);

        assertFalse(backend().records("medicineTemplate").contains("四物汤"));
        // Counting adapter items, not child views, makes the check hold even when nothing is laid
        // out.
        waitShown(() -> list.getAdapter().getItemCount() == 0);
    }

    /**
     * The herbal editor as the prescription's 饮片 entry opens it.
     */
    private static PrescribeHerbalEdit2022Activity openHerbalEditor(String mobile) {
        NewLoginActivity from = AppTestSupport.loginWithCode(mobile);
        // The drug store config is seeded before the editor starts.
        backend().seed("drugStoreConfig", "{\"Mode\":\"系统推荐药房\",\"DrugStoreID\":0,\"DrugStoreGridID\":0}");
        PrescribeHerbalEditParams params = new PrescribeHerbalEditParams();
        params.mPositionParams = new PrescribeItemEditPositionParams("饮片", -1);
        PrescribeHerbalEdit2022Activity.showActivity(from, params);
        // openNext builds the activity that the login screen was asked to start.
        return openNext(from, PrescribeHerbalEdit2022Activity.class);
    }

    /**
     * The editor's 更多 -> 模板.
     */
    private static PrescribeHerbalTemplate2022Activity openTemplates(PrescribeHerbalEdit2022Activity edit) {
        tap(edit.findViewById(R.id.layout_tv_more));
        // The 更多 tap shows a popup window; its list is read from the latest popup that the
        // application shadow records.
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.layout_listView);
        // Position 1 is the second menu entry, 模板; if the menu order changes, this opens another
        // screen.
        menu.performItemClick(null, 1, 1);
        return openNext(edit, PrescribeHerbalTemplate2022Activity.class);
    }
}
