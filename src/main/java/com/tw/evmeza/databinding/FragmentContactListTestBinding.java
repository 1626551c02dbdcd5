/*
 * Binds the fragment_contact_list_test layout, whose root is itself a TreeView. The inflate
 * overloads inflate the layout and pass its root to bind. bind checks for null, then stores the
 * one root view in both fields.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ag.controls.treeview.TreeView;
import com.tw.evmeza.R;

public final class FragmentContactListTestBinding implements ViewBinding {
  @NonNull
  private final TreeView rootView;

  @NonNull
  public final TreeView layoutTreeview;

  private FragmentContactListTestBinding(@NonNull TreeView rootView,
      @NonNull TreeView layoutTreeview) {
    this.rootView = rootView;
    this.layoutTreeview = layoutTreeview;
  }

  @Override
  @NonNull
  public TreeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_list_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListTestBinding bind(@NonNull View rootView) {
    // The only validation; there are no child lookups that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is made: the root itself is this view, so layoutTreeview and the root field refer
    // to the same object, and a non-TreeView root throws ClassCastException.
    TreeView layoutTreeview = (TreeView) rootView;

    return new FragmentContactListTestBinding((TreeView) rootView, layoutTreeview);
  }
}
