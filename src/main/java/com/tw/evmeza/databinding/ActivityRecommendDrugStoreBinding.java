/*
 * Binds the views of the activity_recommend_drug_store layout to typed final fields, giving
 * callers direct access to its text inputs, submit control, tooltip and containers without
 * repeated lookups. Inflation goes through either inflate overload into bind, which finds the
 * seven required children in a fixed order. If any is absent it throws on the first one, naming
 * it. Because the constructor is private and only bind calls it, every field of a returned binding
 * is set to a found view.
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
import com.tw.evmeza.R;

public final class ActivityRecommendDrugStoreBinding implements ViewBinding {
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
   * Typed as plain View, so code using it gets only View methods, and any subtype-specific call
   * needs its own cast.
   */
  @NonNull
  public final View layoutPopwindow;

  @NonNull
  public final TextView layoutTvTooltip;

  private ActivityRecommendDrugStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalTextImageRightView layoutArea, @NonNull TextView layoutBtnSubmit,
      @NonNull LinearLayout layoutContentView, @NonNull EditText layoutEtName,
      @NonNull EditText layoutEtTel, @NonNull View layoutPopwindow,
      @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutArea = layoutArea;
    this.layoutBtnSubmit = layoutBtnSubmit;
    this.layoutContentView = layoutContentView;
    this.layoutEtName = layoutEtName;
    this.layoutEtTel = layoutEtTel;
    this.layoutPopwindow = layoutPopwindow;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendDrugStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendDrugStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the root take layout params from that
    // parent, while attachment is left to the addView call below. That call requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recommend_drug_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendDrugStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup: break skips the return, and id
    // still holds the ID just tried. For example, if layout_et_name were missing, the lookups for
    // area, submit and content view succeed, id is set to layout_et_name, the break fires, and
    // layout_et_tel is never searched.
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

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups pass, so a root of another
      // class fails here with ClassCastException instead of the missing-view error.
      return new ActivityRecommendDrugStoreBinding((RelativeLayout) rootView, layoutArea,
          layoutBtnSubmit, layoutContentView, layoutEtName, layoutEtTel, layoutPopwindow,
          layoutTvTooltip);
    }
    // The message carries the resource name rather than the raw integer, so the absent view can be
    // matched to its ID in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
