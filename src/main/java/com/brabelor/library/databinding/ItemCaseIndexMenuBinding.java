/*
 * Binds the item_case_index_menu layout, a RelativeLayout root holding an image and a title text
 * view. inflate builds the tree and hands it to bind, which finds item_img and item_tv_title by ID
 * and reports the first one missing through a NullPointerException. The root is exposed both by
 * getRoot and as itemLayoutRoot, the same object.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

/**
 * All references are final and set once, tying the binding to one view tree.
 */
public final class ItemCaseIndexMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  /**
   * Filled by casting the root in bind, not by an ID lookup, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout itemLayoutRoot;

  @NonNull
  public final TextView itemTvTitle;

  private ItemCaseIndexMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImg,
      @NonNull RelativeLayout itemLayoutRoot, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemLayoutRoot = itemLayoutRoot;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseIndexMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; an explicit addView follows when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static ItemCaseIndexMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_case_index_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast sits between the two lookups, so a missing item_img is reported before the root
   * type is checked, while a missing item_tv_title is reported only after the cast succeeded.
   */
  @NonNull
  public static ItemCaseIndexMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout itemLayoutRoot = (RelativeLayout) rootView;

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is passed twice, once cast again for
      // rootView and once as itemLayoutRoot.
      return new ItemCaseIndexMenuBinding((RelativeLayout) rootView, itemImg, itemLayoutRoot,
          itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
