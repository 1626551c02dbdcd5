/*
 * Wraps the item_diagnose_edit layout's RelativeLayout root together with its item_img_del image
 * and item_tv_name text. inflate creates and optionally attaches the layout, then bind looks the
 * two children up by id, in that order, and builds the binding; a missing child raises a
 * NullPointerException carrying its resource name.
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

public final class ItemDiagnoseEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgDel;

  @NonNull
  public final TextView itemTvName;

  private ItemDiagnoseEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImgDel,
      @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemImgDel = itemImgDel;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnoseEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent to derive LayoutParams from; the
    // three-argument overload sizes it for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnoseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root for bind, and addView attaches it
    // only when requested, requiring a non-null parent.
    View root = inflater.inflate(R.layout.item_diagnose_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnoseEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If item_img_del is missing the block exits before item_tv_name is searched, so each call
    // reports at most one missing id.
    missingId: {
      id = R.id.item_img_del;
      ImageView itemImgDel = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDel == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to the root alone; the children were typed by the lookups
      // above.
      return new ItemDiagnoseEditBinding((RelativeLayout) rootView, itemImgDel, itemTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
