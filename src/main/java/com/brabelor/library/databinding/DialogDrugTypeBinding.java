/*
 * Binds the dialog_drug_type layout, exposing a blank view, a content container and two list views
 * as non-null fields. inflate builds the tree and calls bind, which resolves the four children in
 * order and throws for the first one it cannot find.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogDrugTypeBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final View layoutBlank;

  @NonNull
  public final AutoLinearLayout layoutContent;

  @NonNull
  public final ListView layoutListviewLeft;

  @NonNull
  public final ListView layoutListviewRight;

  /**
   * Callable only from bind, which has already checked each argument for null.
   */
  private DialogDrugTypeBinding(@NonNull AutoRelativeLayout rootView, @NonNull View layoutBlank,
      @NonNull AutoLinearLayout layoutContent, @NonNull ListView layoutListviewLeft,
      @NonNull ListView layoutListviewRight) {
    this.rootView = rootView;
    this.layoutBlank = layoutBlank;
    this.layoutContent = layoutContent;
    this.layoutListviewLeft = layoutListviewLeft;
    this.layoutListviewRight = layoutListviewRight;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrugTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrugTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_drug_type, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrugTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on a break id names the missing view. With
    // layout_blank and layout_content present but layout_listview_left absent, id is
    // R.id.layout_listview_left at the throw and layout_listview_right is never checked.
    missingId: {
      id = R.id.layout_blank;
      View layoutBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlank == null) {
        break missingId;
      }

      id = R.id.layout_content;
      AutoLinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_listview_left;
      ListView layoutListviewLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutListviewLeft == null) {
        break missingId;
      }

      id = R.id.layout_listview_right;
      ListView layoutListviewRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutListviewRight == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not an AutoRelativeLayout.
      return new DialogDrugTypeBinding((AutoRelativeLayout) rootView, layoutBlank, layoutContent,
          layoutListviewLeft, layoutListviewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
