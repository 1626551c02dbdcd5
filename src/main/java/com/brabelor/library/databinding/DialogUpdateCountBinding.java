/*
 * Gives typed access to the nine child views of R.layout.dialog_update_count, among them two image
 * views, an EditText, a LinearLayout and several text views, all under an AutoRelativeLayout root.
 * Either inflate overload ends in bind. bind resolves each id in a fixed order and either returns
 * a complete instance or throws, naming the first id it could not find, so a partly filled binding
 * is never returned. The fields are final and public, so callers read the views straight off the
 * instance.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogUpdateCountBinding implements ViewBinding {
  /**
   * Set once from the view passed to bind, so getRoot returns that same object for the life of the
   * binding.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView itemTvAdd;

  @NonNull
  public final ImageView itemTvSub;

  @NonNull
  public final TextView layoutBottomLine;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final EditText layoutEtCount;

  @NonNull
  public final TextView layoutTvCancel;

  @NonNull
  public final TextView layoutTvLine;

  @NonNull
  public final TextView layoutTvOk;

  @NonNull
  public final TextView layoutTvTitle;

  private DialogUpdateCountBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView itemTvAdd, @NonNull ImageView itemTvSub, @NonNull TextView layoutBottomLine,
      @NonNull LinearLayout layoutEdit, @NonNull EditText layoutEtCount,
      @NonNull TextView layoutTvCancel, @NonNull TextView layoutTvLine, @NonNull TextView layoutTvOk,
      @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.itemTvAdd = itemTvAdd;
    this.itemTvSub = itemTvSub;
    this.layoutBottomLine = layoutBottomLine;
    this.layoutEdit = layoutEdit;
    this.layoutEtCount = layoutEtCount;
    this.layoutTvCancel = layoutTvCancel;
    this.layoutTvLine = layoutTvLine;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent while
    // keeping the return value the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_update_count, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Nine lookups follow, each ending at its null check. For example, with only item_tv_sub
      // absent, item_tv_add is found, the second check breaks out, and the other seven ids are
      // never searched.
      id = R.id.item_tv_add;
      ImageView itemTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAdd == null) {
        break missingId;
      }

      id = R.id.item_tv_sub;
      ImageView itemTvSub = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSub == null) {
        break missingId;
      }

      id = R.id.layout_bottom_line;
      TextView layoutBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomLine == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_et_count;
      // The result is cast to EditText on assignment, so a view of another type under
      // layout_et_count throws ClassCastException here, not a missing-view error.
      EditText layoutEtCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_cancel;
      TextView layoutTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCancel == null) {
        break missingId;
      }

      id = R.id.layout_tv_line;
      TextView layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      TextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AutoRelativeLayout, even after all nine
      // children were found.
      return new DialogUpdateCountBinding((AutoRelativeLayout) rootView, itemTvAdd, itemTvSub,
          layoutBottomLine, layoutEdit, layoutEtCount, layoutTvCancel, layoutTvLine, layoutTvOk,
          layoutTvTitle);
    }
    // id keeps the failed lookup, turned into a name such as package:id/layout_tv_line for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
