/*
 * Gives typed access to eight required children of a layout rooted in a RelativeLayout: TextViews,
 * two EditTexts, a LinearLayout, a plain View and two custom widgets. Both inflate overloads
 * inflate the same layout resource and pass its root to bind. bind resolves the children in a
 * fixed order and stops at the first one absent, throwing with its resource name. Otherwise it
 * hands all of them, with the root cast to RelativeLayout, to the private constructor. Fields are
 * final and set only there, so a binding keeps referring to the view objects it was built with.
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

public final class ActivityRecordUnitAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalTextImageRightView layoutArea;

  @NonNull
  public final TextView layoutBtnSubmit;

  @NonNull
  public final LinearLayout layoutContentView;

  @NonNull
  public final EditText layoutEtName;

  @NonNull
  public final EditText layoutEtTel;

  /**
   * Held as a plain View, so a view of any class under layout_popwindow satisfies the lookup.
   */
  @NonNull
  public final View layoutPopwindow;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvTooltip;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityRecordUnitAddBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalTextImageRightView layoutArea, @NonNull TextView layoutBtnSubmit,
      @NonNull LinearLayout layoutContentView, @NonNull EditText layoutEtName,
      @NonNull EditText layoutEtTel, @NonNull View layoutPopwindow,
      @NonNull NormalTitleView layoutTitleView, @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutArea = layoutArea;
    this.layoutBtnSubmit = layoutBtnSubmit;
    this.layoutContentView = layoutContentView;
    this.layoutEtName = layoutEtName;
    this.layoutEtTel = layoutEtTel;
    this.layoutPopwindow = layoutPopwindow;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordUnitAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the layout
    // attributes on the XML root are not applied until the caller adds the returned root to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordUnitAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_unit_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordUnitAddBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Worked case: if both layout_et_name and layout_tv_tooltip are absent, the block breaks at
    // layout_et_name, and only that id appears in the exception.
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

      id = R.id.layout_et_name;
      EditText layoutEtName = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtName == null) {
        break missingId;
      }

      id = R.id.layout_et_tel;
      EditText layoutEtTel = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtTel == null) {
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

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed; a root that is not a RelativeLayout
      // then throws ClassCastException instead.
      return new ActivityRecordUnitAddBinding((RelativeLayout) rootView, layoutArea, layoutBtnSubmit,
          layoutContentView, layoutEtName, layoutEtTel, layoutPopwindow, layoutTitleView,
          layoutTvTooltip);
    }
    // getResourceName gives the form package:type/entry, e.g. com.tw.evmeza:id/layout_et_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
