/*
 * Drives PrescribeHerbalEdit2022Activity, the herbal editor started from menu position 1 (颗粒) or 2
 * (饮片) of the prescribing screen, as well as the standalone herbal picker. Each test logs in and
 * seeds its herbs with seedHerb, which stores a catalogue medicine plus its stock state. It opens
 * the editor through openPrescription and openType, then enters herbs with addHerb, which types a
 * name, picks the single quick result and fills the grams in that herb's row. Results are read
 * back from the editor's mDataList, from rows found by row and visibleIn, and from the herbal or
 * granule fragment that the prescribing screen holds after 完成.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.widgets.AddSubCountView;
import com.brabelor.library.widgets.dialog.InputNumberDialog;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.prescribe_new.herbal.HerbalListEditNewActivity;
import com.tw.evmeza.ui.clinics.prescribe_new.herbal.HerbalMedicineIndexNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * The herbal prescription: writing it (饮片 / 颗粒), its usage, replacing an out-of-stock
 * herb and switching the granule manufacturer.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescribeHerbalEdit2022ActivityTest {

    /**
     * 饮片 -> type a herb, pick it, give its grams, 完成: the 饮片 card holds it.
     */
    @Test
    public void herbalPrescriptionIsWritten() {
        Prescribe2Patient2022Activity activity = openPrescription("13961000701");
        seedHerb(961701, "黄芪", "库存充足");

        PrescribeHerbalEdit2022Activity edit = openType(activity, 2);
        addHerb(edit, "黄芪", 30);
        // The name-input row below offers no grams field of its own, where grams would be typed
        // into a herb's row that it no longer shows.
        ViewGroup input = (ViewGroup) visibleIn(edit.findViewById(R.id.layout_recyclerView), R.id.item_et_name).getParent();
        assertFalse(input.findViewById(R.id.item_et_count).isShown());
        AppTestSupport.tap(edit.findViewById(R.id.layout_tv_finish));
        // 完成 closes the editor, and only after that does the herb reach the prescribing screen's
        // 饮片 fragment, so the fragment is awaited with its data.
        AppTestSupport.waitShown(edit::isFinishing);

        AppTestSupport.waitShown(() -> activity.mHerbalFragment != null && activity.mHerbalFragment.hasListData());
        // The path runs from the card to its herbal package to the package's herb list, and the
        // one herb sits at index 0 of each.
        HerbalMedicineInfo herb = activity.mHerbalFragment.getListData().get(0).getHerbalMedicines().getHerbalMedicineInfo().get(0);
        assertEquals("黄芪", herb.getName());
        // The cast turns the comparison with the 30 grams typed in addHerb into an int comparison.
        assertEquals(30, (int) herb.getDosageNumber());
    }

    /**
     * 开方's herbal picker (添加药材): a herb typed and touched among the results goes into the
     * picked herbs, and the drug box counts it.
     */
    @Test
    public void herbIsPickedInTheHerbalPicker() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13961000703");
        AppTestSupport.backend().seed("drugStoreConfig", "{\"Mode\":\"系统推荐药房\",\"DrugStoreID\":0,\"DrugStoreGridID\":0}");
        seedHerb(961704, "黄精", "库存充足");
        // The picker is opened directly with an empty HerbalTemplateAddParam, not through a
        // prescription.
        HerbalMedicineIndexNewActivity.showActivity(from, new HerbalListEditNewActivity.HerbalTemplateAddParam());
        HerbalMedicineIndexNewActivity picker = AppTestSupport.openNext(from, HerbalMedicineIndexNewActivity.class);

        ((EditText) picker.findViewById(R.id.layot_et_name)).setText("黄精");
        // Typing the name fills the tag flow with matches, and one tag is expected for the one
        // seeded 黄精.
        ViewGroup tags = picker.findViewById(R.id.layout_tag_flow);
        // The tag must be shown and have a width, so that the touch lands on a laid-out view.
        AppTestSupport.waitShown(() -> tags.getChildCount() == 1 && tags.getChildAt(0).isShown() && tags.getChildAt(0).getWidth() > 0);
        AppTestSupport.touch(picker, tags.getChildAt(0));
        ViewGroup rows = picker.findViewById(R.id.layout_recyclerView);
        // The touched herb shows up as a row in the picked list.
        AppTestSupport.waitShown(() -> visibleIn(rows, R.id.item_tv_name) != null);
        assertEquals("黄精", ((TextView) visibleIn(rows, R.id.item_tv_name)).getText().toString());
        // The drug-box count appears only once something is picked, and it must then read 1.
        AppTestSupport.waitShown(() -> picker.findViewById(R.id.layout_tv_drug_count).isShown());
        assertEquals("1", ((TextView) picker.findViewById(R.id.layout_tv_drug_count)).getText().toString());
    }

    /**
     * The usage dialog of a 饮片 card: days, period (the total doses reckoned by the server),
     * advice; the card shows them.
     */
    @Test
    public void herbalUsageIsSetOnTheCard() {
        // The HerbalMedicine_YYZQ setting lists the period choices 7天 and 14天, and the first of
        // these is picked below.
        AppTestSupport.backend().seed("systemConfig", "{\"ModularName\":\"HerbalMedicine\",\"Name\":\"HerbalMedicine_YYZQ\","
                + "\"Value\":\"7天,14天\"}");
        // The server's reckoned dose total is 14, and the dialog's layout_count must show that
        // number once the period is chosen.
        AppTestSupport.backend().seed("reckonCount", "{\"ID\":961801,\"Count\":14}");
        Prescribe2Patient2022Activity activity = openPrescription("13961000801");
        seedHerb(961802, "党参", "库存充足");
        PrescribeHerbalEdit2022Activity edit = openType(activity, 2);
        addHerb(edit, "党参", 15);
        AppTestSupport.tap(edit.findViewById(R.id.layout_tv_finish));
        // The usage attribute view exists only after the 饮片 card's view is built, so the fragment,
        // its view and the attribute view are all awaited.
        AppTestSupport.waitShown(() -> activity.mHerbalFragment != null && activity.mHerbalFragment.getView() != null
                && activity.mHerbalFragment.getView().findViewById(R.id.item_attr) != null);

        AppTestSupport.tap(activity.mHerbalFragment.getView().findViewById(R.id.item_attr));
        PrescribeHerbalUsage2022Dialog usage = (PrescribeHerbalUsage2022Dialog) ShadowDialog.getLatestDialog();
        // One tap on the day counter's add: together with the first period, this is what the
        // card's 2日1剂 and 服用7天 are compared against.
        AppTestSupport.tap(usage.findViewById(R.id.layout_count_day).findViewById(com.brabelor.library.R.id.layout_tv_scv_add));
        AppTestSupport.tap(usage.findViewById(R.id.layout_usage_day));
        // The period chooser opens as a second dialog over the usage dialog, so the latest dialog
        // is now that chooser.
        View periods = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        GridView grid = periods.findViewById(com.brabelor.library.R.id.layout_gridView);
        grid.performItemClick(null, 0, 0);
        AppTestSupport.tap(periods.findViewById(com.brabelor.library.R.id.layout_tv_ok));
        // The total is waited for because it comes back from the server after the period is
        // chosen.
        AppTestSupport.waitShown(() -> ((AddSubCountView) usage.findViewById(R.id.layout_count)).getCount() == 14);
        ((EditText) usage.findViewById(R.id.layout_et_remark)).setText("饭后温服");
        AppTestSupport.tap(usage.findViewById(R.id.layout_tv_ok));

        TextView attr = activity.mHerbalFragment.getView().findViewById(R.id.item_tv_attr);
        // The card text changes after the dialog closes, and it must match in full, ending with
        // the seeded total 共14剂.
        AppTestSupport.waitShown(() -> attr.getText().toString().contains("2日1剂"));
        assertEquals("用法用量：饮片,2日1剂,1剂2次,服用7天,饭后温服,共14剂", attr.getText().toString());
    }

    /**
     * An out-of-stock herb is replaced by one the server offers; the grams stay.
     */
    @Test
    public void outOfStockHerbIsReplaced() {
        Prescribe2Patient2022Activity activity = openPrescription("13961000901");
        seedHerb(961901, "白术", "缺货");
        AppTestSupport.backend().seed("medicineReplace", "{\"ID\":961902,\"GeneralName\":\"白术\",\"Name\":\"炒白术\","
                + "\"Norms\":\"1克\",\"Unit\":\"克\",\"Price\":\"0.6\",\"InventoryState\":\"库存充足\"}");
        PrescribeHerbalEdit2022Activity edit = openType(activity, 2);
        addHerb(edit, "白术", 12);
        // Only once the 缺货 state shows does the row offer replacing, with the text 缺货,点击替换.
        AppTestSupport.waitShown(() -> row(edit, "白术").findViewById(R.id.item_tv_msg).isShown());
        TextView msg = row(edit, "白术").findViewById(R.id.item_tv_msg);
        assertEquals("缺货,点击替换", msg.getText().toString());

        AppTestSupport.tap(msg);
        // Tapping the message opens HerbalReplaceDialog, whose grid is awaited until it holds the
        // one seeded offer.
        AppTestSupport.waitShown(() -> ShadowDialog.getLatestDialog() instanceof com.tw.evmeza.ui.clinics.herbal.HerbalReplaceDialog);
        View replace = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        GridView grid = replace.findViewById(R.id.layout_gridView);
        AppTestSupport.waitShown(() -> grid.getAdapter().getCount() == 1);
        // Position 0 is the only offer: 炒白术 with ID 961902.
        grid.performItemClick(null, 0, 0);
        AppTestSupport.tap(replace.findViewById(R.id.layout_tv_ok));

        // The toast 替换成功 marks the replacement as done; after it, the first list entry has the new
        // ID, still holds 12 grams, and its row reads 炒白术.
        AppTestSupport.waitShown(() -> "替换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(961902, edit.mDataList.get(0).getID());
        assertEquals(12, edit.mDataList.get(0).getCount());
        assertNotNull(row(edit, "炒白术"));
    }

    /**
     * 完成 with a herb whose grams are not given is refused, and the editor stays open.
     */
    @Test
    public void herbWithoutGramsIsRefused() {
        Prescribe2Patient2022Activity activity = openPrescription("13961000702");
        seedHerb(961703, "甘草", "库存充足");
        PrescribeHerbalEdit2022Activity edit = openType(activity, 2);
        // Grams of 0 make addHerb leave the count field empty.
        addHerb(edit, "甘草", 0);
        AppTestSupport.tap(edit.findViewById(R.id.layout_tv_finish));
        // The refusal comes as a toast, and the editor does not finish.
        assertEquals("请输入药材数量", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    /**
     * The grams dialog takes a starting number before it is shown.
     */
    @Test
    public void gramsDialogTakesANumberBeforeShown() {
        // Only construction and setting the content before show are exercised, so the test passes
        // as long as neither call throws.
        new InputNumberDialog(RuntimeEnvironment.getApplication()).setDialogContent("30");
    }

    /**
     * A herb the server has no replacement for reads 暂时无货 and offers no more replacing.
     */
    @Test
    public void herbWithoutReplacementIsMarked() {
        Prescribe2Patient2022Activity activity = openPrescription("13961000902");
        // No medicineReplace is seeded, so the server has no replacement for 川芎.
        seedHerb(961903, "川芎", "缺货");
        PrescribeHerbalEdit2022Activity edit = openType(activity, 2);
        addHerb(edit, "川芎", 9);
        AppTestSupport.waitShown(() -> row(edit, "川芎").findViewById(R.id.item_tv_msg).isShown());
        AppTestSupport.tap(row(edit, "川芎").findViewById(R.id.item_tv_msg));
        // After the empty answer a toast reads 暂无可替代药品, and the row's message changes to 暂时无货.
        AppTestSupport.waitShown(() -> "暂无可替代药品".equals(ShadowToast.getTextOfLatestToast()));
        AppTestSupport.waitShown(() -> "暂时无货".equals(((TextView) row(edit, "川芎").findViewById(R.id.item_tv_msg)).getText().toString()));
    }

    /**
     * 颗粒 opens with the server's first manufacturer; switching to the other converts the
     * herbs to its products, and the 颗粒 card carries that manufacturer.
     */
    @Test
    public void granuleManufacturerIsSwitched() {
        // Two granule producers are seeded: 天江药业 first, which the editor opens with, and 华润三九 at
        // position 1, whose ID 961011 matches the converted medicine's MedicineProducerID.
        AppTestSupport.backend().seed("medicineProducerPager", "{\"ID\":961010,\"Data\":[{\"ID\":961012,\"Name\":\"天江药业\","
                + "\"ProducerType\":\"颗粒\"},{\"ID\":961011,\"Name\":\"华润三九\",\"ProducerType\":\"颗粒\"}]}");
        // The switch answer maps 茯苓 to medicine 961015 of producer 961011, the ID the herb is
        // expected to take after the switch.
        AppTestSupport.backend().seed("medicineSwitchType", "{\"ID\":961013,\"MatchMedicines\":[{\"ID\":961014,"
                + "\"GeneralName\":\"茯苓\",\"Medicines\":[{\"ID\":961015,\"Name\":\"茯苓\",\"Norms\":\"1克\",\"Unit\":\"克\","
                + "\"Price\":\"0.5\",\"MedicineProducerID\":961011}]}]}");
        Prescribe2Patient2022Activity activity = openPrescription("13961001001");
        seedHerb(961016, "茯苓", "库存充足");
        PrescribeHerbalEdit2022Activity edit = openType(activity, 1);
        TextView company = edit.findViewById(R.id.layout_tv_granules_company);
        View change = edit.findViewById(R.id.layout_change_company);
        // The change-producer control is awaited until it is visible, and only then is the
        // producer name read.
        AppTestSupport.waitShown(() -> change.getVisibility() == View.VISIBLE);
        assertEquals("天江药业", company.getText().toString());
        addHerb(edit, "茯苓", 10);

        AppTestSupport.tap(change);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AdapterView<?> producers = dialog.findViewById(R.id.layout_listView);
        // Position 1 picks 华润三九, and the converted ID is awaited before the producer name is
        // checked.
        producers.performItemClick(null, 1, 1);
        AppTestSupport.waitShown(() -> edit.mDataList.get(0).getID() == 961015);
        assertEquals("华润三九", company.getText().toString());
        // The grams survive the conversion.
        assertEquals(10, edit.mDataList.get(0).getCount());

        AppTestSupport.tap(edit.findViewById(R.id.layout_tv_finish));
        // 颗粒 herbs go to the prescribing screen's grain fragment, not to the herbal one.
        AppTestSupport.waitShown(() -> activity.mGrainFragment != null && activity.mGrainFragment.hasListData());
        HerbalMedicinePackageInfo grains = activity.mGrainFragment.getListData().get(0).getGrainMedicines();
        assertEquals("华润三九", grains.getMedicineProducerName());
        // The card keeps the switched producer's name and the converted MedicineID.
        assertEquals(961015, grains.getHerbalMedicineInfo().get(0).getMedicineID());
    }

    /**
     * A logged-in doctor on the prescription screen, opened as the centre's 开处方 opens it.
     */
    private static Prescribe2Patient2022Activity openPrescription(String mobile) {
        NewLoginActivity from = AppTestSupport.loginWithCode(mobile);
        // Every editor test uses the 系统推荐药房 mode, and the params carry no patient.
        AppTestSupport.backend().seed("drugStoreConfig", "{\"Mode\":\"系统推荐药房\",\"DrugStoreID\":0,\"DrugStoreGridID\":0}");
        Prescribe2Patient2022Activity.showActivity(from, new Prescribe2PatientParams(), MedicineDataHelper.MedicineSaveType.Medicine_Comment);
        return AppTestSupport.openNext(from, Prescribe2Patient2022Activity.class);
    }

    /**
     * A herb of the catalogue and its stock at the drug store (data the server makes).
     */
    private static void seedHerb(long id, String name, String state) {
        // Herbs are seeded with MedicineType 1, while the patent medicines in the other tests use
        // 0.
        AppTestSupport.backend().seed("medicine", String.format("{\"ID\":%d,\"Name\":\"%s\",\"Norms\":\"1克\",\"Unit\":\"克\","
                + "\"Price\":\"0.3\",\"MedicineType\":1}", id, name));
        // The stock state is a separate record keyed by the same ID, so 缺货 or 库存充足 attaches to
        // this medicine.
        AppTestSupport.backend().seed("medicineState", String.format("{\"MedicineID\":%d,\"InventoryState\":\"%s\","
                + "\"Price\":\"0.3\"}", id, state));
    }

    /**
     * Taps a type of the prescription's menu (1 颗粒, 2 饮片) and opens the herbal editor it starts.
     */
    private static PrescribeHerbalEdit2022Activity openType(Prescribe2Patient2022Activity activity, int type) {
        GridView menu = activity.findViewById(R.id.layout_gridView);
        // All six kinds are awaited, so the tapped position always means the same kind.
        AppTestSupport.waitShown(() -> menu.getAdapter() != null && menu.getAdapter().getCount() == 6);
        menu.performItemClick(null, type, type);
        // The editor may start after the click returns, so the started intent is peeked for before
        // openNext takes it.
        AppTestSupport.waitShown(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return AppTestSupport.openNext(activity, PrescribeHerbalEdit2022Activity.class);
    }

    /**
     * Types the herb's name in the editor, picks it from the quick results and gives its grams.
     */
    static void addHerb(PrescribeHerbalEdit2022Activity edit, String name, int grams) {
        ViewGroup rows = edit.findViewById(R.id.layout_recyclerView);
        // The name input is the one visible item_et_name among the rows, and it is awaited because
        // the rows lay out after the editor opens.
        AppTestSupport.waitShown(() -> visibleIn(rows, R.id.item_et_name) != null);
        ((EditText) visibleIn(rows, R.id.item_et_name)).setText(name);
        AdapterView<?> results = edit.findViewById(R.id.layout_listView2).findViewById(R.id.layout_listView_herbal);
        // Exactly one visible quick result is required, so position 0 is the typed herb.
        AppTestSupport.waitShown(() -> results.getAdapter().getCount() == 1 && results.getVisibility() == View.VISIBLE);
        results.performItemClick(null, 0, 0);
        // The picked herb becomes its own row, found by name, whose count field takes the grams;
        // grams of 0 or less leave that field empty.
        AppTestSupport.waitShown(() -> row(edit, name) != null);
        ((EditText) row(edit, name).findViewById(R.id.item_et_count)).setText(grams > 0 ? String.valueOf(grams) : "");
    }

    /**
     * The editor's row showing the herb, or null.
     */
    private static View row(PrescribeHerbalEdit2022Activity edit, String name) {
        ViewGroup rows = edit.findViewById(R.id.layout_recyclerView);
        // Only the RecyclerView's attached children are searched, so a herb outside the laid-out
        // rows is not found.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView tv = rows.getChildAt(i).findViewById(R.id.item_tv_name);
            // A name view that is not shown does not count, even when its text matches.
            if (tv != null && tv.isShown() && name.equals(tv.getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        // Returning null lets the waits that call this keep waiting until the row appears.
        return null;
    }

    /**
     * Returns the first shown view with the id in any attached row, or null; addHerb uses it to
     * find the input row's name field.
     */
    private static View visibleIn(ViewGroup rows, int id) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View v = rows.getChildAt(i).findViewById(id);
            // isShown also requires every ancestor to be visible, so views in hidden parts of a
            // row are passed over.
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }
}
