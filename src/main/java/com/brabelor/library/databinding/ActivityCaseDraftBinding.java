/*
 * Inflates or wraps the R.layout.activity_case_draft view tree and exposes its RelativeLayout root
 * plus six NormalTextImageRightView children as final fields. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order. It builds the binding only when all six are
 * found, and otherwise throws a NullPointerException naming the first id it could not find. The
 * fields are set once in the private constructor and are final, so a binding stays tied to the one
 * view tree it was made from.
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

import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.R;

public final class ActivityCaseDraftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts rootView once for this field and once
   * for the root argument.
   */
  @NonNull
  public final RelativeLayout activityCaseDraft;

  @NonNull
  public final NormalTextImageRightView layoutCaseAuthing;

  @NonNull
  public final NormalTextImageRightView layoutCaseDraft;

  @NonNull
  public final NormalTextImageRightView layoutCaseEdit;

  @NonNull
  public final NormalTextImageRightView layoutCaseHadReport;

  @NonNull
  public final NormalTextImageRightView layoutCaseRequestJoin;

  @NonNull
  public final NormalTextImageRightView layoutCaseWaitReport;

  private ActivityCaseDraftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCaseDraft,
      @NonNull NormalTextImageRightView layoutCaseAuthing,
      @NonNull NormalTextImageRightView layoutCaseDraft,
      @NonNull NormalTextImageRightView layoutCaseEdit,
      @NonNull NormalTextImageRightView layoutCaseHadReport,
      @NonNull NormalTextImageRightView layoutCaseRequestJoin,
      @NonNull NormalTextImageRightView layoutCaseWaitReport) {
    this.rootView = rootView;
    this.activityCaseDraft = activityCaseDraft;
    this.layoutCaseAuthing = layoutCaseAuthing;
    this.layoutCaseDraft = layoutCaseDraft;
    this.layoutCaseEdit = layoutCaseEdit;
    this.layoutCaseHadReport = layoutCaseHadReport;
    this.layoutCaseRequestJoin = layoutCaseRequestJoin;
    this.layoutCaseWaitReport = layoutCaseWaitReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while parent
    // still supplies layout params; the root is attached by hand below, so bind receives the root
    // either way.
    View root = inflater.inflate(R.layout.activity_case_draft, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseDraftBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException, before any child
      // is looked up.
      RelativeLayout activityCaseDraft = (RelativeLayout) rootView;

      id = R.id.layout_case_authing;
      // findChildViewById yields null when no view under rootView carries this id; a view with the
      // id but of another class throws ClassCastException at this assignment, since the generic
      // result is cast to the declared type.
      NormalTextImageRightView layoutCaseAuthing = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseAuthing == null) {
        break missingId;
      }

      id = R.id.layout_case_draft;
      NormalTextImageRightView layoutCaseDraft = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseDraft == null) {
        break missingId;
      }

      id = R.id.layout_case_edit;
      NormalTextImageRightView layoutCaseEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseEdit == null) {
        break missingId;
      }

      id = R.id.layout_case_had_report;
      NormalTextImageRightView layoutCaseHadReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseHadReport == null) {
        break missingId;
      }

      id = R.id.layout_case_request_join;
      NormalTextImageRightView layoutCaseRequestJoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseRequestJoin == null) {
        break missingId;
      }

      id = R.id.layout_case_wait_report;
      NormalTextImageRightView layoutCaseWaitReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseWaitReport == null) {
        break missingId;
      }

      return new ActivityCaseDraftBinding((RelativeLayout) rootView, activityCaseDraft,
          layoutCaseAuthing, layoutCaseDraft, layoutCaseEdit, layoutCaseHadReport,
          layoutCaseRequestJoin, layoutCaseWaitReport);
    }
    // Example: if layout_case_draft is absent, id still holds R.id.layout_case_draft, so the
    // message reads "Missing required view with ID: <package>:id/layout_case_draft", and later ids
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
