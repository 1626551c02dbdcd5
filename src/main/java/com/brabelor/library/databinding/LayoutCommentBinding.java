/*
 * Binds a layout with an AutoLinearLayout root and six required children: a FrameLayout container,
 * a NoShadowButton, an EditText, an ImageView and two plain Views. inflate builds the tree and
 * bind looks up each child by id, constructing the binding only when all are present and otherwise
 * throwing with the first missing id.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Instances come only from bind, so every field is non-null and points into the tree under
 * rootView.
 */
public final class LayoutCommentBinding implements ViewBinding {
  private final AutoLinearLayout rootView;

  public final FrameLayout emojiconMenuContainer;

  public final NoShadowButton layoutBtnSend;

  public final EditText layoutEtComment;

  public final ImageView layoutImgEmoji;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  public final View layoutLine1;

  public final View layoutLine2;

  private LayoutCommentBinding(AutoLinearLayout rootView, FrameLayout emojiconMenuContainer,
      NoShadowButton layoutBtnSend, EditText layoutEtComment, ImageView layoutImgEmoji,
      View layoutLine1, View layoutLine2) {
    this.rootView = rootView;
    this.emojiconMenuContainer = emojiconMenuContainer;
    this.layoutBtnSend = layoutBtnSend;
    this.layoutEtComment = layoutEtComment;
    this.layoutImgEmoji = layoutImgEmoji;
    this.layoutLine1 = layoutLine1;
    this.layoutLine2 = layoutLine2;
  }

  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  public static LayoutCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true and a null parent the addView call below throws
    // NullPointerException; the one-argument overload avoids this by passing false.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCommentBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order sets which id is reported; with emojicon_menu_container present but
      // layout_btn_send absent, the message names layout_btn_send and the later ids are never
      // checked.
      id = R.id.emojicon_menu_container;
      FrameLayout emojiconMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiconMenuContainer == null) {
        break missingId;
      }

      id = R.id.layout_btn_send;
      NoShadowButton layoutBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSend == null) {
        break missingId;
      }

      id = R.id.layout_et_comment;
      EditText layoutEtComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtComment == null) {
        break missingId;
      }

      id = R.id.layout_img_emoji;
      ImageView layoutImgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgEmoji == null) {
        break missingId;
      }

      id = R.id.layout_line_1;
      View layoutLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine1 == null) {
        break missingId;
      }

      id = R.id.layout_line_2;
      View layoutLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine2 == null) {
        break missingId;
      }

      // The cast to AutoLinearLayout happens last, so a root of another type throws
      // ClassCastException only after all six children were found.
      return new LayoutCommentBinding((AutoLinearLayout) rootView, emojiconMenuContainer,
          layoutBtnSend, layoutEtComment, layoutImgEmoji, layoutLine1, layoutLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
