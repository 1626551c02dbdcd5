/*
 * Binds the dialog_drug_filter layout: a root AutoRelativeLayout whose ten required descendants,
 * from a flow layout and grid to the OK and reset buttons, become public final fields. inflate
 * creates the tree and defers to bind. bind resolves the children in declaration order and either
 * builds the binding or throws for the first one missing. The fields are set once in the
 * constructor and never reassigned.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyGridView;
import com.ag.controls.customview.NoShadowButton;
import com.brabelor.library.R;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogDrugFilterBinding implements ViewBinding {
  /**
   * Holds the root passed to bind; getRoot hands back this same instance.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout dialogFilter;

  @NonNull
  public final TagFlowLayout dialogFlowlayout;

  @NonNull
  public final MyGridView dialogGridviewProperty;

  @NonNull
  public final ScrollView dialogScrollview;

  @NonNull
  public final View dialogTvLine;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final View layoutBlank;

  @NonNull
  public final NoShadowButton layoutBtnOk;

  @NonNull
  public final NoShadowButton layoutBtnReset;

  @NonNull
  public final AutoLinearLayout layoutButtons;

  /**
   * Takes every view already resolved and does no lookups or checks of its own, so it relies on
   * bind having rejected nulls.
   */
  private DialogDrugFilterBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout dialogFilter, @NonNull TagFlowLayout dialogFlowlayout,
      @NonNull MyGridView dialogGridviewProperty, @NonNull ScrollView dialogScrollview,
      @NonNull View dialogTvLine, @NonNull TextView dialogTvTitle, @NonNull View layoutBlank,
      @NonNull NoShadowButton layoutBtnOk, @NonNull NoShadowButton layoutBtnReset,
      @NonNull AutoLinearLayout layoutButtons) {
    this.rootView = rootView;
    this.dialogFilter = dialogFilter;
    this.dialogFlowlayout = dialogFlowlayout;
    this.dialogGridviewProperty = dialogGridviewProperty;
    this.dialogScrollview = dialogScrollview;
    this.dialogTvLine = dialogTvLine;
    this.dialogTvTitle = dialogTvTitle;
    this.layoutBlank = layoutBlank;
    this.layoutBtnOk = layoutBtnOk;
    this.layoutBtnReset = layoutBtnReset;
    this.layoutButtons = layoutButtons;
  }

  /**
   * Returns AutoRelativeLayout instead of View, a covariant override of ViewBinding.getRoot, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrugFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrugFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here regardless of attachToParent, so inflate returns the layout root
    // itself, which bind needs; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_drug_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrugFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a jump past the return to the shared throw,
    // with id still holding the id just tried.
    missingId: {
      id = R.id.dialog_filter;
      AutoLinearLayout dialogFilter = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilter == null) {
        break missingId;
      }

      id = R.id.dialog_flowlayout;
      TagFlowLayout dialogFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogFlowlayout == null) {
        break missingId;
      }

      id = R.id.dialog_gridview_property;
      MyGridView dialogGridviewProperty = ViewBindings.findChildViewById(rootView, id);
      if (dialogGridviewProperty == null) {
        break missingId;
      }

      id = R.id.dialog_scrollview;
      ScrollView dialogScrollview = ViewBindings.findChildViewById(rootView, id);
      if (dialogScrollview == null) {
        break missingId;
      }

      id = R.id.dialog_tv_line;
      View dialogTvLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvLine == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_blank;
      View layoutBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlank == null) {
        break missingId;
      }

      id = R.id.layout_btn_ok;
      NoShadowButton layoutBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnOk == null) {
        break missingId;
      }

      id = R.id.layout_btn_reset;
      NoShadowButton layoutBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnReset == null) {
        break missingId;
      }

      // Last lookup; if the other nine succeeded but this one is absent, the message names
      // layout_buttons.
      id = R.id.layout_buttons;
      AutoLinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      return new DialogDrugFilterBinding((AutoRelativeLayout) rootView, dialogFilter,
          dialogFlowlayout, dialogGridviewProperty, dialogScrollview, dialogTvLine, dialogTvTitle,
          layoutBlank, layoutBtnOk, layoutBtnReset, layoutButtons);
    }
    // getResourceName yields the full package:type/entry name of id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking any listed id fails here at bind time
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
