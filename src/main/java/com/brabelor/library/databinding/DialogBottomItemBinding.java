/*
 * Binds the dialog_bottom_item layout, an AutoLinearLayout root holding the views dialog_item_line
 * and dialog_item_msg, to typed fields. inflate builds the tree, and bind resolves both children
 * by ID, throwing with the missing ID's name if either is absent.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogBottomItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View dialogItemLine;

  @NonNull
  public final TextView dialogItemMsg;

  private DialogBottomItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull View dialogItemLine, @NonNull TextView dialogItemMsg) {
    this.rootView = rootView;
    this.dialogItemLine = dialogItemLine;
    this.dialogItemMsg = dialogItemMsg;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params, and attaching is done explicitly below.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.dialog_item_line;
      View dialogItemLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogItemLine == null) {
        break missingId;
      }

      id = R.id.dialog_item_msg;
      TextView dialogItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogItemMsg == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be an AutoLinearLayout, or the
      // cast throws ClassCastException.
      return new DialogBottomItemBinding((AutoLinearLayout) rootView, dialogItemLine, dialogItemMsg);
    }
    // id holds dialog_item_line if the first lookup failed, otherwise dialog_item_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
