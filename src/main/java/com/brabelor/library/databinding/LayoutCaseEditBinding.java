/*
 * Binds layout_case_edit, an editing form under an AutoLinearLayout root. It holds a title row, an
 * EditText for content, two upload labels and a PhotoGridView. inflate creates the tree and hands
 * it to bind, which resolves the five children by id in a fixed order before the constructor
 * stores them in public final fields. A tree missing any of the five yields a NullPointerException
 * instead of a holder, so code using the fields never sees null.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.PhotoGridView;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutCaseEditBinding implements ViewBinding {

  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final EditText layoutCaseEditContent;

  @NonNull
  public final NormalTextImageRightView layoutCaseEditTitle;

  @NonNull
  public final TextView layoutCaseEditUploadTitle;

  @NonNull
  public final TextView layoutCaseEditUploadTooltip;

  /**
   * The view under R.id.layout_gridView is cast to PhotoGridView when bind assigns it, so another
   * view class there throws ClassCastException.
   */
  @NonNull
  public final PhotoGridView layoutGridView;

  private LayoutCaseEditBinding(@NonNull AutoLinearLayout rootView,
      @NonNull EditText layoutCaseEditContent,
      @NonNull NormalTextImageRightView layoutCaseEditTitle,
      @NonNull TextView layoutCaseEditUploadTitle,
      @NonNull TextView layoutCaseEditUploadTooltip, @NonNull PhotoGridView layoutGridView) {
    this.rootView = rootView;
    this.layoutCaseEditContent = layoutCaseEditContent;
    this.layoutCaseEditTitle = layoutCaseEditTitle;
    this.layoutCaseEditUploadTitle = layoutCaseEditUploadTitle;
    this.layoutCaseEditUploadTooltip = layoutCaseEditUploadTooltip;
    this.layoutGridView = layoutGridView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below by addView, not by the inflater; passing true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_case_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseEditBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id.
    int id;
// Lookups run content, title, upload title, upload tooltip, grid. For example, with only
// layout_gridView missing, four lookups succeed and the fifth breaks with id equal to
// R.id.layout_gridView.
missingId: {
      id = R.id.layout_case_edit_content;
      EditText layoutCaseEditContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseEditContent == null) {
        break missingId;
      }

      id = R.id.layout_case_edit_title;
      NormalTextImageRightView layoutCaseEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseEditTitle == null) {
        break missingId;
      }

      id = R.id.layout_case_edit_upload_title;
      TextView layoutCaseEditUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseEditUploadTitle == null) {
        break missingId;
      }

      id = R.id.layout_case_edit_upload_tooltip;
      TextView layoutCaseEditUploadTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseEditUploadTooltip == null) {
        break missingId;
      }

      id = R.id.layout_gridView;
      PhotoGridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      // All five children are non-null here; the cast of the root to AutoLinearLayout happens
      // last.
      return new LayoutCaseEditBinding((AutoLinearLayout) rootView, layoutCaseEditContent,
          layoutCaseEditTitle, layoutCaseEditUploadTitle, layoutCaseEditUploadTooltip,
          layoutGridView);
    }

    // The name comes from the root's Resources, so the message gives the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
