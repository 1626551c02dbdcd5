/*
 * Binds the views of R.layout.item_clinic_record_2023 into one object whose final fields give
 * direct access to its checkbox, image and five text views. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each child by ID, casts the root to RelativeLayout and
 * calls the private constructor. bind may also be called on a tree that was inflated elsewhere,
 * and the fields hold the same view references for the object's lifetime.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class ItemClinicRecord2023Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox itemCheckbox;

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final TextView itemTvDate;

    @NonNull
    public final TextView itemTvMoney;

    @NonNull
    public final TextView itemTvMsg;

    @NonNull
    public final TextView itemTvState;

    @NonNull
    public final TextView itemTvTitle;

    private ItemClinicRecord2023Binding(@NonNull RelativeLayout rootView, @NonNull CheckBox itemCheckbox,
            @NonNull ImageView itemImg, @NonNull TextView itemTvDate, @NonNull TextView itemTvMoney,
            @NonNull TextView itemTvMsg, @NonNull TextView itemTvState, @NonNull TextView itemTvTitle) {
        this.rootView = rootView;
        this.itemCheckbox = itemCheckbox;
        this.itemImg = itemImg;
        this.itemTvDate = itemTvDate;
        this.itemTvMoney = itemTvMoney;
        this.itemTvMsg = itemTvMsg;
        this.itemTvState = itemTvState;
        this.itemTvTitle = itemTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClinicRecord2023Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout parameters from a parent and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClinicRecord2023Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the row root rather than the
        // parent; a given parent still supplies layout parameters, and attaching is done by hand
        // just below.
        View root = inflater.inflate(R.layout.item_clinic_record_2023, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must then be non-null or this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClinicRecord2023Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step writes its ID into id before searching, so breaking out of this labeled block
        // leaves id holding the first ID not found; for example, if item_img is missing, id equals
        // R.id.item_img and the five later IDs are never searched.
        missingId: {
            id = R.id.item_checkbox;
            CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (itemCheckbox == null) {
                break missingId;
            }

            id = R.id.item_img;
            ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.item_tv_date;
            TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
            if (itemTvDate == null) {
                break missingId;
            }

            id = R.id.item_tv_money;
            TextView itemTvMoney = ViewBindings.findChildViewById(rootView, id);
            if (itemTvMoney == null) {
                break missingId;
            }

            id = R.id.item_tv_msg;
            TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
            if (itemTvMsg == null) {
                break missingId;
            }

            id = R.id.item_tv_state;
            TextView itemTvState = ViewBindings.findChildViewById(rootView, id);
            if (itemTvState == null) {
                break missingId;
            }

            id = R.id.item_tv_title;
            TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast throws ClassCastException if
            // the layout root is not a RelativeLayout.
            return new ItemClinicRecord2023Binding((RelativeLayout) rootView, itemCheckbox, itemImg, itemTvDate,
                    itemTvMoney, itemTvMsg, itemTvState, itemTvTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
