/*
 * Binds the activity_attention_list layout: a rounded text button, an empty-state view and a
 * swipe-menu list, all below a RelativeLayout root. inflate creates the tree and hands the new
 * root to bind. bind resolves the three ids in field order and returns a holder only when all of
 * them exist; otherwise it throws.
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

import com.ag.controls.swipelistview.SwipeMenuListView;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalEmptyView;

public final class ActivityAttentionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView layoutBtnAddAttention;

  @NonNull
  public final NormalEmptyView layoutEmptyView;

  @NonNull
  public final SwipeMenuListView layoutListview;

  private ActivityAttentionListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView layoutBtnAddAttention, @NonNull NormalEmptyView layoutEmptyView,
      @NonNull SwipeMenuListView layoutListview) {
    this.rootView = rootView;
    this.layoutBtnAddAttention = layoutBtnAddAttention;
    this.layoutEmptyView = layoutEmptyView;
    this.layoutListview = layoutListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the null parent from the one-argument overload, the root's layout params are not
    // derived from any container.
    View root = inflater.inflate(R.layout.activity_attention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's RelativeLayout root. The cast at the end throws
   * ClassCastException otherwise, but only after all three child lookups have succeeded.
   */
  @NonNull
  public static ActivityAttentionListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.layout_btn_add_attention;
      RoundTextView layoutBtnAddAttention = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAddAttention == null) {
        break missingId;
      }

      id = R.id.layout_empty_view;
      NormalEmptyView layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      SwipeMenuListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each @NonNull field holds a real
      // view.
      return new ActivityAttentionListBinding((RelativeLayout) rootView, layoutBtnAddAttention,
          layoutEmptyView, layoutListview);
    }
    // getResourceName gives the full package:id/name form of the missing id. The lookups search
    // only below rootView, so an id fails if the layout lacks it or if it belongs to the root
    // itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
