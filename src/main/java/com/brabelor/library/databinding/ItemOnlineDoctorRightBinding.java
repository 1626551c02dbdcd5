/*
 * Wraps the item_online_doctor_right layout: a LinearLayout root with two required TextViews,
 * item_tv_msg and item_tv_title. Callers inflate through either overload or pass an existing root
 * to bind, which finds both children and returns a binding, or throws naming the missing one.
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

public final class ItemOnlineDoctorRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvTitle;

  private ItemOnlineDoctorRightBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvMsg,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvMsg = itemTvMsg;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineDoctorRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineDoctorRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_online_doctor_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineDoctorRightBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, reported by the throw below.
    int id;
    // item_tv_msg is searched first, so when both views are absent the error names item_tv_msg.
    // item_tv_title is only reported when the message view was found.
    missingId: {
      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups, so a root of another type passes
      // the child checks and then fails with ClassCastException.
      return new ItemOnlineDoctorRightBinding((LinearLayout) rootView, itemTvMsg, itemTvTitle);
    }
    // Converts the int id left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
