/*
 * Drives the full-screen image viewer with Robolectric. A bare caller activity launches the
 * viewer, and the intent it started is replayed into a newly built viewer. The test then taps
 * delete, confirms in the sheet and presses back, and reads the result the viewer set when it
 * finished from its shadow.
 */
package com.brabelor.library.modules.album;

import static com.tw.evmeza.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.brabelor.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The full-screen viewer pages through the images; deleting one (after confirming) hands the
 * deleted path back to the caller on leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowBigImageActivityTest {

    @Test
    public void deletedImageIsReturned() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> images = Arrays.asList("file:///sdcard/hand/1.jpg", "file:///sdcard/hand/2.jpg");
        // Index 1 of a two-image list opens on the second image, which the counter shows as "2/2".
        ShowImageParams params = new ShowImageParams(images, 1);
        params.setShowDeleteButton(true);
        ShowBigImageActivity.showActivity(caller, caller.getWindow().getDecorView(), params);
        // Advances the main looper two seconds so any posted or delayed launch work has run before
        // the started intent is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // showActivity starts the viewer for a result, so its intent is taken from the caller's
        // for-result queue. Robolectric does not build the started activity itself, so the next
        // line builds it from this intent.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        ShowBigImageActivity viewer = Robolectric.buildActivity(ShowBigImageActivity.class, intent).setup().get();
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.layout_tv_count)).getText().toString());

        tap(viewer.findViewById(R.id.layout_img_del));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ArrayList<View> items = new ArrayList<>();
        // The confirm entry is found in the latest dialog by its label text rather than by a view
        // ID.
        sheet.getWindow().getDecorView().findViewsWithText(items, "删除图片", View.FIND_VIEWS_WITH_TEXT);
        tap(items.get(0));
        // Back is what finishes the viewer here; the asserts that follow read the result it set
        // then.
        viewer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertTrue(viewer.isFinishing());
        assertEquals(444, shadowOf(viewer).getResultCode());
        // Only the deleted image, the one shown at index 1, comes back under "Key_Object".
        assertEquals(Arrays.asList("file:///sdcard/hand/2.jpg"),
                shadowOf(viewer).getResultIntent().getStringArrayListExtra("Key_Object"));
    }
}
