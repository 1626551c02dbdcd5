/*
 * Wraps the dialog_bottom_menu_list layout in a typed holder. The inflate methods read the layout
 * and pass its root to bind, which finds the list view and the cancel text under that root. The
 * private constructor stores both in final fields. After that, callers reach the views through the
 * public fields and the LinearLayout root through getRoot, without any further lookups.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class DialogBottomMenuListBinding implements ViewBinding {
  /**
   * Private, and returned only by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView layoutListView;

  @NonNull
  public final TextView layoutTvCancel;

  private DialogBottomMenuListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView layoutListView, @NonNull TextView layoutTvCancel) {
    this.rootView = rootView;
    this.layoutListView = layoutListView;
    this.layoutTvCancel = layoutTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflater has no container to build the root's
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent only supplies layout params, and the
    // addView below does the attaching. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMenuListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so after a break, id holds the first view that
    // was not found. Views after it are never checked.
    missingId: {
      id = R.id.layout_listView;
      ListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_tv_cancel;
      TextView layoutTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new DialogBottomMenuListBinding((LinearLayout) rootView, layoutListView,
          layoutTvCancel);
    }
    // Reached only through a break. For example, if layout_tv_cancel is absent, id still holds
    // that id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
