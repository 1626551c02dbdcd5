/*
 * Wraps the item_further_plan layout, an AutoLinearLayout root with a title and a content
 * TextView. inflate produces the root and passes it to bind. bind searches the root's descendants
 * for item_tv_content and then item_tv_title, and builds the binding only when both exist. The id
 * variable tracks the current lookup, so a failure reports that exact resource name in a
 * NullPointerException.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemFurtherPlanBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvTitle;

  private ItemFurtherPlanBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemTvContent, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvContent = itemTvContent;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFurtherPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent: the root gets no container-derived layout parameters and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFurtherPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_further_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFurtherPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If item_tv_content is absent, the block exits at the first check and item_tv_title is never
    // looked up; the message names item_tv_content.
    missingId: {
      id = R.id.item_tv_content;
      TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new ItemFurtherPlanBinding((AutoLinearLayout) rootView, itemTvContent, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
