/*
 * Binds the layout_custom_preview_image layout, a FrameLayout root holding two image views from
 * external libraries: a SubsamplingScaleImageView and a PhotoView. Both are required children.
 * inflate builds the tree and defers to bind, which looks both up and throws if either is absent.
 * The binding keeps only these references after construction.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.luck.picture.lib.photoview.PhotoView;

public final class LayoutCustomPreviewImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SubsamplingScaleImageView bigPreviewImage;

    @NonNull
    public final PhotoView previewImage;

    private LayoutCustomPreviewImageBinding(@NonNull FrameLayout rootView,
            @NonNull SubsamplingScaleImageView bigPreviewImage, @NonNull PhotoView previewImage) {
        this.rootView = rootView;
        this.bigPreviewImage = bigPreviewImage;
        this.previewImage = previewImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument overload passes a null parent and false, giving a detached root without
     * parent layout parameters. With attachToParent true, a non-null parent is required because
     * addView is called on it.
     */
    @NonNull
    public static LayoutCustomPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_custom_preview_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomPreviewImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.big_preview_image;
            // findChildViewById is generic, so its result is assigned to SubsamplingScaleImageView
            // without an explicit cast. A view of another type under this id fails with
            // ClassCastException at this assignment.
            SubsamplingScaleImageView bigPreviewImage = ViewBindings.findChildViewById(rootView, id);
            if (bigPreviewImage == null) {
                break missingId;
            }

            id = R.id.preview_image;
            PhotoView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            return new LayoutCustomPreviewImageBinding((FrameLayout) rootView, bigPreviewImage,
                    previewImage);
        }
        // With big_preview_image missing, preview_image is never searched and the message names
        // big_preview_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
