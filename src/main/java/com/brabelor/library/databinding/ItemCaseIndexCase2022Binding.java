/*
 * Binds the item_case_index_case_2022 layout, a LinearLayout root containing a rounded image and a
 * title text view. inflate builds the tree and passes the root to bind, which looks up item_img,
 * then item_tv_title, and builds the binding only if both exist. A missing child causes a
 * NullPointerException naming the first absent ID.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

/**
 * Holds final references for one inflated tree; nothing here reinflates or rebinds it.
 */
public final class ItemCaseIndexCase2022Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final TextView itemTvTitle;

  private ItemCaseIndexCase2022Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView itemImg, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseIndexCase2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's LayoutParams unless attachToParent is true, in which case parent
   * must not be null.
   */
  @NonNull
  public static ItemCaseIndexCase2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_case_index_case_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With two lookups, a layout lacking both views reports item_img, since that is checked first
   * and the break skips the second lookup.
   */
  @NonNull
  public static ItemCaseIndexCase2022Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_img;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type surfaces as a ClassCastException
      // only when both children were found.
      return new ItemCaseIndexCase2022Binding((LinearLayout) rootView, itemImg, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
