/*
 * Binds a layout under a LinearLayout root to three children: a NestedScrollView, an SCardView and
 * a TagFlowLayout. inflate builds the view tree and passes its root to bind. bind checks the ids
 * in that order and throws for the first one that is missing. It uses three of the same ids as the
 * larger search header holder but types layout_scrollView_tag as a NestedScrollView.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetsl.scardview.SCardView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

public final class LayoutHerbalSearchContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a NestedScrollView in this layout; a view of a different type under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final NestedScrollView layoutScrollViewTag;

  @NonNull
  public final SCardView layoutSearchContent;

  @NonNull
  public final TagFlowLayout layoutTagFlow;

  /**
   * Private, so every instance comes from bind with non-null children.
   */
  private LayoutHerbalSearchContentBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView layoutScrollViewTag, @NonNull SCardView layoutSearchContent,
      @NonNull TagFlowLayout layoutTagFlow) {
    this.rootView = rootView;
    this.layoutScrollViewTag = layoutScrollViewTag;
    this.layoutSearchContent = layoutSearchContent;
    this.layoutTagFlow = layoutTagFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHerbalSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHerbalSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; the root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_herbal_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHerbalSearchContentBinding bind(@NonNull View rootView) {
    int id;
    // Example: if layout_scrollView_tag and layout_search_content are present but layout_tag_flow
    // is not, the third check breaks with id set to R.id.layout_tag_flow, and the exception names
    // it.
    missingId: {
      id = R.id.layout_scrollView_tag;
      NestedScrollView layoutScrollViewTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollViewTag == null) {
        break missingId;
      }

      id = R.id.layout_search_content;
      SCardView layoutSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchContent == null) {
        break missingId;
      }

      id = R.id.layout_tag_flow;
      TagFlowLayout layoutTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagFlow == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new LayoutHerbalSearchContentBinding((LinearLayout) rootView, layoutScrollViewTag,
          layoutSearchContent, layoutTagFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
