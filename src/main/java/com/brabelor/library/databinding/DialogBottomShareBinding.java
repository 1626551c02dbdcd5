/*
 * Binds the dialog_bottom_share layout to a holder of its grid view and title text. Inflating
 * hands the new root to bind, which looks up both children in turn and either returns a holder or
 * throws, naming the first absent id. The fields are final and set once by the private
 * constructor. As a result, a holder only exists when every view was found.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogBottomShareBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as AutoRelativeLayout rather than plain View.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final GridView layoutGridView;

  @NonNull
  public final TextView layoutTvTitle;

  private DialogBottomShareBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull GridView layoutGridView, @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutGridView = layoutGridView;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without adding the
    // view. Attaching happens below, and only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block acts as a single exit: any failed lookup breaks out with id set to the
    // view that failed.
    missingId: {
      id = R.id.layout_gridView;
      GridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout for this cast to succeed.
      return new DialogBottomShareBinding((AutoRelativeLayout) rootView, layoutGridView,
          layoutTvTitle);
    }
    // For example, if layout_gridView is missing, the title is not searched, and the exception
    // names layout_gridView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
