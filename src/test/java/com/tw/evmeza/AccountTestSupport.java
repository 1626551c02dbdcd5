package com.tw.evmeza;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.MobileUseType;


import java.util.concurrent.atomic.AtomicReference;

/**
 * What the account tests share beside {@link AppTestSupport}: tapping an item of a
 * dialog by its text, and the password calls of the app's HTTP layer, used to set a password up
 * or to see whether the backend takes one.
 */
public final class AccountTestSupport {

    private AccountTestSupport() {
    }

    /**
     * Taps the view of the dialog that shows the given text (e.g. a bottom-sheet item).
     */
    public static void tapText(Dialog dialog, String text) {
        assertNotNull("no dialog", dialog);
        View view = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" in the dialog", view);
        tap(view);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The signed-in doctor sets a login password with an SMS code, through the app's HTTP layer.
     */
    public static void setPassword(Activity context, String mobile, String password) {
        AtomicReference<String> outcome = new AtomicReference<>();
        ServiceFactory.getInstance().getRxUserHttp().sendMobileCode(mobile, MobileUseType.UpdatePwd,
                new ProgressSubscriber<>(sent -> outcome.set("sent"), outcome::set, context));
        waitUntil(() -> outcome.get() != null);
        outcome.set(null);
        ServiceFactory.getInstance().getRxUserHttp().setPassword(backend().lastCode(mobile), password,
                new ProgressSubscriber<>(json -> outcome.set("ok"), outcome::set, context));
        waitUntil(() -> outcome.get() != null);
        if (!"ok".equals(outcome.get())) {
            throw new AssertionError("password not set: " + outcome.get());
        }
    }

    /**
     * Whether the backend takes this mobile and password for a login (the app's own password
     * login call); answers "ok" or the server's message.
     */
    public static String passwordLogin(Activity context, String mobile, String password) {
        AtomicReference<String> outcome = new AtomicReference<>();
        ServiceFactory.getInstance().getRxUserHttp().login(mobile, password,
                new ProgressSubscriber<>(result -> outcome.set("ok"), outcome::set, context));
        waitUntil(() -> outcome.get() != null);
        return outcome.get();
    }
}
