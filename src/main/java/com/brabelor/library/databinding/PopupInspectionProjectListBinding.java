/*
 * Binds the popup_inspection_project_list layout, exposing a LinearLayout, a RecyclerView and the
 * RelativeLayout root itself as fields. bind finds the two children by id. The third field is the
 * root, so layoutViewRoot and getRoot return the same view.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class PopupInspectionProjectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutClearList;

  @NonNull
  public final RecyclerView layoutRecyclerView;

  /**
   * Same object as rootView; bind sets it from the root, not by lookup.
   */
  @NonNull
  public final RelativeLayout layoutViewRoot;

  private PopupInspectionProjectListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutClearList, @NonNull RecyclerView layoutRecyclerView,
      @NonNull RelativeLayout layoutViewRoot) {
    this.rootView = rootView;
    this.layoutClearList = layoutClearList;
    this.layoutRecyclerView = layoutRecyclerView;
    this.layoutViewRoot = layoutViewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInspectionProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInspectionProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent used only for layout params; attachment below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_inspection_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInspectionProjectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup skips construction and jumps to the throw, with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.layout_clear_list;
      LinearLayout layoutClearList = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearList == null) {
        break missingId;
      }

      id = R.id.layout_recyclerView;
      RecyclerView layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerView == null) {
        break missingId;
      }

      // Taking the root itself means no id lookup can fail for this field, but the cast throws
      // ClassCastException when rootView is not a RelativeLayout.
      RelativeLayout layoutViewRoot = (RelativeLayout) rootView;

      return new PopupInspectionProjectListBinding((RelativeLayout) rootView, layoutClearList,
          layoutRecyclerView, layoutViewRoot);
    }
    // Example: if layout_clear_list is missing, layout_recyclerView is never searched and the
    // message names layout_clear_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
