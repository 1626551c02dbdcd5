/*
 * Gives typed access to the three child views of the item_phone_call layout, rooted in a
 * RelativeLayout. Both inflate overloads build the tree and pass it to bind, which finds the views
 * by ID, throws on the first missing one, and builds the binding.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ItemPhoneCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemChk;

  @NonNull
  public final ImageView itemImgDel;

  @NonNull
  public final TextView itemTvTitle;

  private ItemPhoneCallBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox itemChk,
      @NonNull ImageView itemImgDel, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemChk = itemChk;
    this.itemImgDel = itemImgDel;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only lends layout params. The root is added below
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_phone_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast on return throws ClassCastException.
   */
  @NonNull
  public static ItemPhoneCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run item_chk, item_img_del, item_tv_title. If item_chk is found but item_img_del is
    // not, id is R.id.item_img_del when the block is left.
    missingId: {
      id = R.id.item_chk;
      CheckBox itemChk = ViewBindings.findChildViewById(rootView, id);
      if (itemChk == null) {
        break missingId;
      }

      id = R.id.item_img_del;
      ImageView itemImgDel = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDel == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new ItemPhoneCallBinding((RelativeLayout) rootView, itemChk, itemImgDel, itemTvTitle);
    }
    // Turns the ID whose lookup failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
