/*
 * Seeds two per-medicine totals and opens the prescription records screen. It then goes to the
 * search screen through the title bar's second right icon and searches with part of a general
 * name. The results sit in the ListView inside PullToRefreshListView, which can add header and
 * footer rows. Counts therefore subtract those rows, and the first data item is at index
 * getHeaderViewsCount().
 */
package com.tw.evmeza.ui.clinics.medicine;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.model.clinics.medicine.MedicineTotalRes;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.patient.PrescriptRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Per-medicine prescribing statistics, searched by general name from the records screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicineSingleSearchActivityTest {

    @Test
    public void searchShowsTheTotalsOfTheNamedMedicine() {
        AppTestSupport.loginWithCode("13963000021");
        // Only the first seeded total matches the search word, so the second one shows that the
        // results are filtered.
        AppTestSupport.backend().seed("medicineTotal", "[{\"ID\":963021,\"MedicineGeneralName\":\"阿莫西林胶囊\","
                + "\"MedicineNorms\":\"0.25g\",\"MedicineProducer\":\"华北制药\",\"Count\":5,\"UnSubmitCount\":1,"
                + "\"SubmitCount\":2,\"FinishCount\":2},{\"ID\":963022,\"MedicineGeneralName\":\"布洛芬缓释胶囊\","
                + "\"MedicineNorms\":\"0.3g\",\"MedicineProducer\":\"中美史克\",\"Count\":3}]");

        PrescriptRecordActivity records = Robolectric.buildActivity(PrescriptRecordActivity.class).setup().get();
        AppTestSupport.tap(records.findViewById(R.id.ag_title_img_right2));
        MedicineSingleSearchActivity search = AppTestSupport.openNext(records, MedicineSingleSearchActivity.class);
        ((TextView) search.findViewById(R.id.layout_et_content)).setText("阿莫西林");
        AppTestSupport.tap(search.findViewById(R.id.layout_tv_search));

        ListView list = ((PullToRefreshListView) search.findViewById(R.id.layout_listview)).getRefreshableView();
        // Data rows are the adapter count minus headers and footers; for example 3 − 1 header − 1
        // footer gives 1 real row.
        AppTestSupport.waitUntil(() -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() > 0);
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // The first data item sits right after the headers, and the adapter hands back
        // MedicineTotalRes objects.
        MedicineTotalRes row = (MedicineTotalRes) list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals("阿莫西林胶囊", row.getMedicineGeneralName());
        assertEquals(5, row.getCount());
    }
}
