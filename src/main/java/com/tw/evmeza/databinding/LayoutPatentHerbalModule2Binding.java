/*
 * Exposes thirteen children of the layout_patent_herbal_module2 layout as typed fields, including
 * containers, a list, a tag flow and several text views. Both inflate overloads inflate the
 * resource without attaching and pass the root to bind. bind performs thirteen id lookups in
 * alphabetical order of the id names. The first lookup that returns null ends the search, and the
 * method throws with that id's resource name; only when all succeed is the private constructor
 * called.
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

import com.ag.controls.customview.DashedLine;
import com.ag.controls.customview.MyListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutPatentHerbalModule2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout itemControl;

    @NonNull
    public final ImageView itemImgEdit;

    @NonNull
    public final TextView itemTvDelete;

    /**
     * The lookup's result is assigned without a type check. The layout must declare an
     * AutoLinearLayout, or a subclass of it, for this id; otherwise bind throws ClassCastException
     * rather than the missing-view error.
     */
    @NonNull
    public final AutoLinearLayout layoutAdd;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final RelativeLayout layoutHerbal;

    @NonNull
    public final DashedLine layoutLineDash;

    @NonNull
    public final MyListView layoutListViewPatent;

    @NonNull
    public final TagFlowLayout layoutTagFlow;

    @NonNull
    public final TextView layoutTvAdd;

    @NonNull
    public final TextView layoutTvHerbalAttr;

    @NonNull
    public final TextView layoutTvTitle;

    @NonNull
    public final TextView layoutTvUpdate;

    /**
     * Every child is passed by position. Adding a view means updating the field, this parameter
     * list, the assignments and the call in bind together. Many parameters share TextView or
     * RelativeLayout, so a swapped order would still compile but bind the wrong views.
     */
    private LayoutPatentHerbalModule2Binding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout itemControl, @NonNull ImageView itemImgEdit,
            @NonNull TextView itemTvDelete, @NonNull AutoLinearLayout layoutAdd,
            @NonNull RelativeLayout layoutContent, @NonNull RelativeLayout layoutHerbal,
            @NonNull DashedLine layoutLineDash, @NonNull MyListView layoutListViewPatent,
            @NonNull TagFlowLayout layoutTagFlow, @NonNull TextView layoutTvAdd,
            @NonNull TextView layoutTvHerbalAttr, @NonNull TextView layoutTvTitle,
            @NonNull TextView layoutTvUpdate) {
        this.rootView = rootView;
        this.itemControl = itemControl;
        this.itemImgEdit = itemImgEdit;
        this.itemTvDelete = itemTvDelete;
        this.layoutAdd = layoutAdd;
        this.layoutContent = layoutContent;
        this.layoutHerbal = layoutHerbal;
        this.layoutLineDash = layoutLineDash;
        this.layoutListViewPatent = layoutListViewPatent;
        this.layoutTagFlow = layoutTagFlow;
        this.layoutTvAdd = layoutTvAdd;
        this.layoutTvHerbalAttr = layoutTvHerbalAttr;
        this.layoutTvTitle = layoutTvTitle;
        this.layoutTvUpdate = layoutTvUpdate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPatentHerbalModule2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPatentHerbalModule2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; attachToRoot stays false so the
        // returned view is the root that bind inspects, not the parent.
        View root = inflater.inflate(R.layout.layout_patent_herbal_module2, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPatentHerbalModule2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // This labeled block acts as a jump target: a failed lookup breaks to the throw below with
        // id still set to the failing id.
        missingId: {
            id = R.id.item_control;
            LinearLayout itemControl = ViewBindings.findChildViewById(rootView, id);
            if (itemControl == null) {
                break missingId;
            }

            id = R.id.item_img_edit;
            ImageView itemImgEdit = ViewBindings.findChildViewById(rootView, id);
            if (itemImgEdit == null) {
                break missingId;
            }

            id = R.id.item_tv_delete;
            TextView itemTvDelete = ViewBindings.findChildViewById(rootView, id);
            if (itemTvDelete == null) {
                break missingId;
            }

            id = R.id.layout_add;
            AutoLinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdd == null) {
                break missingId;
            }

            id = R.id.layout_content;
            RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_herbal;
            RelativeLayout layoutHerbal = ViewBindings.findChildViewById(rootView, id);
            if (layoutHerbal == null) {
                break missingId;
            }

            id = R.id.layout_line_dash;
            DashedLine layoutLineDash = ViewBindings.findChildViewById(rootView, id);
            if (layoutLineDash == null) {
                break missingId;
            }

            id = R.id.layout_listView_patent;
            MyListView layoutListViewPatent = ViewBindings.findChildViewById(rootView, id);
            if (layoutListViewPatent == null) {
                break missingId;
            }

            // Like the other typed lookups, this assignment fails with ClassCastException if the
            // layout declares a class other than TagFlowLayout for this id.
            id = R.id.layout_tag_flow;
            TagFlowLayout layoutTagFlow = ViewBindings.findChildViewById(rootView, id);
            if (layoutTagFlow == null) {
                break missingId;
            }

            id = R.id.layout_tv_add;
            TextView layoutTvAdd = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvAdd == null) {
                break missingId;
            }

            id = R.id.layout_tv_herbal_attr;
            TextView layoutTvHerbalAttr = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvHerbalAttr == null) {
                break missingId;
            }

            id = R.id.layout_tv_title;
            TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvTitle == null) {
                break missingId;
            }

            id = R.id.layout_tv_update;
            TextView layoutTvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvUpdate == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout root element. Arguments follow the
            // constructor's order, from itemControl first to layoutTvUpdate last.
            return new LayoutPatentHerbalModule2Binding((RelativeLayout) rootView, itemControl,
                    itemImgEdit, itemTvDelete, layoutAdd, layoutContent, layoutHerbal, layoutLineDash,
                    layoutListViewPatent, layoutTagFlow, layoutTvAdd, layoutTvHerbalAttr,
                    layoutTvTitle, layoutTvUpdate);
        }
        // For example, if layout_tv_title is absent but everything before it exists, eleven
        // lookups succeed and the twelfth breaks out. The message names layout_tv_title, and
        // layout_tv_update is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
