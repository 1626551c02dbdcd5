/*
 * Binds the dialog_choose_friends layout: a list plus an empty-state container with its own image
 * and text, and a side view. The inflate methods produce the root and pass it to bind. Bind looks
 * up five child ids in a fixed order and returns a holder only when each one is found. Otherwise
 * it throws a NullPointerException naming the first absent id. The final fields are set once in
 * the private constructor.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogChooseFriendsBinding implements ViewBinding {
  /**
   * Private, and exposed as AutoRelativeLayout through getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgNoData;

  /**
   * Declared as plain View, so any view class under layout_left matches.
   */
  @NonNull
  public final View layoutLeft;

  @NonNull
  public final ListView layoutListview;

  /**
   * An AutoRelativeLayout; the no-data image and text are looked up separately from it, not
   * through it.
   */
  @NonNull
  public final AutoRelativeLayout layoutNullDataView;

  @NonNull
  public final TextView layoutTvNoData;

  private DialogChooseFriendsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView layoutImgNoData, @NonNull View layoutLeft, @NonNull ListView layoutListview,
      @NonNull AutoRelativeLayout layoutNullDataView, @NonNull TextView layoutTvNoData) {
    this.rootView = rootView;
    this.layoutImgNoData = layoutImgNoData;
    this.layoutLeft = layoutLeft;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutTvNoData = layoutTvNoData;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the explicit addView below. With attachToParent true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choose_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so when a step breaks, id names the view that failed.
    missingId: {
      id = R.id.layout_img_no_data;
      ImageView layoutImgNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgNoData == null) {
        break missingId;
      }

      // This step can fail only when no view has this id, because the target type is View.
      id = R.id.layout_left;
      View layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      ListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      // For example, if the image, side view and list are found but layout_null_data_view is not,
      // the no-data text is never searched, and the message names layout_null_data_view.
      id = R.id.layout_null_data_view;
      AutoRelativeLayout layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_tv_no_data;
      TextView layoutTvNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNoData == null) {
        break missingId;
      }

      // The cast requires an AutoRelativeLayout root; any other class throws ClassCastException.
      return new DialogChooseFriendsBinding((AutoRelativeLayout) rootView, layoutImgNoData,
          layoutLeft, layoutListview, layoutNullDataView, layoutTvNoData);
    }
    // Reached only by a break, so a holder with a null field is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
