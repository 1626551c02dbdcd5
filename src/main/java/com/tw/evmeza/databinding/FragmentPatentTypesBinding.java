/*
 * Inflates or wraps the fragment_patent_types layout: a RelativeLayout root with a GridView and a
 * NormalEmptyView beneath it. inflate builds the view tree and hands it to bind. bind resolves the
 * two children by id in a fixed order and stores them with the root, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalEmptyView;

public final class FragmentPatentTypesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView layoutGridView;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  private FragmentPatentTypesBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView layoutGridView, @NonNull NormalEmptyView layoutNullDataView) {
    this.rootView = rootView;
    this.layoutGridView = layoutGridView;
    this.layoutNullDataView = layoutNullDataView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatentTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent.
    // Attachment, when asked for, is the explicit addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_patent_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatentTypesBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The grid is checked first, so when both children are missing the error names
      // layout_gridView, not layout_null_data_view.
      id = R.id.layout_gridView;
      GridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new FragmentPatentTypesBinding((RelativeLayout) rootView, layoutGridView,
          layoutNullDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
