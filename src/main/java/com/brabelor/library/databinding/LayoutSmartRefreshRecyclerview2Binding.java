/*
 * Gives typed access to a refresh layout that wraps a RecyclerView and a classic footer. inflate
 * builds the layout resource without attaching it, optionally adds it to the parent, and then
 * passes the root to bind. bind looks up the footer and then the list by ID and throws with the
 * resource name of the first missing ID. The root SmartRefreshLayout is also exposed as
 * refreshLayout, so both references point to one view.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brabelor.library.R;

public final class LayoutSmartRefreshRecyclerview2Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ClassicsFooter layoutClassicsFooter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutSmartRefreshRecyclerview2Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsFooter layoutClassicsFooter, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutClassicsFooter = layoutClassicsFooter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartRefreshRecyclerview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartRefreshRecyclerview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so a parent only supplies layout
    // params. The addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_smart_refresh_recyclerview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartRefreshRecyclerview2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource ID.
    int id;
    missingId: {
      // Lookups run footer first, then list, so if both are missing only layout_classicsFooter is
      // named in the exception.
      id = R.id.layout_classicsFooter;
      ClassicsFooter layoutClassicsFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassicsFooter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the given root is not a SmartRefreshLayout, so
      // bind only accepts this layout's own root type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new LayoutSmartRefreshRecyclerview2Binding((SmartRefreshLayout) rootView,
          layoutClassicsFooter, recyclerView, refreshLayout);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into the
    // readable entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
