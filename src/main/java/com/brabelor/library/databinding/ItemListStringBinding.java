/*
 * Binds the item_list_string layout, a RelativeLayout that holds an image and a name text view, to
 * typed fields. The inflate overloads build the layout and pass its root to bind, and bind finds
 * both children by id or throws.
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

public final class ItemListStringBinding implements ViewBinding {
  /**
   * Typed as a plain RelativeLayout, so getRoot returns that class and callers can use its layout
   * methods directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgOk;

  @NonNull
  public final TextView itemTvName;

  private ItemListStringBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImgOk,
      @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemImgOk = itemImgOk;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListStringBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, for a caller that will place the row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListStringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Two lookups in a row: if the image is missing, the text view is never searched, and id still
    // holds item_img_ok when the block is left.
    missingId: {
      id = R.id.item_img_ok;
      ImageView itemImgOk = ViewBindings.findChildViewById(rootView, id);
      if (itemImgOk == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      // The root cast fails if the layout's root element is not a RelativeLayout.
      return new ItemListStringBinding((RelativeLayout) rootView, itemImgOk, itemTvName);
    }
    // Reached only through a break, so id is always an id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
