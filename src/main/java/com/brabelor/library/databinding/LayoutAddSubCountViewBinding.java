/*
 * Gives typed access to the views of the layout_add_sub_count_view layout. Both inflate overloads
 * build the tree from that resource and hand it to bind. bind finds three TextView children by id
 * and wraps them, with the root, in a holder of final fields. getRoot returns that root for
 * placing in a parent.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutAddSubCountViewBinding implements ViewBinding {

  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout layoutCountView;

  @NonNull
  public final TextView layoutTvScvAdd;

  @NonNull
  public final TextView layoutTvScvCount;

  @NonNull
  public final TextView layoutTvScvSub;

  private LayoutAddSubCountViewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout layoutCountView, @NonNull TextView layoutTvScvAdd,
      @NonNull TextView layoutTvScvCount, @NonNull TextView layoutTvScvSub) {
    this.rootView = rootView;
    this.layoutCountView = layoutCountView;
    this.layoutTvScvAdd = layoutTvScvAdd;
    this.layoutTvScvCount = layoutTvScvCount;
    this.layoutTvScvSub = layoutTvScvSub;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddSubCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddSubCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; attaching is done
    // below by addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_sub_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddSubCountViewBinding bind(@NonNull View rootView) {
    // The root itself is the count view; on a missing child, id holds its resource id.
    AutoRelativeLayout layoutCountView = (AutoRelativeLayout) rootView;

    // The cast above runs before any child lookup, so a root of another type fails with
    // ClassCastException before any missing child is reported.
    int id;
// Lookups run add, count, sub; the first missing one leaves the block. For example, with add
// present and count absent, id stays R.id.layout_tv_scv_count and sub is never searched.
missingId: {
      id = R.id.layout_tv_scv_add;
      TextView layoutTvScvAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvScvAdd == null) {
        break missingId;
      }

      id = R.id.layout_tv_scv_count;
      TextView layoutTvScvCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvScvCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_scv_sub;
      TextView layoutTvScvSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvScvSub == null) {
        break missingId;
      }

      return new LayoutAddSubCountViewBinding(layoutCountView, layoutCountView,
          layoutTvScvAdd, layoutTvScvCount, layoutTvScvSub);
    }

    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
