/*
 * Binds the popup_search_view layout, rooted in an AutoLinearLayout, to typed references to its
 * edit text, two image views, a plain view and a text view. inflate creates the tree and passes it
 * to bind. bind resolves each child id under the root in a fixed order and throws on the first one
 * it cannot find. getRoot then returns the same root that was bound.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class PopupSearchViewBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final EditText layoutEtSearch;

  @NonNull
  public final ImageView layoutImgSearch;

  @NonNull
  public final ImageView layoutImgSearchClose;

  @NonNull
  public final View layoutSearchView;

  @NonNull
  public final TextView layoutTvSearch;

  private PopupSearchViewBinding(@NonNull AutoLinearLayout rootView,
      @NonNull EditText layoutEtSearch, @NonNull ImageView layoutImgSearch,
      @NonNull ImageView layoutImgSearchClose, @NonNull View layoutSearchView,
      @NonNull TextView layoutTvSearch) {
    this.rootView = rootView;
    this.layoutEtSearch = layoutEtSearch;
    this.layoutImgSearch = layoutImgSearch;
    this.layoutImgSearchClose = layoutImgSearchClose;
    this.layoutSearchView = layoutSearchView;
    this.layoutTvSearch = layoutTvSearch;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the root's layout
    // params. Attaching separately below means bind always receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.popup_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // ViewBindings.findChildViewById searches below the root and never matches the root itself.
    missingId: {
      id = R.id.layout_et_search;
      EditText layoutEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtSearch == null) {
        break missingId;
      }

      id = R.id.layout_img_search;
      ImageView layoutImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgSearch == null) {
        break missingId;
      }

      id = R.id.layout_img_search_close;
      ImageView layoutImgSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgSearchClose == null) {
        break missingId;
      }

      id = R.id.layout_search_view;
      View layoutSearchView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchView == null) {
        break missingId;
      }

      id = R.id.layout_tv_search;
      TextView layoutTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSearch == null) {
        break missingId;
      }

      // Reached only when all five lookups found views; the cast requires the root to be an
      // AutoLinearLayout.
      return new PopupSearchViewBinding((AutoLinearLayout) rootView, layoutEtSearch,
          layoutImgSearch, layoutImgSearchClose, layoutSearchView, layoutTvSearch);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
