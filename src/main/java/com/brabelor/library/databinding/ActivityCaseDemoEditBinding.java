/*
 * Gives typed, non-null references to the views of the activity_case_demo_edit layout, which mixes
 * standard widgets with CaseEditView, NormalTextImageRightView and MyListView views. The inflate
 * methods build the tree and pass it to bind, and bind can also be called on an existing tree.
 * bind looks up each required id in a fixed order and either constructs the binding or throws,
 * naming the first absent id.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.CaseEditView;

/**
 * The private constructor leaves bind as the only path to an instance, so the non-null annotations
 * hold only because bind checks each lookup.
 */
public final class ActivityCaseDemoEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, cast by bind; it is the same object getRoot returns and is never looked up.
   */
  @NonNull
  public final RelativeLayout activityCaseDemoEdit;

  @NonNull
  public final NoShadowButton layoutBtnSubmit;

  @NonNull
  public final LinearLayout layoutCaseBtnRecord;

  @NonNull
  public final CaseEditView layoutCaseDesc;

  /**
   * The five NormalTextImageRightView fields share one type, so the constructor call in bind
   * relies on argument order alone to keep them apart.
   */
  @NonNull
  public final NormalTextImageRightView layoutCaseMoneyContent;

  @NonNull
  public final NormalTextImageRightView layoutCaseMoneySetting;

  @NonNull
  public final CaseEditView layoutCasePlan;

  @NonNull
  public final MyListView layoutCaseRecordList;

  @NonNull
  public final CaseEditView layoutCaseResult;

  @NonNull
  public final NormalTextImageRightView layoutCaseType;

  @NonNull
  public final NormalTextImageRightView layoutCaseVoiceTitle;

  @NonNull
  public final NormalTextImageRightView layoutCaseWhoCanSee;

  @NonNull
  public final EditText layoutEtTitle;

  private ActivityCaseDemoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCaseDemoEdit, @NonNull NoShadowButton layoutBtnSubmit,
      @NonNull LinearLayout layoutCaseBtnRecord, @NonNull CaseEditView layoutCaseDesc,
      @NonNull NormalTextImageRightView layoutCaseMoneyContent,
      @NonNull NormalTextImageRightView layoutCaseMoneySetting,
      @NonNull CaseEditView layoutCasePlan, @NonNull MyListView layoutCaseRecordList,
      @NonNull CaseEditView layoutCaseResult, @NonNull NormalTextImageRightView layoutCaseType,
      @NonNull NormalTextImageRightView layoutCaseVoiceTitle,
      @NonNull NormalTextImageRightView layoutCaseWhoCanSee, @NonNull EditText layoutEtTitle) {
    this.rootView = rootView;
    this.activityCaseDemoEdit = activityCaseDemoEdit;
    this.layoutBtnSubmit = layoutBtnSubmit;
    this.layoutCaseBtnRecord = layoutCaseBtnRecord;
    this.layoutCaseDesc = layoutCaseDesc;
    this.layoutCaseMoneyContent = layoutCaseMoneyContent;
    this.layoutCaseMoneySetting = layoutCaseMoneySetting;
    this.layoutCasePlan = layoutCasePlan;
    this.layoutCaseRecordList = layoutCaseRecordList;
    this.layoutCaseResult = layoutCaseResult;
    this.layoutCaseType = layoutCaseType;
    this.layoutCaseVoiceTitle = layoutCaseVoiceTitle;
    this.layoutCaseWhoCanSee = layoutCaseWhoCanSee;
    this.layoutEtTitle = layoutEtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseDemoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDemoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so that parent still shapes the root's layout params, while the
    // inflater returns the layout root rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_case_demo_edit, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root, else ClassCastException before any lookup; each lookup also
   * fails with ClassCastException if the view under an id is not of the declared class.
   */
  @NonNull
  public static ActivityCaseDemoEditBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break it identifies the missing view.
    int id;
    missingId: {
      RelativeLayout activityCaseDemoEdit = (RelativeLayout) rootView;

      // Order matters only for reporting: if both layout_btn_submit and layout_et_title were
      // absent, the error would name layout_btn_submit, the first one tried.
      id = R.id.layout_btn_submit;
      NoShadowButton layoutBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_case_btn_record;
      LinearLayout layoutCaseBtnRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseBtnRecord == null) {
        break missingId;
      }

      id = R.id.layout_case_desc;
      CaseEditView layoutCaseDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseDesc == null) {
        break missingId;
      }

      id = R.id.layout_case_money_content;
      NormalTextImageRightView layoutCaseMoneyContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseMoneyContent == null) {
        break missingId;
      }

      id = R.id.layout_case_money_setting;
      NormalTextImageRightView layoutCaseMoneySetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseMoneySetting == null) {
        break missingId;
      }

      id = R.id.layout_case_plan;
      CaseEditView layoutCasePlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutCasePlan == null) {
        break missingId;
      }

      id = R.id.layout_case_record_list;
      MyListView layoutCaseRecordList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseRecordList == null) {
        break missingId;
      }

      id = R.id.layout_case_result;
      CaseEditView layoutCaseResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseResult == null) {
        break missingId;
      }

      id = R.id.layout_case_type;
      NormalTextImageRightView layoutCaseType = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseType == null) {
        break missingId;
      }

      id = R.id.layout_case_voice_title;
      NormalTextImageRightView layoutCaseVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseVoiceTitle == null) {
        break missingId;
      }

      id = R.id.layout_case_who_can_see;
      NormalTextImageRightView layoutCaseWhoCanSee = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseWhoCanSee == null) {
        break missingId;
      }

      id = R.id.layout_et_title;
      EditText layoutEtTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the labelled block.
      return new ActivityCaseDemoEditBinding((RelativeLayout) rootView, activityCaseDemoEdit,
          layoutBtnSubmit, layoutCaseBtnRecord, layoutCaseDesc, layoutCaseMoneyContent,
          layoutCaseMoneySetting, layoutCasePlan, layoutCaseRecordList, layoutCaseResult,
          layoutCaseType, layoutCaseVoiceTitle, layoutCaseWhoCanSee, layoutEtTitle);
    }
    // getResourceName gives the full resource name of the failed id for the message, and itself
    // throws Resources.NotFoundException if the id is unknown; otherwise the missing view is
    // reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
