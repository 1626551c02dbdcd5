/*
 * Holds direct references to the sixteen child views of the item_inquiry_record_image layout,
 * whose root is a LinearLayout. The children are four LinearLayout groups, an ImageView, a
 * HorizontalListView, nine TextViews and a RoundTextView. inflate turns the layout into a view
 * tree and passes its root to bind. bind resolves every child by ID in a fixed order and returns
 * an instance only when all are present; otherwise it throws a NullPointerException naming the
 * first missing ID.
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

import com.ag.controls.customview.HorizontalListView;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class ItemInquiryRecordImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemAllergic;

  @NonNull
  public final LinearLayout itemContact;

  @NonNull
  public final LinearLayout itemImages;

  @NonNull
  public final ImageView itemImg;

  /**
   * Declared as HorizontalListView, so the view with ID item_listView must be of that type or a
   * subclass. Any other type makes bind throw ClassCastException when the lookup result is
   * assigned.
   */
  @NonNull
  public final HorizontalListView itemListView;

  @NonNull
  public final LinearLayout itemMainsuit;

  @NonNull
  public final TextView itemTvAge;

  @NonNull
  public final TextView itemTvAllergic;

  @NonNull
  public final TextView itemTvContact;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvImageTip;

  @NonNull
  public final TextView itemTvMarry;

  @NonNull
  public final TextView itemTvMore;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvName;

  /**
   * item_tv_state must be a RoundTextView for the same reason; a plain TextView with that ID would
   * fail in bind with ClassCastException.
   */
  @NonNull
  public final RoundTextView itemTvState;

  /**
   * Private: bind is the only caller, and it calls this only once all sixteen lookups have
   * succeeded, so no field is ever null.
   */
  private ItemInquiryRecordImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemAllergic, @NonNull LinearLayout itemContact,
      @NonNull LinearLayout itemImages, @NonNull ImageView itemImg,
      @NonNull HorizontalListView itemListView, @NonNull LinearLayout itemMainsuit,
      @NonNull TextView itemTvAge, @NonNull TextView itemTvAllergic,
      @NonNull TextView itemTvContact, @NonNull TextView itemTvDate,
      @NonNull TextView itemTvImageTip, @NonNull TextView itemTvMarry, @NonNull TextView itemTvMore,
      @NonNull TextView itemTvMsg, @NonNull TextView itemTvName,
      @NonNull RoundTextView itemTvState) {
    this.rootView = rootView;
    this.itemAllergic = itemAllergic;
    this.itemContact = itemContact;
    this.itemImages = itemImages;
    this.itemImg = itemImg;
    this.itemListView = itemListView;
    this.itemMainsuit = itemMainsuit;
    this.itemTvAge = itemTvAge;
    this.itemTvAllergic = itemTvAllergic;
    this.itemTvContact = itemTvContact;
    this.itemTvDate = itemTvDate;
    this.itemTvImageTip = itemTvImageTip;
    this.itemTvMarry = itemTvMarry;
    this.itemTvMore = itemTvMore;
    this.itemTvMsg = itemTvMsg;
    this.itemTvName = itemTvName;
    this.itemTvState = itemTvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryRecordImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor sized by a container;
    // the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryRecordImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only shapes the root's layout
    // params, and attaching happens through addView just below. That call needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_inquiry_record_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryRecordImageBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that the code after the labeled block can report which view
    // was absent.
    int id;
    missingId: {
      // The lookups run in alphabetical order of ID name. Example: if both item_images and
      // item_tv_msg are missing, the break happens at item_images, and the exception names only
      // that view.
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

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // The ID name keeps its mixed case, item_listView, unlike the snake_case of the other IDs;
      // the constant has to match the layout's ID exactly.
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

      id = R.id.item_tv_image_tip;
      TextView itemTvImageTip = ViewBindings.findChildViewById(rootView, id);
      if (itemTvImageTip == null) {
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

      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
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

      // The cast assumes the root of the layout is a LinearLayout; any other root throws
      // ClassCastException rather than the missing-view error.
      return new ItemInquiryRecordImageBinding((LinearLayout) rootView, itemAllergic, itemContact,
          itemImages, itemImg, itemListView, itemMainsuit, itemTvAge, itemTvAllergic, itemTvContact,
          itemTvDate, itemTvImageTip, itemTvMarry, itemTvMore, itemTvMsg, itemTvName, itemTvState);
    }
    // Runs only after a break. id is the last value assigned, which is the failed lookup, and
    // getResourceName gives its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
