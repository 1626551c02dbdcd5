package com.tw.evmeza;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.List;

/**
 * What the chat and contact tests share: the texts a screen shows, the fragment an activity shows,
 * and friends seeded on the backend stand-in as the real server holds them.
 */
public final class ChatTestSupport {

    private ChatTestSupport() {
    }

    /**
     * Every text shown (visible TextViews) under the view, in layout order.
     */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Whether some text shown under the view contains the given one.
     */
    public static boolean shows(View root, String text) {
        for (String shown : texts(root)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Taps a list row as a person would: on its first view that listens for taps (a swipe-menu
     * row wraps the row's own view).
     */
    public static void tapRow(ViewGroup list, int index) {
        AppTestSupport.tap(clickable(list.getChildAt(index)));
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The shown fragment of the given type, or null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        return null;
    }

    /**
     * A friend of the given type (患者 / 医生) as the server lists it.
     */
    public static void seedFriend(long userNumber, String imAccess, String friendType, String name) {
        AppTestSupport.backend().seed("friend", String.format(
                "{\"FriendUserNumber\":%d,\"UserNumber\":%d,\"IMAccess\":\"%s\",\"FriendType\":\"%s\",\"Name\":\"%s\"}",
                userNumber, userNumber, imAccess, friendType, name));
    }

    /**
     * The chat account of the logged-in doctor.
     */
    public static String me() {
        return EMClient.getInstance().getCurrentUser();
    }
}
