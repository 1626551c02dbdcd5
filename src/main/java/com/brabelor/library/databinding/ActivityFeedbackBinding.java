/*
 * Inflates activity_feedback and binds its RelativeLayout root to three required children: a
 * NoShadowButton, a MultiEditText and a NormalTitleView. Either inflate overload ends in bind.
 * bind looks up the ids in order and throws naming the first missing one. Otherwise the public
 * final fields hand those children to the caller for as long as the binding is kept.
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
import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.MultiEditText;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtnSubmit;

  @NonNull
  public final MultiEditText layoutEtRemark;

  @NonNull
  public final NormalTitleView layoutTitleView;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull NoShadowButton layoutBtnSubmit, @NonNull MultiEditText layoutEtRemark,
      @NonNull NormalTitleView layoutTitleView) {
    this.rootView = rootView;
    this.layoutBtnSubmit = layoutBtnSubmit;
    this.layoutEtRemark = layoutEtRemark;
    this.layoutTitleView = layoutTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; with true the parent would come back
    // and bind would search it instead.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // parent must not be null here, since addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.layout_btn_submit;
      // A view with this id of another class throws ClassCastException on assignment, before the
      // null check.
      NoShadowButton layoutBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_et_remark;
      MultiEditText layoutEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtRemark == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      // All three children exist; the root must still be a RelativeLayout or the cast throws.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, layoutBtnSubmit, layoutEtRemark,
          layoutTitleView);
    }
    // If only layout_title_view is missing, both earlier lookups pass and the message ends with
    // id/layout_title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
