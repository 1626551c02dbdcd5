/*
 * Binds the fragment_my_teacher layout, rooted at a ScrollView, to a list view and a single switch
 * row. bind resolves two ids beneath the root and reuses the root as layoutScrollview. It throws a
 * NullPointerException naming the first absent id. Both inflate overloads build the tree and
 * delegate to bind.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.tw.evmeza.R;

public final class FragmentMyTeacherBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MyListView layoutListview;

    /**
     * Holds the same ScrollView as the private root, since bind fills both from rootView.
     */
    @NonNull
    public final ScrollView layoutScrollview;

    @NonNull
    public final NormalTextSwitchView layoutSwitchPauseTeacher;

    private FragmentMyTeacherBinding(@NonNull ScrollView rootView,
            @NonNull MyListView layoutListview, @NonNull ScrollView layoutScrollview,
            @NonNull NormalTextSwitchView layoutSwitchPauseTeacher) {
        this.rootView = rootView;
        this.layoutListview = layoutListview;
        this.layoutScrollview = layoutScrollview;
        this.layoutSwitchPauseTeacher = layoutSwitchPauseTeacher;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is neither attached nor given parent-based layout params; callers add getRoot()
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_teacher, parent, false);
        if (attachToParent) {
            // addView on a null parent throws NullPointerException, so attachToParent true
            // requires a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyTeacherBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.layout_listview;
            MyListView layoutListview = ViewBindings.findChildViewById(rootView, id);
            if (layoutListview == null) {
                break missingId;
            }

            // The root cast happens between the two lookups, so a root that is not a ScrollView
            // fails with ClassCastException only after layout_listview has been found.
            ScrollView layoutScrollview = (ScrollView) rootView;

            id = R.id.layout_switch_pause_teacher;
            NormalTextSwitchView layoutSwitchPauseTeacher = ViewBindings.findChildViewById(rootView, id);
            if (layoutSwitchPauseTeacher == null) {
                break missingId;
            }

            return new FragmentMyTeacherBinding((ScrollView) rootView, layoutListview,
                    layoutScrollview, layoutSwitchPauseTeacher);
        }
        // id is whichever of the two lookups returned null first; with both views absent,
        // layout_listview is the one named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
