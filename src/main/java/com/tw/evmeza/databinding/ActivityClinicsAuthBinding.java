/*
 * Binds the activity_clinics_auth layout, whose only looked-up view is a ListView, under a
 * RelativeLayout root. inflate creates the tree and calls bind, which returns the binding when the
 * ListView is found and throws naming layout_listView otherwise.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

/**
 * Holds the root and the one ListView; instances exist only through bind.
 */
public final class ActivityClinicsAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView layoutListView;

  private ActivityClinicsAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView layoutListView) {
    this.rootView = rootView;
    this.layoutListView = layoutListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's root; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_clinics_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicsAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With a single id to check, a failure here always reports layout_listView in the exception
      // message.
      id = R.id.layout_listView;
      ListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a RelativeLayout throws ClassCastException
      // even though the ListView was found.
      return new ActivityClinicsAuthBinding((RelativeLayout) rootView, layoutListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
