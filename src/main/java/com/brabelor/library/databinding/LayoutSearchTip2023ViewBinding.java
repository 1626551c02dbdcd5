/*
 * Binds the tip search bar layout, rooted at a RelativeLayout, to a back image, a content
 * LinearLayout and two text views. inflate creates the tree, and bind resolves each child by ID in
 * order. The binding is constructed only when all children are found; otherwise bind throws with
 * the first missing ID's resource name. The root is exposed both through getRoot and as
 * layoutSearchView.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

/**
 * A view binding class for the layout `layout_search_tip2023_view.xml`.
 */
public final class LayoutSearchTip2023ViewBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    private final RelativeLayout rootView;

    public final ImageView layoutImgBack;

    /**
     * The root view of the layout.
     */
    public final RelativeLayout layoutSearchView;

    public final LinearLayout layoutSearchViewContent;

    public final TextView layoutTvSearchButton;

    public final TextView layoutTvSearchTip;

    /**
     * Constructor for creating a new instance of `LayoutSearchTip2023ViewBinding`.
     *
     * @param rootView               The root view of the layout.
     */
    private LayoutSearchTip2023ViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView layoutImgBack, @NonNull RelativeLayout layoutSearchView,
            @NonNull LinearLayout layoutSearchViewContent,
            @NonNull TextView layoutTvSearchButton, @NonNull TextView layoutTvSearchTip) {
        // bind passes the same object for rootView and layoutSearchView.
        this.rootView = rootView;
        this.layoutImgBack = layoutImgBack;
        this.layoutSearchView = layoutSearchView;
        this.layoutSearchViewContent = layoutSearchViewContent;
        this.layoutTvSearchButton = layoutTvSearchButton;
        this.layoutTvSearchTip = layoutTvSearchTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchTip2023ViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchTip2023ViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that the returned view is this layout's root, which bind
        // needs.
        View root = inflater.inflate(R.layout.layout_search_tip2023_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchTip2023ViewBinding bind(@NonNull View rootView) {
        // Holds the current lookup ID so that the code after the block can name whichever view was
        // missing.
        int id;
        missingId:
        {
            id = R.id.layout_img_back;
            ImageView layoutImgBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgBack == null) {
                break missingId;
            }

            // The root fills layoutSearchView directly; if the root is not a RelativeLayout, this
            // cast throws.
            RelativeLayout layoutSearchView = (RelativeLayout) rootView;

            id = R.id.layout_search_view_content;
            LinearLayout layoutSearchViewContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchViewContent == null) {
                break missingId;
            }

            id = R.id.layout_tv_search_button;
            TextView layoutTvSearchButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSearchButton == null) {
                break missingId;
            }

            id = R.id.layout_tv_search_tip;
            TextView layoutTvSearchTip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSearchTip == null) {
                break missingId;
            }

            return new LayoutSearchTip2023ViewBinding((RelativeLayout) rootView, layoutImgBack, layoutSearchView,
                    layoutSearchViewContent, layoutTvSearchButton, layoutTvSearchTip);
        }
        // Reached only after a break. For example, if layout_tv_search_button is missing, id holds
        // R.id.layout_tv_search_button, the message names it, and layout_tv_search_tip is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
