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
     * Taps the shown text (exactly as shown) where a person would: on it or the row around it.
     */
    public static void tapText(View root, String text) {
        View found = findText(root, text);
        if (found == null) {
            throw new AssertionError("not shown: " + text + " in " + texts(root));
        }
        View target = found;
        while (target != null && !target.hasOnClickListeners()) {
            if (target.getParent() instanceof android.widget.AdapterView) {
                // a list row: the list hears the tap
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        AppTestSupport.tap(target == null ? found : target);
    }

    /**
     * Long-presses the shown text where a person would: on it or the bubble around it.
     */
    public static void longPressText(View root, String text) {
        View target = findText(root, text);
        while (target != null && !target.isLongClickable()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target == null) {
            throw new AssertionError("nothing to long-press at " + text);
        }
        target.performLongClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The visible TextView showing exactly the text, or null.
     */
    public static TextView findText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens the chat screen on an account or group as the app opens it (NewChatActivity.showActivity).
     */
    public static com.tw.evmeza.ui.chat.consultingroom.NewChatActivity openChat(String imAccess,
            com.brabelor.library.ui.chat.BaseNewChatActivity.NewChatType type) {
        android.content.Intent intent = new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(),
                com.tw.evmeza.ui.chat.consultingroom.NewChatActivity.class);
        intent.putExtra("Key_Bundle", com.tw.evmeza.ui.chat.consultingroom.NewChatActivity.setBundle(
                new com.brabelor.library.model.im_friend.NewChatParams(imAccess, type, 0L)));
        return org.robolectric.Robolectric.buildActivity(
                com.tw.evmeza.ui.chat.consultingroom.NewChatActivity.class, intent).setup().get();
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
     * A friend of the given type (患者 / 医生) as the server lists it (in a friend group).
     */
    public static void seedFriend(long userNumber, String imAccess, String friendType, String name) {
        AppTestSupport.backend().seed("friend", String.format(
                "{\"FriendUserNumber\":%d,\"UserNumber\":%d,\"IMAccess\":\"%s\",\"FriendType\":\"%s\",\"Name\":\"%s\",\"GroupID\":1}",
                userNumber, userNumber, imAccess, friendType, name));
    }

    /**
     * Gives the logged-in doctor a real name, sent as the qualification screen (资质认证) sends it.
     */
    public static void setName(String trueName) {
        com.brabelor.library.model.doctor.DoctorInfo info = new com.brabelor.library.model.doctor.DoctorInfo();
        info.setTrueName(trueName);
        boolean[] done = {false};
        com.brabelor.library.dao.factory.ServiceFactory.getInstance().getRxDoctorHttp().setDoctorAuthInfo(info,
                new com.ag.http.subscribers.ProgressSubscriber<>(json -> done[0] = true, (android.content.Context) null));
        AppTestSupport.waitUntil(() -> done[0]);
    }

    /**
     * The chat account of the logged-in doctor.
     */
    public static String me() {
        return EMClient.getInstance().getCurrentUser();
    }
}
