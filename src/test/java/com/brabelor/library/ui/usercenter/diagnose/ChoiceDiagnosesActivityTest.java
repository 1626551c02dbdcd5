/*
 * Checks the diagnosis picker and the chosen-diagnoses list after it, both opened with one
 * ChoiceDiagnoseParams object. The picker lists three diagnoses seeded in the case tag cache; the
 * first two data rows are ticked and confirmed, and the returned list is compared by sorted names.
 * The same params, now carrying the ticked list as mData, open DiagnoseListActivity, where 高血压 is
 * deleted and the confirm returns what remains.
 */
package com.brabelor.library.ui.usercenter.diagnose;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.brabelor.library.R;
import com.brabelor.library.model.learning.ColumnChildInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The doctor ticks diagnoses from the server's list, then drops one of the chosen ones; the
 * caller gets back what remains. (No screen of the present code opens these two; they are opened
 * here as their own showActivity opens them.)
 */
@RunWith(RobolectricTestRunner.class)
public class ChoiceDiagnosesActivityTest {

    @Test
    public void tickedDiagnosesAreReturned() {
        loginWithCode("13962000201");
        // The cache reply sets NeedUpdate and carries the three diagnoses the picker lists.
        backend().seed("caseTagCache", "{\"NeedUpdate\":true,\"UpdateTime\":1,\"CacheData\":["
                + "{\"ColumnID\":962201,\"ColumnNumber\":\"962201\",\"ColumnName\":\"感冒\",\"ColumnPinyin\":\"ganmao\"},"
                + "{\"ColumnID\":962202,\"ColumnNumber\":\"962202\",\"ColumnName\":\"高血压\",\"ColumnPinyin\":\"gaoxueya\"},"
                + "{\"ColumnID\":962203,\"ColumnNumber\":\"962203\",\"ColumnName\":\"胃炎\",\"ColumnPinyin\":\"weiyan\"}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ChoiceDiagnosesActivity.ChoiceDiagnoseParams params = new ChoiceDiagnosesActivity.ChoiceDiagnoseParams();
        params.mUseType = "西医诊断";
        ChoiceDiagnosesActivity.showActivity(caller, 7, params);
        ChoiceDiagnosesActivity choice = openNext(caller, ChoiceDiagnosesActivity.class);

        // DiagnoseListView wraps a ListView, and that inner list is where the adapter and header
        // counts are read.
        ListView list = ((DiagnoseListView) choice.findViewById(R.id.layout_listView)).getListView();
        // The adapter's count includes header views, so three data rows give a count of the
        // headers plus three.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == list.getHeaderViewsCount() + 3);
        // The first data row is at the header count, and getView builds that row so its name view
        // can be tapped.
        tap(list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.item_tv_name));
        tap(list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list).findViewById(R.id.item_tv_name));
        // The right title text confirms the ticked diagnoses.
        tap(choice.findViewById(R.id.ag_title_tv_right));
        assertEquals(118, shadowOf(choice).getResultCode());
        ArrayList<ColumnChildInfo> ticked = shadowOf(choice).getResultIntent().getParcelableArrayListExtra("Key_Object");
        // names sorts the results, so the check does not depend on the order the picker returns.
        assertEquals("[感冒, 高血压]", names(ticked));

        // the chosen list: one is taken off again
        params.mData = ticked;
        DiagnoseListActivity.showActivity(caller, 8, params);
        DiagnoseListActivity chosen = openNext(caller, DiagnoseListActivity.class);
        ListView rows = chosen.findViewById(R.id.layout_listView);
        assertEquals(2, rows.getAdapter().getCount());
        // The row of 高血压 follows the returned order: 0 if it came back first, otherwise 1.
        int high = ticked.get(0).getColumnName().equals("高血压") ? 0 : 1;
        tap(rows.getAdapter().getView(high, null, rows).findViewById(R.id.item_img_del));
        tap(chosen.findViewById(R.id.layout_tv_ok));
        assertEquals(118, shadowOf(chosen).getResultCode());
        assertEquals("[感冒]", names(shadowOf(chosen).getResultIntent().getParcelableArrayListExtra("Key_Object")));
    }

    /**
     * Sorts the column names in their natural string order, so 感冒 and 高血压 give "[感冒, 高血压]" in
     * either input order.
     */
    private static String names(List<ColumnChildInfo> list) {
        List<String> names = new ArrayList<>();
        for (ColumnChildInfo item : list) {
            names.add(item.getColumnName());
        }
        names.sort(null);
        return names.toString();
    }
}
