/*
 * Drives the case editor. Leaving with the back key after typing a title raises a dialog, and the
 * button chosen there decides whether the stored record has SubmitAuth false (a draft) or true
 * (resubmitted for review). The draft test then opens the drafts list for the current user to
 * confirm the case appears there. The recording test marks storage as mounted, grants the
 * microphone permission, starts recording and advances the main looper's clock by fifteen minutes;
 * it expects the recorder's failure text instead of a clip. textExactly walks a dialog's view tree
 * to find a button by its full text.
 */
package com.tw.evmeza.ui.cases.ui;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitShown;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.enums.CasesState;
import com.brabelor.library.utils.helper.DataHelper;
import com.tw.evmeza.LearnTestSupport;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Leaving a new case that has a title offers to keep it, and "保存" stores it as a draft (not
 * sent for review), listed in 草稿箱.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseDemoEditActivityTest {

    @Test
    public void leavingSavesTheDraft() {
        loginWithCode("13914110001");
        // A new case: with no bundle, the editor starts empty.
        CaseDemoEditActivity edit = Robolectric.buildActivity(CaseDemoEditActivity.class).setup().get();
        ((TextView) edit.findViewById(R.id.layout_et_title)).setText("顽固性湿疹案");
        // Calls onKeyDown directly so that the activity's own back handling runs and shows the
        // keep dialog.
        edit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog ask = ShadowDialog.getLatestDialog();
        tap(textExactly(ask.getWindow().getDecorView(), "保存"));
        // Finishing marks that the save has completed, so the backend can be read afterwards.
        waitShown(edit::isFinishing);
        String cases = backend().records("case");
        // The records text is the failure message, so a failing assertion prints what was stored.
        assertTrue(cases, cases.contains("顽固性湿疹案") && cases.contains("\"SubmitAuth\":false"));
        Intent drafts = new Intent(RuntimeEnvironment.getApplication(), CaseStatesActivity.class)
                .putExtra("Key_Bundle", CaseStatesActivity.setBundle(CasesState.Draft, DataHelper.getInstance().getUserNumber()));
        LearnTestSupport.waitShows(Robolectric.buildActivity(CaseStatesActivity.class, drafts).setup().get(), "顽固性湿疹案");
    }

    /** A case under review, edited and left, is offered for review again and sent so. */
    @Test
    public void leavingACaseUnderReviewResubmitsIt() {
        loginWithCode("13914110002");
        // An existing case in the under-review state is passed through setBundle, as the app would
        // pass it, rather than seeded in the backend.
        CaseInfo info = new CaseInfo();
        info.setID(914102);
        info.setTitle("慢性咳嗽案");
        // getType converts the enum to the value that the CaseInfo state field holds.
        info.setState(CasesState.Authing.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseDemoEditActivity.class)
                .putExtra("Key_Bundle", CaseDemoEditActivity.setBundle(info));
        CaseDemoEditActivity edit = Robolectric.buildActivity(CaseDemoEditActivity.class, intent).setup().get();
        ((TextView) edit.findViewById(R.id.layout_et_title)).setText("慢性咳嗽治验");
        edit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog ask = ShadowDialog.getLatestDialog();
        tap(textExactly(ask.getWindow().getDecorView(), "保存修改并提交审核"));
        waitShown(edit::isFinishing);
        String cases = backend().records("case");
        // SubmitAuth true is what separates this path from the plain draft save above.
        assertTrue(cases, cases.contains("慢性咳嗽治验") && cases.contains("\"SubmitAuth\":true"));
    }

    /** A recording that wrote no file, stopped at the time limit, shows the recorder's failure, not a clip. */
    @Test
    public void failedRecordingAtTheLimitIsNoClip() {
        // Storage must appear mounted and the permission must be granted, or the recorder cannot
        // start.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        loginWithCode("13914110003");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        CaseDemoEditActivity edit = Robolectric.buildActivity(CaseDemoEditActivity.class).setup().get();
        tap(edit.findViewById(R.id.layout_case_btn_record));
        Dialog recording = ShadowDialog.getLatestDialog();
        tap(recording.findViewById(R.id.layout_recording));
        TextView remark = recording.findViewById(R.id.dialog_tv_remark);
        String started = edit.getString(R.string.str_recording_remark_no);
        // Waits for the remark that shows recording has begun, so the clock is advanced during
        // recording.
        waitUntil(() -> started.contentEquals(remark.getText()));
        // Fifteen minutes is meant to pass the recording time limit; idleFor runs every
        // main-looper task that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        waitUntil(() -> !started.contentEquals(remark.getText()));
        // With no file written, the remark must show this failure string rather than offer a clip.
        assertEquals(edit.getString(R.string.Recording_without_permission), remark.getText().toString());
    }

    /**
     * Breadth-first search from root that returns the first TextView whose whole text equals text,
     * or null if none does; buttons extend TextView, so they match too. Exact rather than contains
     * matching keeps "保存" from matching a longer label such as "保存修改并提交审核".
     */
    private static View textExactly(View root, String text) {
        List<View> views = new ArrayList<>();
        views.add(root);
        while (!views.isEmpty()) {
            View view = views.remove(0);
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        // Returns null when nothing matches; callers pass the result straight to tap.
        return null;
    }
}
