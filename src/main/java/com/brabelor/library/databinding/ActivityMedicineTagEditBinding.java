/*
 * Wraps the views of the activity_medicine_tag_edit layout, an EditText and a NormalTitleView
 * under a LinearLayout root, so callers use typed fields instead of repeated lookups. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds each child by id and throws
 * naming the first one absent, or else builds the instance, whose references never change
 * afterwards.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;

public final class ActivityMedicineTagEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText layoutEtContent;

  @NonNull
  public final NormalTitleView layoutTitleView;

  private ActivityMedicineTagEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText layoutEtContent, @NonNull NormalTitleView layoutTitleView) {
    this.rootView = rootView;
    this.layoutEtContent = layoutEtContent;
    this.layoutTitleView = layoutTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineTagEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root rather than parent. A
    // non-null parent still supplies layout params, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_medicine_tag_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineTagEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_et_content;
      EditText layoutEtContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtContent == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      return new ActivityMedicineTagEditBinding((LinearLayout) rootView, layoutEtContent,
          layoutTitleView);
    }
    // Reached only by a break, with id left at the lookup that failed; getResourceName turns that
    // int into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
