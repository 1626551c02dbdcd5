/*
 * Binds R.layout.item_granule__company, giving fields for two ImageViews, two TextViews and the
 * RelativeLayout root, which is also exposed as itemLayoutRoot. inflate builds the tree and defers
 * to bind. bind looks up four children by ID, reuses the root for itemLayoutRoot and builds the
 * instance, throwing NullPointerException with the resource name of the first child it cannot
 * find.
 */
package com.tw.evmeza.databinding;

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

import com.tw.evmeza.R;

public final class ItemGranuleCompanyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemImgOk;

    @NonNull
    public final ImageView itemImgRight;

    /**
     * The same object as rootView; unlike that field it is public.
     */
    @NonNull
    public final RelativeLayout itemLayoutRoot;

    @NonNull
    public final TextView itemTvChecked;

    @NonNull
    public final TextView itemTvTitle;

    private ItemGranuleCompanyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImgOk,
                                      @NonNull ImageView itemImgRight, @NonNull RelativeLayout itemLayoutRoot, @NonNull TextView itemTvChecked,
                                      @NonNull TextView itemTvTitle) {
        this.rootView = rootView;
        this.itemImgOk = itemImgOk;
        this.itemImgRight = itemImgRight;
        this.itemLayoutRoot = itemLayoutRoot;
        this.itemTvChecked = itemTvChecked;
        this.itemTvTitle = itemTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGranuleCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGranuleCompanyBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned View is the row root; attachment, if
        // requested, follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_granule__company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGranuleCompanyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Before each search id takes the ID being sought, so on a break it names the first absent
        // view; for example, a missing item_img_right leaves id at R.id.item_img_right.
        missingId: {
            id = R.id.item_img_ok;
            ImageView itemImgOk = ViewBindings.findChildViewById(rootView, id);
            if (itemImgOk == null) {
                break missingId;
            }

            id = R.id.item_img_right;
            ImageView itemImgRight = ViewBindings.findChildViewById(rootView, id);
            if (itemImgRight == null) {
                break missingId;
            }

            // itemLayoutRoot is the root itself, so it needs no search and id is left unchanged;
            // findChildViewById looks only below rootView and would not find it.
            RelativeLayout itemLayoutRoot = (RelativeLayout) rootView;

            id = R.id.item_tv_checked;
            TextView itemTvChecked = ViewBindings.findChildViewById(rootView, id);
            if (itemTvChecked == null) {
                break missingId;
            }

            id = R.id.item_tv_title;
            TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTitle == null) {
                break missingId;
            }

            // Reached once all four lookups succeed; rootView must be a RelativeLayout or the cast
            // throws ClassCastException.
            return new ItemGranuleCompanyBinding((RelativeLayout) rootView, itemImgOk, itemImgRight, itemLayoutRoot,
                    itemTvChecked, itemTvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
