/*
 * Binds the layout from R.layout.activity_work_hand_add, rooted at an AutoRelativeLayout, to seven
 * typed fields: two RelativeLayout rows, an EditText, an ImageView, two TextViews and one plain
 * View. The inflate overloads build the tree and pass it to bind. bind finds each child by id and
 * throws at the first absent one, otherwise handing all of them to the private constructor. Every
 * field of a returned instance is therefore non-null.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityWorkHandAddBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutArea;

  @NonNull
  public final EditText layoutEtName;

  @NonNull
  public final RelativeLayout layoutName;

  /**
   * Declared as a plain View, so bind accepts any view class under layout_popwindow. Callers
   * needing more than View methods must cast it themselves.
   */
  @NonNull
  public final View layoutPopwindow;

  @NonNull
  public final ImageView layoutRightArea;

  @NonNull
  public final TextView layoutTvArea;

  @NonNull
  public final TextView layoutTvAreaLeft;

  /**
   * Parameter order must match the call at the end of bind. Same-typed neighbours, such as the two
   * trailing TextView parameters, would still compile if swapped.
   */
  private ActivityWorkHandAddBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RelativeLayout layoutArea, @NonNull EditText layoutEtName,
      @NonNull RelativeLayout layoutName, @NonNull View layoutPopwindow,
      @NonNull ImageView layoutRightArea, @NonNull TextView layoutTvArea,
      @NonNull TextView layoutTvAreaLeft) {
    this.rootView = rootView;
    this.layoutArea = layoutArea;
    this.layoutEtName = layoutEtName;
    this.layoutName = layoutName;
    this.layoutPopwindow = layoutPopwindow;
    this.layoutRightArea = layoutRightArea;
    this.layoutTvArea = layoutTvArea;
    this.layoutTvAreaLeft = layoutTvAreaLeft;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkHandAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is told not to attach, so it returns the layout root that bind needs.
   * Attachment happens afterwards with addView, which fails on a null parent.
   */
  @NonNull
  public static ActivityWorkHandAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_hand_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so if layout_et_name and layout_popwindow are both absent only
   * layout_et_name is reported.
   */
  @NonNull
  public static ActivityWorkHandAddBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_area;
      RelativeLayout layoutArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layout_et_name;
      EditText layoutEtName = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtName == null) {
        break missingId;
      }

      id = R.id.layout_name;
      RelativeLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_popwindow;
      View layoutPopwindow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopwindow == null) {
        break missingId;
      }

      id = R.id.layout_right_area;
      ImageView layoutRightArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightArea == null) {
        break missingId;
      }

      id = R.id.layout_tv_area;
      TextView layoutTvArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvArea == null) {
        break missingId;
      }

      id = R.id.layout_tv_area_left;
      TextView layoutTvAreaLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAreaLeft == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the top element is an AutoRelativeLayout.
      return new ActivityWorkHandAddBinding((AutoRelativeLayout) rootView, layoutArea, layoutEtName,
          layoutName, layoutPopwindow, layoutRightArea, layoutTvArea, layoutTvAreaLeft);
    }
    // Runs only after a break; getResourceName maps the stored id to its entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
