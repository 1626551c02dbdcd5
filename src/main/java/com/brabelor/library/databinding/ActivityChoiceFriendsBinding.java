/*
 * Binds the activity_choice_friends layout: a confirm button, a TreeView and an included search
 * block wrapped in its own LayoutSearchTipViewBinding. bind resolves the three children in order,
 * turns the search view into its nested binding along the way, and constructs the binding only
 * once all three are present. Otherwise it throws, naming the missing ID.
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

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.treeview.TreeView;
import com.brabelor.library.R;

public final class ActivityChoiceFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtnConfirm;

  /**
   * A nested binding, not a view; it is created from the child with ID layout_search_top.
   */
  @NonNull
  public final LayoutSearchTipViewBinding layoutSearchTop;

  @NonNull
  public final TreeView layoutTreeview;

  private ActivityChoiceFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull NoShadowButton layoutBtnConfirm,
      @NonNull LayoutSearchTipViewBinding layoutSearchTop, @NonNull TreeView layoutTreeview) {
    this.rootView = rootView;
    this.layoutBtnConfirm = layoutBtnConfirm;
    this.layoutSearchTop = layoutSearchTop;
    this.layoutTreeview = layoutTreeview;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation without being attached. The manual
    // addView afterwards needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choice_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceFriendsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.layout_btn_confirm;
      NoShadowButton layoutBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_search_top;
      View layoutSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchTop == null) {
        break missingId;
      }
      // Runs before the tree view lookup, so anything thrown here comes before a missing
      // layout_treeview is reported.
      LayoutSearchTipViewBinding binding_layoutSearchTop = LayoutSearchTipViewBinding.bind(layoutSearchTop);

      id = R.id.layout_treeview;
      TreeView layoutTreeview = ViewBindings.findChildViewById(rootView, id);
      if (layoutTreeview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityChoiceFriendsBinding((RelativeLayout) rootView, layoutBtnConfirm,
          binding_layoutSearchTop, layoutTreeview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
