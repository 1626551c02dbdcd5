package com.tw.evmeza;


import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabelor.library.modules.player.service.PlaybackService;
import com.brabelor.library.utils.config.BaseApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;



import java.util.ArrayList;
import java.util.List;

/**
 * What the learning, inspection, mall and lucky-draw tests share besides {@link AppTestSupport}:
 * finding the text a screen shows.
 */
public final class LearnTestSupport {

    private LearnTestSupport() {
    }

    /**
     * Waits (advancing the main looper's clock, so that delayed refreshes and animations run)
     * until the screen shows the text.
     */
    public static void waitShows(Activity activity, String text) {
        AppTestSupport.waitShown(() -> shows(activity, text));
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

    /**
     * Lets the real playback service answer the app's bind, as on a device, so that the player
     * has a play list.
     */
    public static void connectPlayback() {
        Application app = RuntimeEnvironment.getApplication();
        IBinder playback = Robolectric.buildService(PlaybackService.class).create().get().onBind(null);
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            if (connection.getClass().getEnclosingClass() == BaseApplication.class) {
                connection.onServiceConnected(new ComponentName(app, PlaybackService.class), playback);
            }
        }
    }

    public static void relayout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
