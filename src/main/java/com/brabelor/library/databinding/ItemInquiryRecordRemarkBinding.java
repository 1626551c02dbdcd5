/*
 * Wraps the item_inquiry_record_remark layout in a holder with eleven public final child-view
 * fields and the root LinearLayout. inflate builds the tree and passes the root to bind, and bind
 * can also wrap a tree inflated elsewhere, such as a recycled list row. Every required id is
 * looked up in turn before the holder is constructed, so a holder is returned only with all fields
 * set; any missing view, or a root that is not a LinearLayout, ends in an exception.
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

import com.ag.controls.customview.MyGridView;
import com.ag.controls.customview.MyListView;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class ItemInquiryRecordRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A MyGridView under item_gridView; the item_inquiry_record_remark2023 layout has a
   * HorizontalListView under item_listView at this point, so the two holders are not
   * interchangeable for image list code.
   */
  @NonNull
  public final MyGridView itemGridView;

  @NonNull
  public final LinearLayout itemImages;

  /**
   * An ImageView here, while the remark2023 layout binds a TextView under item_tv_edit.
   */
  @NonNull
  public final ImageView itemImgEdit;

  @NonNull
  public final MyListView itemListViewVoice;

  @NonNull
  public final LinearLayout itemRemark;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvImageRemark;

  @NonNull
  public final TextView itemTvRemark;

  @NonNull
  public final RoundTextView itemTvType;

  @NonNull
  public final TextView itemTvVoiceRemark;

  @NonNull
  public final LinearLayout itemVoices;

  private ItemInquiryRecordRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView itemGridView, @NonNull LinearLayout itemImages,
      @NonNull ImageView itemImgEdit, @NonNull MyListView itemListViewVoice,
      @NonNull LinearLayout itemRemark, @NonNull TextView itemTvDate,
      @NonNull TextView itemTvImageRemark, @NonNull TextView itemTvRemark,
      @NonNull RoundTextView itemTvType, @NonNull TextView itemTvVoiceRemark,
      @NonNull LinearLayout itemVoices) {
    this.rootView = rootView;
    this.itemGridView = itemGridView;
    this.itemImages = itemImages;
    this.itemImgEdit = itemImgEdit;
    this.itemListViewVoice = itemListViewVoice;
    this.itemRemark = itemRemark;
    this.itemTvDate = itemTvDate;
    this.itemTvImageRemark = itemTvImageRemark;
    this.itemTvRemark = itemTvRemark;
    this.itemTvType = itemTvType;
    this.itemTvVoiceRemark = itemTvVoiceRemark;
    this.itemVoices = itemVoices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryRecordRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent to supply layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryRecordRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only shapes the root's layout
    // parameters, and attaching is done below.
    View root = inflater.inflate(R.layout.item_inquiry_record_remark, parent, false);
    // Requires a non-null parent when true, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryRecordRemarkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // item_gridView is checked first and item_voices last; id always holds the id being checked,
    // so the first absent view is the one reported, for example item_img_edit when the grid and
    // images views exist but it does not.
    missingId: {
      id = R.id.item_gridView;
      MyGridView itemGridView = ViewBindings.findChildViewById(rootView, id);
      if (itemGridView == null) {
        break missingId;
      }

      id = R.id.item_images;
      LinearLayout itemImages = ViewBindings.findChildViewById(rootView, id);
      if (itemImages == null) {
        break missingId;
      }

      id = R.id.item_img_edit;
      ImageView itemImgEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemImgEdit == null) {
        break missingId;
      }

      id = R.id.item_listView_voice;
      MyListView itemListViewVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemListViewVoice == null) {
        break missingId;
      }

      id = R.id.item_remark;
      LinearLayout itemRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_image_remark;
      TextView itemTvImageRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemTvImageRemark == null) {
        break missingId;
      }

      id = R.id.item_tv_remark;
      TextView itemTvRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRemark == null) {
        break missingId;
      }

      id = R.id.item_tv_type;
      RoundTextView itemTvType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvType == null) {
        break missingId;
      }

      id = R.id.item_tv_voice_remark;
      TextView itemTvVoiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemTvVoiceRemark == null) {
        break missingId;
      }

      id = R.id.item_voices;
      LinearLayout itemVoices = ViewBindings.findChildViewById(rootView, id);
      if (itemVoices == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the root is some other
      // ViewGroup type.
      return new ItemInquiryRecordRemarkBinding((LinearLayout) rootView, itemGridView, itemImages,
          itemImgEdit, itemListViewVoice, itemRemark, itemTvDate, itemTvImageRemark, itemTvRemark,
          itemTvType, itemTvVoiceRemark, itemVoices);
    }
    // Converts the failed id to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
