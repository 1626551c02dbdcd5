/*
 * Gives typed, non-null references to the views of the item_inspection_pay_list_doctor layout,
 * whose root is a LinearLayout. An instance comes from either inflate overload, which inflates the
 * layout and passes its root to bind, or from calling bind on a view that already holds this
 * layout. bind resolves eighteen child views by id in a fixed order and hands them, with the cast
 * root, to the private constructor, so no instance exists unless every lookup succeeded. When a
 * child id is absent, bind creates nothing and throws a NullPointerException naming that id.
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

import com.ag.controls.customview.MyListView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

/**
 * Final with a private constructor, so instances come only from bind or inflate; implementing
 * ViewBinding lets generic code reach the root through getRoot.
 */
public final class ItemInspectionPayListDoctorBinding implements ViewBinding {
    /**
     * Private so the root is reached only through getRoot, which narrows the return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemImgIcon;

    /**
     * Held as plain View, so any view class under item_line is accepted; itemLinePrice below is
     * handled the same way.
     */
    @NonNull
    public final View itemLine;

    @NonNull
    public final View itemLinePrice;

    /**
     * Typed as MyListView; findChildViewById is generic, so a view of another class under
     * item_listView makes bind throw ClassCastException at the assignment instead of returning
     * null.
     */
    @NonNull
    public final MyListView itemListView;

    @NonNull
    public final RelativeLayout itemTitle;

    @NonNull
    public final LinearLayout itemTop;

    @NonNull
    public final LinearLayout itemTopSimple;

    @NonNull
    public final TextView itemTvMoneyDivide;

    @NonNull
    public final TextView itemTvMoneyHadPay;

    @NonNull
    public final TextView itemTvMoneyIncome;

    @NonNull
    public final TextView itemTvMoneyInspection;

    @NonNull
    public final TextView itemTvMoneyInspection2;

    @NonNull
    public final TextView itemTvMoneyPay;

    @NonNull
    public final TextView itemTvPersonCount;

    @NonNull
    public final TextView itemTvPersonCount2;

    @NonNull
    public final TextView itemTvTitle;

    @NonNull
    public final RoundTextView itemTvType;

    @NonNull
    public final LinearLayout layoutPayView;

    /**
     * Stores each argument unchanged; its only caller is bind, which has already null-checked
     * every child, so no check is repeated here.
     */
    private ItemInspectionPayListDoctorBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemImgIcon, @NonNull View itemLine, @NonNull View itemLinePrice,
            @NonNull MyListView itemListView, @NonNull RelativeLayout itemTitle,
            @NonNull LinearLayout itemTop, @NonNull LinearLayout itemTopSimple,
            @NonNull TextView itemTvMoneyDivide, @NonNull TextView itemTvMoneyHadPay,
            @NonNull TextView itemTvMoneyIncome, @NonNull TextView itemTvMoneyInspection,
            @NonNull TextView itemTvMoneyInspection2, @NonNull TextView itemTvMoneyPay,
            @NonNull TextView itemTvPersonCount, @NonNull TextView itemTvPersonCount2,
            @NonNull TextView itemTvTitle, @NonNull RoundTextView itemTvType,
            @NonNull LinearLayout layoutPayView) {
        this.rootView = rootView;
        this.itemImgIcon = itemImgIcon;
        this.itemLine = itemLine;
        this.itemLinePrice = itemLinePrice;
        this.itemListView = itemListView;
        this.itemTitle = itemTitle;
        this.itemTop = itemTop;
        this.itemTopSimple = itemTopSimple;
        this.itemTvMoneyDivide = itemTvMoneyDivide;
        this.itemTvMoneyHadPay = itemTvMoneyHadPay;
        this.itemTvMoneyIncome = itemTvMoneyIncome;
        this.itemTvMoneyInspection = itemTvMoneyInspection;
        this.itemTvMoneyInspection2 = itemTvMoneyInspection2;
        this.itemTvMoneyPay = itemTvMoneyPay;
        this.itemTvPersonCount = itemTvPersonCount;
        this.itemTvPersonCount2 = itemTvPersonCount2;
        this.itemTvTitle = itemTvTitle;
        this.itemTvType = itemTvType;
        this.layoutPayView = layoutPayView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent the inflater ignores the root's
     * layout_ attributes, and the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ItemInspectionPayListDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so it can build matching LayoutParams, and always with
     * attachToRoot false, so the inflated LinearLayout rather than parent is returned and given to
     * bind. The root is then added by hand when attachToParent is true, which requires a non-null
     * parent since addView is called on it directly.
     */
    @NonNull
    public static ItemInspectionPayListDoctorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_inspection_pay_list_doctor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs rootView to be a LinearLayout with all eighteen ids below it; because the cast comes
     * after every lookup, a missing child is reported before a wrong root type.
     */
    @NonNull
    public static ItemInspectionPayListDoctorBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out and is reported by id.
        int id;
        // id is assigned before each search so that after a break it still names the failed view:
        // if item_img_icon and item_line are found but item_line_price is not, control leaves the
        // block with id equal to R.id.item_line_price and the later lookups never run.
        missingId: {
            id = R.id.item_img_icon;
            ImageView itemImgIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemImgIcon == null) {
                break missingId;
            }

            id = R.id.item_line;
            View itemLine = ViewBindings.findChildViewById(rootView, id);
            if (itemLine == null) {
                break missingId;
            }

            id = R.id.item_line_price;
            View itemLinePrice = ViewBindings.findChildViewById(rootView, id);
            if (itemLinePrice == null) {
                break missingId;
            }

            id = R.id.item_listView;
            MyListView itemListView = ViewBindings.findChildViewById(rootView, id);
            if (itemListView == null) {
                break missingId;
            }

            id = R.id.item_title;
            RelativeLayout itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.item_top;
            LinearLayout itemTop = ViewBindings.findChildViewById(rootView, id);
            if (itemTop == null) {
                break missingId;
            }

            id = R.id.item_top_simple;
            LinearLayout itemTopSimple = ViewBindings.findChildViewById(rootView, id);
            if (itemTopSimple == null) {
                break missingId;
            }

            id = R.id.item_tv_money_divide;
            TextView itemTvMoneyDivide = ViewBindings.findChildViewById(rootView, id);
            if (itemTvMoneyDivide == null) {
                break missingId;
            }

            id = R.id.item_tv_money_hadPay;
            TextView itemTvMoneyHadPay = ViewBindings.findChildViewById(rootView, id);
            if (itemTvMoneyHadPay == null) {
                break missingId;
            }

            id = R.id.item_tv_money_income;
            TextView itemTvMoneyIncome = ViewBindings.findChildViewById(rootView, id);
            if (itemTvMoneyIncome == null) {
                break missingId;
            }

            id = R.id.item_tv_money_inspection;
            TextView itemTvMoneyInspection = ViewBindings.findChildViewById(rootView, id);
            if (itemTvMoneyInspection == null) {
                break missingId;
            }

            id = R.id.item_tv_money_inspection2;
            TextView itemTvMoneyInspection2 = ViewBindings.findChildViewById(rootView, id);
            if (itemTvMoneyInspection2 == null) {
                break missingId;
            }

            id = R.id.item_tv_money_pay;
            TextView itemTvMoneyPay = ViewBindings.findChildViewById(rootView, id);
            if (itemTvMoneyPay == null) {
                break missingId;
            }

            id = R.id.item_tv_person_count;
            TextView itemTvPersonCount = ViewBindings.findChildViewById(rootView, id);
            if (itemTvPersonCount == null) {
                break missingId;
            }

            id = R.id.item_tv_person_count2;
            TextView itemTvPersonCount2 = ViewBindings.findChildViewById(rootView, id);
            if (itemTvPersonCount2 == null) {
                break missingId;
            }

            id = R.id.item_tv_title;
            TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTitle == null) {
                break missingId;
            }

            id = R.id.item_tv_type;
            RoundTextView itemTvType = ViewBindings.findChildViewById(rootView, id);
            if (itemTvType == null) {
                break missingId;
            }

            id = R.id.layout_pay_view;
            LinearLayout layoutPayView = ViewBindings.findChildViewById(rootView, id);
            if (layoutPayView == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned a view; the cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new ItemInspectionPayListDoctorBinding((LinearLayout) rootView, itemImgIcon,
                    itemLine, itemLinePrice, itemListView, itemTitle, itemTop, itemTopSimple,
                    itemTvMoneyDivide, itemTvMoneyHadPay, itemTvMoneyIncome, itemTvMoneyInspection,
                    itemTvMoneyInspection2, itemTvMoneyPay, itemTvPersonCount, itemTvPersonCount2,
                    itemTvTitle, itemTvType, layoutPayView);
        }
        // Converts the numeric id into its full resource name, in package:type/entry form, so the
        // message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here makes a layout without a required view fail when bound, not at a later
        // access of a field marked NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
