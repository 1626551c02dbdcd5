/*
 * Shows the guide on a bare activity under one key, gives it two images, and checks by resource id
 * which image the page view holds after each tap. The tap past the last image must close it. A new
 * dialog asked to show with the same key must stay hidden.
 */
package com.brabelor.library.widgets.dialog;

import static com.tw.evmeza.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.brabelor.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The first-run guide shows its pages one tap at a time, closes after the last, and is not
 * shown again for the same key.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideImagesDialogTest {

    @Test
    public void guidePagesThroughOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GuideImagesDialog guide = new GuideImagesDialog(activity);
        guide.showDialog("guide_main");
        // The images are set after showDialog, and the first one is on the page straight away.
        guide.setData(R.mipmap.null_data, R.mipmap.null_dor_notice);
        ImageView page = guide.findViewById(R.id.layout_img_guide);
        assertTrue(guide.isShowing());
        assertEquals(R.mipmap.null_data, shadowOf(page.getDrawable()).getCreatedFromResId());

        tap(page);
        assertEquals(R.mipmap.null_dor_notice, shadowOf(page.getDrawable()).getCreatedFromResId());
        tap(page);
        assertFalse(guide.isShowing());

        GuideImagesDialog again = new GuideImagesDialog(activity);
        again.showDialog("guide_main");
        assertFalse(again.isShowing());
    }
}
