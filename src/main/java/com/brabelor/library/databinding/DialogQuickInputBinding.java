/*
 * Gives typed access to five child views of the dialog_quick_input layout under an
 * AutoRelativeLayout root: two RelativeLayout containers, two plain Views and a title TextView.
 * Both inflate overloads finish in bind, which looks each child up by id in a fixed order and
 * throws on the first absent one. The resulting instance holds all five references in final fields
 * next to the root returned by getRoot.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogQuickInputBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutDiagnose;

  @NonNull
  public final RelativeLayout layoutQuickInput;

  /**
   * layoutTvCenter and layoutTvLine are typed as plain View, so only View methods are reachable on
   * them without a cast, whatever class the layout declares.
   */
  @NonNull
  public final View layoutTvCenter;

  @NonNull
  public final View layoutTvLine;

  @NonNull
  public final TextView layoutTvTitle;

  private DialogQuickInputBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RelativeLayout layoutDiagnose, @NonNull RelativeLayout layoutQuickInput,
      @NonNull View layoutTvCenter, @NonNull View layoutTvLine, @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutDiagnose = layoutDiagnose;
    this.layoutQuickInput = layoutQuickInput;
    this.layoutTvCenter = layoutTvCenter;
    this.layoutTvLine = layoutTvLine;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; attaching is done by hand
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_quick_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The current id is saved before every lookup, so breaking out on a null result keeps that id
    // for the message. Order matters for reporting: with both layout_diagnose and layout_tv_line
    // absent, only layout_diagnose is named.
    missingId: {
      id = R.id.layout_diagnose;
      RelativeLayout layoutDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiagnose == null) {
        break missingId;
      }

      id = R.id.layout_quick_input;
      RelativeLayout layoutQuickInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickInput == null) {
        break missingId;
      }

      id = R.id.layout_tv_center;
      View layoutTvCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCenter == null) {
        break missingId;
      }

      id = R.id.layout_tv_line;
      View layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // Reached after all five views were found; the root cast throws ClassCastException if the
      // given view is not an AutoRelativeLayout.
      return new DialogQuickInputBinding((AutoRelativeLayout) rootView, layoutDiagnose,
          layoutQuickInput, layoutTvCenter, layoutTvLine, layoutTvTitle);
    }
    // getResourceName turns the integer id left by the break into a readable name such as one
    // ending in id/layout_quick_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
