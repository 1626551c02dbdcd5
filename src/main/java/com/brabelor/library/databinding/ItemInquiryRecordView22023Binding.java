/*
 * Holds typed references to the views of the item_inquiry_record_view2_2023 layout, so callers
 * read final fields instead of searching by id each time. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up thirteen child views by id in a fixed order and
 * hands them, with the root cast to LinearLayout, to the private constructor. Instances come only
 * from inflate or bind, so when construction succeeds every public field is set once and is
 * non-null. If any lookup returns null, bind throws instead of returning a partial binding.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.HorizontalListView;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class ItemInquiryRecordView22023Binding implements ViewBinding {
    /**
     * Root of the inflated tree; it is private and reached only through getRoot, which returns it
     * typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemAllergic;

    @NonNull
    public final LinearLayout itemContact;

    @NonNull
    public final LinearLayout itemImages;

    @NonNull
    public final View itemLine;

    /**
     * The lookup result is assigned to this HorizontalListView type, so a view of an unrelated
     * class under item_listView fails with ClassCastException in bind; the same holds for
     * itemTvState and RoundTextView.
     */
    @NonNull
    public final HorizontalListView itemListView;

    @NonNull
    public final LinearLayout itemMainsuit;

    @NonNull
    public final TextView itemTvAllergic;

    @NonNull
    public final TextView itemTvDate;

    @NonNull
    public final TextView itemTvImageTip;

    @NonNull
    public final TextView itemTvMsg;

    @NonNull
    public final TextView itemTvNameInfo;

    @NonNull
    public final RoundTextView itemTvState;

    @NonNull
    public final TextView itemTvType;

    /**
     * Private so that only bind can create instances; it stores the references as given and checks
     * nothing, relying on bind having already rejected every null lookup.
     */
    private ItemInquiryRecordView22023Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemAllergic,
            @NonNull LinearLayout itemContact, @NonNull LinearLayout itemImages, @NonNull View itemLine,
            @NonNull HorizontalListView itemListView, @NonNull LinearLayout itemMainsuit,
            @NonNull TextView itemTvAllergic, @NonNull TextView itemTvDate, @NonNull TextView itemTvImageTip,
            @NonNull TextView itemTvMsg, @NonNull TextView itemTvNameInfo, @NonNull RoundTextView itemTvState,
            @NonNull TextView itemTvType) {
        this.rootView = rootView;
        this.itemAllergic = itemAllergic;
        this.itemContact = itemContact;
        this.itemImages = itemImages;
        this.itemLine = itemLine;
        this.itemListView = itemListView;
        this.itemMainsuit = itemMainsuit;
        this.itemTvAllergic = itemTvAllergic;
        this.itemTvDate = itemTvDate;
        this.itemTvImageTip = itemTvImageTip;
        this.itemTvMsg = itemTvMsg;
        this.itemTvNameInfo = itemTvNameInfo;
        this.itemTvState = itemTvState;
        this.itemTvType = itemTvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no parent to derive the root's layout params from, and
     * the root is left unattached for the caller to add.
     */
    @NonNull
    public static ItemInquiryRecordView22023Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInquiryRecordView22023Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and attaches afterwards. Passing parent still
        // lets the inflater build layout params for the root. If attachToParent were passed
        // straight through, inflate would return the parent rather than the item root, and bind
        // would search the wrong view.
        View root = inflater.inflate(R.layout.item_inquiry_record_view2_2023, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout, for example one being reused. Lookups
     * run in field order and stop at the first missing id, so if several views are absent the
     * error names only the first.
     */
    @NonNull
    public static ItemInquiryRecordView22023Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is assigned before every lookup, so after a break it holds exactly the id that
        // failed. For example, if item_allergic is found but item_contact is not, the second check
        // breaks with id equal to R.id.item_contact, and the other eleven lookups never run.
        missingId: {
            id = R.id.item_allergic;
            LinearLayout itemAllergic = ViewBindings.findChildViewById(rootView, id);
            if (itemAllergic == null) {
                break missingId;
            }

            id = R.id.item_contact;
            LinearLayout itemContact = ViewBindings.findChildViewById(rootView, id);
            if (itemContact == null) {
                break missingId;
            }

            id = R.id.item_images;
            LinearLayout itemImages = ViewBindings.findChildViewById(rootView, id);
            if (itemImages == null) {
                break missingId;
            }

            id = R.id.item_line;
            View itemLine = ViewBindings.findChildViewById(rootView, id);
            if (itemLine == null) {
                break missingId;
            }

            id = R.id.item_listView;
            HorizontalListView itemListView = ViewBindings.findChildViewById(rootView, id);
            if (itemListView == null) {
                break missingId;
            }

            id = R.id.item_mainsuit;
            LinearLayout itemMainsuit = ViewBindings.findChildViewById(rootView, id);
            if (itemMainsuit == null) {
                break missingId;
            }

            id = R.id.item_tv_allergic;
            TextView itemTvAllergic = ViewBindings.findChildViewById(rootView, id);
            if (itemTvAllergic == null) {
                break missingId;
            }

            id = R.id.item_tv_date;
            TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
            if (itemTvDate == null) {
                break missingId;
            }

            id = R.id.item_tv_image_tip;
            TextView itemTvImageTip = ViewBindings.findChildViewById(rootView, id);
            if (itemTvImageTip == null) {
                break missingId;
            }

            id = R.id.item_tv_msg;
            TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
            if (itemTvMsg == null) {
                break missingId;
            }

            id = R.id.item_tv_name_info;
            TextView itemTvNameInfo = ViewBindings.findChildViewById(rootView, id);
            if (itemTvNameInfo == null) {
                break missingId;
            }

            id = R.id.item_tv_state;
            RoundTextView itemTvState = ViewBindings.findChildViewById(rootView, id);
            if (itemTvState == null) {
                break missingId;
            }

            id = R.id.item_tv_type;
            TextView itemTvType = ViewBindings.findChildViewById(rootView, id);
            if (itemTvType == null) {
                break missingId;
            }

            // The cast requires the passed root to be a LinearLayout; any other root type throws
            // ClassCastException here, only after all thirteen lookups have succeeded.
            return new ItemInquiryRecordView22023Binding((LinearLayout) rootView, itemAllergic, itemContact,
                    itemImages, itemLine, itemListView, itemMainsuit, itemTvAllergic, itemTvDate, itemTvImageTip,
                    itemTvMsg, itemTvNameInfo, itemTvState, itemTvType);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message, so callers catching the failure must expect a NullPointerException carrying
        // that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
