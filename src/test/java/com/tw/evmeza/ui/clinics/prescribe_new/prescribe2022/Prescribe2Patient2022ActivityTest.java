/*
 * Walks Prescribe2Patient2022Activity, the prescribing screen opened with a patient number and the
 * Medicine_Comment save type, through its six-entry kind menu. One test adds a searched medicine
 * through the patent picker and sends the prescription, then checks the userHealthy record.
 * Another only checks that a custom-store config with grid 7 still builds the menu. The third
 * repeats an earlier prescription through PrescribeContinueActivity. Each test logs in and seeds
 * its own drugStoreConfig and patient on the test backend, and each screen is taken with openNext
 * after the previous one starts it.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.prescribe2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.TextView;

import com.brabelor.library.model.clinics.prescribe.Prescribe2PatientParams;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.tw.evmeza.AppTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.PrescribeTestSupport;
import com.tw.evmeza.ui.clinics.prescribe_new.patent.PatentMedicineIndexActivity;
import com.tw.evmeza.ui.usercenter.UserCentreTestSupport;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.tw.evmeza.ui.clinics.medicine.MedicineChoiceActivity;

import android.view.View;
import android.widget.ListView;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.ui.clinics.prescribe_new.PrescribeContinueActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The doctor writes a prescription for a patient and sends it (the drug-store switch under
 * the kinds and the title bar's switch carry their word).
 */
@RunWith(RobolectricTestRunner.class)
public class Prescribe2Patient2022ActivityTest {

    @Test
    public void writeAndSendPrescription() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000002");
        // patient returns the number that the params carry and that the sent record is later
        // searched for.
        long patient = PrescribeTestSupport.patient(9713001, "张三");
        AppTestSupport.backend().seed("medicine", "[{\"Name\":\"阿莫西林胶囊\",\"Norms\":\"0.25g*24粒\",\"Price\":\"12.5\","
                + "\"Unit\":\"盒\",\"InventoryState\":\"库存充足\",\"MedicineType\":0},"
                + "{\"Name\":\"板蓝根颗粒\",\"Price\":\"8\",\"Unit\":\"袋\",\"InventoryState\":\"库存充足\",\"MedicineType\":0}]");
        AppTestSupport.backend().seed("drugStoreConfig",
                "{\"Mode\":\"系统推荐药房\",\"DrugStoreID\":0,\"DrugStoreGridID\":0}");

        // as the chat's "+" -> 开处方 opens it
        Prescribe2PatientParams params = new Prescribe2PatientParams();
        params.setUserNumber(patient);
        Prescribe2Patient2022Activity.showActivity(from, params, MedicineDataHelper.MedicineSaveType.Medicine_Comment);
        Prescribe2Patient2022Activity activity = AppTestSupport.openNext(from, Prescribe2Patient2022Activity.class);
        TextView store = activity.findViewById(R.id.layout_tv_drug_store_name);
        // The store name is filled in once the drugStoreConfig arrives, and in the 系统推荐药房 mode it
        // is expected to contain 匹配患者附近的药房.
        AppTestSupport.waitUntil(() -> store.getText().toString().contains("匹配患者附近的药房"));
        assertTrue(UserCentreTestSupport.shows(activity, "切换药房"));
        // 切换药房 must appear both somewhere on the screen and inside the title bar's own texts.
        assertTrue(UserCentreTestSupport.texts(activity.findViewById(R.id.layout_title_view)).contains("切换药房"));
        GridView menu = activity.findViewById(R.id.layout_gridView);
        assertEquals(6, menu.getAdapter().getCount());
        // Menu position 0 is the patent-medicine kind; the click passes no view and repeats the
        // position as the id.
        menu.performItemClick(null, 0, 0);
        PatentMedicineIndexActivity index = AppTestSupport.openNext(activity, PatentMedicineIndexActivity.class);

        // search the catalogue and add the medicine to the drug box
        AppTestSupport.tap(index.findViewById(R.id.layout_search));
        MedicineChoiceActivity choice = AppTestSupport.openNext(index, MedicineChoiceActivity.class);
        EditText search = choice.findViewById(R.id.layout_search_view).findViewById(R.id.layout_et_search);
        search.setText("阿莫西林");
        // The search runs on the IME search action, not on the text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = choice.findViewById(R.id.recyclerView);
        AppTestSupport.waitShown(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        AppTestSupport.tap(list.getChildAt(0).findViewById(R.id.layout_add));
        // The wait is on MedicineDataHelper's list holding the one added medicine, not on anything
        // drawn on the screen.
        AppTestSupport.waitShown(() -> MedicineDataHelper.getInstance()
                .getMedicineDataList(MedicineDataHelper.MedicineSaveType.Medicine_Comment).size() == 1);
        // Opening the drug box must finish both the choice screen and the picker under it, which
        // returns the test to the prescription.
        AppTestSupport.touch(choice, choice.findViewById(R.id.layout_tv_drug_open));
        assertTrue(choice.isFinishing());
        assertTrue(index.isFinishing());

        // back on the prescription: the 成药 card, then send it to the patient
        TextView send = activity.findViewById(R.id.layout_tv_send);
        assertEquals("发送处方", send.getText().toString());
        AppTestSupport.tap(send);
        // Sending first asks for confirmation in a ConfirmDialog, whose ok button comes from the
        // library's R rather than the app's.
        AppTestSupport.waitShown(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(com.brabelor.library.R.id.layout_tv_ok));
        // The screen finishes once the prescription is sent, and only then are the backend records
        // read.
        AppTestSupport.waitShown(activity::isFinishing);
        String stored = AppTestSupport.backend().records("userHealthy");
        // The stored records are passed as the message, so a failure prints them; both the patient
        // number and the medicine name must appear.
        assertTrue(stored, stored.contains("\"UserNumber\":" + patient) && stored.contains("阿莫西林胶囊"));
    }

    /**
     * A custom-store config whose custom store list is empty still opens the prescription with
     * its kinds.
     */
    @Test
    public void customStoreWithoutStoresStillOpens() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000139");
        long patient = PrescribeTestSupport.patient(9713139, "孙一");
        AppTestSupport.backend().seed("drugStoreConfig",
                "{\"Mode\":\"自定义药房\",\"DrugStoreID\":0,\"DrugStoreGridID\":7}");

        Prescribe2PatientParams params = new Prescribe2PatientParams();
        params.setUserNumber(patient);
        Prescribe2Patient2022Activity.showActivity(from, params, MedicineDataHelper.MedicineSaveType.Medicine_Comment);
        Prescribe2Patient2022Activity activity = AppTestSupport.openNext(from, Prescribe2Patient2022Activity.class);
        GridView menu = activity.findViewById(R.id.layout_gridView);
        // The wait for the six-entry menu is this test's only check: with DrugStoreGridID 7 and no
        // custom stores seeded, the kinds must still load.
        AppTestSupport.waitShown(() -> menu.getAdapter() != null && menu.getAdapter().getCount() == 6);
    }

    /**
     * 续方 takes an earlier prescription of the patient into the new one.
     */
    @Test
    public void repeatAnEarlierPrescription() {
        NewLoginActivity from = AppTestSupport.loginWithCode("13971000121");
        long patient = PrescribeTestSupport.patient(9713121, "钱十");
        // The earlier prescription for this patient holds 硝苯地平控释片, the name checked on the patent
        // card at the end.
        PrescribeTestSupport.pushPrescription(patient, "钱十", "硝苯地平控释片");
        AppTestSupport.backend().seed("drugStoreConfig",
                "{\"Mode\":\"系统推荐药房\",\"DrugStoreID\":0,\"DrugStoreGridID\":0}");

        Prescribe2PatientParams params = new Prescribe2PatientParams();
        params.setUserNumber(patient);
        Prescribe2Patient2022Activity.showActivity(from, params, MedicineDataHelper.MedicineSaveType.Medicine_Comment);
        Prescribe2Patient2022Activity activity = AppTestSupport.openNext(from, Prescribe2Patient2022Activity.class);
        GridView menu = activity.findViewById(R.id.layout_gridView);
        AppTestSupport.waitShown(() -> menu.getAdapter() != null && menu.getAdapter().getCount() == 6);
        // Menu position 5 is 续方, which starts PrescribeContinueActivity.
        menu.performItemClick(null, 5, 5);
        PrescribeContinueActivity earlier = AppTestSupport.openNext(activity, PrescribeContinueActivity.class);
        ListView list = ((PullToRefreshListView) earlier.findViewById(R.id.layout_listview)).getRefreshableView();
        // A data row exists only when the adapter's count exceeds the header and footer views that
        // the pull-to-refresh list adds.
        AppTestSupport.waitShown(() -> list.getAdapter() != null
                && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());

        // The first data row sits right after the headers, and it is built straight from the
        // adapter, so it does not need to be laid out on screen.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        AppTestSupport.tap(row.findViewById(R.id.item_tv_continue));
        AppTestSupport.waitShown(earlier::isFinishing);
        // The patent fragment is created after the earlier prescription comes back, so it is
        // awaited before its data is read.
        AppTestSupport.waitShown(() -> activity.mPatentFragment != null);
        assertTrue(activity.mPatentFragment.hasListData());
        assertEquals("硝苯地平控释片", activity.mPatentFragment.getListData().get(0).getFinishMedicines().get(0).getName());
    }
}
