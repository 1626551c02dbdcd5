/*
 * Seeds one pre-order for the logged-in doctor, builds the list screen directly, and checks that
 * it shows the order's salesman and its nested project name.
 */
package com.tw.evmeza.ui.inspection_report;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.LearnTestSupport.waitShows;

import android.app.Activity;

import com.brabelor.library.utils.helper.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My inspection pre-orders are listed with their salesman and projects.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionSubscribeListActivityTest {

    @Test
    public void preOrdersAreListed() {
        loginWithCode("13915040001");
        // The doctor's user number is read after login, because the seeded order has to carry it
        // as DoctorUserNumber to be listed as this doctor's.
        long me = DataHelper.getInstance().getUserNumber();
        backend().seed("limPreOrder", "{\"OrderID\":5401,\"DoctorUserNumber\":\"" + me + "\",\"CreateDate\":\"2026-12-10 09:00:00\","
                + "\"SellMan\":{\"TrueName\":\"孙业务\"},\"Doctor\":{\"TrueName\":\"周医生\"},\"OrderStateView\":\"待上门\",\"OrderSourceType\":\"医生预约单\",\"OrderState\":\"待上门\","
                + "\"OrderStateBigTitle\":\"等待上门采样\",\"OrderStateSmallTitle\":\"\",\"SamplingTime\":\"2026-12-12 09:00:00\","
                + "\"Patient\":{\"TrueName\":\"吴二\",\"Sex\":\"女\",\"Age\":40},\"Projects\":[{\"Name\":\"肝功能五项\",\"RetailPrice\":\"80\"}]}");
        // The list is built after seeding, so its first load already holds the order; the two
        // waits cover the salesman name and the project.
        Activity list = Robolectric.buildActivity(InspectionSubscribeListActivity.class).setup().get();
        waitShows(list, "孙业务");
        waitShows(list, "肝功能五项");
    }
}
