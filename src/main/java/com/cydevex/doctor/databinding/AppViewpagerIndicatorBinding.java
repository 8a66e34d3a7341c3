/*
 * Binds a small layout made of a FrameLayout root and one required child found by the ID ind_view.
 * inflate loads R.layout.app_viewpager_indicator and calls bind, which requires that child. The
 * root is then exposed twice, through getRoot and through the public root field.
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

/**
 * 自定义viewpager 指示器
 **/
@SuppressWarnings("unused")
public final class AppViewpagerIndicatorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Called only from bind, which passes the same instance for rootView and root.
     */
    private AppViewpagerIndicatorBinding(
            @NonNull FrameLayout rootView,
            @NonNull View indView,
            @NonNull FrameLayout root
    ) {
        this.rootView = rootView;
        this.indView = indView;
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final View indView;

    /**
     * The same object that getRoot() returns, because bind casts the root view itself into this
     * field.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public static AppViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_viewpager_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppViewpagerIndicatorBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The child may be of any View type; bind checks only that it is present.
            id = R.id.ind_view;
            View indView = ViewBindings.findChildViewById(rootView, id);
            if (indView == null) {
                break missingId;
            }

            // The cast comes after the child check, so a missing child reports its ID before a
            // root that is not a FrameLayout can raise a ClassCastException.
            FrameLayout root = (FrameLayout) rootView;

            return new AppViewpagerIndicatorBinding((FrameLayout) rootView, indView, root);
        }
        // The only break sits at the ind_view check, so any message from here always ends with
        // id/ind_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
