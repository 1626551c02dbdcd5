/*
 * Binds the activity_group_list layout: inflate builds the tree and hands it to bind. bind finds
 * four required children by id and wraps them, with the RelativeLayout root, in an immutable
 * holder, or throws naming the first child it could not find.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.dragsortlistview.DragSortListView;
import com.brabelor.library.R;

public final class ActivityGroupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutAddGroup;

  @NonNull
  public final ImageView layoutImgAdd;

  @NonNull
  public final DragSortListView layoutListview;

  @NonNull
  public final View layoutTvLine;

  private ActivityGroupListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAddGroup, @NonNull ImageView layoutImgAdd,
      @NonNull DragSortListView layoutListview, @NonNull View layoutTvLine) {
    this.rootView = rootView;
    this.layoutAddGroup = layoutAddGroup;
    this.layoutImgAdd = layoutImgAdd;
    this.layoutListview = layoutListview;
    this.layoutTvLine = layoutTvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only provides layout parameters,
    // and the explicit addView below attaches, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Each lookup sets id first, so a break leaves the id of the missing view for the error
    // message; the lookups run in the order shown and stop at the first null.
    missingId: {
      id = R.id.layout_add_group;
      RelativeLayout layoutAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddGroup == null) {
        break missingId;
      }

      id = R.id.layout_img_add;
      ImageView layoutImgAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgAdd == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      DragSortListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_tv_line;
      View layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityGroupListBinding((RelativeLayout) rootView, layoutAddGroup, layoutImgAdd,
          layoutListview, layoutTvLine);
    }
    // Converts the failed id into its resource name so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
