/*
 * Binds the activity_choice_group layout, which has one required child, a ListView. inflate builds
 * the tree and passes its root to bind. bind returns a binding holding that list, or throws a
 * NullPointerException naming layout_listview when the list is absent.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ActivityChoiceGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView layoutListview;

  private ActivityChoiceGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView layoutListview) {
    this.rootView = rootView;
    this.layoutListview = layoutListview;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent without attaching yields layout params for that parent.
    // Attaching is done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choice_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceGroupBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.layout_listview;
      ListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      // With a single lookup, the error path can only ever report layout_listview. A root that is
      // not a RelativeLayout fails this cast instead.
      return new ActivityChoiceGroupBinding((RelativeLayout) rootView, layoutListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
