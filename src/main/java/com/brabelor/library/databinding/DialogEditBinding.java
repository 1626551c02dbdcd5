/*
 * Binds the dialog_edit layout and exposes ten of its child views as non-null public fields: an
 * EditText, a nested AutoRelativeLayout, a LinearLayout and seven TextViews. inflate builds the
 * tree from R.layout.dialog_edit and calls bind. bind resolves the children in declaration order
 * and either constructs the binding or throws for the first missing id. Callers use the fields and
 * getRoot; no field is ever reassigned.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogEditBinding implements ViewBinding {
  /**
   * Root held privately and returned by getRoot with its concrete type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView layoutBottomLine;

  @NonNull
  public final LinearLayout layoutContentTooltip;

  @NonNull
  public final AutoRelativeLayout layoutEdit;

  @NonNull
  public final EditText layoutEtGroup;

  @NonNull
  public final TextView layoutTvCancel;

  @NonNull
  public final TextView layoutTvLine;

  @NonNull
  public final TextView layoutTvNum;

  @NonNull
  public final TextView layoutTvOk;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final TextView layoutTvTooltip;

  /**
   * Private, so instances exist only through bind, which has already ruled out null for every
   * argument.
   */
  private DialogEditBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView layoutBottomLine, @NonNull LinearLayout layoutContentTooltip,
      @NonNull AutoRelativeLayout layoutEdit, @NonNull EditText layoutEtGroup,
      @NonNull TextView layoutTvCancel, @NonNull TextView layoutTvLine, @NonNull TextView layoutTvNum,
      @NonNull TextView layoutTvOk, @NonNull TextView layoutTvTitle,
      @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutBottomLine = layoutBottomLine;
    this.layoutContentTooltip = layoutContentTooltip;
    this.layoutEdit = layoutEdit;
    this.layoutEtGroup = layoutEtGroup;
    this.layoutTvCancel = layoutTvCancel;
    this.layoutTvLine = layoutTvLine;
    this.layoutTvNum = layoutTvNum;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower AutoRelativeLayout return type.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, so the layout's own root is returned and
    // can be passed to bind; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw below, and since id is set just
    // before each lookup it still identifies the missing view.
    missingId: {
      id = R.id.layout_bottom_line;
      TextView layoutBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomLine == null) {
        break missingId;
      }

      id = R.id.layout_content_tooltip;
      LinearLayout layoutContentTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentTooltip == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      AutoRelativeLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_et_group;
      EditText layoutEtGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtGroup == null) {
        break missingId;
      }

      id = R.id.layout_tv_cancel;
      TextView layoutTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCancel == null) {
        break missingId;
      }

      // layout_tv_line is checked between layout_tv_cancel and layout_tv_num; if it alone is
      // missing, the message names it and the remaining four ids are not checked.
      id = R.id.layout_tv_line;
      TextView layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
        break missingId;
      }

      id = R.id.layout_tv_num;
      TextView layoutTvNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNum == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      TextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast throws ClassCastException if it
      // is not an AutoRelativeLayout.
      return new DialogEditBinding((AutoRelativeLayout) rootView, layoutBottomLine,
          layoutContentTooltip, layoutEdit, layoutEtGroup, layoutTvCancel, layoutTvLine, layoutTvNum,
          layoutTvOk, layoutTvTitle, layoutTvTooltip);
    }
    // Converts id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
