/*
 * Binds the item_medical_image layout, an image view and a state text view under an
 * AutoRelativeLayout root. The inflate overloads build the tree, and bind finds both children by
 * id. If either is missing, bind throws a NullPointerException that names the missing id, and no
 * binding is returned.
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

import com.ag.controls.customview.NetImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemMedicalImageBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Shares the id item_img with a field in another binding class, but each lookup searches only
   * below its own root.
   */
  @NonNull
  public final NetImageView itemImg;

  @NonNull
  public final TextView itemTvState;

  private ItemMedicalImageBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull NetImageView itemImg, @NonNull TextView itemTvState) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvState = itemTvState;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but does not attach; if attachToParent is true, the addView
    // below attaches it.
    View root = inflater.inflate(R.layout.item_medical_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is found first and then the state text; a break leaves id set to whichever lookup
    // returned null.
    missingId: {
      id = R.id.item_img;
      NetImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_state;
      TextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      // Both children are non-null here, and the cast expects the root element to be an
      // AutoRelativeLayout.
      return new ItemMedicalImageBinding((AutoRelativeLayout) rootView, itemImg, itemTvState);
    }
    // getResourceName throws its own exception if the id has no resource entry, but every id
    // checked here comes from the generated R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
