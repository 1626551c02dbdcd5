package com.tw.evmeza;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.ag.common.config.AGSharedPreferences;
import com.brabelor.backend.BackendServer;
import com.brabelor.library.R;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.hyphenate.chat.EMClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the backend stand-in on the app's own setting, running the main looper
 * while replies come back from background threads, and a doctor's login through the login screen.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * The backend stand-in, started once per JVM on the app's http_base_url and http_key.
     */
    public static BackendServer backend() {
        ShadowLog.stream = System.out;
        File config = new File("src/main/res/values/config.xml");
        String port = System.getProperty("backend.port");
        if (port == null) {
            return BackendServer.startFromConfig(config);
        }
        // -Dbackend.port moves the stand-in (for runs side by side); the app's setting follows it.
        AGSharedPreferences.setSharePReferencesValue("http_base_url", "http://127.0.0.1:" + port + "/",
                RuntimeEnvironment.getApplication());
        return BackendServer.start(Integer.parseInt(port), BackendServer.readSetting(config, "http_key"));
    }

    /**
     * Runs the main looper until the condition holds; HTTP replies arrive on it from io threads.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * As {@link #waitUntil}, letting the main looper's clock run on too, so that what the screens
     * post with a delay (a list's first load, animations) runs.
     */
    public static void waitShown(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /**
     * Taps a view as a person would: a second after the last tap, so that the app's guard against
     * double taps lets it through.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Touches the view as a finger does, a second on: a down and an up at its centre on the
     * screen, sent to the screen's root view, so that whatever lies over the view takes them; then
     * the moment in which a list shows the touched row pressed and runs its item click.
     */
    public static void touch(Activity screen, View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = screen.getWindow().getDecorView();
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
    }

    /**
     * Opens the activity that the given one started last.
     */
    public static <T extends Activity> T openNext(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next.getComponent().getClassName());
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /**
     * A doctor logs in on the login screen with the SMS code the backend sent; returns the
     * screen once it has finished.
     */
    public static NewLoginActivity loginWithCode(String mobile) {
        backend();
        // A chat login left by an earlier test of the same class would refuse this one.
        EMClient.getInstance().logout(true);
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.layout_et_mobile)).setText(mobile);
        tap(login.findViewById(R.id.layout_tv_valid_get));
        // The code is typed once the app has handled the reply (it stores the token sent with it).
        View getCode = login.findViewById(R.id.layout_tv_valid_get);
        waitUntil(() -> backend().lastCode(mobile) != null && getCode.isEnabled());
        ((TextView) login.findViewById(R.id.layout_et_valid)).setText(backend().lastCode(mobile));
        ((android.widget.CheckBox) login.findViewById(R.id.layout_checkbox)).setChecked(true);
        tap(login.findViewById(R.id.layout_tv_send));
        waitUntil(login::isFinishing);
        return login;
    }
}
