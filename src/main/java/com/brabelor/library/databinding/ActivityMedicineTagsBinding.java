/*
 * Binds the activity_medicine_tags layout: a LinearLayout root holding a LinearLayout under
 * layout_add, a SwipeMenuListView and a NormalTitleView. inflate builds the tree and passes its
 * root to bind. bind resolves the three ids in turn and either returns an instance with every
 * field set or throws naming the first absent id.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.brabelor.library.R;

public final class ActivityMedicineTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final SwipeMenuListView layoutListView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  private ActivityMedicineTagsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAdd, @NonNull SwipeMenuListView layoutListView,
      @NonNull NormalTitleView layoutTitleView) {
    this.rootView = rootView;
    this.layoutAdd = layoutAdd;
    this.layoutListView = layoutListView;
    this.layoutTitleView = layoutTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so the returned view is the layout root, not parent; when it
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_medicine_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineTagsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: with layout_listView and layout_title_view both absent, the block breaks after the
    // second lookup, so only layout_listView is named in the message.
    missingId: {
      id = R.id.layout_add;
      LinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      SwipeMenuListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, and it runs
      // only after all three lookups succeed.
      return new ActivityMedicineTagsBinding((LinearLayout) rootView, layoutAdd, layoutListView,
          layoutTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
