/*
 * Binds the item_doctor_department layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up each required child by id, stops at the first
 * one that is absent, and wraps the found views in an immutable holder. Callers either inflate a
 * new tree or call bind on a view inflated elsewhere, then use getRoot to place the top
 * LinearLayout.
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

public final class ItemDoctorDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgOk;

  /**
   * Refers to the same LinearLayout object as rootView, since bind assigns the cast root to both,
   * so changes through either field touch one view.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemTvName;

  private ItemDoctorDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImgOk, @NonNull LinearLayout itemLayout,
      @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemImgOk = itemImgOk;
    this.itemLayout = itemLayout;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater resolve the root's layout
    // parameters from the parent without adding it. The add happens below only when requested, and
    // then parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_doctor_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorDepartmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.item_img_ok;
      ImageView itemImgOk = ViewBindings.findChildViewById(rootView, id);
      if (itemImgOk == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout;
      // this runs after item_img_ok is found but before item_tv_name is checked.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      return new ItemDoctorDepartmentBinding((LinearLayout) rootView, itemImgOk, itemLayout,
          itemTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
