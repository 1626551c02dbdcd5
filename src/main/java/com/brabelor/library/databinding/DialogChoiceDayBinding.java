/*
 * Binds the dialog_choice_day layout: a grid, a count editor with its unit text, a title, cancel
 * and OK texts, a button container and two line views. Unlike the other views, the root is also
 * exposed as a field of its own. Inflating hands the root to bind. Bind casts the root first, then
 * searches for ten child ids in order and throws on the first absent one. When all are found, the
 * private constructor stores them in final fields, and the holder performs no further lookups.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogChoiceDayBinding implements ViewBinding {
  /**
   * Private; the same object is also exposed publicly as dialogLayoutRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * The same object as rootView. bind takes it from the root directly instead of searching for it.
   */
  @NonNull
  public final AutoRelativeLayout dialogLayoutRoot;

  /**
   * Typed as TextView despite its name, so the view under layout_bottom_line must be a TextView,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView layoutBottomLine;

  @NonNull
  public final AutoRelativeLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutCount;

  /**
   * The count input field; its companion unit label is layoutTvUnit.
   */
  @NonNull
  public final EditText layoutEtCount;

  @NonNull
  public final GridView layoutGridView;

  @NonNull
  public final TextView layoutTvCancel;

  /**
   * Declared as plain View, so any view class under layout_tv_line is accepted.
   */
  @NonNull
  public final View layoutTvLine;

  @NonNull
  public final TextView layoutTvOk;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final TextView layoutTvUnit;

  private DialogChoiceDayBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout dialogLayoutRoot, @NonNull TextView layoutBottomLine,
      @NonNull AutoRelativeLayout layoutButtons, @NonNull LinearLayout layoutCount,
      @NonNull EditText layoutEtCount, @NonNull GridView layoutGridView,
      @NonNull TextView layoutTvCancel, @NonNull View layoutTvLine, @NonNull TextView layoutTvOk,
      @NonNull TextView layoutTvTitle, @NonNull TextView layoutTvUnit) {
    this.rootView = rootView;
    this.dialogLayoutRoot = dialogLayoutRoot;
    this.layoutBottomLine = layoutBottomLine;
    this.layoutButtons = layoutButtons;
    this.layoutCount = layoutCount;
    this.layoutEtCount = layoutEtCount;
    this.layoutGridView = layoutGridView;
    this.layoutTvCancel = layoutTvCancel;
    this.layoutTvLine = layoutTvLine;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutTvUnit = layoutTvUnit;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceDayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent controls the addView below, and a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choice_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not an AutoRelativeLayout throws
      // ClassCastException before any missing view is reported. findChildViewById searches only
      // beneath rootView, so the root's own id could not be found that way.
      AutoRelativeLayout dialogLayoutRoot = (AutoRelativeLayout) rootView;

      // From here, each step sets id before searching, so a break leaves id on the first missing
      // child.
      id = R.id.layout_bottom_line;
      TextView layoutBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomLine == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      AutoRelativeLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_count;
      LinearLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_et_count;
      EditText layoutEtCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtCount == null) {
        break missingId;
      }

      // For example, if the four lookups before this succeed and layout_gridView is missing, id
      // holds layout_gridView, and the cancel, line, OK, title and unit views are never searched.
      id = R.id.layout_gridView;
      GridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_tv_cancel;
      TextView layoutTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCancel == null) {
        break missingId;
      }

      // A plain View target, so only a missing id can fail this step, not a mismatched view class.
      id = R.id.layout_tv_line;
      View layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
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

      id = R.id.layout_tv_unit;
      TextView layoutTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUnit == null) {
        break missingId;
      }

      // Both rootView and dialogLayoutRoot receive the same reference, so the two fields always
      // point to the same view.
      return new DialogChoiceDayBinding((AutoRelativeLayout) rootView, dialogLayoutRoot,
          layoutBottomLine, layoutButtons, layoutCount, layoutEtCount, layoutGridView,
          layoutTvCancel, layoutTvLine, layoutTvOk, layoutTvTitle, layoutTvUnit);
    }
    // Converts the failing id into its resource name for the message; only the first missing view
    // is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
