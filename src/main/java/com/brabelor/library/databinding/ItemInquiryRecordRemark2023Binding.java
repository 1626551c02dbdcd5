/*
 * Wraps the item_inquiry_record_remark2023 layout in a holder that exposes twelve child views and
 * the root LinearLayout through public final fields. inflate builds the view tree and hands its
 * root to bind, which finds each required child by id before constructing the holder. Compared
 * with the item_inquiry_record_remark holder, this layout uses a HorizontalListView under
 * item_listView in place of a MyGridView, and a TextView item_tv_edit in place of an ImageView
 * item_img_edit, and it adds item_tv_image_tip. If any of the twelve views is missing, or the root
 * is not a LinearLayout, no holder is returned.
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
import com.ag.controls.customview.MyListView;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class ItemInquiryRecordRemark2023Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemImages;

  /**
   * Holds the item_listView view, which this layout has where the item_inquiry_record_remark
   * layout has item_gridView, so adapter code written against MyGridView does not carry over.
   */
  @NonNull
  public final HorizontalListView itemListView;

  @NonNull
  public final MyListView itemListViewVoice;

  @NonNull
  public final LinearLayout itemRemark;

  @NonNull
  public final TextView itemTvDate;

  /**
   * A TextView, where the item_inquiry_record_remark layout binds an ImageView under
   * item_img_edit, so click or content code for the edit control differs between the two holders.
   */
  @NonNull
  public final TextView itemTvEdit;

  @NonNull
  public final TextView itemTvImageRemark;

  /**
   * Only this remark layout has item_tv_image_tip; the same id also appears in the
   * item_inquiry_record_view_2023 layout.
   */
  @NonNull
  public final TextView itemTvImageTip;

  @NonNull
  public final TextView itemTvRemark;

  @NonNull
  public final RoundTextView itemTvType;

  @NonNull
  public final TextView itemTvVoiceRemark;

  @NonNull
  public final LinearLayout itemVoices;

  private ItemInquiryRecordRemark2023Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemImages, @NonNull HorizontalListView itemListView,
      @NonNull MyListView itemListViewVoice, @NonNull LinearLayout itemRemark,
      @NonNull TextView itemTvDate, @NonNull TextView itemTvEdit,
      @NonNull TextView itemTvImageRemark, @NonNull TextView itemTvImageTip,
      @NonNull TextView itemTvRemark, @NonNull RoundTextView itemTvType,
      @NonNull TextView itemTvVoiceRemark, @NonNull LinearLayout itemVoices) {
    this.rootView = rootView;
    this.itemImages = itemImages;
    this.itemListView = itemListView;
    this.itemListViewVoice = itemListViewVoice;
    this.itemRemark = itemRemark;
    this.itemTvDate = itemTvDate;
    this.itemTvEdit = itemTvEdit;
    this.itemTvImageRemark = itemTvImageRemark;
    this.itemTvImageTip = itemTvImageTip;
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
  public static ItemInquiryRecordRemark2023Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from one and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryRecordRemark2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches separately below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_inquiry_record_remark2023, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryRecordRemark2023Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Ids are tried in the same order as the fields; id keeps the one that failed, so a layout
    // lacking only item_voices fails after eleven successful lookups and names item_voices.
    missingId: {
      id = R.id.item_images;
      LinearLayout itemImages = ViewBindings.findChildViewById(rootView, id);
      if (itemImages == null) {
        break missingId;
      }

      id = R.id.item_listView;
      HorizontalListView itemListView = ViewBindings.findChildViewById(rootView, id);
      if (itemListView == null) {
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

      id = R.id.item_tv_edit;
      TextView itemTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemTvEdit == null) {
        break missingId;
      }

      id = R.id.item_tv_image_remark;
      TextView itemTvImageRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemTvImageRemark == null) {
        break missingId;
      }

      id = R.id.item_tv_image_tip;
      TextView itemTvImageTip = ViewBindings.findChildViewById(rootView, id);
      if (itemTvImageTip == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // succeeded.
      return new ItemInquiryRecordRemark2023Binding((LinearLayout) rootView, itemImages,
          itemListView, itemListViewVoice, itemRemark, itemTvDate, itemTvEdit, itemTvImageRemark,
          itemTvImageTip, itemTvRemark, itemTvType, itemTvVoiceRemark, itemVoices);
    }
    // getResourceName gives a package:type/entry name, so the message reads like a name ending in
    // id/item_voices rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
