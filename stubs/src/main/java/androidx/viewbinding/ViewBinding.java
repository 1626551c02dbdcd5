package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.viewbinding.ViewBinding (the view binding runtime of the Android Gradle
 * plugin, which no registry here serves): the type every generated binding implements.
 */
public interface ViewBinding {

    /**
     * @return the root view of the bound layout
     */
    @NonNull
    View getRoot();
}
