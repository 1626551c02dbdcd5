package com.tw.evmeza.ui.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.HerbalPackageDialog;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.ChatTestSupport;
import com.tw.evmeza.LearnTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.PrescribeTestSupport;
import com.tw.evmeza.ui.clinics.TrialInfoDetailActivity;
import com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022.Prescribe2Patient2022Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The doctor's prescription records: the list, deleting one of them, and opening one.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptRecordActivityTest {

    @Test
    public void listsRecordsAndDeletesTheOneTicked() {
        AppTestSupport.loginWithCode("13971000021");
        long kept = PrescribeTestSupport.pushPrescription(9713021, "李四", "布洛芬缓释胶囊");
        long gone = PrescribeTestSupport.pushPrescription(9713022, "王五", "氯雷他定片");

        PrescriptRecordActivity records = Robolectric.buildActivity(PrescriptRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        AppTestSupport.waitShown(() -> records.recordFragment.getCount() == 2);

        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        assertEquals("rows shown", 2, list.getChildCount());
        // each row shows the date its prescription was sent
        String date = ((TextView) list.getChildAt(1).findViewById(R.id.item_tv_date)).getText().toString();
        assertTrue(date, date.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        // 管理: tick the newest record (王五) and delete it
        AppTestSupport.tap(records.findViewById(R.id.ag_title_tv_right));
        CheckBox tick = list.getChildAt(0).findViewById(R.id.item_checkbox);
        assertEquals(View.VISIBLE, tick.getVisibility());
        tick.performClick();
        AppTestSupport.tap(records.findViewById(R.id.layout_tv_delete));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(com.brabelor.library.R.id.layout_tv_ok));

        AppTestSupport.waitShown(() -> records.recordFragment.getCount() == 1);
        String stored = AppTestSupport.backend().records("userHealthy");
        assertTrue(stored, stored.contains("\"ID\":" + kept + "}"));
        assertFalse(stored, stored.contains("\"ID\":" + gone + "}"));
    }

    /** 全部清空 removes the records on the server and leaves the list empty at once. */
    @Test
    public void clearAllEmptiesTheList() {
        AppTestSupport.loginWithCode("13971000022");
        PrescribeTestSupport.pushPrescription(9713023, "赵六", "布洛芬缓释胶囊");
        PrescriptRecordActivity records = Robolectric.buildActivity(PrescriptRecordActivity.class).setup().get();
        AppTestSupport.waitShown(() -> records.recordFragment.getCount() == 1);

        // 管理, then 全部清空 and its 确定
        AppTestSupport.tap(records.findViewById(R.id.ag_title_tv_right));
        AppTestSupport.tap(records.findViewById(R.id.layout_tv_clear_all));
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(com.brabelor.library.R.id.layout_tv_ok));
        AppTestSupport.waitShown(() -> records.recordFragment.getCount() == 0);
        assertFalse(AppTestSupport.backend().records("userHealthy").contains("赵六"));
    }

    /**
     * A herbal prescription the app pushed is listed with its diagnosis (a reused row keeps no
     * 成药 of the row before) and opens from the records list, awaiting review, as its detail with
     * 续方; its review page prices the herbal package from its herbs (0.2 × 10 + 0.3 × 15, 7 doses)
     * and lists its herbs.
     */
    @Test
    public void tappingARecordOpensIt() {
        AppTestSupport.loginWithCode("13971000023");
        PrescribeTestSupport.pushPrescription(9713024, "周八", "枸地氯雷他定胶囊");
        long herbal = PrescribeTestSupport.pushHerbalPrescription(9713023, "孙七");
        PrescriptRecordActivity records = Robolectric.buildActivity(PrescriptRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        AppTestSupport.waitShown(() -> records.recordFragment.getCount() == 2);
        LearnTestSupport.relayout(list);
        assertTrue(LearnTestSupport.shows(list, "临床诊断：脾胃虚弱"));
        // a row that showed the 成药 record, reused for the herbal-only one, shows no 成药
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        assertTrue(LearnTestSupport.shows(row.itemView, "枸地氯雷他定胶囊"));
        adapter.bindViewHolder(row, 0);
        assertFalse(LearnTestSupport.shows(row.itemView, "成药"));

        ChatTestSupport.tapRow(list, 0);
        // awaiting review (待审方), it opens as its detail, whose 续方 prescribes it again
        MedicalDetailNewActivity record = AppTestSupport.openNext(records, MedicalDetailNewActivity.class);
        LearnTestSupport.waitShows(record, "续方");
        // 续方 stands at the bottom, as the screen's button
        assertEquals(R.id.layout_bottom_buttons, ((View) record.findViewById(R.id.layout_tv_send).getParent()).getId());
        assertTrue(LearnTestSupport.shows(record, "黄芪"));
        AppTestSupport.tap(record.findViewById(R.id.layout_tv_send));
        AppTestSupport.waitUntil(() -> shadowOf(record).peekNextStartedActivity() != null);
        AppTestSupport.openNext(record, Prescribe2Patient2022Activity.class);
        // the review page reads it priced
        TrialInfoDetailActivity.showActivity(records, new TrialInfoDetailActivity.TrialInfoDetailReq(herbal));
        TrialInfoDetailActivity detail = AppTestSupport.openNext(records, TrialInfoDetailActivity.class);
        LearnTestSupport.waitShows(detail, "孙七");
        assertTrue(LearnTestSupport.shows(detail, "参考价：￥45.50"));
        ListView medicines = detail.findViewById(R.id.item_listview_medicine);
        medicines.performItemClick(null, 0, 0);
        Dialog herbs = ShadowDialog.getLatestDialog();
        assertTrue(herbs instanceof HerbalPackageDialog);
        assertTrue(LearnTestSupport.shows(herbs.getWindow().getDecorView(), "黄芪 10g、党参 15g"));
    }
}
