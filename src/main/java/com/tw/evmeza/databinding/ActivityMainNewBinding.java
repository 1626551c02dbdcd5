/*
 * Binds the activity_main_new layout. inflate builds the tree from the layout, and bind resolves
 * four required children by id under a RelativeLayout root, then stores them with the root in
 * final fields. A missing child stops the search and raises a NullPointerException naming its id,
 * so an instance never holds a null view.
 */
package com.tw.evmeza.databinding;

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
import com.tw.evmeza.R;

public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCustomerButton2;

  @NonNull
  public final AGNavigationView layoutNavigationView;

  @NonNull
  public final TextView layoutTvLine;

  private ActivityMainNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutCustomerButton2,
      @NonNull AGNavigationView layoutNavigationView, @NonNull TextView layoutTvLine) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutCustomerButton2 = layoutCustomerButton2;
    this.layoutNavigationView = layoutNavigationView;
    this.layoutTvLine = layoutTvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent: the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the layout params. Adding the view happens only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break carries the missing id to the message
    // below. The checks run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_customer_button2;
      LinearLayout layoutCustomerButton2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerButton2 == null) {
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

      return new ActivityMainNewBinding((RelativeLayout) rootView, layoutContent,
          layoutCustomerButton2, layoutNavigationView, layoutTvLine);
    }
    // Example: if only layout_tv_line is absent, the three earlier lookups pass, id is still
    // R.id.layout_tv_line, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
