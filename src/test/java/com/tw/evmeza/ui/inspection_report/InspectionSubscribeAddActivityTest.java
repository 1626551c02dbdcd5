/*
 * Runs the inspection pre-order screen in two flows: a plain pre-order that is submitted and then
 * cancelled from the doctor's list, and barcode entry, where a scanned code fills a sample row.
 * Each flow sets application state before the screen opens: the doctor's name and the salesman
 * configuration in the first, the LIMS service flag in the second. The chosen projects reach the
 * screen as a LIMPreOrderSubmitReq through showActivity. Results are checked on the backend's
 * recorded requests and on the list screen's rows.
 */
package com.tw.evmeza.ui.inspection_report;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ag.zxing.activity.CaptureFragment;
import com.ag.zxing.activity.CodeUtils;
import com.brabelor.library.model.limss.LIMPreOrderSubmitReq;
import com.brabelor.library.model.limss.SalesManConfig;
import com.brabelor.library.utils.config.BaseApplication;
import com.google.gson.Gson;
import com.tw.evmeza.ChatTestSupport;
import com.tw.evmeza.LearnTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.index.QRScanActivity;
import com.tw.evmeza.utils.config.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A pre-order with its chosen projects and a sampling time is submitted to the salesman, and
 * listed among the doctor's pre-orders with its date and doctor; cancelled there, it reads
 * 已取消 and can no longer be cancelled or edited.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionSubscribeAddActivityTest {

    @Test
    public void preOrderIsSubmitted() {
        loginWithCode("13915030001");
        ChatTestSupport.setName("周医生");
        // The salesman's user number 7301 is the value the submitted order has to carry as
        // SellManUserNumber below.
        MyApplication.getMyApplication().setSalesManConfig(new Gson().fromJson(
                "{\"UserNumber\":7301,\"Name\":\"孙业务\",\"MobileNumber\":\"13700001501\"}", SalesManConfig.class));
        // Only the chosen project list is filled in; the sampling time is set on the form.
        LIMPreOrderSubmitReq chosen = new Gson().fromJson(
                "{\"Items\":[{\"ID\":9301,\"Name\":\"血脂四项\",\"RetailPrice\":\"60\"}]}", LIMPreOrderSubmitReq.class);
        Activity projects = Robolectric.buildActivity(Activity.class).setup().get();
        InspectionSubscribeAddActivity.showActivity(projects, 1, chosen);
        InspectionSubscribeAddActivity add = openNext(projects, InspectionSubscribeAddActivity.class);
        // the LIMS service is off: no barcode entry, so no 开始录单
        assertFalse(add.findViewById(R.id.layout_tv_start_order).isShown());
        // Opens the date picker and confirms its default choice, which sets the sampling time for
        // the order.
        tap(add.findViewById(R.id.layout_tv_date_update));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_tv_ok));
        tap(add.findViewById(R.id.layout_tv_submit));
        // Once the screen is finishing, the submit has completed, and the recorded request is then
        // read back as text.
        waitShown(add::isFinishing);
        String orders = backend().records("limPreOrder");
        assertTrue(orders, orders.contains("血脂四项") && orders.contains("\"SellManUserNumber\":7301"));
        // It is among the doctor's own pre-orders, made today by him.
        Activity list = Robolectric.buildActivity(InspectionSubscribeListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitShown(() -> rows.getChildCount() == 1 && LearnTestSupport.shows(rows.getChildAt(0), "血脂四项"));
        assertEquals("周医生", ((TextView) rows.getChildAt(0).findViewById(R.id.item_tv_name_doctor)).getText().toString());
        // The order was created during this test, so its date has to begin with today's date in
        // year-month-day form.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.item_tv_date)).getText().toString().startsWith(today));

        // 取消预约: the row reads 已取消 and offers neither 取消预约 nor 编辑.
        tap(rows.getChildAt(0).findViewById(R.id.item_subscribe_cancel));
        // This confirm dialog comes from the library, so its OK button is looked up through the
        // library's R.
        tap(ShadowDialog.getLatestDialog().findViewById(com.brabelor.library.R.id.layout_tv_ok));
        // The list reloads after the cancel; waiting for 已取消 on its single row confirms the new
        // state before the hidden buttons are checked.
        waitShown(() -> rows.getChildCount() == 1 && LearnTestSupport.shows(rows.getChildAt(0), "已取消"));
        assertFalse(rows.getChildAt(0).findViewById(R.id.item_subscribe_cancel).isShown());
        assertFalse(rows.getChildAt(0).findViewById(R.id.item_subscribe_edit).isShown());
    }
    /**
     * In barcode entry, a sample row's scan icon opens the scanner; the code it reads becomes the
     * row's barcode.
     */
    @Test
    public void scannedBarcodeIsWrittenToItsRow() {
        loginWithCode("13915030002");
        // With the LIMS service on, the screen offers barcode entry, and the one consumable below
        // is expected to give the first code row used later.
        BaseApplication.getInstance().setLIMSServiceState(true);
        LIMPreOrderSubmitReq chosen = new Gson().fromJson("{\"PreBookType\":\"录单预约\","
                + "\"Items\":[{\"ID\":9302,\"Name\":\"血常规\",\"RetailPrice\":\"20\"}],"
                + "\"Consumables\":[{\"ShipID\":9402,\"Name\":\"紫帽采血管\",\"Count\":1}]}", LIMPreOrderSubmitReq.class);
        Activity projects = Robolectric.buildActivity(Activity.class).setup().get();
        InspectionSubscribeAddActivity.showActivity(projects, 1, chosen);
        InspectionSubscribeAddActivity add = openNext(projects, InspectionSubscribeAddActivity.class);
        ListView rows = add.findViewById(R.id.layout_listView_code_add);
        // The camera permission is granted before the tap, so the scan icon leads straight to the
        // scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(rows.getChildAt(0).findViewById(R.id.item_img_scan));
        waitUntil(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent toScan = shadowOf(add).getNextStartedActivity();
        // The scanner is built from the captured intent so it receives the same request; it is
        // then fed a generated code image of LS20240601.
        QRScanActivity scan = Robolectric.buildActivity(QRScanActivity.class, toScan).setup().get();
        ((CaptureFragment) scan.getSupportFragmentManager().findFragmentById(com.brabelor.library.R.id.fl_my_container))
                .decodeFrame(CodeUtils.createImage("LS20240601", 400, 400));
        // Decoding the frame finishes the scanner and leaves its result behind.
        assertTrue(scan.isFinishing());
        // Robolectric does not pass results between activities, so the scanner's result code and
        // intent are handed to the add screen by hand, against the original request.
        shadowOf(add).receiveResult(toScan, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // The row is updated from that result, so the test polls until its code text equals the
        // scanned value.
        waitShown(() -> "LS20240601".equals(((TextView) rows.getChildAt(0).findViewById(R.id.item_tv_code)).getText().toString()));
    }
}
