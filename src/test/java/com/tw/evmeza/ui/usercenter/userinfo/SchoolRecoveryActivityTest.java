/*
 * Opens the correction screen from the work-unit chooser, fills only the content and submits. A
 * toast asking for the area is expected, and the screen must stay open. It then checks that the
 * library's hospital chooser leads to a correction screen titled 单位纠错.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.tapTitleRight;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.brabelor.library.ui.usercenter.userinfo.HospitalChooseActivity;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Reporting a missing unit from the unit chooser's 纠错: the area comes first.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolRecoveryActivityTest {

    @Test
    public void correctionNeedsTheArea() {
        loginWithCode("13920000106");
        WorkChooseActivity choose = Robolectric.buildActivity(WorkChooseActivity.class).setup().get();
        tapTitleRight(choose);
        SchoolRecoveryActivity recovery = openNext(choose, SchoolRecoveryActivity.class);
        ((EditText) recovery.findViewById(R.id.layout_et_content)).setText("北京某某社区卫生服务中心");
        tap(recovery.findViewById(R.id.layout_btn_submit));
        // Waits for any toast first, so the equality check reads the toast the submit produced.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        // The screen not finishing shows the submit stopped at the missing area.
        assertFalse(recovery.isFinishing());
        HospitalChooseActivity hospital = Robolectric.buildActivity(HospitalChooseActivity.class).setup().get();
        tapTitleRight(hospital);
        // The fully qualified name selects the library's SchoolRecoveryActivity, not the class of
        // the same simple name in this package.
        assertEquals("单位纠错", ((TextView) openNext(hospital, com.brabelor.library.ui.usercenter.userinfo.SchoolRecoveryActivity.class)
                .findViewById(R.id.ag_title_tv_name)).getText().toString());
    }
}
