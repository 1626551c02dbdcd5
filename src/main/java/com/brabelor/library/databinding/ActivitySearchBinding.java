/*
 * Binds the activity_search layout, whose root is an AutoRelativeLayout, and holds typed
 * references to its search bar, recycler list, empty-data view and a ViewStub. inflate creates the
 * tree and passes it to bind. bind requires all four ids to be present and otherwise throws,
 * naming the first one missing. Because the stub is looked up by id, binding has to happen while
 * the stub is still in the hierarchy.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.NormalSearchView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final SuperRecyclerView layoutRecyclerview;

  @NonNull
  public final NormalSearchView layoutSearchView;

  /**
   * ViewStub.inflate removes the stub from its parent, so after inflation this field still refers
   * to the stub, which is now detached. Calling bind again on the root would then fail at
   * layout_viewStub.
   */
  @NonNull
  public final ViewStub layoutViewStub;

  /**
   * Private, with views in the order bind finds them, so every reference here has passed a null
   * check.
   */
  private ActivitySearchBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull NormalNullDataView layoutNullDataView,
      @NonNull SuperRecyclerView layoutRecyclerview,
      @NonNull NormalSearchView layoutSearchView, @NonNull ViewStub layoutViewStub) {
    this.rootView = rootView;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutRecyclerview = layoutRecyclerview;
    this.layoutSearchView = layoutSearchView;
    this.layoutViewStub = layoutViewStub;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root, not the parent, reaches bind. A true
    // attachToParent requires a non-null parent, because the root is added on the next line.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id first, so a break keeps the failing id. If only the ViewStub is gone, the
    // first three lookups succeed and the message names layout_viewStub.
    missingId: {
      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_recyclerview;
      SuperRecyclerView layoutRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerview == null) {
        break missingId;
      }

      id = R.id.layout_search_view;
      NormalSearchView layoutSearchView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchView == null) {
        break missingId;
      }

      // Found only while the stub has not been inflated, because inflation takes the stub out of
      // the view tree.
      id = R.id.layout_viewStub;
      ViewStub layoutViewStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewStub == null) {
        break missingId;
      }

      // The cast to AutoRelativeLayout throws ClassCastException for a root of any other class.
      return new ActivitySearchBinding((AutoRelativeLayout) rootView, layoutNullDataView,
          layoutRecyclerview, layoutSearchView, layoutViewStub);
    }
    // getResourceName gives the package:type/entry name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
