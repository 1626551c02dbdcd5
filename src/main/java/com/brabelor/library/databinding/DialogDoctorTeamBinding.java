/*
 * Wraps a view tree inflated from the dialog_doctor_team layout and exposes seven of its child
 * views as typed, non-null fields. Both inflate overloads build the tree and pass it to bind. bind
 * looks up each child by id and either returns a filled binding or throws, naming the first id it
 * did not find.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.viewpager.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogDoctorTeamBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDoctorTeam;

  @NonNull
  public final View layoutLeft;

  @NonNull
  public final View layoutLine;

  @NonNull
  public final TextView layoutTvDoctorCount;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final TabLayout tabs;

  private DialogDoctorTeamBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout layoutContent, @NonNull LinearLayout layoutDoctorTeam,
      @NonNull View layoutLeft, @NonNull View layoutLine, @NonNull TextView layoutTvDoctorCount,
      @NonNull CustomViewPager pager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutDoctorTeam = layoutDoctorTeam;
    this.layoutLeft = layoutLeft;
    this.layoutLine = layoutLine;
    this.layoutTvDoctorCount = layoutTvDoctorCount;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoctorTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoctorTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so the layout's own root comes
    // back instead of the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_doctor_team, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoctorTeamBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view, and the
    // fixed order means only the first gap is reported. If layout_content is found but
    // layout_doctor_team is not, id holds R.id.layout_doctor_team at the throw.
    missingId: {
      id = R.id.layout_content;
      AutoRelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_doctor_team;
      LinearLayout layoutDoctorTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorTeam == null) {
        break missingId;
      }

      id = R.id.layout_left;
      View layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_tv_doctor_count;
      TextView layoutTvDoctorCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDoctorCount == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not an AutoRelativeLayout.
      return new DialogDoctorTeamBinding((AutoRelativeLayout) rootView, layoutContent,
          layoutDoctorTeam, layoutLeft, layoutLine, layoutTvDoctorCount, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
