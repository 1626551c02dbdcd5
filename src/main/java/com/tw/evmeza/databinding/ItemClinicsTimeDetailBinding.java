/*
 * Binds R.layout.item_clinics_time_detail, exposing three time TextViews and a weekday TextView
 * under a LinearLayout root. inflate creates the tree and calls bind, which finds the four
 * children by ID and passes them, with the cast root, to the private constructor. bind on its own
 * also works on any already inflated copy of the layout.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

/**
 * 出诊时间设置
 */
public final class ItemClinicsTimeDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTvTime1;

    @NonNull
    public final TextView itemTvTime2;

    @NonNull
    public final TextView itemTvTime3;

    @NonNull
    public final TextView itemTvWeekday;

    private ItemClinicsTimeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvTime1,
            @NonNull TextView itemTvTime2, @NonNull TextView itemTvTime3, @NonNull TextView itemTvWeekday) {
        this.rootView = rootView;
        this.itemTvTime1 = itemTvTime1;
        this.itemTvTime2 = itemTvTime2;
        this.itemTvTime3 = itemTvTime3;
        this.itemTvWeekday = itemTvWeekday;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClinicsTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so nothing is attached and no parent layout parameters apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClinicsTimeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout parameters here; attaching happens below so that the
        // returned View stays the row root.
        View root = inflater.inflate(R.layout.item_clinics_time_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClinicsTimeDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each search, so a break leaves the ID of the first missing view; if
        // item_tv_time_2 is absent, id is R.id.item_tv_time_2 and item_tv_time_3 and
        // item_tv_weekday are not searched.
        missingId: {
            id = R.id.item_tv_time_1;
            TextView itemTvTime1 = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTime1 == null) {
                break missingId;
            }

            id = R.id.item_tv_time_2;
            TextView itemTvTime2 = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTime2 == null) {
                break missingId;
            }

            id = R.id.item_tv_time_3;
            TextView itemTvTime3 = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTime3 == null) {
                break missingId;
            }

            id = R.id.item_tv_weekday;
            TextView itemTvWeekday = ViewBindings.findChildViewById(rootView, id);
            if (itemTvWeekday == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemClinicsTimeDetailBinding((LinearLayout) rootView, itemTvTime1, itemTvTime2, itemTvTime3,
                    itemTvWeekday);
        }
        // The resource name of the missing ID goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
