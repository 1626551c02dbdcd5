/*
 * Gives typed, non-null references to the views of the item_inspection_subscribe layout, whose
 * root is a LinearLayout. Either inflate overload inflates that layout and passes its root to
 * bind; bind can also be called directly on a view already holding the layout. bind looks up
 * twenty-seven child views by id in a fixed order, stopping at the first one absent, and only when
 * all are present passes them with the cast root to the private constructor. A missing id ends in
 * a NullPointerException that carries the id's resource name, so no partly filled instance is ever
 * returned.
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

import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tw.evmeza.R;

/**
 * Final, with a private constructor, so bind and the two inflate overloads are the only ways to
 * obtain an instance; getRoot satisfies ViewBinding.
 */
public final class ItemInspectionSubscribeBinding implements ViewBinding {
    /**
     * Private; exposed through getRoot, which returns it as LinearLayout rather than View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemButtons;

    @NonNull
    public final LinearLayout itemDateSubscribeView;

    /**
     * A RoundedImageView from the makeramen library; bind assigns the lookup result to this type,
     * so a different view class under item_img throws ClassCastException instead of being treated
     * as missing.
     */
    @NonNull
    public final RoundedImageView itemImg;

    @NonNull
    public final ImageView itemImgContactPatient;

    @NonNull
    public final ImageView itemImgContentTip;

    @NonNull
    public final ImageView itemImgMore;

    @NonNull
    public final ImageView itemImgNamePatient;

    @NonNull
    public final LinearLayout itemMenuList;

    /**
     * Declared as RelativeLayout, so item_name_patient must be that class or a subclass for bind
     * to succeed.
     */
    @NonNull
    public final RelativeLayout itemNamePatient;

    @NonNull
    public final LinearLayout itemSubscribeCancel;

    @NonNull
    public final LinearLayout itemSubscribeContact;

    @NonNull
    public final LinearLayout itemSubscribeEdit;

    @NonNull
    public final LinearLayout itemSubscribeReview;

    @NonNull
    public final TextView itemTvCountProject;

    @NonNull
    public final TextView itemTvDate;

    @NonNull
    public final TextView itemTvDateSubscribe;

    /**
     * This and the next two line fields are held as plain View, so any view class under their ids
     * passes bind, and TextView calls would need a cast.
     */
    @NonNull
    public final View itemTvLineCancel;

    @NonNull
    public final View itemTvLineEdit;

    @NonNull
    public final View itemTvLineReview;

    @NonNull
    public final TextView itemTvName;

    /**
     * A RoundTextView from the FlycoRoundView library, looked up and type-checked the same way as
     * itemTvType.
     */
    @NonNull
    public final RoundTextView itemTvNameDoctor;

    @NonNull
    public final TextView itemTvNamePatient;

    @NonNull
    public final TextView itemTvNamePatientTip;

    @NonNull
    public final TextView itemTvPrice;

    @NonNull
    public final TextView itemTvProjectContent;

    @NonNull
    public final TextView itemTvTooltip;

    @NonNull
    public final RoundTextView itemTvType;

    /**
     * Only bind calls this, after confirming every child non-null; the argument order must match
     * the order bind passes them, as many share a type and a swap would still compile.
     */
    private ItemInspectionSubscribeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemButtons, @NonNull LinearLayout itemDateSubscribeView,
            @NonNull RoundedImageView itemImg, @NonNull ImageView itemImgContactPatient,
            @NonNull ImageView itemImgContentTip, @NonNull ImageView itemImgMore,
            @NonNull ImageView itemImgNamePatient, @NonNull LinearLayout itemMenuList,
            @NonNull RelativeLayout itemNamePatient, @NonNull LinearLayout itemSubscribeCancel,
            @NonNull LinearLayout itemSubscribeContact, @NonNull LinearLayout itemSubscribeEdit,
            @NonNull LinearLayout itemSubscribeReview, @NonNull TextView itemTvCountProject,
            @NonNull TextView itemTvDate, @NonNull TextView itemTvDateSubscribe,
            @NonNull View itemTvLineCancel, @NonNull View itemTvLineEdit,
            @NonNull View itemTvLineReview, @NonNull TextView itemTvName,
            @NonNull RoundTextView itemTvNameDoctor, @NonNull TextView itemTvNamePatient,
            @NonNull TextView itemTvNamePatientTip, @NonNull TextView itemTvPrice,
            @NonNull TextView itemTvProjectContent, @NonNull TextView itemTvTooltip,
            @NonNull RoundTextView itemTvType) {
        this.rootView = rootView;
        this.itemButtons = itemButtons;
        this.itemDateSubscribeView = itemDateSubscribeView;
        this.itemImg = itemImg;
        this.itemImgContactPatient = itemImgContactPatient;
        this.itemImgContentTip = itemImgContentTip;
        this.itemImgMore = itemImgMore;
        this.itemImgNamePatient = itemImgNamePatient;
        this.itemMenuList = itemMenuList;
        this.itemNamePatient = itemNamePatient;
        this.itemSubscribeCancel = itemSubscribeCancel;
        this.itemSubscribeContact = itemSubscribeContact;
        this.itemSubscribeEdit = itemSubscribeEdit;
        this.itemSubscribeReview = itemSubscribeReview;
        this.itemTvCountProject = itemTvCountProject;
        this.itemTvDate = itemTvDate;
        this.itemTvDateSubscribe = itemTvDateSubscribe;
        this.itemTvLineCancel = itemTvLineCancel;
        this.itemTvLineEdit = itemTvLineEdit;
        this.itemTvLineReview = itemTvLineReview;
        this.itemTvName = itemTvName;
        this.itemTvNameDoctor = itemTvNameDoctor;
        this.itemTvNamePatient = itemTvNamePatient;
        this.itemTvNamePatientTip = itemTvNamePatientTip;
        this.itemTvPrice = itemTvPrice;
        this.itemTvProjectContent = itemTvProjectContent;
        this.itemTvTooltip = itemTvTooltip;
        this.itemTvType = itemTvType;
    }

    /**
     * Returns the same LinearLayout that bind received, not a copy or wrapper.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root is left without a parent and the
     * inflater drops its layout_ attributes, so the caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static ItemInspectionSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is lent to the inflater with attachToRoot false so it can supply LayoutParams
     * while the inflated layout root, not parent, comes back for bind. Attachment is then done by
     * hand only when attachToParent is true, which needs a non-null parent because addView is
     * called on it.
     */
    @NonNull
    public static ItemInspectionSubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_inspection_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects rootView to be a LinearLayout carrying all twenty-seven ids below it; the cast to
     * LinearLayout happens last, so a missing child is reported before a wrong root type.
     */
    @NonNull
    public static ItemInspectionSubscribeBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out and is reported by id.
        int id;
        // id is updated before each lookup so that it still names the failing view after a break.
        // For example, a view lacking only item_tv_tooltip passes the first twenty-five lookups,
        // sets id to R.id.item_tv_tooltip, breaks on the null result, and never searches for
        // item_tv_type.
        missingId: {
            id = R.id.item_buttons;
            LinearLayout itemButtons = ViewBindings.findChildViewById(rootView, id);
            if (itemButtons == null) {
                break missingId;
            }

            id = R.id.item_date_subscribe_view;
            LinearLayout itemDateSubscribeView = ViewBindings.findChildViewById(rootView, id);
            if (itemDateSubscribeView == null) {
                break missingId;
            }

            id = R.id.item_img;
            RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.item_img_contact_patient;
            ImageView itemImgContactPatient = ViewBindings.findChildViewById(rootView, id);
            if (itemImgContactPatient == null) {
                break missingId;
            }

            id = R.id.item_img_content_tip;
            ImageView itemImgContentTip = ViewBindings.findChildViewById(rootView, id);
            if (itemImgContentTip == null) {
                break missingId;
            }

            id = R.id.item_img_more;
            ImageView itemImgMore = ViewBindings.findChildViewById(rootView, id);
            if (itemImgMore == null) {
                break missingId;
            }

            id = R.id.item_img_name_patient;
            ImageView itemImgNamePatient = ViewBindings.findChildViewById(rootView, id);
            if (itemImgNamePatient == null) {
                break missingId;
            }

            id = R.id.item_menu_list;
            LinearLayout itemMenuList = ViewBindings.findChildViewById(rootView, id);
            if (itemMenuList == null) {
                break missingId;
            }

            id = R.id.item_name_patient;
            RelativeLayout itemNamePatient = ViewBindings.findChildViewById(rootView, id);
            if (itemNamePatient == null) {
                break missingId;
            }

            // Each of the four item_subscribe_ containers is required; a layout without, say,
            // item_subscribe_review cannot be bound by this class.
            id = R.id.item_subscribe_cancel;
            LinearLayout itemSubscribeCancel = ViewBindings.findChildViewById(rootView, id);
            if (itemSubscribeCancel == null) {
                break missingId;
            }

            id = R.id.item_subscribe_contact;
            LinearLayout itemSubscribeContact = ViewBindings.findChildViewById(rootView, id);
            if (itemSubscribeContact == null) {
                break missingId;
            }

            id = R.id.item_subscribe_edit;
            LinearLayout itemSubscribeEdit = ViewBindings.findChildViewById(rootView, id);
            if (itemSubscribeEdit == null) {
                break missingId;
            }

            id = R.id.item_subscribe_review;
            LinearLayout itemSubscribeReview = ViewBindings.findChildViewById(rootView, id);
            if (itemSubscribeReview == null) {
                break missingId;
            }

            id = R.id.item_tv_count_project;
            TextView itemTvCountProject = ViewBindings.findChildViewById(rootView, id);
            if (itemTvCountProject == null) {
                break missingId;
            }

            id = R.id.item_tv_date;
            TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
            if (itemTvDate == null) {
                break missingId;
            }

            id = R.id.item_tv_date_subscribe;
            TextView itemTvDateSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (itemTvDateSubscribe == null) {
                break missingId;
            }

            // These lookups ask for plain View, so they can fail only by returning null, never by
            // a type mismatch.
            id = R.id.item_tv_line_cancel;
            View itemTvLineCancel = ViewBindings.findChildViewById(rootView, id);
            if (itemTvLineCancel == null) {
                break missingId;
            }

            id = R.id.item_tv_line_edit;
            View itemTvLineEdit = ViewBindings.findChildViewById(rootView, id);
            if (itemTvLineEdit == null) {
                break missingId;
            }

            id = R.id.item_tv_line_review;
            View itemTvLineReview = ViewBindings.findChildViewById(rootView, id);
            if (itemTvLineReview == null) {
                break missingId;
            }

            id = R.id.item_tv_name;
            TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
            if (itemTvName == null) {
                break missingId;
            }

            id = R.id.item_tv_name_doctor;
            RoundTextView itemTvNameDoctor = ViewBindings.findChildViewById(rootView, id);
            if (itemTvNameDoctor == null) {
                break missingId;
            }

            id = R.id.item_tv_name_patient;
            TextView itemTvNamePatient = ViewBindings.findChildViewById(rootView, id);
            if (itemTvNamePatient == null) {
                break missingId;
            }

            id = R.id.item_tv_name_patient_tip;
            TextView itemTvNamePatientTip = ViewBindings.findChildViewById(rootView, id);
            if (itemTvNamePatientTip == null) {
                break missingId;
            }

            id = R.id.item_tv_price;
            TextView itemTvPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemTvPrice == null) {
                break missingId;
            }

            id = R.id.item_tv_project_content;
            TextView itemTvProjectContent = ViewBindings.findChildViewById(rootView, id);
            if (itemTvProjectContent == null) {
                break missingId;
            }

            id = R.id.item_tv_tooltip;
            TextView itemTvTooltip = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTooltip == null) {
                break missingId;
            }

            // R.id.item_tv_type is the same id constant another binding in this package looks up;
            // the search is confined to views under rootView, so it matches only within this
            // layout.
            id = R.id.item_tv_type;
            RoundTextView itemTvType = ViewBindings.findChildViewById(rootView, id);
            if (itemTvType == null) {
                break missingId;
            }

            // Reached only when all twenty-seven lookups found a view; rootView is cast here and
            // throws ClassCastException if it is not a LinearLayout.
            return new ItemInspectionSubscribeBinding((LinearLayout) rootView, itemButtons,
                    itemDateSubscribeView, itemImg, itemImgContactPatient, itemImgContentTip,
                    itemImgMore, itemImgNamePatient, itemMenuList, itemNamePatient,
                    itemSubscribeCancel, itemSubscribeContact, itemSubscribeEdit, itemSubscribeReview,
                    itemTvCountProject, itemTvDate, itemTvDateSubscribe, itemTvLineCancel,
                    itemTvLineEdit, itemTvLineReview, itemTvName, itemTvNameDoctor, itemTvNamePatient,
                    itemTvNamePatientTip, itemTvPrice, itemTvProjectContent, itemTvTooltip, itemTvType);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning, so no caller ever gets an instance holding a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
