/*
 * Wraps the view tree of R.layout.layout_inspection_project_text_view, whose root is a
 * LinearLayout holding two TextViews. inflate builds the tree and hands it to bind, which finds
 * both TextViews by ID in order and either returns the binding or throws, naming the first missing
 * ID.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class LayoutInspectionProjectTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same ID name, layout_tv_project_title, also appears in
   * LayoutInspectionProjectImagesViewBinding, but each binding looks it up only under its own
   * root.
   */
  @NonNull
  public final TextView layoutTvProjectContent;

  @NonNull
  public final TextView layoutTvProjectTitle;

  private LayoutInspectionProjectTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutTvProjectContent, @NonNull TextView layoutTvProjectTitle) {
    this.rootView = rootView;
    this.layoutTvProjectContent = layoutTvProjectContent;
    this.layoutTvProjectTitle = layoutTvProjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionProjectTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionProjectTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the root take the parent's LayoutParams type while
    // staying detached. Attaching is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_inspection_project_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionProjectTextViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // The content view is looked up before the title, so if both are missing, the exception
      // names layout_tv_project_content.
      id = R.id.layout_tv_project_content;
      TextView layoutTvProjectContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvProjectContent == null) {
        break missingId;
      }

      id = R.id.layout_tv_project_title;
      TextView layoutTvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvProjectTitle == null) {
        break missingId;
      }

      // The private constructor is reached only when both TextViews were found, so neither field
      // is ever null.
      return new LayoutInspectionProjectTextViewBinding((LinearLayout) rootView,
          layoutTvProjectContent, layoutTvProjectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
