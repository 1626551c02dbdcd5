/*
 * Wraps the item_prescribe_hand_image_2022 layout, whose RelativeLayout root holds a
 * RoundedImageView from the makeramen library. bind checks that this one child exists and keeps
 * the root both as rootView and as itemLayoutRoot. Both inflate overloads inflate the layout
 * unattached and end in bind.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tw.evmeza.R;

public final class ItemPrescribeHandImage2022Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final RelativeLayout itemLayoutRoot;

  private ItemPrescribeHandImage2022Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView itemImg, @NonNull RelativeLayout itemLayoutRoot) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemLayoutRoot = itemLayoutRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescribeHandImage2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescribeHandImage2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prescribe_hand_image_2022, parent, false);
    // A caller passing true here must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescribeHandImage2022Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the missing-ID exception can only ever name item_img.
      id = R.id.item_img;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // descendants. A root of another type fails here with a ClassCastException.
      RelativeLayout itemLayoutRoot = (RelativeLayout) rootView;

      return new ItemPrescribeHandImage2022Binding((RelativeLayout) rootView, itemImg,
          itemLayoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
