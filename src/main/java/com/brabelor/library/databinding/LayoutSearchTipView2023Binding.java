/*
 * Binds the compact search tip layout, a LinearLayout root holding a search image and a tooltip
 * text view. inflate creates the tree and delegates to bind. bind looks up both children by ID,
 * uses the root itself as layoutSearch, and throws with the missing ID's name if either child is
 * absent.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

/**
 * A view binding class for the layout `layout_search_tip_view_2023.xml`.
 */
public final class LayoutSearchTipView2023Binding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    private final LinearLayout rootView;

    public final ImageView layoutImgSearch;

    /**
     * The root view of the layout.
     */
    public final LinearLayout layoutSearch;

    public final TextView layoutTvSearchTooltip;

    /**
     * Constructor for creating a new instance of `LayoutSearchTipView2023Binding`.
     *
     * @param rootView                The root view of the layout.
     */
    private LayoutSearchTipView2023Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView layoutImgSearch, @NonNull LinearLayout layoutSearch,
            @NonNull TextView layoutTvSearchTooltip) {
        // rootView and layoutSearch receive the same LinearLayout from bind.
        this.rootView = rootView;
        this.layoutImgSearch = layoutImgSearch;
        this.layoutSearch = layoutSearch;
        this.layoutTvSearchTooltip = layoutTvSearchTooltip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchTipView2023Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchTipView2023Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned view is this layout's root and not parent.
        View root = inflater.inflate(R.layout.layout_search_tip_view_2023, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here, because addView is called on
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchTipView2023Binding bind(@NonNull View rootView) {
        // Remembers the ID under lookup for the error path after the block.
        int id;
        missingId:
        {
            id = R.id.layout_img_search;
            ImageView layoutImgSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgSearch == null) {
                break missingId;
            }

            // The root is reused as layoutSearch without a lookup; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout layoutSearch = (LinearLayout) rootView;

            id = R.id.layout_tv_search_tooltip;
            TextView layoutTvSearchTooltip = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSearchTooltip == null) {
                break missingId;
            }

            return new LayoutSearchTipView2023Binding((LinearLayout) rootView, layoutImgSearch, layoutSearch,
                    layoutTvSearchTooltip);
        }
        // Reached only when a lookup failed. If layout_img_search is absent, the tooltip is never
        // searched and the message names R.id.layout_img_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
