/*
 * Holds direct references to the views of the item_inquiry_record_continue_time layout: two
 * LinearLayout groups, an ImageView, seven TextViews and a RoundTextView under a LinearLayout
 * root. inflate builds the tree from that layout and hands the root to bind. bind resolves all
 * eleven children by ID in a fixed order. It returns a fully filled instance only when every child
 * is found; otherwise it throws, naming the first ID that is missing.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class ItemInquiryRecordContinueTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemAllergic;

  @NonNull
  public final LinearLayout itemContact;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTvAge;

  @NonNull
  public final TextView itemTvAllergic;

  @NonNull
  public final TextView itemTvContact;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvMarry;

  @NonNull
  public final TextView itemTvMore;

  @NonNull
  public final TextView itemTvName;

  /**
   * Declared as RoundTextView, so the view with ID item_tv_state must be that type or a subclass.
   * A view of another type makes the assignment in bind throw ClassCastException instead of the
   * missing-view NullPointerException.
   */
  @NonNull
  public final RoundTextView itemTvState;

  /**
   * Private, so only bind builds instances, and it does so only after all eleven lookups succeed.
   */
  private ItemInquiryRecordContinueTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemAllergic, @NonNull LinearLayout itemContact,
      @NonNull ImageView itemImg, @NonNull TextView itemTvAge, @NonNull TextView itemTvAllergic,
      @NonNull TextView itemTvContact, @NonNull TextView itemTvDate, @NonNull TextView itemTvMarry,
      @NonNull TextView itemTvMore, @NonNull TextView itemTvName,
      @NonNull RoundTextView itemTvState) {
    this.rootView = rootView;
    this.itemAllergic = itemAllergic;
    this.itemContact = itemContact;
    this.itemImg = itemImg;
    this.itemTvAge = itemTvAge;
    this.itemTvAllergic = itemTvAllergic;
    this.itemTvContact = itemTvContact;
    this.itemTvDate = itemTvDate;
    this.itemTvMarry = itemTvMarry;
    this.itemTvMore = itemTvMore;
    this.itemTvName = itemTvName;
    this.itemTvState = itemTvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryRecordContinueTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the result is neither attached to a parent nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryRecordContinueTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; the view is added explicitly below. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_inquiry_record_continue_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemInquiryRecordContinueTimeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: each null result breaks out to the
    // code below, and only full success reaches the return inside.
    missingId: {
      // The IDs are checked in alphabetical order of their names. When several views are missing,
      // the one reported is the first in this order, for example item_allergic before
      // item_tv_state.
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

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_age;
      TextView itemTvAge = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAge == null) {
        break missingId;
      }

      id = R.id.item_tv_allergic;
      TextView itemTvAllergic = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAllergic == null) {
        break missingId;
      }

      id = R.id.item_tv_contact;
      TextView itemTvContact = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContact == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_marry;
      TextView itemTvMarry = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMarry == null) {
        break missingId;
      }

      id = R.id.item_tv_more;
      TextView itemTvMore = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMore == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_state;
      RoundTextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout, matching the rootView field
      // and getRoot's return type.
      return new ItemInquiryRecordContinueTimeBinding((LinearLayout) rootView, itemAllergic,
          itemContact, itemImg, itemTvAge, itemTvAllergic, itemTvContact, itemTvDate, itemTvMarry,
          itemTvMore, itemTvName, itemTvState);
    }
    // id still holds the ID of the lookup that failed. getResourceName expands it to the
    // package:id/name form, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
