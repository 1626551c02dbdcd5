/*
 * Binds a RelativeLayout-rooted layout that pairs a list view with a view for missing data. Both
 * inflate overloads create the tree and route it through bind. bind resolves the list first and
 * the empty-data view second, and throws naming the first one that is absent.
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

import com.ag.controls.customview.MyListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;

public final class LayoutListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both fields are public and final, so callers use these references directly for the binding's
   * lifetime, and bind guarantees that neither is null.
   */
  @NonNull
  public final MyListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  private LayoutListviewBinding(@NonNull RelativeLayout rootView,
      @NonNull MyListView layoutListview, @NonNull NormalNullDataView layoutNullDataView) {
    this.rootView = rootView;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, addView adds the root,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_listview;
      MyListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, which is also the type getRoot returns.
      return new LayoutListviewBinding((RelativeLayout) rootView, layoutListview,
          layoutNullDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
