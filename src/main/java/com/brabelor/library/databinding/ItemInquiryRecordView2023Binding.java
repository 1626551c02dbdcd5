/*
 * Wraps the item_inquiry_record_view_2023 layout in a holder with thirteen public final child-view
 * fields and the root LinearLayout. inflate builds the view tree and passes the root to bind,
 * which looks up each required id in turn and constructs the holder only once all thirteen are
 * found. Several ids it binds also appear in the sibling inquiry record layouts with different
 * view types, so a field of the same name is not always the same class across these holders. A
 * missing view or a root that is not a LinearLayout ends in an exception instead of a partial
 * holder.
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

public final class ItemInquiryRecordView2023Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemAllergic;

  @NonNull
  public final LinearLayout itemContact;

  @NonNull
  public final LinearLayout itemImages;

  /**
   * Typed as plain View, so bind accepts any view class under item_line; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View itemLine;

  /**
   * A HorizontalListView, the same type bound under item_listView in the remark2023 layout.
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

  /**
   * RoundTextView here, as in the image_text layout, while the use layout binds item_tv_state as a
   * TextView.
   */
  @NonNull
  public final RoundTextView itemTvState;

  /**
   * A TextView here, unlike the RoundTextView bound under item_tv_type in the use and both remark
   * layouts, so rounded styling calls cannot be made through this field.
   */
  @NonNull
  public final TextView itemTvType;

  private ItemInquiryRecordView2023Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemAllergic, @NonNull LinearLayout itemContact,
      @NonNull LinearLayout itemImages, @NonNull View itemLine,
      @NonNull HorizontalListView itemListView, @NonNull LinearLayout itemMainsuit,
      @NonNull TextView itemTvAllergic, @NonNull TextView itemTvDate,
      @NonNull TextView itemTvImageTip, @NonNull TextView itemTvMsg,
      @NonNull TextView itemTvNameInfo, @NonNull RoundTextView itemTvState,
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

  @NonNull
  public static ItemInquiryRecordView2023Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached with no layout parameters supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryRecordView2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout's own root; attaching is handled
    // below.
    View root = inflater.inflate(R.layout.item_inquiry_record_view_2023, parent, false);
    // When true, parent must be non-null because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryRecordView2023Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Lookups go from item_allergic to item_tv_type; id keeps the id being checked, so a layout
    // lacking only item_tv_type fails after twelve successful lookups and names item_tv_type.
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

      // Throws ClassCastException if the root is not a LinearLayout, even after all thirteen
      // lookups succeed.
      return new ItemInquiryRecordView2023Binding((LinearLayout) rootView, itemAllergic, itemContact,
          itemImages, itemLine, itemListView, itemMainsuit, itemTvAllergic, itemTvDate,
          itemTvImageTip, itemTvMsg, itemTvNameInfo, itemTvState, itemTvType);
    }
    // Resolves the failed id to a package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
