/*
 * Binds the search tag layout, which has a single required child. inflate builds a LinearLayout
 * root, and bind requires the layout_tag_flow TagFlowLayout inside it, throwing with that ID's
 * resource name when it is absent. getRoot returns the root typed as LinearLayout.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

/**
 * A view binding class for the layout `layout_search_tag.xml`.
 */
public final class LayoutSearchTagBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    private final LinearLayout rootView;

    public final TagFlowLayout layoutTagFlow;

    /**
     * Constructor for creating a new instance of `LayoutSearchTagBinding`.
     *
     * @param rootView       The root view of the layout.
     */
    private LayoutSearchTagBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout layoutTagFlow) {
        // Only bind calls this, after the tag flow lookup has succeeded.
        this.rootView = rootView;
        this.layoutTagFlow = layoutTagFlow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root that has no parent and is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the layout root even when a parent is supplied.
        View root = inflater.inflate(R.layout.layout_search_tag, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchTagBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.layout_tag_flow;
            TagFlowLayout layoutTagFlow = ViewBindings.findChildViewById(rootView, id);
            if (layoutTagFlow == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new LayoutSearchTagBinding((LinearLayout) rootView, layoutTagFlow);
        }
        // With only one lookup, the name reported here is always that of layout_tag_flow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
