/*
 * Binds the dialog_drug_webview layout, giving typed access to two images, a divider, a title, a
 * WebView and a tooltip text. inflate builds the view tree and passes it to bind. bind checks the
 * six ids in a fixed order and returns a binding only when all are found; otherwise it throws with
 * the name of the first missing id.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogDrugWebviewBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final ImageView dialogImgDel;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final WebView dialogWebview;

  @NonNull
  public final TextView layoutTvTooltip;

  /**
   * Private; bind is the only path in, and it passes only non-null views.
   */
  private DialogDrugWebviewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView dialogImg, @NonNull ImageView dialogImgDel, @NonNull View dialogLine,
      @NonNull TextView dialogTvTitle, @NonNull WebView dialogWebview,
      @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.dialogImg = dialogImg;
    this.dialogImgDel = dialogImgDel;
    this.dialogLine = dialogLine;
    this.dialogTvTitle = dialogTvTitle;
    this.dialogWebview = dialogWebview;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  /**
   * Covariant override of ViewBinding.getRoot returning the root as AutoRelativeLayout.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrugWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrugWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is this layout's root, not the parent; bind must
    // receive that root.
    View root = inflater.inflate(R.layout.dialog_drug_webview, parent, false);
    // Manual attach, done only on request; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrugWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the code after the block, skipping the return; id still holds the
    // id that failed, which the message then names.
    missingId: {
      id = R.id.dialog_img;
      ImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.dialog_img_del;
      ImageView dialogImgDel = ViewBindings.findChildViewById(rootView, id);
      if (dialogImgDel == null) {
        break missingId;
      }

      id = R.id.dialog_line;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // If the four views above exist but dialog_webview does not, the exception names
      // dialog_webview and layout_tv_tooltip is never looked up.
      id = R.id.dialog_webview;
      WebView dialogWebview = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebview == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      return new DialogDrugWebviewBinding((AutoRelativeLayout) rootView, dialogImg, dialogImgDel,
          dialogLine, dialogTvTitle, dialogWebview, layoutTvTooltip);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
