/*
 * Binds the dialog_inspection_consumable_list layout to typed fields: a close image, a
 * RecyclerView and two title texts under a LinearLayout root. Either inflate method creates the
 * view tree and hands it to bind, or a caller can pass an already inflated view to bind directly.
 * bind finds each required child by id and throws a NullPointerException naming the first one that
 * is missing, so a binding object exists only when all four are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class DialogInspectionConsumableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView layoutImgClose;

  @NonNull
  public final RecyclerView layoutRecyclerView;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final TextView layoutTvTitleTip;

  private DialogInspectionConsumableListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView layoutImgClose, @NonNull RecyclerView layoutRecyclerView,
      @NonNull TextView layoutTvTitle, @NonNull TextView layoutTvTitleTip) {
    this.rootView = rootView;
    this.layoutImgClose = layoutImgClose;
    this.layoutRecyclerView = layoutRecyclerView;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutTvTitleTip = layoutTvTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInspectionConsumableListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInspectionConsumableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added afterwards, so bind receives the layout
    // root itself; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_inspection_consumable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInspectionConsumableListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so a break leaves it holding the missing view's id; if
    // layout_recyclerView is absent, the exception names it and the two title lookups never run.
    missingId: {
      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_recyclerView;
      RecyclerView layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_title_tip;
      TextView layoutTvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitleTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogInspectionConsumableListBinding((LinearLayout) rootView, layoutImgClose,
          layoutRecyclerView, layoutTvTitle, layoutTvTitleTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
