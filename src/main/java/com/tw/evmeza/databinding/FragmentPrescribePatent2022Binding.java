/*
 * Inflates or wraps the fragment_prescribe_patent_2022 layout: a RelativeLayout root and one
 * SwipeRecyclerView child. Both inflate overloads go through bind, which looks up that single
 * child by id and throws a NullPointerException naming it when it is absent.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentPrescribePatent2022Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRecyclerView layoutRecyclerView;

  private FragmentPrescribePatent2022Binding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRecyclerView layoutRecyclerView) {
    this.rootView = rootView;
    this.layoutRecyclerView = layoutRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescribePatent2022Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescribePatent2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prescribe_patent_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescribePatent2022Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // With a single lookup, id holds layout_recyclerView whenever the block is left early, so the
    // error can only name that view.
    missingId: {
      id = R.id.layout_recyclerView;
      SwipeRecyclerView layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after the child
      // was already found.
      return new FragmentPrescribePatent2022Binding((RelativeLayout) rootView, layoutRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
