/*
 * Binds the fragment_herbal_search_add2 layout to four typed fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds each required child by id in turn and
 * builds the instance only when all four are present; otherwise it throws, naming the first absent
 * id.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetsl.scardview.SCardView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.HerbalDosageListView;
import com.brabelor.library.widgets.TouchRecyclerView;

public final class FragmentHerbalSearchAdd2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The list, recycler and card fields use custom widget types from the imports; bind casts each
   * lookup to these types, so the views under these ids must be of these classes or subclasses.
   */
  @NonNull
  public final HerbalDosageListView layoutListView2;

  @NonNull
  public final TouchRecyclerView layoutRecyclerView;

  @NonNull
  public final SCardView layoutTopView;

  /**
   * Typed as LinearLayout, so bind casts the view found under layout_viewStub to that class.
   */
  @NonNull
  public final LinearLayout layoutViewStub;

  private FragmentHerbalSearchAdd2Binding(@NonNull RelativeLayout rootView,
      @NonNull HerbalDosageListView layoutListView2,
      @NonNull TouchRecyclerView layoutRecyclerView, @NonNull SCardView layoutTopView,
      @NonNull LinearLayout layoutViewStub) {
    this.rootView = rootView;
    this.layoutListView2 = layoutListView2;
    this.layoutRecyclerView = layoutRecyclerView;
    this.layoutTopView = layoutTopView;
    this.layoutViewStub = layoutViewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHerbalSearchAdd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHerbalSearchAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's own root, which bind searches
    // and casts; the parent, if any, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.fragment_herbal_search_add2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHerbalSearchAdd2Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the view not found; success
    // returns from within the block.
    missingId: {
      id = R.id.layout_listView2;
      HerbalDosageListView layoutListView2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView2 == null) {
        break missingId;
      }

      id = R.id.layout_recyclerView;
      TouchRecyclerView layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      SCardView layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.layout_viewStub;
      LinearLayout layoutViewStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewStub == null) {
        break missingId;
      }

      return new FragmentHerbalSearchAdd2Binding((RelativeLayout) rootView, layoutListView2,
          layoutRecyclerView, layoutTopView, layoutViewStub);
    }
    // Reached only by a break: if layout_recyclerView is absent, the message ends with its
    // resource name, and layout_top_view and layout_viewStub are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
