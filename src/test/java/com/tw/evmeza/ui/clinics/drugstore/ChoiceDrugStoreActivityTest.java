package com.tw.evmeza.ui.clinics.drugstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * G14: the doctor switches from the recommended pharmacy to one of his own.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoiceDrugStoreActivityTest {

    @Test
    public void ownPharmacyBecomesTheDefault() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000141");
        AppTestSupport.backend().seed("drugStoreConfig", "{\"Mode\":\"系统推荐药房\",\"DrugStoreID\":0,\"DrugStoreGridID\":0,"
                + "\"CustomList\":[{\"ID\":1401,\"DrugStoreID\":1401,\"DrugStoreGridID\":0,\"Name\":\"仁心大药房\"}]}");

        // as the prescription header's "切换药房" opens it
        ChoiceDrugStoreActivity.ChoiceDrugStoreParams params = new ChoiceDrugStoreActivity.ChoiceDrugStoreParams();
        ChoiceDrugStoreActivity.showActivity(from, 99, params);
        ChoiceDrugStoreActivity choice = AppTestSupport.openNext(from, ChoiceDrugStoreActivity.class);

        AppTestSupport.tap(choice.findViewById(R.id.layout_customer_drugstore));
        AppTestSupport.tap(choice.findViewById(R.id.ag_title_img_left));

        AppTestSupport.waitShown(choice::isFinishing);
        String stored = AppTestSupport.backend().records("drugStoreConfig");
        assertTrue(stored, stored.contains("\"Mode\":\"自定义药房\"") && stored.contains("\"DrugStoreID\":1401"));
    }

    /**
     * G15: the star on a pharmacy keeps it among the favourites.
     */
    @Test
    public void starredPharmacyIsAmongTheFavourites() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000151");
        long store = AppTestSupport.backend().seed("drugStore", "{\"Name\":\"康宁药房\",\"DrugStoreID\":1501}");
        AppTestSupport.backend().seed("drugStoreConfig", "{\"Mode\":\"自定义药房\",\"DrugStoreID\":1501,\"DrugStoreGridID\":0,"
                + "\"CustomList\":[{\"ID\":" + store + ",\"DrugStoreID\":1501,\"DrugStoreGridID\":0,\"Name\":\"康宁药房\"}]}");
        ChoiceDrugStoreActivity.showActivity(from, 99, new ChoiceDrugStoreActivity.ChoiceDrugStoreParams());
        ChoiceDrugStoreActivity choice = AppTestSupport.openNext(from, ChoiceDrugStoreActivity.class);
        ListView stores = choice.findViewById(R.id.layout_listView);
        AppTestSupport.waitShown(() -> stores.getAdapter() != null && stores.getAdapter().getCount() == 1);

        AppTestSupport.tap(stores.getAdapter().getView(0, null, stores).findViewById(R.id.item_img_fav));
        AppTestSupport.waitShown(() -> AppTestSupport.backend().records("drugStoreCollection").contains("康宁药房"));

        DrugStoreCollectActivity.showActivity(choice, null);
        DrugStoreCollectActivity favourites = AppTestSupport.openNext(choice, DrugStoreCollectActivity.class);
        ListView list = ((PullToRefreshListView) favourites.findViewById(R.id.layout_listview)).getRefreshableView();
        AppTestSupport.waitShown(() -> list.getAdapter() != null
                && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        assertEquals("康宁药房", ((DrugStoreInfo) list.getAdapter().getItem(list.getHeaderViewsCount())).getName());
    }
}
