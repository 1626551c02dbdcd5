/*
 * Binds the item_inspection_project_text_child layout, a LinearLayout holding a plain spacer view
 * and content and title texts, to typed final fields. Both inflate overloads end in bind, which
 * looks up item_blank_view, item_tv_content and item_tv_title in that order and throws a
 * NullPointerException naming the first one absent.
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

public final class ItemInspectionProjectTextChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any child type under item_blank_view satisfies the lookup.
   */
  @NonNull
  public final View itemBlankView;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvTitle;

  private ItemInspectionProjectTextChildBinding(@NonNull LinearLayout rootView,
      @NonNull View itemBlankView, @NonNull TextView itemTvContent, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemBlankView = itemBlankView;
    this.itemTvContent = itemTvContent;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionProjectTextChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionProjectTextChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a requested attach happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_inspection_project_text_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionProjectTextChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // For example, with item_tv_content missing, the spacer lookup succeeds, id then holds
      // item_tv_content, and the break reports that id.
      id = R.id.item_blank_view;
      View itemBlankView = ViewBindings.findChildViewById(rootView, id);
      if (itemBlankView == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ItemInspectionProjectTextChildBinding((LinearLayout) rootView, itemBlankView,
          itemTvContent, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
