/*
 * Gives typed access to the fragment_message_list_2022 layout, whose only bound child is a
 * NormalEmptyView under layout_null_data_view. inflate passes the new root to bind. bind throws a
 * NullPointerException naming that id if it is absent, and otherwise casts the root to
 * AutoRelativeLayout and builds the binding.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalEmptyView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentMessageList2022Binding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  private FragmentMessageList2022Binding(@NonNull AutoRelativeLayout rootView,
      @NonNull NormalEmptyView layoutNullDataView) {
    this.rootView = rootView;
    this.layoutNullDataView = layoutNullDataView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageList2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a null parent fails at addView; otherwise parent is used only for the
   * layout params of the root.
   */
  @NonNull
  public static FragmentMessageList2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_list_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageList2022Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With a single lookup, a failure here always reports layout_null_data_view as the missing
      // id.
      id = R.id.layout_null_data_view;
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AutoRelativeLayout, even though the child
      // was found.
      return new FragmentMessageList2022Binding((AutoRelativeLayout) rootView,
          layoutNullDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
