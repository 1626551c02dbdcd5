/*
 * Wraps the views of one inflated layout so callers can reach its title text and its text
 * container through typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind finds each required child by id, stops with an error if one
 * is absent, and builds an unchanging holder whose getRoot returns the outer LinearLayout.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class LayoutInspectionProjectTextsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemTextContent;

  @NonNull
  public final TextView layoutTvProjectTitle;

  private LayoutInspectionProjectTextsViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemTextContent, @NonNull TextView layoutTvProjectTitle) {
    this.rootView = rootView;
    this.itemTextContent = itemTextContent;
    this.layoutTvProjectTitle = layoutTvProjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionProjectTextsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionProjectTextsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. Attaching is left
    // false here and done by addView below, so a null parent is fine unless attachToParent is
    // true, in which case addView would fail.
    View root = inflater.inflate(R.layout.layout_inspection_project_texts_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionProjectTextsViewBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. When a lookup returns null and breaks out
    // of the labeled block, the message below therefore names exactly that missing view.
    int id;
    missingId: {
      id = R.id.item_text_content;
      LinearLayout itemTextContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTextContent == null) {
        break missingId;
      }

      id = R.id.layout_tv_project_title;
      TextView layoutTvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvProjectTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutInspectionProjectTextsViewBinding((LinearLayout) rootView, itemTextContent,
          layoutTvProjectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
