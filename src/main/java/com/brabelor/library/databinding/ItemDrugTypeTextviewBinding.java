/*
 * Binds the item_drug_type_textview layout to its AutoRelativeLayout root and two required
 * children: a plain View under item_tv_line and a TextView under item_tv_name. inflate creates the
 * tree and hands the root to bind, which looks up item_tv_line first and item_tv_name second. The
 * first absent one ends the lookup and is named in a NullPointerException.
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

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemDrugTypeTextviewBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Typed only as View, so any widget with this id passes bind.
   */
  @NonNull
  public final View itemTvLine;

  @NonNull
  public final TextView itemTvName;

  private ItemDrugTypeTextviewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull View itemTvLine, @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemTvLine = itemTvLine;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugTypeTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugTypeTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives this layout's root; adding to the parent happens
    // afterwards, and that parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_drug_type_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugTypeTextviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.item_tv_line;
      View itemTvLine = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLine == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      return new ItemDrugTypeTextviewBinding((AutoRelativeLayout) rootView, itemTvLine, itemTvName);
    }
    // If both children are missing, only item_tv_line is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
