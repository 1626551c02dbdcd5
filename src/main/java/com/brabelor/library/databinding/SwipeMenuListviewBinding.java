/*
 * Wraps the swipe_menu_listview layout: a RelativeLayout root with one SwipeMenuListView child
 * under layout_listview. inflate creates the tree and passes it to bind. bind checks for that
 * single child before building the binding, and throws NullPointerException with the resource name
 * when the child is absent.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.swipelistview.SwipeMenuListView;
import com.brabelor.library.R;

public final class SwipeMenuListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The list found under R.id.layout_listview; it is never null once bind returns.
   */
  @NonNull
  public final SwipeMenuListView layoutListview;

  private SwipeMenuListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeMenuListView layoutListview) {
    this.rootView = rootView;
    this.layoutListview = layoutListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeMenuListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeMenuListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params without adding the
    // view; the check below adds it only when the caller asks.
    View root = inflater.inflate(R.layout.swipe_menu_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeMenuListviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.layout_listview;
      SwipeMenuListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException rather than
      // the missing-view error.
      return new SwipeMenuListviewBinding((RelativeLayout) rootView, layoutListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
