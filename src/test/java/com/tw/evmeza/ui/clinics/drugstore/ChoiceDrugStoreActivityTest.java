/*
 * Covers pharmacy selection for a prescription: ChoiceDrugStoreActivity opened from the header of
 * Prescribe2Patient2022Activity, the first-prescription dialog, AllDrugStoresActivity and the
 * favourites screen DrugStoreCollectActivity. Each test seeds "drugStore" and "drugStoreConfig"
 * records in the AppTestSupport backend and drives the screens by tapping and waiting. It then
 * checks both the stored records and what the header or lists show afterwards. openPrescription
 * starts the prescription screen for a new patient built by PrescribeTestSupport; the
 * first-prescription test resets the backend so that no config exists.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.PrescribeTestSupport;
import com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022.Prescribe2Patient2022Activity;
import com.tw.evmeza.ui.usercenter.UserCentreTestSupport;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the prescription's header the doctor switches from the recommended pharmacy to one of
 * his own, which the header then names.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoiceDrugStoreActivityTest {

    @Test
    public void ownPharmacyBecomesTheDefault() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000141");
        // The config is in recommended mode with store id 0, but its CustomList already holds one
        // store. The header should therefore show the recommended text until the doctor switches.
        AppTestSupport.backend().seed("drugStoreConfig", "{\"Mode\":\"系统推荐药房\",\"DrugStoreID\":0,\"DrugStoreGridID\":0,"
                + "\"CustomList\":[{\"ID\":1401,\"DrugStoreID\":1401,\"DrugStoreGridID\":0,\"Name\":\"仁心大药房\"}]}");
        Prescribe2Patient2022Activity prescribe = openPrescription(from, 9714001, "周八");
        TextView header = prescribe.findViewById(R.id.layout_tv_drug_store_name);
        // The header fills after the config loads, so the test waits on its text.
        AppTestSupport.waitShown(() -> header.getText().toString().contains("匹配患者附近的药房"));

        // the header's 切换药房
        AppTestSupport.tap(prescribe.findViewById(R.id.layout_img_switch));
        // The switch icon starts the choice screen from the prescription screen, and openNext
        // builds it from there.
        ChoiceDrugStoreActivity choice = AppTestSupport.openNext(prescribe, ChoiceDrugStoreActivity.class);
        // the screen loads the config first: the recommended choice is ticked once it has arrived
        ImageView recommendTick = choice.findViewById(R.id.layout_img_recommend_drugstore);
        // The tick is compared by the resource id its drawable was created from. Waiting for it
        // makes the tap on the custom row come after the config has been applied.
        AppTestSupport.waitShown(() -> shadowOf(recommendTick.getDrawable()).getCreatedFromResId() == R.drawable.list_checkbox_on);
        AppTestSupport.tap(choice.findViewById(R.id.layout_customer_drugstore));
        // The stored config is checked only after the screen finishes through its title's back
        // button.
        AppTestSupport.tap(choice.findViewById(R.id.ag_title_img_left));

        AppTestSupport.waitShown(choice::isFinishing);
        String stored = AppTestSupport.backend().records("drugStoreConfig");
        // Mode becomes 自定义药房 and DrugStoreID becomes 1401, the only store in CustomList.
        assertTrue(stored, stored.contains("\"Mode\":\"自定义药房\"") && stored.contains("\"DrugStoreID\":1401"));
        // Back on the prescription screen, the header must name the custom store.
        AppTestSupport.waitShown(() -> header.getText().toString().contains("仁心大药房"));
    }

    /**
     * On his first prescription the doctor takes the recommended pharmacy in the dialog that
     * names both choices; the store the server recommends is set, and the picker, whose rows read
     * their choice, opens 收藏.
     */
    @Test
    public void recommendedPharmacyOnFirstPrescriptionOpensFavourites() {
        // no config seeded by another test: his first prescription
        AppTestSupport.backend().reset();
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000143");
        // seed returns the backend id of the store record. The later assertion expects that id,
        // not the 1403 field, as the config's DrugStoreID.
        long store = AppTestSupport.backend().seed("drugStore", "{\"Name\":\"益丰大药房\",\"DrugStoreID\":1403}");
        Prescribe2Patient2022Activity prescribe = openPrescription(from, 9714003, "郑十");
        // With no config, opening the prescription raises a ConfirmDialog, and the test waits for
        // it to be the latest dialog.
        AppTestSupport.waitShown(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // texts gathers the dialog's texts, and containsAll checks only that the title and both
        // choices are present, not their order.
        assertTrue(UserCentreTestSupport.texts(dialog.getWindow().getDecorView())
                .containsAll(Arrays.asList("请选择药房", "系统推荐药房", "自定义药房")));
        AppTestSupport.tap(dialog.findViewById(com.brabelor.library.R.id.layout_tv_ok));
        TextView header = prescribe.findViewById(R.id.layout_tv_drug_store_name);
        // Taking the ok button chooses the recommendation, so the header shows the recommended
        // text and a config is stored.
        AppTestSupport.waitShown(() -> header.getText().toString().contains("匹配患者附近的药房"));
        String stored = AppTestSupport.backend().records("drugStoreConfig");
        assertTrue(stored, stored.contains("\"DrugStoreID\":" + store));

        AppTestSupport.tap(prescribe.findViewById(R.id.layout_img_switch));
        ChoiceDrugStoreActivity choice = AppTestSupport.openNext(prescribe, ChoiceDrugStoreActivity.class);
        ImageView recommendTick = choice.findViewById(R.id.layout_img_recommend_drugstore);
        AppTestSupport.waitShown(() -> shadowOf(recommendTick.getDrawable()).getCreatedFromResId() == R.drawable.list_checkbox_on);
        // The recommended row's label must read its own choice.
        assertEquals("系统推荐药房", ((TextView) choice.findViewById(R.id.layout_tv_recommend_drugstore)).getText().toString());
        AppTestSupport.tap(choice.findViewById(R.id.ag_title_img_right));
        // The test ends once the favourites screen has been started from the choice screen by the
        // title's right icon.
        AppTestSupport.openNext(choice, DrugStoreCollectActivity.class);
    }

    /**
     * A pharmacy chosen from 全部药房, none of his own, becomes the current one that the header
     * names.
     */
    @Test
    public void pharmacyFromAllStoresBecomesTheCurrentOne() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000142");
        AppTestSupport.backend().seed("drugStore", "{\"Name\":\"老百姓大药房\",\"DrugStoreID\":1402}");
        // The current store is custom store 1401. The store seeded above is only in drugStore, not
        // in CustomList, so the later checks show that it came from the all-stores list.
        AppTestSupport.backend().seed("drugStoreConfig", "{\"Mode\":\"自定义药房\",\"DrugStoreID\":1401,\"DrugStoreGridID\":0,"
                + "\"CustomList\":[{\"ID\":1401,\"DrugStoreID\":1401,\"DrugStoreGridID\":0,\"Name\":\"仁心大药房\"}]}");
        Prescribe2Patient2022Activity prescribe = openPrescription(from, 9714002, "吴九");
        TextView header = prescribe.findViewById(R.id.layout_tv_drug_store_name);
        AppTestSupport.waitShown(() -> header.getText().toString().contains("仁心大药房"));

        AppTestSupport.tap(prescribe.findViewById(R.id.layout_img_switch));
        ChoiceDrugStoreActivity choice = AppTestSupport.openNext(prescribe, ChoiceDrugStoreActivity.class);
        ListView own = choice.findViewById(R.id.layout_listView);
        // The own list must load exactly one row, the custom store, before 更多 is tapped.
        AppTestSupport.waitShown(() -> own.getAdapter() != null && own.getAdapter().getCount() == 1);
        AppTestSupport.tap(choice.findViewById(com.brabelor.library.R.id.layout_tv_more));
        AllDrugStoresActivity all = AppTestSupport.openNext(choice, AllDrugStoresActivity.class);
        RecyclerView stores = all.findViewById(R.id.recyclerView);
        // getChildCount counts laid-out rows, so the wait ensures a row view exists to tap.
        AppTestSupport.waitShown(() -> stores.getAdapter() != null && stores.getChildCount() > 0);
        // The first laid-out row is tapped, and the checks below expect it to be the seeded store.
        AppTestSupport.tap(stores.getChildAt(0));
        AppTestSupport.tap(all.findViewById(R.id.ag_title_img_left));

        // saved at once and fetched again: the chosen one heads his list
        AppTestSupport.waitShown(() -> own.getAdapter().getCount() > 0
                && ((DrugStoreInfo) own.getAdapter().getItem(0)).getName().equals("老百姓大药房"));
        AppTestSupport.tap(choice.findViewById(R.id.ag_title_img_left));
        // Leaving the choice screen returns to the prescription, whose header must name the store
        // picked from all stores.
        AppTestSupport.waitShown(() -> header.getText().toString().contains("老百姓大药房"));
    }

    /**
     * The star on a pharmacy keeps it among the favourites.
     */
    @Test
    public void starredPharmacyIsAmongTheFavourites() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000151");
        // The returned id is reused as the CustomList entry's ID, so the custom row and the store
        // record share an id.
        long store = AppTestSupport.backend().seed("drugStore", "{\"Name\":\"康宁药房\",\"DrugStoreID\":1501}");
        AppTestSupport.backend().seed("drugStoreConfig", "{\"Mode\":\"自定义药房\",\"DrugStoreID\":1501,\"DrugStoreGridID\":0,"
                + "\"CustomList\":[{\"ID\":" + store + ",\"DrugStoreID\":1501,\"DrugStoreGridID\":0,\"Name\":\"康宁药房\"}]}");
        // The choice screen is opened straight from the login activity with request code 99 and
        // empty params, not from a prescription.
        ChoiceDrugStoreActivity.showActivity(from, 99, new ChoiceDrugStoreActivity.ChoiceDrugStoreParams());
        ChoiceDrugStoreActivity choice = AppTestSupport.openNext(from, ChoiceDrugStoreActivity.class);
        ListView stores = choice.findViewById(R.id.layout_listView);
        AppTestSupport.waitShown(() -> stores.getAdapter() != null && stores.getAdapter().getCount() == 1);

        // getView inflates row 0 through the adapter instead of reading a laid-out child, and the
        // star view in it is tapped.
        AppTestSupport.tap(stores.getAdapter().getView(0, null, stores).findViewById(R.id.item_img_fav));
        // The star's effect is checked in the raw drugStoreCollection records, which must come to
        // contain the store's name.
        AppTestSupport.waitShown(() -> AppTestSupport.backend().records("drugStoreCollection").contains("康宁药房"));

        DrugStoreCollectActivity.showActivity(choice, null);
        DrugStoreCollectActivity favourites = AppTestSupport.openNext(choice, DrugStoreCollectActivity.class);
        ListView list = ((PullToRefreshListView) favourites.findViewById(R.id.layout_listview)).getRefreshableView();
        // The count has to exceed headers plus footers, which means at least one data row has
        // arrived.
        AppTestSupport.waitShown(() -> list.getAdapter() != null
                && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        // The first data row sits at the header count, and it must be the starred store.
        assertEquals("康宁药房", ((DrugStoreInfo) list.getAdapter().getItem(list.getHeaderViewsCount())).getName());
    }

    /**
     * In the favourites the star is taken off and put back, and shows what the server holds.
     */
    @Test
    public void starInTheFavouritesFollowsTheServer() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000152");
        long store = AppTestSupport.backend().seed("drugStore", "{\"Name\":\"济民药房\",\"DrugStoreID\":1502}");
        AppTestSupport.backend().seed("drugStoreConfig", "{\"Mode\":\"自定义药房\",\"DrugStoreID\":1502,\"DrugStoreGridID\":0,"
                + "\"CustomList\":[{\"ID\":" + store + ",\"DrugStoreID\":1502,\"DrugStoreGridID\":0,\"Name\":\"济民药房\"}]}");
        ChoiceDrugStoreActivity.showActivity(from, 99, new ChoiceDrugStoreActivity.ChoiceDrugStoreParams());
        ChoiceDrugStoreActivity choice = AppTestSupport.openNext(from, ChoiceDrugStoreActivity.class);
        ListView stores = choice.findViewById(R.id.layout_listView);
        AppTestSupport.waitShown(() -> stores.getAdapter() != null && stores.getAdapter().getCount() == 1);
        AppTestSupport.tap(stores.getAdapter().getView(0, null, stores).findViewById(R.id.item_img_fav));
        AppTestSupport.waitShown(() -> AppTestSupport.backend().records("drugStoreCollection").contains("济民药房"));

        DrugStoreCollectActivity.showActivity(choice, null);
        DrugStoreCollectActivity favourites = AppTestSupport.openNext(choice, DrugStoreCollectActivity.class);
        ListView list = ((PullToRefreshListView) favourites.findViewById(R.id.layout_listview)).getRefreshableView();
        AppTestSupport.waitShown(() -> list.getAdapter() != null
                && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        // The index of the first data row, used by all three getView calls below.
        int row = list.getHeaderViewsCount();
        AppTestSupport.tap(list.getAdapter().getView(row, null, list).findViewById(R.id.item_img_fav));
        // The first tap unstars the store, and the wait ends only when its name is gone from the
        // collection records.
        AppTestSupport.waitShown(() -> !AppTestSupport.backend().records("drugStoreCollection").contains("济民药房"));
        AppTestSupport.tap(list.getAdapter().getView(row, null, list).findViewById(R.id.item_img_fav));
        // After the second tap, a row view freshly built from the adapter must show list_fav_on,
        // so the star reflects what was stored again.
        AppTestSupport.waitShown(() -> shadowOf(((ImageView) list.getAdapter().getView(row, null, list)
                .findViewById(R.id.item_img_fav)).getDrawable()).getCreatedFromResId() == R.mipmap.list_fav_on);
    }

    /**
     * The prescription screen for a new patient, opened from the given screen.
     */
    private static Prescribe2Patient2022Activity openPrescription(Activity from, long patient, String name) {
        // Only the patient's user number is set; PrescribeTestSupport.patient supplies it from the
        // number and name passed in.
        Prescribe2PatientParams prescription = new Prescribe2PatientParams();
        prescription.setUserNumber(PrescribeTestSupport.patient(patient, name));
        Prescribe2Patient2022Activity.showActivity(from, prescription, MedicineDataHelper.MedicineSaveType.Medicine_Comment);
        return AppTestSupport.openNext(from, Prescribe2Patient2022Activity.class);
    }
}
