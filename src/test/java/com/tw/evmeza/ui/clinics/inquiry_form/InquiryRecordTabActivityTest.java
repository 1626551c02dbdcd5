/*
 * Opens InquiryRecordTabActivity for a seeded patient and inspects the lists inside its pager by
 * walking the view tree, because the pages are fragments and no single id reaches their lists.
 * Each test seeds the backend before logging in and passes the patient number as a long under
 * "Key_Params" inside the "Key_Bundle" extra. It then advances the main looper so that delayed
 * posts run, and polls until a list has rows. firstList finds the first RecyclerView that has an
 * adapter, and remarkRow applies it inside the remark fragment to get the row at position 0.
 */
package com.tw.evmeza.ui.clinics.inquiry_form;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import java.time.Duration;

/**
 * A patient's (seeded) inquiry records are listed from the backend on the records screen, each
 * kind (问诊, 续方) on its own tab.
 */
@RunWith(RobolectricTestRunner.class)
public class InquiryRecordTabActivityTest {

    @Test
    public void patientsInquiryRecordsAreListed() {
        // The friend record and both health records carry the same user number, so the records
        // belong to the patient whose number goes into the Intent.
        backend().seed("friend", "{\"FriendUserNumber\":950021,\"Name\":\"记录患者\",\"FriendType\":\"患者\"}");
        // The two records are of different kinds, one of each, so a tab that filters by kind
        // should show exactly one of them.
        backend().seed("userHealthy", "[{\"UserNumber\":950021,\"HealthyType\":\"问诊\",\"OrderState\":\"已完成\","
                + "\"CreateDate\":\"2026-02-01 09:00:00\"},{\"UserNumber\":950021,\"HealthyType\":\"续方\","
                + "\"OrderState\":\"已完成\",\"CreateDate\":\"2026-03-01 09:00:00\"}]");
        loginWithCode("13950000421");
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", 950021);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquiryRecordTabActivity.class)
                .putExtra("Key_Bundle", bundle);
        InquiryRecordTabActivity activity = Robolectric.buildActivity(InquiryRecordTabActivity.class, intent).setup().get();
        // The list's first load is posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // firstList is called again on every poll, because the list may not be attached or may
        // have no adapter yet on the first tries.
        waitUntil(() -> firstList(activity.getWindow().getDecorView()) != null
                && firstList(activity.getWindow().getDecorView()).getAdapter().getItemCount() > 0);
        // With both records seeded, a count of exactly 1 shows that the first tab holds only its
        // own kind and not the whole set.
        assertEquals(1, firstList(activity.getWindow().getDecorView()).getAdapter().getItemCount());
    }

    /** On the 备注 tab a note with voice clips but no images shows its clips. */
    @Test
    public void voiceOnlyNoteShowsItsClips() {
        backend().seed("friend", "{\"FriendUserNumber\":950022,\"Name\":\"语音患者\",\"FriendType\":\"患者\"}");
        backend().seed("diagnosisNote", "{\"UserNumber\":950022,\"CreateDate\":\"2026-03-01 09:00:00\","
                + "\"Audios\":[{\"Url\":\"http://127.0.0.1/voice.amr\",\"Time\":12}]}");
        loginWithCode("13950000422");
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", 950022);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquiryRecordTabActivity.class)
                .putExtra("Key_Bundle", bundle);
        InquiryRecordTabActivity activity = Robolectric.buildActivity(InquiryRecordTabActivity.class, intent).setup().get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        waitUntil(() -> remarkRow(activity) != null);
        // isShown() is true only if the clip container and all of its ancestors are visible, so
        // the row must make the container visible even when there are no images.
        assertTrue(remarkRow(activity).findViewById(R.id.item_voices).isShown());
    }

    /**
     * Returns null until the remark fragment has a view, that view holds a list with an adapter,
     * and row 0 has been laid out. This lets waitUntil keep polling. Only the first matching
     * fragment is looked at.
     */
    private static View remarkRow(InquiryRecordTabActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InquiryRecordRemarkFragment && fragment.getView() != null) {
                RecyclerView list = firstList(fragment.getView());
                // findViewByPosition(0) comes back null while the row is not yet laid out, and
                // that null goes straight to the caller.
                return list == null ? null : list.getLayoutManager().findViewByPosition(0);
            }
        }
        return null;
    }

    /**
     * Depth-first, pre-order search that returns the first RecyclerView with an adapter set, for
     * example decor view, then content, then pager, then page, then list. A RecyclerView with no
     * adapter yet is passed over, so polling does not settle on a list that is not ready.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
