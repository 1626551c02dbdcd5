/*
 * Wraps the view tree of R.layout.layout_free_declaration, whose root is an AutoRelativeLayout,
 * exposing an ImageView, a plain View and three TextViews as non-null fields. The inflate
 * overloads create the tree and pass it to bind. bind finds each child by ID in a fixed order and
 * either constructs the binding or throws, naming the first missing ID.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutFreeDeclarationBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Typed as ImageView, so the layout's view with ID layout_img_close must be an ImageView or a
   * subclass; otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView layoutImgClose;

  @NonNull
  public final View layoutLineView;

  @NonNull
  public final TextView layoutTvContent;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final TextView layoutTvTruename;

  /**
   * The constructor is private, so instances exist only through bind, after all five children were
   * found.
   */
  private LayoutFreeDeclarationBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView layoutImgClose, @NonNull View layoutLineView,
      @NonNull TextView layoutTvContent, @NonNull TextView layoutTvTitle,
      @NonNull TextView layoutTvTruename) {
    this.rootView = rootView;
    this.layoutImgClose = layoutImgClose;
    this.layoutLineView = layoutLineView;
    this.layoutTvContent = layoutTvContent;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutTvTruename = layoutTvTruename;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams during inflation. Attaching is done
    // separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_free_declaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeDeclarationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // Leaving the block by break means a lookup returned null. The only other way out is the
    // return, so the throw below runs only when a view is missing.
    missingId: {
      // Checked in this order: image, line, content, title, truename. The first absent one is the
      // one the exception names.
      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_line_view;
      View layoutLineView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineView == null) {
        break missingId;
      }

      id = R.id.layout_tv_content;
      TextView layoutTvContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContent == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_truename;
      TextView layoutTvTruename = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTruename == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a wrong root class shows up here as
      // a ClassCastException.
      return new LayoutFreeDeclarationBinding((AutoRelativeLayout) rootView, layoutImgClose,
          layoutLineView, layoutTvContent, layoutTvTitle, layoutTvTruename);
    }
    // Converts the numeric ID still held in id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
