/*
 * Exposes the eight public view fields of item_diagnose_record, whose root is an
 * AutoRelativeLayout, including a DiagnoseResultView and two NoShadowButton views. Both inflate
 * overloads end in bind. bind looks up each child by id and either constructs the binding with
 * every reference filled or throws, naming the first id it could not find. getRoot and itemLayout
 * refer to the same root object, and the binding keeps no other state.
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

import com.ag.controls.customview.NoShadowButton;
import com.brabelor.library.R;
import com.brabelor.library.widgets.DiagnoseResultView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemDiagnoseRecordBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final DiagnoseResultView itemDiagnoseResult;

  /**
   * bind fills this with the root view itself, not a looked-up child.
   */
  @NonNull
  public final AutoRelativeLayout itemLayout;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvState;

  @NonNull
  public final NoShadowButton layoutBtnApplyForIntervene;

  @NonNull
  public final NoShadowButton layoutBtnPayNotify;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemDiagnoseRecordBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull DiagnoseResultView itemDiagnoseResult, @NonNull AutoRelativeLayout itemLayout,
      @NonNull View itemLine, @NonNull TextView itemTvName, @NonNull TextView itemTvPrice,
      @NonNull TextView itemTvState, @NonNull NoShadowButton layoutBtnApplyForIntervene,
      @NonNull NoShadowButton layoutBtnPayNotify) {
    this.rootView = rootView;
    this.itemDiagnoseResult = itemDiagnoseResult;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.itemTvName = itemTvName;
    this.itemTvPrice = itemTvPrice;
    this.itemTvState = itemTvState;
    this.layoutBtnApplyForIntervene = layoutBtnApplyForIntervene;
    this.layoutBtnPayNotify = layoutBtnPayNotify;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnoseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnoseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false yields layout params matching parent while deferring
    // the add to the check below.
    View root = inflater.inflate(R.layout.item_diagnose_record, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnoseRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the id it was looked up by is reported below.
    int id;
    // The first failed lookup fixes the reported id. For example, if item_diagnose_result and
    // layout_btn_pay_notify are both absent, the message names item_diagnose_result, because it is
    // checked first.
    missingId: {
      id = R.id.item_diagnose_result;
      DiagnoseResultView itemDiagnoseResult = ViewBindings.findChildViewById(rootView, id);
      if (itemDiagnoseResult == null) {
        break missingId;
      }

      // The root is taken by cast; a root of another type throws ClassCastException here, not the
      // missing-view exception.
      AutoRelativeLayout itemLayout = (AutoRelativeLayout) rootView;

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_price;
      TextView itemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPrice == null) {
        break missingId;
      }

      id = R.id.item_tv_state;
      TextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      id = R.id.layout_btn_apply_for_intervene;
      // The lookup's result type is taken from the variable it is assigned to, so an id that
      // exists but belongs to a different view class throws ClassCastException here rather than
      // reaching the null check.
      NoShadowButton layoutBtnApplyForIntervene = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnApplyForIntervene == null) {
        break missingId;
      }

      id = R.id.layout_btn_pay_notify;
      NoShadowButton layoutBtnPayNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnPayNotify == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeeded; rootView is cast again for the
      // private root field.
      return new ItemDiagnoseRecordBinding((AutoRelativeLayout) rootView, itemDiagnoseResult,
          itemLayout, itemLine, itemTvName, itemTvPrice, itemTvState, layoutBtnApplyForIntervene,
          layoutBtnPayNotify);
    }
    // Converts the int id to its resource name for the message; an id unknown to these resources
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
