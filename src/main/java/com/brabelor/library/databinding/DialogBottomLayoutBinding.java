/*
 * Binds the dialog_bottom_layout layout under an AutoLinearLayout root: a title TextView, a cancel
 * TextView, a ScrollView and two AutoLinearLayout containers. Both inflate overloads end in bind.
 * bind finds the five children by ID in a fixed order and throws, naming the first one it does not
 * find.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * lLayoutContent and sLayoutContent are separate views, looked up by the IDs lLayout_content and
   * sLayout_content. Those IDs keep the mixed case used in the layout.
   */
  @NonNull
  public final AutoLinearLayout lLayoutContent;

  @NonNull
  public final AutoLinearLayout layoutScrollview;

  @NonNull
  public final ScrollView sLayoutContent;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtTitle;

  private DialogBottomLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout lLayoutContent, @NonNull AutoLinearLayout layoutScrollview,
      @NonNull ScrollView sLayoutContent, @NonNull TextView txtCancel, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.lLayoutContent = lLayoutContent;
    this.layoutScrollview = layoutScrollview;
    this.sLayoutContent = sLayoutContent;
    this.txtCancel = txtCancel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned view is the layout root. When a parent is
    // given, the root's layout params come from that parent.
    View root = inflater.inflate(R.layout.dialog_bottom_layout, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The block exits at the first null lookup. If layout_scrollview is missing, id equals
   * layout_scrollview when the break runs, and sLayout_content, txt_cancel and txt_title are never
   * searched.
   */
  @NonNull
  public static DialogBottomLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.lLayout_content;
      AutoLinearLayout lLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutContent == null) {
        break missingId;
      }

      id = R.id.layout_scrollview;
      AutoLinearLayout layoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollview == null) {
        break missingId;
      }

      id = R.id.sLayout_content;
      ScrollView sLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (sLayoutContent == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed. The root cast requires an AutoLinearLayout.
      return new DialogBottomLayoutBinding((AutoLinearLayout) rootView, lLayoutContent,
          layoutScrollview, sLayoutContent, txtCancel, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
