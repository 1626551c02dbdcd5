package com.tw.evmeza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabelor.library.R;
import com.brabelor.library.ui.usercenter.reg_login.NewLoginActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the learning, inspection, mall and lucky-draw tests share besides {@link AppTestSupport}:
 * finding the text a screen shows.
 */
public final class LearnTestSupport {

    private LearnTestSupport() {
    }

    /**
     * A03 as {@link AppTestSupport#loginWithCode} does it, but the code is typed in only once the
     * app has handled the code reply (the button is enabled again): that reply stores a token too,
     * and handled late it would overwrite the session's.
     */
    public static NewLoginActivity login(String mobile) {
        AppTestSupport.backend();
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.layout_et_mobile)).setText(mobile);
        View get = login.findViewById(R.id.layout_tv_valid_get);
        AppTestSupport.tap(get);
        AppTestSupport.waitUntil(() -> AppTestSupport.backend().lastCode(mobile) != null && get.isEnabled());
        ((TextView) login.findViewById(R.id.layout_et_valid)).setText(AppTestSupport.backend().lastCode(mobile));
        ((CheckBox) login.findViewById(R.id.layout_checkbox)).setChecked(true);
        AppTestSupport.tap(login.findViewById(R.id.layout_tv_send));
        AppTestSupport.waitUntil(login::isFinishing);
        return login;
    }

    /**
     * Waits (advancing the main looper's clock, so that delayed refreshes and animations run)
     * until the screen shows the text.
     */
    public static void waitShows(Activity activity, String text) {
        waitFor(() -> shows(activity, text));
    }

    /**
     * Waits for the condition while the main looper's clock moves on.
     */
    public static void waitFor(BooleanSupplier condition) {
        AppTestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /**
     * Lays the screen out again (lists fill their rows on layout) and says whether some visible
     * text view shows text containing the given one.
     */
    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    public static boolean shows(View root, String text) {
        relayout(root);
        return find(root, text) != null;
    }

    /**
     * The text view showing the given text, or null.
     */
    public static TextView find(View root, String text) {
        List<View> views = new ArrayList<>();
        views.add(root);
        while (!views.isEmpty()) {
            View view = views.remove(0);
            if (view.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
                return (TextView) view;
            }
            if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
                // The rows as the list's adapter makes them, laid out or not.
                RecyclerView list = (RecyclerView) view;
                RecyclerView.Adapter adapter = list.getAdapter();
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                    adapter.bindViewHolder(holder, i);
                    views.add(holder.itemView);
                }
                continue;
            }
            if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
                // The same for the older list views.
                Adapter adapter = ((AdapterView<?>) view).getAdapter();
                for (int i = 0; i < adapter.getCount(); i++) {
                    views.add(adapter.getView(i, null, (ViewGroup) view));
                }
                continue;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    views.add(group.getChildAt(i));
                }
            }
        }
        return null;
    }

    public static void relayout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
