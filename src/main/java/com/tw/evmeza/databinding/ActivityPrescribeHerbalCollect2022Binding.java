/*
 * Binds the activity_prescribe_herbal_collect2022 layout. inflate builds the tree and passes it to
 * bind, which looks up three required children by id and returns a holder only when all three are
 * present. A missing id throws NullPointerException naming that id, and the root must be a
 * RelativeLayout or the final cast fails.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.DrugBoxView;

public final class ActivityPrescribeHerbalCollect2022Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrugBoxView layoutDrugBoxView;

  @NonNull
  public final FrameLayout layoutFragmentRoot;

  @NonNull
  public final NormalTitleView layoutTitleView;

  private ActivityPrescribeHerbalCollect2022Binding(@NonNull RelativeLayout rootView,
      @NonNull DrugBoxView layoutDrugBoxView, @NonNull FrameLayout layoutFragmentRoot,
      @NonNull NormalTitleView layoutTitleView) {
    this.rootView = rootView;
    this.layoutDrugBoxView = layoutDrugBoxView;
    this.layoutFragmentRoot = layoutFragmentRoot;
    this.layoutTitleView = layoutTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescribeHerbalCollect2022Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and the caller must place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescribeHerbalCollect2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescribe_herbal_collect2022, parent, false);
    // A true flag requires a non-null parent; the root is added only after inflating with attach
    // false, so the returned view is this layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescribeHerbalCollect2022Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run drug box, fragment root, then title view. The first absent one is left in id
    // and named in the exception.
    missingId: {
      id = R.id.layout_drug_box_view;
      DrugBoxView layoutDrugBoxView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrugBoxView == null) {
        break missingId;
      }

      id = R.id.layout_fragment_root;
      FrameLayout layoutFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentRoot == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded; the cast fails if the root is not a
      // RelativeLayout.
      return new ActivityPrescribeHerbalCollect2022Binding((RelativeLayout) rootView,
          layoutDrugBoxView, layoutFragmentRoot, layoutTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
