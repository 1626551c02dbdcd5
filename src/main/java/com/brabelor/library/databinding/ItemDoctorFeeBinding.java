/*
 * Binds the item_doctor_fee layout, whose root is an AutoLinearLayout, to typed fields for a
 * rounded head image and a name label. Both inflate overloads funnel into bind, which checks the
 * children in a fixed order and throws on the first absent one. A caller that already holds an
 * inflated view can skip inflation and call bind directly.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemDoctorFeeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RoundedImageView itemImgHead;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemTvName;

  private ItemDoctorFeeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RoundedImageView itemImgHead, @NonNull AutoLinearLayout itemLayout,
      @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemImgHead = itemImgHead;
    this.itemLayout = itemLayout;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to resolve the root's layout_ attributes
    // against, so the root is returned without parent-derived layout parameters until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_doctor_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorFeeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id in "id".
    int id;
    // Children are checked in the order item_img_head, then item_tv_name. If both are absent, the
    // first break leaves id at item_img_head, so the message names only that one.
    missingId: {
      id = R.id.item_img_head;
      RoundedImageView itemImgHead = ViewBindings.findChildViewById(rootView, id);
      if (itemImgHead == null) {
        break missingId;
      }

      // If the root is a plain LinearLayout rather than an AutoLinearLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      AutoLinearLayout itemLayout = (AutoLinearLayout) rootView;

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      return new ItemDoctorFeeBinding((AutoLinearLayout) rootView, itemImgHead, itemLayout,
          itemTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
