package com.tw.evmeza.ui.clinics.prescription;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.model.remote_prescribing.AuditPassedReq;
import com.brabelor.library.model.remote_prescribing.OrderInfo;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.google.gson.Gson;
import com.tw.evmeza.LearnTestSupport;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.prescribing.ReviewPrescribingFragment;
import com.tw.evmeza.ui.usercenter.prescribing.ReviewPrescribingsActivity;
import com.tw.evmeza.utils.helper.ExpandMessageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.stream.IntStream;

/**
 * The pharmacist reviews a prescription: passing puts the seal on its pages, uploads them
 * and goes on to the face check (whose engine licence the stand-in refuses); rejecting sends the
 * reason, and the review list then has it under 已完成 with its fail icon.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionImagesVerifyActivityTest {

    private static final String PAGE = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    @Test
    public void passedPrescriptionIsSealedUploadedAndFaceChecked() {
        PrescriptionImagesVerifyActivity verify = open("13963000091", 963091);
        // the instructions' close mark shows, and closing them takes it away with them
        ImageView close = verify.findViewById(R.id.layout_img_tip_close);
        assertTrue(close.isShown() && close.getWidth() > 0);
        tap(close);
        assertFalse(close.isShown());
        backend().seed("seal", "{\"Seal\":\"http://127.0.0.1:18413/seal963091.png\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // the pass button answers only after the pages have been shown for 3 seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TextView pass = verify.findViewById(R.id.layout_tv_pass);
        tap(pass);
        waitUntil(() -> "人脸识别".contentEquals(pass.getText()));

        tap(pass);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(verify).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(verify).peekNextStartedActivity();
        AuditPassedReq sealed = next.getBundleExtra("Key_Bundle").getParcelable("Key_1");
        // the sealed page went up; the face check gets the order and the uploaded page's address
        String passing = new Gson().toJson(sealed);
        assertTrue(passing, passing.contains("\"ID\":963091") && passing.contains("\"PrescriptionImgs\":[\"http"));

        FaceImageVerifyActivity face = openNext(verify, FaceImageVerifyActivity.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ConfirmDialog refused = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("人脸引擎激活失败", ((TextView) refused.findViewById(com.brabelor.library.R.id.layout_tv_title)).getText().toString());
        tap(refused.findViewById(com.brabelor.library.R.id.layout_tv_ok));
        assertTrue(face.isFinishing());
    }

    @Test
    public void rejectedPrescriptionSendsTheReason() {
        seed("13963000092", 963092);
        // opened from the review list, which stays open behind it
        ReviewPrescribingsActivity review = Robolectric.buildActivity(ReviewPrescribingsActivity.class).setup().get();
        ListView pending = page(review, "待完成");
        waitShown(() -> LearnTestSupport.shows(pending, "吴九"));
        pending.performItemClick(null, IntStream.range(0, pending.getCount()).filter(row -> pending.getItemAtPosition(row) instanceof OrderInfo
                && ((OrderInfo) pending.getItemAtPosition(row)).getID() == 963092).findFirst().getAsInt(), 0);
        PrescriptionImagesVerifyActivity verify = openNext(review, PrescriptionImagesVerifyActivity.class);
        tap(verify.findViewById(R.id.layout_tv_fail));
        android.app.Dialog reason = ShadowDialog.getLatestDialog();
        ((TextView) reason.findViewById(com.brabelor.library.R.id.layout_et_group)).setText("剂量超出说明书用量");
        tap(reason.findViewById(com.brabelor.library.R.id.layout_tv_ok));

        waitUntil(verify::isFinishing);
        String stored = backend().records("remotePrescribing");
        assertTrue(stored, stored.contains("\"State\":\"审核不通过\"") && stored.contains("\"Reason\":\"剂量超出说明书用量\""));

        // the review list, without reopening, has it under 已完成, and it opens with the reason
        ((ViewPager) review.findViewById(R.id.pager)).setCurrentItem(1);
        ListView done = page(review, "已完成");
        waitShown(() -> LearnTestSupport.shows(done, "吴九"));
        // it keeps 审核不通过, so its row shows the fail icon
        ImageView icon = rowWith(done, "吴九").findViewById(R.id.item_img_icon);
        assertTrue(icon.isShown());
        assertEquals(R.mipmap.icon_review_fail, shadowOf(icon.getDrawable()).getCreatedFromResId());
        done.performItemClick(null, done.getHeaderViewsCount(), 0);
        PrescriptionImagesLookActivity look = openNext(review, PrescriptionImagesLookActivity.class);
        assertTrue(LearnTestSupport.shows(look, "审核不通过原因：\n剂量超出说明书用量"));
    }

    /**
     * Seeds a prescription to review and opens it through its detail, as a push does.
     */
    private static PrescriptionImagesVerifyActivity open(String mobile, long id) {
        NewLoginActivity from = seed(mobile, id);
        ExpandMessageHelper.showReviewPrescribingDetail(from, id);
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return openNext(from, PrescriptionImagesVerifyActivity.class);
    }

    /**
     * Logs in and seeds a prescription a pharmacy asks to review.
     */
    private static NewLoginActivity seed(String mobile, long id) {
        NewLoginActivity from = loginWithCode(mobile);
        backend().seed("remotePrescribing", "{\"ID\":" + id + ",\"OrderType\":\"5\",\"OrderStatus\":0,\"OrderStatusString\":\"待完成\",\"Name\":\"吴九\",\"IMUserName\":\"store963093\","
                + "\"DrugStore\":{\"Name\":\"康宁药房\"},\"DoctorInfo\":{\"TrueName\":\"陈医生\"},"
                + "\"Prescription\":{\"Name\":\"吴九\",\"PrescriptionImg\":[\"" + PAGE + "\"]}}");
        return from;
    }

    /**
     * The list of the review screen's tab for the given status.
     */
    private static ListView page(ReviewPrescribingsActivity review, String status) {
        return ((PullToRefreshListView) review.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof ReviewPrescribingFragment && status.equals(page.getArguments().getString("Key_1"))).findFirst().get()
                .getView().findViewById(R.id.layout_listview)).getRefreshableView();
    }
}
