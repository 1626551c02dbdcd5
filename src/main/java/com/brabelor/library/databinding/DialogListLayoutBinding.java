/*
 * Binds the dialog_list_layout layout: a title text, a ScrollView and a LinearLayout content
 * container under an AutoLinearLayout root. The inflate methods pass the inflated root to bind,
 * which resolves the three children by id in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogListLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ScrollView dialogScrollview;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView layoutTvTitle;

  private DialogListLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ScrollView dialogScrollview, @NonNull LinearLayout layoutContent,
      @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.dialogScrollview = dialogScrollview;
    this.layoutContent = layoutContent;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so bind always gets this layout's
    // root; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup so that the break leaves the missing view's id in it; if
    // layout_content is absent, only dialog_scrollview has been found, and the message names
    // layout_content.
    missingId: {
      id = R.id.dialog_scrollview;
      ScrollView dialogScrollview = ViewBindings.findChildViewById(rootView, id);
      if (dialogScrollview == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new DialogListLayoutBinding((AutoLinearLayout) rootView, dialogScrollview,
          layoutContent, layoutTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
