/*
 * Binds the six children of R.layout.activity_condition_diagnose under an AutoRelativeLayout root,
 * including two DoctorConditionView fields and a PhotoGridView. inflate creates the tree and
 * passes it to bind. bind resolves each id in order and either constructs the binding or throws
 * with the name of the first id not found. Nothing in the binding changes after construction; it
 * only gives callers typed access to the views.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;
import com.brabelor.library.widgets.DoctorConditionView;
import com.brabelor.library.widgets.PhotoGridView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The private constructor leaves bind as the only way to create one, so every field is checked
 * non-null before any caller can read it.
 */
public final class ActivityConditionDiagnoseBinding implements ViewBinding {
  /**
   * getRoot returns this as AutoRelativeLayout, the type bind requires of the layout root.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * layoutCondition and layoutDiagnose share a type and differ only by id, so swapping the two ids
   * in the layout would compile and bind without error.
   */
  @NonNull
  public final DoctorConditionView layoutCondition;

  @NonNull
  public final DoctorConditionView layoutDiagnose;

  @NonNull
  public final PhotoGridView layoutGridview;

  /**
   * Typed as View, so any class of view with id layout_line is accepted.
   */
  @NonNull
  public final View layoutLine;

  /**
   * A RelativeLayout, not a button, so a caller that wants it clickable must set that on the
   * layout itself.
   */
  @NonNull
  public final RelativeLayout layoutSave;

  @NonNull
  public final TextView layoutTvAddimageTitle;

  /**
   * The two DoctorConditionView parameters sit side by side. The call in bind must keep condition
   * before diagnose, since swapping them would still type-check.
   */
  private ActivityConditionDiagnoseBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull DoctorConditionView layoutCondition,
      @NonNull DoctorConditionView layoutDiagnose, @NonNull PhotoGridView layoutGridview,
      @NonNull View layoutLine, @NonNull RelativeLayout layoutSave,
      @NonNull TextView layoutTvAddimageTitle) {
    this.rootView = rootView;
    this.layoutCondition = layoutCondition;
    this.layoutDiagnose = layoutDiagnose;
    this.layoutGridview = layoutGridview;
    this.layoutLine = layoutLine;
    this.layoutSave = layoutSave;
    this.layoutTvAddimageTitle = layoutTvAddimageTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConditionDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConditionDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, so bind is always given the layout root and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_condition_diagnose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConditionDiagnoseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // Any null lookup breaks to the code after this block, where id still holds the failed
    // lookup's id.
    missingId: {
      id = R.id.layout_condition;
      // Lookups search the descendants of rootView. A found view of another class throws
      // ClassCastException here instead of the missing-view error.
      DoctorConditionView layoutCondition = ViewBindings.findChildViewById(rootView, id);
      if (layoutCondition == null) {
        break missingId;
      }

      id = R.id.layout_diagnose;
      DoctorConditionView layoutDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiagnose == null) {
        break missingId;
      }

      id = R.id.layout_gridview;
      PhotoGridView layoutGridview = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridview == null) {
        break missingId;
      }

      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_save;
      RelativeLayout layoutSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutSave == null) {
        break missingId;
      }

      id = R.id.layout_tv_addimage_title;
      TextView layoutTvAddimageTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAddimageTitle == null) {
        break missingId;
      }

      // The cast to AutoRelativeLayout runs only once all six children are present, so a wrong
      // root class is reported after any missing child.
      return new ActivityConditionDiagnoseBinding((AutoRelativeLayout) rootView, layoutCondition,
          layoutDiagnose, layoutGridview, layoutLine, layoutSave, layoutTvAddimageTitle);
    }
    // Converts the failing id to a resource name, for example one ending in id/layout_gridview if
    // the PhotoGridView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
