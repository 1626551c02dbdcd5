/*
 * Binds the layout_multil_edittext layout: a RelativeLayout root that is itself the
 * layoutContentView, plus an EditText and a TextView found beneath it. inflate builds the tree and
 * calls bind, which throws a NullPointerException naming the first missing ID.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class LayoutMultilEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContentView;

  @NonNull
  public final EditText layoutEtContent;

  @NonNull
  public final TextView layoutTvNum;

  private LayoutMultilEdittextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContentView, @NonNull EditText layoutEtContent,
      @NonNull TextView layoutTvNum) {
    this.rootView = rootView;
    this.layoutContentView = layoutContentView;
    this.layoutEtContent = layoutEtContent;
    this.layoutTvNum = layoutTvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultilEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultilEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; passing parent here only supplies matching LayoutParams,
    // and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_multil_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultilEdittextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content view is the root itself. It is taken by cast rather than lookup because
      // findChildViewById searches only descendants. id is not set here, and a root that is not a
      // RelativeLayout throws ClassCastException before any ID is checked.
      RelativeLayout layoutContentView = (RelativeLayout) rootView;

      id = R.id.layout_et_content;
      EditText layoutEtContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtContent == null) {
        break missingId;
      }

      id = R.id.layout_tv_num;
      TextView layoutTvNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNum == null) {
        break missingId;
      }

      // rootView and layoutContentView are the same object, so getRoot and the field refer to one
      // view.
      return new LayoutMultilEdittextBinding((RelativeLayout) rootView, layoutContentView,
          layoutEtContent, layoutTvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
