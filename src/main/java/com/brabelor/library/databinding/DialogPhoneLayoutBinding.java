/*
 * Gives typed access to the three child views of the dialog_phone_layout layout, an image and two
 * text views, under an AutoRelativeLayout root. Inflating or binding an existing view both finish
 * in bind, which checks each child by id and throws if one is absent. Otherwise it returns an
 * instance whose fields never change.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView layoutTel;

  @NonNull
  public final TextView layoutTvTel;

  @NonNull
  public final TextView layoutTvTitle;

  private DialogPhoneLayoutBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView layoutTel, @NonNull TextView layoutTvTel, @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutTel = layoutTel;
    this.layoutTvTel = layoutTvTel;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, comes back for bind; the root
    // is added by hand afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order layout_tel, layout_tv_tel, layout_tv_title, and id is updated first
    // each time, so a missing view breaks out with its own id still stored.
    missingId: {
      id = R.id.layout_tel;
      ImageView layoutTel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTel == null) {
        break missingId;
      }

      id = R.id.layout_tv_tel;
      TextView layoutTvTel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTel == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      return new DialogPhoneLayoutBinding((AutoRelativeLayout) rootView, layoutTel, layoutTvTel,
          layoutTvTitle);
    }
    // Only a failed lookup gets here; the integer id is converted to its resource name so the
    // message identifies the view, for example one ending in id/layout_tv_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
