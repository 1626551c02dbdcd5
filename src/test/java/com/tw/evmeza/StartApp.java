/*
 * Runs the app from its launcher entry and prints what a person would see on each screen. A
 * backend is started from the app's config file, StartActivity is built with a launcher intent,
 * and the main looper is idled so that work posted during startup runs before printing. If a
 * dialog is showing and holds the agree view, that view is clicked. After that, every activity
 * start that has been recorded is followed: it is built, idled and printed, until no start is
 * left. The recursive texts method turns each screen into one line of bracketed texts.
 */
package com.tw.evmeza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabelor.backend.BackendServer;
import com.brabelor.library.R;
import com.tw.evmeza.ui.index.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The start command (see README; not part of the test run): starts the backend stand-in on the
 * app's setting, launches StartActivity through MyApplication as the launcher would, accepts the
 * first-run agreement as a person would, and prints each screen reached with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // The path is relative, so it resolves against the working directory and the run has to
        // start in the app module's directory.
        BackendServer backend = BackendServer.startFromConfig(new File("src/main/res/values/config.xml"));
        System.out.println("backend stand-in on " + backend.getBaseUrl());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and have been drawn once.
        Activity screen = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(screen);
        // Returns null when no dialog was ever shown, and it can also return one that has since
        // been dismissed, so both cases are checked before its texts are read.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog:" + texts(dialog.getWindow().getDecorView()));
            // If the dialog has no such view, nothing is clicked and the loop below follows
            // whatever starts were recorded.
            View agree = dialog.findViewById(R.id.layout_tv_agree);
            if (agree != null) {
                System.out.println("  (agreed)");
                agree.performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        Intent next;
        // getNextStartedActivity removes the intent it returns, so each start is followed once.
        // The loop ends as soon as the current screen starts nothing more.
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            try {
                // The intent's component names the target class. Loading it by name lets the loop
                // build any screen without knowing in advance which one comes next.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                // A class that cannot be loaded stops the run with an assertion error, not a
                // checked exception.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            print(screen);
        }
        System.out.println("screen reached: " + screen.getClass().getName());
    }

    /**
     * The class name is printed as well as the texts, so that screens showing the same texts can
     * still be told apart.
     */
    private static void print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getName());
        System.out.println("  texts:" + texts(activity.getWindow().getDecorView()));
    }

    /** The texts of the visible text views below the view, in layout order. */
    private static String texts(View view) {
        // Text takes precedence over hint. A TextView showing "OK" gives " [OK]", and an empty
        // field with hint "code" gives " [(code)]". Views whose text and hint are both empty add
        // nothing.
        StringBuilder out = new StringBuilder();
        // A view that is invisible or gone returns an empty string before its children are
        // visited, so everything beneath it is dropped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.append(" [").append(text).append(']');
            } else if (hint != null && hint.length() > 0) {
                out.append(" [(").append(hint).append(")]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }
}
