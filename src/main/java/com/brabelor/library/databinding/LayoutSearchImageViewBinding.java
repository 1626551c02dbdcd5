/*
 * Binds the search image layout, whose root is a RelativeLayout, to typed fields holding its back
 * and icon images, two containers and two text views. inflate builds the tree and hands its root
 * to bind. bind looks up each child by ID, stops at the first one missing and throws with that
 * ID's resource name. The root itself fills layoutSearchImageViewRoot as well as the private
 * rootView that getRoot returns.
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

import com.brabelor.library.R;

/**
 * A view binding class for the layout `layout_search_image_view.xml`.
 */
public final class LayoutSearchImageViewBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    private final RelativeLayout rootView;

    public final ImageView layoutImgBack;

    public final RelativeLayout layoutSearchImage;

    public final ImageView layoutSearchImageIcon;

    public final RelativeLayout layoutSearchImageRight;

    /**
     * The root view of the layout.
     */
    public final RelativeLayout layoutSearchImageViewRoot;

    public final TextView layoutTvSearchImageCount;

    public final TextView layoutTvSearchImageTitle;

    /**
     * Constructor for creating a new instance of `LayoutSearchImageViewBinding`.
     *
     * @param rootView The root view of the layout.
     */
    private LayoutSearchImageViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView layoutImgBack,
            @NonNull RelativeLayout layoutSearchImage, @NonNull ImageView layoutSearchImageIcon,
            @NonNull RelativeLayout layoutSearchImageRight, @NonNull RelativeLayout layoutSearchImageViewRoot,
            @NonNull TextView layoutTvSearchImageCount, @NonNull TextView layoutTvSearchImageTitle) {
        // bind passes the root twice, once as rootView and once as layoutSearchImageViewRoot, so
        // both fields hold the same object.
        this.rootView = rootView;
        this.layoutImgBack = layoutImgBack;
        this.layoutSearchImage = layoutSearchImage;
        this.layoutSearchImageIcon = layoutSearchImageIcon;
        this.layoutSearchImageRight = layoutSearchImageRight;
        this.layoutSearchImageViewRoot = layoutSearchImageViewRoot;
        this.layoutTvSearchImageCount = layoutTvSearchImageCount;
        this.layoutTvSearchImageTitle = layoutTvSearchImageTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Narrows ViewBinding's return type to RelativeLayout so callers need no cast.
        return rootView;
    }

    @NonNull
    public static LayoutSearchImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent; the caller must add the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root and not parent;
        // attaching, when asked for, happens below.
        View root = inflater.inflate(R.layout.layout_search_image_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchImageViewBinding bind(@NonNull View rootView) {
        // Keeps the last ID tried, so the message after the block can name the view that was
        // missing.
        int id;
        missingId:
        {
            id = R.id.layout_img_back;
            ImageView layoutImgBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgBack == null) {
                break missingId;
            }

            id = R.id.layout_search_image;
            RelativeLayout layoutSearchImage = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchImage == null) {
                break missingId;
            }

            id = R.id.layout_search_image_icon;
            ImageView layoutSearchImageIcon = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchImageIcon == null) {
                break missingId;
            }

            id = R.id.layout_search_image_right;
            RelativeLayout layoutSearchImageRight = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchImageRight == null) {
                break missingId;
            }

            // The root is taken directly rather than by lookup; the cast throws ClassCastException
            // if the layout root is not a RelativeLayout. Placing it between lookups leaves the
            // check order unchanged, and the block still stops at the first absent ID.
            RelativeLayout layoutSearchImageViewRoot = (RelativeLayout) rootView;

            id = R.id.layout_tv_search_image_count;
            TextView layoutTvSearchImageCount = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSearchImageCount == null) {
                break missingId;
            }

            id = R.id.layout_tv_search_image_title;
            TextView layoutTvSearchImageTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvSearchImageTitle == null) {
                break missingId;
            }

            return new LayoutSearchImageViewBinding((RelativeLayout) rootView, layoutImgBack, layoutSearchImage,
                    layoutSearchImageIcon, layoutSearchImageRight, layoutSearchImageViewRoot, layoutTvSearchImageCount,
                    layoutTvSearchImageTitle);
        }
        // Reached only after a break. For example, if layout_search_image_icon is absent, id still
        // holds R.id.layout_search_image_icon and the exception names it, while
        // layout_search_image_right and the views after it are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
