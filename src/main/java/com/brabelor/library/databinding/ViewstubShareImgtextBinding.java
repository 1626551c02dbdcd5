/*
 * Provides a view binding for a layout whose root is an AutoRelativeLayout holding an
 * AsymmetricGridView and a TextView. Callers use one of the two inflate overloads, or hand an
 * existing view to bind. Both paths end in bind, which looks up each required child by ID and
 * throws if one is absent. The finished object holds direct references to the root and both
 * children, so later code reads fields instead of repeating lookups.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.felipecsl.asymmetricgridview.library.widget.AsymmetricGridView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ViewstubShareImgtextBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AsymmetricGridView itemGridview;

  @NonNull
  public final TextView itemTvWords;

  private ViewstubShareImgtextBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AsymmetricGridView itemGridview, @NonNull TextView itemTvWords) {
    this.rootView = rootView;
    this.itemGridview = itemGridview;
    this.itemTvWords = itemTvWords;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubShareImgtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubShareImgtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view afterwards. Layout params are therefore
    // taken from parent when it is non-null, and the returned binding always wraps the inflated
    // layout, never the parent. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.viewstub_share_imgtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubShareImgtextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the missing ID. For example, if item_gridview is found but item_tv_words is not, the
    // message names item_tv_words.
    missingId: {
      id = R.id.item_gridview;
      AsymmetricGridView itemGridview = ViewBindings.findChildViewById(rootView, id);
      if (itemGridview == null) {
        break missingId;
      }

      id = R.id.item_tv_words;
      TextView itemTvWords = ViewBindings.findChildViewById(rootView, id);
      if (itemTvWords == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not an
      // AutoRelativeLayout throws ClassCastException.
      return new ViewstubShareImgtextBinding((AutoRelativeLayout) rootView, itemGridview,
          itemTvWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
