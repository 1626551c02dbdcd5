/*
 * Wraps a popup row whose LinearLayout root holds an ImageView and a TextView, and keeps a
 * reference to each. Both inflate overloads end in bind, and bind can also take a view inflated
 * elsewhere. bind looks each child up by id in a fixed order and throws on the first one missing.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ItemCaseIndexSettingPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgOk;

  @NonNull
  public final TextView itemTvTitle;

  private ItemCaseIndexSettingPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImgOk, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImgOk = itemImgOk;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseIndexSettingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseIndexSettingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the row root rather than the
    // parent, while the parent still supplies layout params. Attaching is then done by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_case_index_setting_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseIndexSettingPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_img_ok;
      ImageView itemImgOk = ViewBindings.findChildViewById(rootView, id);
      if (itemImgOk == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new ItemCaseIndexSettingPopupBinding((LinearLayout) rootView, itemImgOk, itemTvTitle);
    }
    // If item_img_ok is found but item_tv_title is absent, id still holds R.id.item_tv_title, so
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
