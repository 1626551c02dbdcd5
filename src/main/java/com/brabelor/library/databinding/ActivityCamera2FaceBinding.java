/*
 * Binds the activity_camera2_face layout to typed fields for a capture button, a FaceView, a
 * bottom bar and an AutoFitTextureView. inflate creates the root detached, optionally adds it to a
 * parent, and delegates to bind. bind looks up the four children in order and throws a
 * NullPointerException naming the first missing ID.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.brabelor.library.ui.frontcamera.AutoFitTextureView;
import com.brabelor.library.ui.frontcamera.FaceView;

public final class ActivityCamera2FaceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnTakePic;

    @NonNull
    public final FaceView faceView;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final AutoFitTextureView textureView;

    /**
     * Private, so every instance comes from bind with all four views already found.
     */
    private ActivityCamera2FaceBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnTakePic, @NonNull FaceView faceView,
            @NonNull RelativeLayout rlBottom, @NonNull AutoFitTextureView textureView) {
        this.rootView = rootView;
        this.btnTakePic = btnTakePic;
        this.faceView = faceView;
        this.rlBottom = rlBottom;
        this.textureView = textureView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCamera2FaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCamera2FaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the root, not the parent, reaches bind; an attachToParent of
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_camera2_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCamera2FaceBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it identifies the view that was absent.
        int id;
        // A failed lookup breaks out of this labeled block; the return is reached only when all
        // four views exist.
        missingId: {
            id = R.id.btnTakePic;
            ImageButton btnTakePic = ViewBindings.findChildViewById(rootView, id);
            if (btnTakePic == null) {
                break missingId;
            }

            id = R.id.faceView;
            FaceView faceView = ViewBindings.findChildViewById(rootView, id);
            if (faceView == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.textureView;
            AutoFitTextureView textureView = ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityCamera2FaceBinding((RelativeLayout) rootView, btnTakePic, faceView,
                    rlBottom, textureView);
        }
        // Converts the numeric ID to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
