/*
 * Inflates or wraps the activity_face_verify_result layout and holds a typed reference to its
 * single required child, a NormalNullDataView. Both inflate overloads lead into bind, which looks
 * the child up under the root and either builds the binding or throws an exception naming the
 * missing id.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public final class ActivityFaceVerifyResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  /**
   * Private, so the only way to get an instance is through bind, after the child has been found
   * non-null.
   */
  private ActivityFaceVerifyResultBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalNullDataView layoutNullDataView) {
    this.rootView = rootView;
    this.layoutNullDataView = layoutNullDataView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the next step. With attachToParent true, the parent must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_face_verify_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceVerifyResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFaceVerifyResultBinding((RelativeLayout) rootView, layoutNullDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
