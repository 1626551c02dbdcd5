package com.tw.evmeza;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.R;
import com.brabelor.library.model.enums.MobileUseType;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;
import com.hyphenate.chat.EMClient;

import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

/**
 * What the account tests (jobs A02-A11) share beside {@link AppTestSupport}: tapping an item of a
 * dialog by its text, and the password calls of the app's HTTP layer, used to set a password up
 * or to see whether the backend takes one.
 */
public final class AccountTestSupport {

    private AccountTestSupport() {
    }

    /**
     * A03 as {@link AppTestSupport#loginWithCode} does it, but the code is typed only once the
     * reply to "get code" is in (the get-code view is enabled again): that reply stores a token
     * which, arriving during the login, would replace the session's. The chat stand-in lives for
     * the whole JVM, so a chat session an earlier test left is ended first, as a new start of the
     * app would find none.
     */
    public static NewLoginActivity login(String mobile) {
        backend();
        EMClient.getInstance().logout(true);
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.layout_et_mobile)).setText(mobile);
        View getCode = login.findViewById(R.id.layout_tv_valid_get);
        tap(getCode);
        waitUntil(() -> getCode.isEnabled() && backend().lastCode(mobile) != null);
        ((TextView) login.findViewById(R.id.layout_et_valid)).setText(backend().lastCode(mobile));
        ((CheckBox) login.findViewById(R.id.layout_checkbox)).setChecked(true);
        tap(login.findViewById(R.id.layout_tv_send));
        waitUntil(login::isFinishing);
        return login;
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
