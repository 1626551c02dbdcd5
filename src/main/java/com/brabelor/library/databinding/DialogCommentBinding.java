/*
 * Binds the dialog_comment layout, a LinearLayout root holding two TextViews, to typed fields.
 * inflate builds the tree and defers to bind. bind looks up copyTv, then deleteTv, and constructs
 * the binding only when both are found; otherwise it throws with the name of the missing id.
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

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView deleteTv;

  private DialogCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView copyTv,
      @NonNull TextView deleteTv) {
    this.rootView = rootView;
    this.copyTv = copyTv;
    this.deleteTv = deleteTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    // Requires a non-null parent when true; the view was inflated unattached, so it is added here
    // by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The ids here are the camel-case copyTv and deleteTv, unlike the snake-case ids in the
      // other dialog bindings; the layout must use exactly these names.
      id = R.id.copyTv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type fails this cast with
      // ClassCastException.
      return new DialogCommentBinding((LinearLayout) rootView, copyTv, deleteTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
