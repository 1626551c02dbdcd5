/*
 * Binds the item_medical_detail_bottom layout, three text views under an AutoRelativeLayout root,
 * to typed fields. The inflate overloads create the tree and pass its root to bind. bind resolves
 * the hospital, name and tooltip views in that order, and on the first missing id it throws with
 * that id's resource name.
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

public final class ItemMedicalDetailBottomBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Like each child field, it is final and never null once the constructor has run, because bind
   * gives up before calling the constructor if any lookup fails.
   */
  @NonNull
  public final TextView itemTvHospital;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvTooltip;

  private ItemMedicalDetailBottomBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView itemTvHospital, @NonNull TextView itemTvName,
      @NonNull TextView itemTvTooltip) {
    this.rootView = rootView;
    this.itemTvHospital = itemTvHospital;
    this.itemTvName = itemTvName;
    this.itemTvTooltip = itemTvTooltip;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicalDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets its layout params apply to the root, even when the root is
    // not attached.
    View root = inflater.inflate(R.layout.item_medical_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalDetailBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks the three text views in turn; when the block is left early, id holds the first one
    // not found.
    missingId: {
      id = R.id.item_tv_hospital;
      TextView itemTvHospital = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHospital == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_tooltip;
      TextView itemTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTooltip == null) {
        break missingId;
      }

      // Reached only when all three lookups have returned views, so the constructor never receives
      // null.
      return new ItemMedicalDetailBottomBinding((AutoRelativeLayout) rootView, itemTvHospital,
          itemTvName, itemTvTooltip);
    }
    // getResourceName resolves against the root's own resources, so the name comes from the same
    // package that inflated the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
