package com.tw.evmeza.ui.clinics;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.model.clinics.trial.TrialInfo;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * H04: prescriptions waiting for the doctor's confirmation (the review service's list).
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionWaitDoActivityTest {

    @Test
    public void listsOnlyThoseWaitingForConfirmation() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000041");
        AppTestSupport.backend().seed("trial", "[{\"OrderStatusString\":\"待确认\",\"PatientUserNumber\":9713041,"
                + "\"Remark\":\"药师建议减量，请确认\",\"LastDate\":\"2026-12-14 10:00:00\",\"TrialSourceID\":41},"
                + "{\"OrderStatusString\":\"待审方\",\"PatientUserNumber\":9713042,\"Remark\":\"排队审方\","
                + "\"LastDate\":\"2026-12-14 11:00:00\",\"TrialSourceID\":42}]");

        PrescriptionWaitDoActivity.showActivity(from, "待确认");
        PrescriptionWaitDoActivity waiting = AppTestSupport.openNext(from, PrescriptionWaitDoActivity.class);
        ListView list = ((PullToRefreshListView) waiting.findViewById(R.id.layout_listview)).getRefreshableView();
        AppTestSupport.waitShown(() -> items(list) > 0);

        assertEquals(1, items(list));
        TrialInfo item = (TrialInfo) list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals("药师建议减量，请确认", item.getRemark());
    }

    private static int items(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter == null ? 0 : adapter.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
