/*
 * Binds the activity_base_main layout: a content container, a customer button row, a navigation
 * view and a text view, all under a RelativeLayout root. The inflate overloads build the tree and
 * call bind. bind resolves the four ids in order and returns the holder only when every one is
 * present; otherwise it throws, naming the first id not found.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.navigationview.AGNavigationView;
import com.brabelor.library.R;

public final class ActivityBaseMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All four child fields are set once in the private constructor and never reassigned. A holder
   * reflects only the view tree it was bound to, and each new inflate or bind yields a separate
   * holder.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCustomerButton;

  @NonNull
  public final AGNavigationView layoutNavigationView;

  @NonNull
  public final TextView layoutTvLine;

  private ActivityBaseMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutCustomerButton,
      @NonNull AGNavigationView layoutNavigationView, @NonNull TextView layoutTvLine) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutCustomerButton = layoutCustomerButton;
    this.layoutNavigationView = layoutNavigationView;
    this.layoutTvLine = layoutTvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false never reaches the addView branch, so this overload
    // cannot fail there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a root that was inflated elsewhere, as long as it is this layout's
   * RelativeLayout with all four ids below it.
   */
  @NonNull
  public static ActivityBaseMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_customer_button;
      LinearLayout layoutCustomerButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerButton == null) {
        break missingId;
      }

      id = R.id.layout_navigation_view;
      AGNavigationView layoutNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigationView == null) {
        break missingId;
      }

      id = R.id.layout_tv_line;
      TextView layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
        break missingId;
      }

      return new ActivityBaseMainBinding((RelativeLayout) rootView, layoutContent,
          layoutCustomerButton, layoutNavigationView, layoutTvLine);
    }
    // Reached only through a break, with id equal to the last id assigned. For example, if only
    // layout_tv_line fails, layout_tv_line is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
