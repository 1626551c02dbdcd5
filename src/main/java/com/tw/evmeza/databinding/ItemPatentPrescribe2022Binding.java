/*
 * Wraps the item_patent_prescribe_2022 layout in a ViewBinding that holds its RelativeLayout root,
 * one ImageView and three TextViews. Both inflate overloads inflate the layout and hand the result
 * to bind. Callers can also call bind directly on a view inflated elsewhere. bind resolves each
 * child by ID in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first ID it failed to find.
 */
package com.tw.evmeza.databinding;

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

import com.tw.evmeza.R;

public final class ItemPatentPrescribe2022Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgEdit;

  @NonNull
  public final TextView itemTvAttr;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final TextView itemTvTitle;

  private ItemPatentPrescribe2022Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImgEdit, @NonNull TextView itemTvAttr, @NonNull TextView itemTvCount,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImgEdit = itemImgEdit;
    this.itemTvAttr = itemTvAttr;
    this.itemTvCount = itemTvCount;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatentPrescribe2022Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent, and because
    // attachToParent is false no parent is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatentPrescribe2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, which is
    // what bind needs. When parent is non-null it still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_patent_prescribe_2022, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so a caller passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatentPrescribe2022Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_img_edit;
      ImageView itemImgEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemImgEdit == null) {
        break missingId;
      }

      id = R.id.item_tv_attr;
      TextView itemTvAttr = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAttr == null) {
        break missingId;
      }

      id = R.id.item_tv_count;
      TextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new ItemPatentPrescribe2022Binding((RelativeLayout) rootView, itemImgEdit, itemTvAttr,
          itemTvCount, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
