/*
 * Binds the fragment_my_assistant layout, rooted at a ScrollView, to a list, two switch rows and a
 * text view. inflate creates the tree and calls bind. bind resolves four ids beneath the root and
 * reuses the root itself as layoutScrollview. It then either constructs the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.tw.evmeza.R;

public final class FragmentMyAssistantBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MyListView layoutListview;

    /**
     * Same object as the private root: bind fills both from the cast rootView, so layoutScrollview
     * and getRoot() are identical for every instance.
     */
    @NonNull
    public final ScrollView layoutScrollview;

    @NonNull
    public final NormalTextSwitchView layoutSwitchOpenAssistant;

    @NonNull
    public final NormalTextSwitchView layoutSwitchPublicAssistant;

    @NonNull
    public final TextView layoutTvInvoke;

    private FragmentMyAssistantBinding(@NonNull ScrollView rootView,
            @NonNull MyListView layoutListview, @NonNull ScrollView layoutScrollview,
            @NonNull NormalTextSwitchView layoutSwitchOpenAssistant,
            @NonNull NormalTextSwitchView layoutSwitchPublicAssistant,
            @NonNull TextView layoutTvInvoke) {
        this.rootView = rootView;
        this.layoutListview = layoutListview;
        this.layoutScrollview = layoutScrollview;
        this.layoutSwitchOpenAssistant = layoutSwitchOpenAssistant;
        this.layoutSwitchPublicAssistant = layoutSwitchPublicAssistant;
        this.layoutTvInvoke = layoutTvInvoke;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyAssistantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here. Attaching is done by addView below and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_assistant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyAssistantBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.layout_listview;
            MyListView layoutListview = ViewBindings.findChildViewById(rootView, id);
            if (layoutListview == null) {
                break missingId;
            }

            // The root is taken directly instead of looked up, since findChildViewById searches
            // only below the root. No null check is needed, but a root that is not a ScrollView
            // throws ClassCastException here, before the remaining lookups run.
            ScrollView layoutScrollview = (ScrollView) rootView;

            // Lookups resume after the root cast. If this one fails, id holds
            // layout_switch_open_assistant, and that is the id the exception names.
            id = R.id.layout_switch_open_assistant;
            NormalTextSwitchView layoutSwitchOpenAssistant = ViewBindings.findChildViewById(rootView, id);
            if (layoutSwitchOpenAssistant == null) {
                break missingId;
            }

            id = R.id.layout_switch_public_assistant;
            NormalTextSwitchView layoutSwitchPublicAssistant = ViewBindings.findChildViewById(rootView, id);
            if (layoutSwitchPublicAssistant == null) {
                break missingId;
            }

            id = R.id.layout_tv_invoke;
            TextView layoutTvInvoke = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvInvoke == null) {
                break missingId;
            }

            // This cast repeats the one made for layoutScrollview and cannot fail at this point.
            return new FragmentMyAssistantBinding((ScrollView) rootView, layoutListview,
                    layoutScrollview, layoutSwitchOpenAssistant, layoutSwitchPublicAssistant,
                    layoutTvInvoke);
        }
        // Reached only by a break, with id set to the first absent view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
