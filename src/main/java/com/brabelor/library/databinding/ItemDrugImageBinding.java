/*
 * Binds the item_drug_image layout, whose AutoRelativeLayout root holds one required NetImageView.
 * inflate creates the tree and passes it to bind, which finds that image or throws naming its id.
 * The resulting holder exposes the image through itemImg and the root through getRoot.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NetImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemDrugImageBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final NetImageView itemImg;

  private ItemDrugImageBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull NetImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drug_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugImageBinding bind(@NonNull View rootView) {
    // The lookup searches the root's children, and the result is typed as NetImageView. The view
    // declared as item_img in the layout must therefore be that class.
    int id = R.id.item_img;
    NetImageView itemImg = ViewBindings.findChildViewById(rootView, id);
    if (itemImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast to AutoRelativeLayout runs only after the image is found, so a wrong root type
    // surfaces as ClassCastException rather than the missing-view error.
    return new ItemDrugImageBinding((AutoRelativeLayout) rootView, itemImg);
  }
}
