/*
 * Gives typed access to the seven child views of the activity_school_recovery layout. Unlike the
 * other bindings here, its root is a plain RelativeLayout. inflate parses the layout, attaches it
 * to the parent with addView if asked, and calls bind. bind resolves each id in field order and
 * throws naming the first one that is missing.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTitleView;
import com.tw.evmeza.R;

public final class ActivitySchoolRecoveryBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so bind casts the inflated root to RelativeLayout rather than to
   * an AutoRelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalTextImageRightView layoutArea;

  /**
   * Typed as TextView, so the view under layout_btn_submit may be a TextView or any subclass of
   * it.
   */
  @NonNull
  public final TextView layoutBtnSubmit;

  @NonNull
  public final LinearLayout layoutContentView;

  @NonNull
  public final EditText layoutEtContent;

  @NonNull
  public final View layoutPopwindow;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvName;

  /**
   * Private constructor that only stores the seven views bind found, with no checks of its own.
   */
  private ActivitySchoolRecoveryBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalTextImageRightView layoutArea, @NonNull TextView layoutBtnSubmit,
      @NonNull LinearLayout layoutContentView, @NonNull EditText layoutEtContent,
      @NonNull View layoutPopwindow, @NonNull NormalTitleView layoutTitleView,
      @NonNull TextView layoutTvName) {
    this.rootView = rootView;
    this.layoutArea = layoutArea;
    this.layoutBtnSubmit = layoutBtnSubmit;
    this.layoutContentView = layoutContentView;
    this.layoutEtContent = layoutEtContent;
    this.layoutPopwindow = layoutPopwindow;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvName = layoutTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the RelativeLayout root that bind casts. The parent
    // is needed only for layout params, or for addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_school_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolRecoveryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The first null lookup breaks out with id still set to that view's id. For example, if
    // layout_et_content is missing, layout_area, layout_btn_submit and layout_content_view were
    // found, and layout_et_content is reported.
    missingId: {
      id = R.id.layout_area;
      NormalTextImageRightView layoutArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layout_btn_submit;
      TextView layoutBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_content_view;
      LinearLayout layoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentView == null) {
        break missingId;
      }

      id = R.id.layout_et_content;
      EditText layoutEtContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtContent == null) {
        break missingId;
      }

      id = R.id.layout_popwindow;
      View layoutPopwindow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopwindow == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_name;
      TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvName == null) {
        break missingId;
      }

      // Reached only when all seven views were found. A root that is not a RelativeLayout or one
      // of its subclasses throws ClassCastException here.
      return new ActivitySchoolRecoveryBinding((RelativeLayout) rootView, layoutArea,
          layoutBtnSubmit, layoutContentView, layoutEtContent, layoutPopwindow, layoutTitleView,
          layoutTvName);
    }
    // The id is resolved to its full resource name, so the exception message names the missing
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
