/*
 * Runs the price-setting screen against a seeded backend in two tests. The backend is seeded with
 * price levels and a doctor logs in, then the screen opens with a ChatPackageRes packed by
 * setBundle under "Key_Bundle". One test picks a level and reads the package handed back when the
 * screen finishes; the other checks the custom price row of a package whose term matches no level.
 */
package com.tw.evmeza.ui.patient;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.google.gson.Gson;
import com.brabelor.library.model.clinics_free.ChatPackageRes;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The doctor prices the picture/voice consultation from the backend's price levels; the
 * chosen price goes back to the charging list.
 */
@RunWith(RobolectricTestRunner.class)
public class ClinicsMoneySettingActivityTest {

    @Test
    public void chosenPriceLevelGoesBack() {
        // The 图文语音 level carries three prices, 9.9, 19.9 and 29.9, which is why the list below is
        // awaited at exactly three rows; voice and video get one price each and DayList is empty.
        backend().seed("priceLevel", "{\"Text\":{\"Name\":\"图文语音\",\"PackageType\":\"图文语音\",\"Prices\":[9.9,19.9,29.9]},"
                + "\"Voice\":{\"Prices\":[30]},\"Video\":{\"Prices\":[50]},\"DayList\":[]}");
        loginWithCode("13950000407");
        // The package as the charging list got it from the backend.
        ChatPackageRes text = new Gson().fromJson("{\"Name\":\"图文语音\",\"PackageType\":\"图文语音\",\"State\":false}", ChatPackageRes.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClinicsMoneySettingActivity.class)
                .putExtra("Key_Bundle", ClinicsMoneySettingActivity.setBundle(text));
        // setup() takes the activity through create, start and resume, so the request for price
        // levels is under way before the list is looked up.
        ClinicsMoneySettingActivity activity = Robolectric.buildActivity(ClinicsMoneySettingActivity.class, intent).setup().get();
        ListView prices = activity.findViewById(R.id.layout_listView);
        // The levels arrive with the backend's reply, so the click waits for the three rows;
        // clicking earlier would hit an empty adapter.
        waitUntil(() -> prices.getAdapter().getCount() == 3);
        // Position 1 is the second level, 19.9, the price the assertion below expects back within
        // 0.001.
        prices.performItemClick(null, 1, 1);
        // The left title image closes the screen, which is expected to set the chosen package as
        // its result.
        tap(activity.findViewById(R.id.ag_title_img_left));

        waitUntil(activity::isFinishing);
        ChatPackageRes chosen = shadowOf(activity).getResultIntent().getParcelableExtra("Key_Object");
        assertEquals(19.9, chosen.getPrice(), 0.001);
        // The package went in with State false, so true here shows that picking a price switched
        // it on.
        assertEquals(true, chosen.isState());
    }

    /** An all-in package whose term has no price level still opens, its saved price in the custom row. */
    @Test
    public void allInPackageWithoutItsPriceLevelShowsItsPrice() {
        // The same levels as above, none of them for the all-in package's 7-day term, which is the
        // case this test covers.
        backend().seed("priceLevel", "{\"Text\":{\"Name\":\"图文语音\",\"PackageType\":\"图文语音\",\"Prices\":[9.9,19.9,29.9]},"
                + "\"Voice\":{\"Prices\":[30]},\"Video\":{\"Prices\":[50]},\"DayList\":[]}");
        loginWithCode("13950000417");
        // Price 88 with Expire 7 and ExpireType 天 should read "88.00元/7天": the price to two
        // decimals, then 元/, then the term and its unit.
        ChatPackageRes allIn = new Gson().fromJson("{\"Name\":\"全包咨询\",\"PackageType\":\"全包咨询\",\"Expire\":7,\"ExpireType\":\"天\",\"State\":true,\"Price\":88}", ChatPackageRes.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClinicsMoneySettingActivity.class)
                .putExtra("Key_Bundle", ClinicsMoneySettingActivity.setBundle(allIn));
        ClinicsMoneySettingActivity activity = Robolectric.buildActivity(ClinicsMoneySettingActivity.class, intent).setup().get();
        NormalTextImageRightView custom = activity.findViewById(R.id.layout_tirv_customer_price);
        // The row is filled only after the levels reply, so the test waits for the text instead of
        // asserting it at once.
        waitUntil(() -> "88.00元/7天".equals(custom.getRightValue()));
    }
}
