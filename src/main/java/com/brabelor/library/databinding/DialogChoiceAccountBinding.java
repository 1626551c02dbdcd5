/*
 * Binds the dialog_choice_account layout, a LinearLayout root holding a close icon, a list, title
 * and manage-account texts, an add-view container, a top tooltip container and a bottom tooltip
 * text. The inflate methods create the root and hand it to bind. Bind looks up the seven children
 * one after another and returns a holder only if every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. The private constructor is the only place the
 * final fields are set.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class DialogChoiceAccountBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogImgClose;

  @NonNull
  public final ListView dialogListview;

  @NonNull
  public final TextView dialogTvManageAccount;

  @NonNull
  public final TextView dialogTvTitle;

  /**
   * Typed as RelativeLayout, so the view under layout_add_view must be one, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutAddView;

  /**
   * A LinearLayout container; the tooltip text below is a separate TextView.
   */
  @NonNull
  public final LinearLayout layoutTopTooltip;

  @NonNull
  public final TextView layoutTvBottomTooltip;

  private DialogChoiceAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogImgClose, @NonNull ListView dialogListview,
      @NonNull TextView dialogTvManageAccount, @NonNull TextView dialogTvTitle,
      @NonNull RelativeLayout layoutAddView, @NonNull LinearLayout layoutTopTooltip,
      @NonNull TextView layoutTvBottomTooltip) {
    this.rootView = rootView;
    this.dialogImgClose = dialogImgClose;
    this.dialogListview = dialogListview;
    this.dialogTvManageAccount = dialogTvManageAccount;
    this.dialogTvTitle = dialogTvTitle;
    this.layoutAddView = layoutAddView;
    this.layoutTopTooltip = layoutTopTooltip;
    this.layoutTvBottomTooltip = layoutTvBottomTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and the layout gets no container to build
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. Only the explicit addView below attaches,
    // and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_choice_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order the fields are declared. id always holds the one being tried, which
    // is what the error message reports.
    missingId: {
      id = R.id.dialog_img_close;
      ImageView dialogImgClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogImgClose == null) {
        break missingId;
      }

      id = R.id.dialog_listview;
      ListView dialogListview = ViewBindings.findChildViewById(rootView, id);
      if (dialogListview == null) {
        break missingId;
      }

      id = R.id.dialog_tv_manage_account;
      TextView dialogTvManageAccount = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvManageAccount == null) {
        break missingId;
      }

      // For example, if the first three views are found but dialog_tv_title is missing, the search
      // stops here and the remaining three ids are never tried.
      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_add_view;
      RelativeLayout layoutAddView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddView == null) {
        break missingId;
      }

      id = R.id.layout_top_tooltip;
      LinearLayout layoutTopTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTooltip == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all seven views are non-null, which matches the
      // NonNull fields.
      id = R.id.layout_tv_bottom_tooltip;
      TextView layoutTvBottomTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvBottomTooltip == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another class throws ClassCastException.
      return new DialogChoiceAccountBinding((LinearLayout) rootView, dialogImgClose, dialogListview,
          dialogTvManageAccount, dialogTvTitle, layoutAddView, layoutTopTooltip,
          layoutTvBottomTooltip);
    }
    // Only a break reaches this line, so id is always the view that failed, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
