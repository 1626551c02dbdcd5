/*
 * Binds the item_drug_allergy layout, whose AutoRelativeLayout root holds a single required name
 * label. inflate creates the tree and hands it to bind, which looks up that one child and throws
 * if it is absent. getRoot returns the root for placement in a list or container.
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

public final class ItemDrugAllergyBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView itemTvName;

  private ItemDrugAllergyBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drug_allergy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugAllergyBinding bind(@NonNull View rootView) {
    // With only one required child, a plain if replaces the labeled break block. The id is still
    // kept in a variable so the error can name it.
    int id = R.id.item_tv_name;
    TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
    if (itemTvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not an AutoRelativeLayout; this happens
    // only after the label has been found.
    return new ItemDrugAllergyBinding((AutoRelativeLayout) rootView, itemTvName);
  }
}
