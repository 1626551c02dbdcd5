/*
 * Binds the inspection tip search layout, rooted at an AutoLinearLayout. It exposes a search text
 * field held as a plain TextView, back, scan and close images, a content container and a
 * RoundTextView. inflate produces the tree, and bind collects each child by ID in declaration
 * order. A binding is returned only if every child is present; otherwise bind throws with the
 * first missing ID's name. layoutSearchView is the root itself, the same object getRoot returns.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * A view binding class for the layout `layout_search_inspection_tip_view.xml`.
 */
public final class LayoutSearchInspectionTipViewBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    private final AutoLinearLayout rootView;

    /**
     * Typed as TextView, so only TextView methods are reachable through this field.
     */
    public final TextView layoutEtSearch;

    public final ImageView layoutImgBack;

    public final ImageView layoutImgScan;

    public final ImageView layoutImgSearchClose;

    /**
     * The root view of the layout.
     */
    public final AutoLinearLayout layoutSearchView;

    public final RelativeLayout layoutSearchViewContent;

    /**
     * The view found under this ID must be a RoundTextView, because bind assigns the lookup result
     * to this type and a different class fails there with ClassCastException.
     */
    public final RoundTextView layoutTvSearch;

    /**
     * Constructor for creating a new instance of `LayoutSearchInspectionTipViewBinding`.
     *
     * @param rootView The root view of the layout.
     */
    private LayoutSearchInspectionTipViewBinding(@NonNull AutoLinearLayout rootView,
            @NonNull TextView layoutEtSearch, @NonNull ImageView layoutImgBack,
            @NonNull ImageView layoutImgScan, @NonNull ImageView layoutImgSearchClose,
            @NonNull AutoLinearLayout layoutSearchView,
            @NonNull RelativeLayout layoutSearchViewContent,
            @NonNull RoundTextView layoutTvSearch) {
        // Called only from bind, where rootView and layoutSearchView are the same
        // AutoLinearLayout.
        this.rootView = rootView;
        this.layoutEtSearch = layoutEtSearch;
        this.layoutImgBack = layoutImgBack;
        this.layoutImgScan = layoutImgScan;
        this.layoutImgSearchClose = layoutImgSearchClose;
        this.layoutSearchView = layoutSearchView;
        this.layoutSearchViewContent = layoutSearchViewContent;
        this.layoutTvSearch = layoutTvSearch;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchInspectionTipViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so no container layout params are applied to
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchInspectionTipViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, which bind
        // requires; attaching happens below instead.
        View root = inflater.inflate(R.layout.layout_search_inspection_tip_view, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchInspectionTipViewBinding bind(@NonNull View rootView) {
        // Tracks the ID under lookup so that the value survives the break and can be used in the
        // error message.
        int id;
        missingId:
        {
            id = R.id.layout_et_search;
            TextView layoutEtSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutEtSearch == null) {
                break missingId;
            }

            id = R.id.layout_img_back;
            ImageView layoutImgBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgBack == null) {
                break missingId;
            }

            id = R.id.layout_img_scan;
            ImageView layoutImgScan = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgScan == null) {
                break missingId;
            }

            id = R.id.layout_img_search_close;
            ImageView layoutImgSearchClose = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgSearchClose == null) {
                break missingId;
            }

            // The root itself becomes layoutSearchView without a lookup; the cast throws if the
            // root is not an AutoLinearLayout.
            AutoLinearLayout layoutSearchView = (AutoLinearLayout) rootView;

            id = R.id.layout_search_view_content;
            RelativeLayout layoutSearchViewContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchViewContent == null) {
                break missingId;
            }

            id = R.id.layout_tv_search;
            RoundTextView layoutTvSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSearch == null) {
                break missingId;
            }

            return new LayoutSearchInspectionTipViewBinding((AutoLinearLayout) rootView, layoutEtSearch,
                    layoutImgBack, layoutImgScan, layoutImgSearchClose, layoutSearchView, layoutSearchViewContent,
                    layoutTvSearch);
        }
        // Reached only when a lookup returned null. For example, a missing layout_img_scan leaves
        // id at R.id.layout_img_scan, so the message names it and the IDs after it are not tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
