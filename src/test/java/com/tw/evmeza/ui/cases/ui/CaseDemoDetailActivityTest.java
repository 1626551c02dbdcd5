/*
 * Seeds cases in the test backend, opens the case detail screen from a bare host activity, and
 * checks what the screen reads from each record. The like test taps like and waits for the count
 * to go from the seeded 3 to 4. It then checks that the backend stored a like and reopens the same
 * case to see the stored like in both the count and the filled like icon. The other tests cover a
 * case with no statistics block and a bought case with no audio. The last test swaps the RxJava IO
 * scheduler and restores it in finally, so later tests keep the normal scheduler.
 */
package com.tw.evmeza.ui.cases.ui;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * A clinical case opens with its content, and a like is recorded and counted, also when the
 * case is opened again; a case with no counts yet opens too, offered for sale.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseDemoDetailActivityTest {

    @Test
    public void caseShowsAndLikeIsCounted() {
        loginWithCode("13914070001");
        // The audio's ID is linked into the case through AudioID.
        long audio = backend().seed("audio", "{\"Title\":\"积食案解读\",\"AudioUrl\":\"http://127.0.0.1:1/case.mp3\",\"AudioTime\":60}");
        // Seeded with LikeCount 3 and IsLike false, so one tap should show 4.
        long id = backend().seed("case", "{\"Title\":\"小儿积食案\",\"AudioID\":" + audio + ",\"AudioTime\":60,\"ReleaseDate\":\"2026-11-02 09:00:00\","
                + "\"SeeType\":\"公开\",\"Doctor\":{\"UserNumber\":99,\"TrueName\":\"李时珍\"},"
                + "\"StatisticData\":{\"Counts\":{\"LikeCount\":3},\"Handles\":{\"IsLike\":false,\"IsSubscribe\":true}}}");
        // A plain Activity serves as the launcher, so the intent started by showActivity can be
        // picked up by openNext.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CaseDemoDetailActivity.showActivity(home, id);
        CaseDemoDetailActivity detail = openNext(home, CaseDemoDetailActivity.class);
        TextView title = detail.findViewById(R.id.layout_tv_case_title);
        // The title appearing marks that the case data has arrived, so the later reads and the tap
        // act on loaded data.
        waitShown(() -> "小儿积食案".contentEquals(title.getText()));
        assertEquals("李时珍", ((TextView) detail.findViewById(R.id.layout_tv_name)).getText().toString());
        tap(detail.findViewById(R.id.layout_like));
        TextView likes = detail.findViewById(R.id.layout_tv_like);
        // 3 seeded likes plus this tap gives "4".
        waitShown(() -> "4".contentEquals(likes.getText()));
        assertTrue(backend().records("caseLike").contains("小儿积食案"));

        // reopened, the case reads the stored like
        CaseDemoDetailActivity.showActivity(home, id);
        CaseDemoDetailActivity again = openNext(home, CaseDemoDetailActivity.class);
        TextView liked = again.findViewById(R.id.layout_tv_like);
        waitShown(() -> "4".contentEquals(liked.getText()));
        // Compares the drawable's source resource ID, proving that the icon shows the liked state
        // and not only the count.
        assertEquals(R.mipmap.thesis_mark_tu_on, shadowOf(((ImageView) again.findViewById(R.id.layout_img_like)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void caseWithoutCountsOpens() {
        loginWithCode("13914070002");
        // Has no StatisticData at all, so the counts must default and the buy count must read 0; a
        // Price of 12.8 must be formatted with two decimals, as "￥12.80".
        long id = backend().seed("case", "{\"Title\":\"顽固失眠案\",\"Price\":12.8,\"SeeType\":\"公开\","
                + "\"Doctor\":{\"UserNumber\":99,\"TrueName\":\"李时珍\"}}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CaseDemoDetailActivity.showActivity(home, id);
        CaseDemoDetailActivity detail = openNext(home, CaseDemoDetailActivity.class);
        // Waiting on the buy button text confirms that the price reached the screen before the
        // count is read.
        waitShown(() -> "购买：￥12.80/例".contentEquals(((TextView) detail.findViewById(R.id.layout_btn_buy)).getText()));
        assertEquals("购买 0", ((TextView) detail.findViewById(R.id.layout_tv_buy_count)).getText().toString());
    }

    /** A bought case with no audio offers no download. */
    @Test
    public void boughtCaseWithoutAudioOffersNoDownload() {
        loginWithCode("13914070003");
        // IsSubscribe true marks the case as bought, and the case has no AudioID, so there is no
        // audio to download.
        long id = backend().seed("case", "{\"Title\":\"久咳案\",\"SeeType\":\"公开\",\"Doctor\":{\"UserNumber\":99,\"TrueName\":\"李时珍\"},"
                + "\"StatisticData\":{\"Handles\":{\"IsSubscribe\":true}}}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // the page's calls run in turn, so the audio it asks for has answered once the case shows
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        // The try/finally resets the scheduler hook even when an assertion fails.
        try {
            CaseDemoDetailActivity.showActivity(home, id);
            CaseDemoDetailActivity detail = openNext(home, CaseDemoDetailActivity.class);
            waitShown(() -> "久咳案".contentEquals(((TextView) detail.findViewById(R.id.layout_tv_case_title)).getText()));
            // Must be GONE, so the control takes no space, rather than merely hidden.
            assertEquals(View.GONE, detail.findViewById(R.id.layout_download_control).getVisibility());
        } finally {
            RxJavaHooks.reset();
        }
    }
}
