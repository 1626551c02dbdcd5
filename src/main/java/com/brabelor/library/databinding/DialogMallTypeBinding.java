/*
 * Binds the dialog_mall_type layout: a plain View, a RelativeLayout content area and a GridView,
 * under a RelativeLayout root. The inflate methods hand the inflated root to bind, which finds the
 * three children by id and throws a NullPointerException naming the first one missing.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class DialogMallTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * It is held as a plain View, so any view class under layout_blank is accepted.
   */
  @NonNull
  public final View layoutBlank;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final GridView layoutGridView;

  private DialogMallTypeBinding(@NonNull RelativeLayout rootView, @NonNull View layoutBlank,
      @NonNull RelativeLayout layoutContent, @NonNull GridView layoutGridView) {
    this.rootView = rootView;
    this.layoutBlank = layoutBlank;
    this.layoutContent = layoutContent;
    this.layoutGridView = layoutGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added by addView if requested, so bind sees the layout
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mall_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is updated before each search, the break exits with the missing view's id; a
    // layout lacking layout_gridView fails after two successful lookups, and the message names
    // layout_gridView.
    missingId: {
      id = R.id.layout_blank;
      View layoutBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlank == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_gridView;
      GridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      return new DialogMallTypeBinding((RelativeLayout) rootView, layoutBlank, layoutContent,
          layoutGridView);
    }
    // getResourceName yields the package:type/entry form of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
