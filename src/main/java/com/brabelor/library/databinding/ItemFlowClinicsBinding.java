/*
 * Binds the item_flow_clinics layout, a LinearLayout root holding one TextView that bind finds by
 * ID; both inflate methods end in bind.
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

import com.brabelor.library.R;

public final class ItemFlowClinicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvTitle;

  /**
   * Called only after the TextView lookup succeeded.
   */
  private ItemFlowClinicsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowClinicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowClinicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own LinearLayout; the parent is needed only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_flow_clinics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowClinicsBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException.
      return new ItemFlowClinicsBinding((LinearLayout) rootView, itemTvTitle);
    }
    // The message names the absent view, such as <package>:id/item_tv_title; a root that is not a
    // ViewGroup also lands here because the search covers only its children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
