/*
 * Binds the activity_complain_report layout, holding a title view, a multi-line remark editor and
 * a bottom bar with a submit button. Both inflate overloads end in bind, which resolves the four
 * children one after another and returns a binding only when all exist. The first missing child
 * aborts with a NullPointerException carrying its resource name.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.MultiEditText;

public final class ActivityComplainReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; the constructor stores the same object that bind cast from its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RoundTextView layoutBtnSubmit;

  @NonNull
  public final MultiEditText layoutEtRemark;

  @NonNull
  public final NormalTitleView layoutTitleView;

  private ActivityComplainReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull RoundTextView layoutBtnSubmit,
      @NonNull MultiEditText layoutEtRemark, @NonNull NormalTitleView layoutTitleView) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutBtnSubmit = layoutBtnSubmit;
    this.layoutEtRemark = layoutEtRemark;
    this.layoutTitleView = layoutTitleView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets inflation apply its layout params, while attachment happens only in
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complain_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainReportBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups follow field order, so a layout missing both layout_bottom and layout_btn_submit
      // reports layout_bottom.
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_btn_submit;
      RoundTextView layoutBtnSubmit = ViewBindings.findChildViewById(rootView, id);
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

      // The root's type is checked only by this cast; a root that is not a RelativeLayout raises
      // ClassCastException.
      return new ActivityComplainReportBinding((RelativeLayout) rootView, layoutBottom,
          layoutBtnSubmit, layoutEtRemark, layoutTitleView);
    }
    // getResourceName turns the numeric ID into its full resource name, giving a readable message
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
