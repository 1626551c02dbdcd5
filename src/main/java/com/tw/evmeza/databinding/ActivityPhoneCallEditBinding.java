/*
 * Binds the phone-edit layout's pull-to-refresh list, an empty-data view and an add row to typed
 * fields under a RelativeLayout root. inflate creates the view tree and passes it to bind. bind
 * resolves the three ids in order and either builds the holder through the private constructor or
 * throws, naming the first id it could not find.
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

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public final class ActivityPhoneCallEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshSwipeListView layoutListView;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final NormalTextImageRightView layoutPhoneAdd;

  private ActivityPhoneCallEditBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshSwipeListView layoutListView,
      @NonNull NormalNullDataView layoutNullDataView,
      @NonNull NormalTextImageRightView layoutPhoneAdd) {
    this.rootView = rootView;
    this.layoutListView = layoutListView;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutPhoneAdd = layoutPhoneAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCallEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCallEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the attach is done separately below, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_phone_call_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCallEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_listView;
      // The result is assigned to the declared type. A view found under this id but of another
      // class therefore fails with ClassCastException rather than reaching the null check.
      PullToRefreshSwipeListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_phone_add;
      NormalTextImageRightView layoutPhoneAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneAdd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityPhoneCallEditBinding((RelativeLayout) rootView, layoutListView,
          layoutNullDataView, layoutPhoneAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
