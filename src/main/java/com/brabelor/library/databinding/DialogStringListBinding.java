/*
 * Gives typed access to an ImageView, a ListView, a plain View, a RoundTextView and a TextView in
 * the dialog_string_list layout, whose root is a RelativeLayout. inflate builds the tree and hands
 * it to bind, which checks the five children in field order and throws on the first missing one.
 * The result keeps only these references.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class DialogStringListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgClose;

  @NonNull
  public final ListView layoutListView;

  /**
   * Declared as plain View despite its name, so TextView methods need a cast and any view class at
   * layout_tv_line passes bind.
   */
  @NonNull
  public final View layoutTvLine;

  /**
   * RoundTextView comes from the roundview library; a different class at layout_tv_ok fails the
   * typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoundTextView layoutTvOk;

  @NonNull
  public final TextView layoutTvTitle;

  private DialogStringListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutImgClose, @NonNull ListView layoutListView,
      @NonNull View layoutTvLine, @NonNull RoundTextView layoutTvOk,
      @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutImgClose = layoutImgClose;
    this.layoutListView = layoutListView;
    this.layoutTvLine = layoutTvLine;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStringListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes yield no layout params until a caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout params; the attach below requires it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_string_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With layout_img_close and layout_listView present but layout_tv_line absent, the third break
   * leaves id at R.id.layout_tv_line, which names the error; layout_tv_ok and layout_tv_title are
   * never looked up.
   */
  @NonNull
  public static DialogStringListBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      ListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_tv_line;
      View layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      return new DialogStringListBinding((RelativeLayout) rootView, layoutImgClose, layoutListView,
          layoutTvLine, layoutTvOk, layoutTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
