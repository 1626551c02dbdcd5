/*
 * Binds the dialog_choice_health_panel layout to its two ListViews, left and right, inside a
 * LinearLayout root. Inflating passes the root to bind, which finds the left list and then the
 * right list. Bind either returns a holder with both lists or throws, naming the first one it
 * could not find.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class DialogChoiceHealthPanelBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView layoutListviewLeft;

  @NonNull
  public final ListView layoutListviewRight;

  private DialogChoiceHealthPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ListView layoutListviewLeft, @NonNull ListView layoutListviewRight) {
    this.rootView = rootView;
    this.layoutListviewLeft = layoutListviewLeft;
    this.layoutListviewRight = layoutListviewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceHealthPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceHealthPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. The addView below attaches only when
    // asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_choice_health_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceHealthPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Left is searched before right, so if both are missing, the message names
    // layout_listview_left.
    missingId: {
      id = R.id.layout_listview_left;
      ListView layoutListviewLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutListviewLeft == null) {
        break missingId;
      }

      // Reached only when the left list was found; id now switches to the right list for any
      // error.
      id = R.id.layout_listview_right;
      ListView layoutListviewRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutListviewRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogChoiceHealthPanelBinding((LinearLayout) rootView, layoutListviewLeft,
          layoutListviewRight);
    }
    // For example, if only layout_listview_right is missing, id still holds it at this point, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
