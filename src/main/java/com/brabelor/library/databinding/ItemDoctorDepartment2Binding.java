/*
 * Binds item_doctor_department2, a RelativeLayout row with an ImageView and a TextView. The root
 * is exposed both through getRoot and as the public itemLayout field. The inflate overloads build
 * the view and delegate to bind. bind looks up the two children by id, takes the root by cast, and
 * builds the binding or throws on the first missing id.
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

public final class ItemDoctorDepartment2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgOk;

  /**
   * Same object as the root returned by getRoot; bind casts rather than looks it up.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemTvName;

  /**
   * Only bind calls this, with references it has already checked for null.
   */
  private ItemDoctorDepartment2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImgOk, @NonNull RelativeLayout itemLayout,
      @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemImgOk = itemImgOk;
    this.itemLayout = itemLayout;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorDepartment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorDepartment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens in the branch below, which
    // dereferences parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_doctor_department2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorDepartment2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the id it was looked up by is reported below.
    int id;
    // If item_img_ok is absent, the block is left before item_tv_name is checked, so only
    // item_img_ok appears in the message.
    missingId: {
      id = R.id.item_img_ok;
      ImageView itemImgOk = ViewBindings.findChildViewById(rootView, id);
      if (itemImgOk == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before item_tv_name is
      // looked up.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      // Both child lookups have succeeded, and the root is passed twice: once as rootView, once as
      // itemLayout.
      return new ItemDoctorDepartment2Binding((RelativeLayout) rootView, itemImgOk, itemLayout,
          itemTvName);
    }
    // getResourceName gives the readable name of the missing id and throws
    // Resources.NotFoundException itself for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
