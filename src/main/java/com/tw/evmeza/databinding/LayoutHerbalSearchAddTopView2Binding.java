/*
 * Holds the root LinearLayout of a layout together with a single required child, the
 * layout_del_medicine LinearLayout. inflate builds the tree and passes its root to bind. bind
 * looks up that one id and either returns the holder or throws an exception naming the id.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class LayoutHerbalSearchAddTopView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points into the same tree as rootView; bind sets it once and it is never reassigned.
   */
  @NonNull
  public final LinearLayout layoutDelMedicine;

  private LayoutHerbalSearchAddTopView2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDelMedicine) {
    this.rootView = rootView;
    this.layoutDelMedicine = layoutDelMedicine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHerbalSearchAddTopView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHerbalSearchAddTopView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given; the parent only shapes its
    // layout params, and addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_herbal_search_add_top_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHerbalSearchAddTopView2Binding bind(@NonNull View rootView) {
    int id;
    // With only one lookup in this block, reaching the code after it always means
    // layout_del_medicine was not found.
    missingId: {
      id = R.id.layout_del_medicine;
      LinearLayout layoutDelMedicine = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelMedicine == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new LayoutHerbalSearchAddTopView2Binding((LinearLayout) rootView, layoutDelMedicine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
