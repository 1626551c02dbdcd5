/*
 * Exposes ten children of the layout_patent_herbal_module layout, which has a LinearLayout root,
 * as typed fields. Callers build it through either inflate overload, which inflates without
 * attaching and hands the root to bind, or they call bind on a root that is already inflated. bind
 * looks up the ten ids in a fixed order and returns a binding only if every one is found.
 * Otherwise it throws with the resource name of the first missing id.
 */
package com.tw.evmeza.databinding;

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

import com.ag.controls.customview.MyGridView;
import com.ag.controls.customview.MyListView;
import com.tw.evmeza.R;

public final class LayoutPatentHerbalModuleBinding implements ViewBinding {
    /**
     * Returned by getRoot with the narrower LinearLayout type, so callers need no cast to use it
     * as one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTvFinish;

    @NonNull
    public final MyGridView layoutGridViewHerbal;

    @NonNull
    public final RelativeLayout layoutHerbalAttr;

    @NonNull
    public final ImageView layoutImgHerbalEdit;

    @NonNull
    public final ImageView layoutImgPatentAdd;

    @NonNull
    public final ImageView layoutImgPatentControl;

    /**
     * The ids layout_listView_patent and layout_tv_herbal_attr also appear in the module2 layout.
     * Each binding searches only under the root it was given, so the shared ids resolve to the
     * view in that tree.
     */
    @NonNull
    public final MyListView layoutListViewPatent;

    @NonNull
    public final RelativeLayout layoutPatentTitle;

    @NonNull
    public final TextView layoutTvHerbalAttr;

    @NonNull
    public final TextView layoutTvPatentTitle;

    /**
     * Takes all ten children by position. Several parameters share ImageView, TextView or
     * RelativeLayout, so reordering them in bind still compiles but swaps views; keep the field,
     * parameter, assignment and call orders in step.
     */
    private LayoutPatentHerbalModuleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemTvFinish, @NonNull MyGridView layoutGridViewHerbal,
            @NonNull RelativeLayout layoutHerbalAttr, @NonNull ImageView layoutImgHerbalEdit,
            @NonNull ImageView layoutImgPatentAdd, @NonNull ImageView layoutImgPatentControl,
            @NonNull MyListView layoutListViewPatent, @NonNull RelativeLayout layoutPatentTitle,
            @NonNull TextView layoutTvHerbalAttr, @NonNull TextView layoutTvPatentTitle) {
        this.rootView = rootView;
        this.itemTvFinish = itemTvFinish;
        this.layoutGridViewHerbal = layoutGridViewHerbal;
        this.layoutHerbalAttr = layoutHerbalAttr;
        this.layoutImgHerbalEdit = layoutImgHerbalEdit;
        this.layoutImgPatentAdd = layoutImgPatentAdd;
        this.layoutImgPatentControl = layoutImgPatentControl;
        this.layoutListViewPatent = layoutListViewPatent;
        this.layoutPatentTitle = layoutPatentTitle;
        this.layoutTvHerbalAttr = layoutTvHerbalAttr;
        this.layoutTvPatentTitle = layoutTvPatentTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPatentHerbalModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPatentHerbalModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while leaving attachment off gives the root its layout parameters and
        // still returns the root itself, which bind needs.
        View root = inflater.inflate(R.layout.layout_patent_herbal_module, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPatentHerbalModuleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null from any lookup breaks out of this labeled block, skipping the return, with id
        // left at the failing lookup.
        missingId: {
            id = R.id.item_tv_finish;
            TextView itemTvFinish = ViewBindings.findChildViewById(rootView, id);
            if (itemTvFinish == null) {
                break missingId;
            }

            id = R.id.layout_gridView_herbal;
            MyGridView layoutGridViewHerbal = ViewBindings.findChildViewById(rootView, id);
            if (layoutGridViewHerbal == null) {
                break missingId;
            }

            id = R.id.layout_herbal_attr;
            RelativeLayout layoutHerbalAttr = ViewBindings.findChildViewById(rootView, id);
            if (layoutHerbalAttr == null) {
                break missingId;
            }

            id = R.id.layout_img_herbal_edit;
            ImageView layoutImgHerbalEdit = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgHerbalEdit == null) {
                break missingId;
            }

            id = R.id.layout_img_patent_add;
            ImageView layoutImgPatentAdd = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgPatentAdd == null) {
                break missingId;
            }

            id = R.id.layout_img_patent_control;
            ImageView layoutImgPatentControl = ViewBindings.findChildViewById(rootView, id);
            if (layoutImgPatentControl == null) {
                break missingId;
            }

            id = R.id.layout_listView_patent;
            MyListView layoutListViewPatent = ViewBindings.findChildViewById(rootView, id);
            if (layoutListViewPatent == null) {
                break missingId;
            }

            id = R.id.layout_patent_title;
            RelativeLayout layoutPatentTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutPatentTitle == null) {
                break missingId;
            }

            id = R.id.layout_tv_herbal_attr;
            TextView layoutTvHerbalAttr = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvHerbalAttr == null) {
                break missingId;
            }

            id = R.id.layout_tv_patent_title;
            TextView layoutTvPatentTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvPatentTitle == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout root element.
            return new LayoutPatentHerbalModuleBinding((LinearLayout) rootView, itemTvFinish,
                    layoutGridViewHerbal, layoutHerbalAttr, layoutImgHerbalEdit, layoutImgPatentAdd,
                    layoutImgPatentControl, layoutListViewPatent, layoutPatentTitle,
                    layoutTvHerbalAttr, layoutTvPatentTitle);
        }
        // For example, with item_tv_finish present and layout_gridView_herbal absent, the second
        // lookup breaks out and the message names layout_gridView_herbal. No later id is tried, so
        // a layout missing several views reports them one at a time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
