/*
 * Binds the item_inspection_project layout, whose RelativeLayout root is also exposed as
 * itemLayoutRoot, to three ImageViews, a LinearLayout and three TextViews. inflate inflates the
 * layout and passes the result to bind. bind checks seven children by id in field order and reuses
 * the root for itemLayoutRoot without a lookup. The first missing child stops bind with a
 * NullPointerException naming its id; otherwise the private constructor stores all references.
 * itemLayoutRoot and getRoot return the same object for any binding.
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

public final class ItemInspectionProjectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final ImageView itemImgAdd;

    @NonNull
    public final ImageView itemImgCheck;

    /**
     * Same reference as rootView; no separate child with this id is searched for.
     */
    @NonNull
    public final RelativeLayout itemLayoutRoot;

    /**
     * A container found by its own id, separate from itemTvPriceKj, which is a TextView under a
     * different id.
     */
    @NonNull
    public final LinearLayout itemPriceKj;

    @NonNull
    public final TextView itemTvPrice;

    @NonNull
    public final TextView itemTvPriceKj;

    @NonNull
    public final TextView itemTvTitle;

    /**
     * Private, so only bind creates instances, and the rootView and itemLayoutRoot arguments
     * arrive as the same object.
     */
    private ItemInspectionProjectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImg,
            @NonNull ImageView itemImgAdd, @NonNull ImageView itemImgCheck, @NonNull RelativeLayout itemLayoutRoot,
            @NonNull LinearLayout itemPriceKj, @NonNull TextView itemTvPrice, @NonNull TextView itemTvPriceKj,
            @NonNull TextView itemTvTitle) {
        this.rootView = rootView;
        this.itemImg = itemImg;
        this.itemImgAdd = itemImgAdd;
        this.itemImgCheck = itemImgCheck;
        this.itemLayoutRoot = itemLayoutRoot;
        this.itemPriceKj = itemPriceKj;
        this.itemTvPrice = itemTvPrice;
        this.itemTvPriceKj = itemTvPriceKj;
        this.itemTvTitle = itemTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInspectionProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no parent-derived layout params and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInspectionProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so the returned view is the item root for bind; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_inspection_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInspectionProjectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // For example, if item_img and item_img_add are found but item_img_check is not, the break
        // leaves id as R.id.item_img_check, and the root cast and the four later lookups are
        // skipped.
        missingId: {
            id = R.id.item_img;
            ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.item_img_add;
            ImageView itemImgAdd = ViewBindings.findChildViewById(rootView, id);
            if (itemImgAdd == null) {
                break missingId;
            }

            id = R.id.item_img_check;
            ImageView itemImgCheck = ViewBindings.findChildViewById(rootView, id);
            if (itemImgCheck == null) {
                break missingId;
            }

            // Reuses the root instead of searching for it. A root that is not a RelativeLayout
            // throws ClassCastException here, after the three image lookups have passed but before
            // the price and title views are checked.
            RelativeLayout itemLayoutRoot = (RelativeLayout) rootView;

            id = R.id.item_price_kj;
            LinearLayout itemPriceKj = ViewBindings.findChildViewById(rootView, id);
            if (itemPriceKj == null) {
                break missingId;
            }

            id = R.id.item_tv_price;
            TextView itemTvPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemTvPrice == null) {
                break missingId;
            }

            id = R.id.item_tv_price_kj;
            TextView itemTvPriceKj = ViewBindings.findChildViewById(rootView, id);
            if (itemTvPriceKj == null) {
                break missingId;
            }

            id = R.id.item_tv_title;
            TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTitle == null) {
                break missingId;
            }

            // rootView and itemLayoutRoot both receive the same RelativeLayout.
            return new ItemInspectionProjectBinding((RelativeLayout) rootView, itemImg, itemImgAdd, itemImgCheck,
                    itemLayoutRoot, itemPriceKj, itemTvPrice, itemTvPriceKj, itemTvTitle);
        }
        // Reached only through a break, so id is the first of the seven looked-up ids whose view
        // was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
