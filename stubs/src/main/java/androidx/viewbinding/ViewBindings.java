package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stand-in for androidx.viewbinding.ViewBindings (the view binding runtime of the Android Gradle
 * plugin, which no registry here serves): the id look-up the generated bindings use.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Searches the views below rootView (not rootView itself), depth first, for the first view
     * with the given id.
     *
     * @param rootView the root of the bound layout
     * @param id       the view id to look for
     * @return the view found, or null
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(@NonNull View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (child.getId() == id) {
                return (T) child;
            }
            View found = findChildViewById(child, id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
