/*
 * Binds the activity_school_recovery layout and keeps typed references to an area selector row, a
 * text input, a plain View and a title view under a RelativeLayout root. inflate builds the tree
 * and always finishes in bind. bind finds the four children by id in a fixed order or throws,
 * naming the first one it cannot find.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;

public final class ActivitySchoolRecoveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.laout_area, so the layout must declare that exact id spelling for bind to
   * succeed.
   */
  @NonNull
  public final NormalTextImageRightView laoutArea;

  @NonNull
  public final EditText layoutEtContent;

  /**
   * Typed as a plain View, so this lookup fails only when the id is absent, not because of its
   * class.
   */
  @NonNull
  public final View layoutPopwindow;

  @NonNull
  public final NormalTitleView layoutTitleView;

  /**
   * Private, so the only path to an instance is bind, after all four views have been found.
   */
  private ActivitySchoolRecoveryBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalTextImageRightView laoutArea, @NonNull EditText layoutEtContent,
      @NonNull View layoutPopwindow, @NonNull NormalTitleView layoutTitleView) {
    this.rootView = rootView;
    this.laoutArea = laoutArea;
    this.layoutEtContent = layoutEtContent;
    this.layoutPopwindow = layoutPopwindow;
    this.layoutTitleView = layoutTitleView;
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
    // The inflater is never asked to attach. When attachToParent is true, parent must be non-null
    // because the root is added to it right after.
    View root = inflater.inflate(R.layout.activity_school_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolRecoveryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first miss. For example, if layout_et_content is absent, laout_area is
    // found, id stays R.id.layout_et_content, and layout_popwindow and layout_title_view are never
    // searched.
    missingId: {
      id = R.id.laout_area;
      NormalTextImageRightView laoutArea = ViewBindings.findChildViewById(rootView, id);
      if (laoutArea == null) {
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

      // Runs only when all four lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivitySchoolRecoveryBinding((RelativeLayout) rootView, laoutArea, layoutEtContent,
          layoutPopwindow, layoutTitleView);
    }
    // The id left by the break is resolved to a full resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
