/*
 * Binds a small layout holding a countdown text view and a plain text view, exposing both as typed
 * fields on its LinearLayout root. Either inflate overload inflates the resource and passes its
 * root to bind. bind finds the two children in order and throws with the first missing id's
 * resource name.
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
import com.brabelor.library.widgets.CountDownTextView;

public final class LayoutPhoneCallCountdownBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as CountDownTextView, so the layout must declare that class here; any countdown
     * behaviour lives in that class, not in this binding.
     */
    @NonNull
    public final CountDownTextView layoutTvCountdown;

    @NonNull
    public final TextView layoutTvPhone;

    private LayoutPhoneCallCountdownBinding(@NonNull LinearLayout rootView,
            @NonNull CountDownTextView layoutTvCountdown, @NonNull TextView layoutTvPhone) {
        this.rootView = rootView;
        this.layoutTvCountdown = layoutTvCountdown;
        this.layoutTvPhone = layoutTvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPhoneCallCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPhoneCallCountdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attachment is deferred so inflate returns
        // the root for bind.
        View root = inflater.inflate(R.layout.layout_phone_call_countdown, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPhoneCallCountdownBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.layout_tv_countdown;
            CountDownTextView layoutTvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvCountdown == null) {
                break missingId;
            }

            id = R.id.layout_tv_phone;
            TextView layoutTvPhone = ViewBindings.findChildViewById(rootView, id);
            if (layoutTvPhone == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout root element.
            return new LayoutPhoneCallCountdownBinding((LinearLayout) rootView, layoutTvCountdown,
                    layoutTvPhone);
        }
        // Only reached by a break. If layout_tv_countdown is found but layout_tv_phone is not, id
        // is layout_tv_phone and that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
