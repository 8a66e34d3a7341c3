/*
 * Binds the layout_drug_tab_item layout, a LinearLayoutCompat root with a title text view and a
 * plain View under view_tag. inflate builds the tree and calls bind, which requires both children
 * and throws for the first one that is absent.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutDrugTabItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * This field is declared as View, so the lookup accepts whatever view class the layout places
     * under view_tag.
     */
    @NonNull
    public final View viewTag;

    private LayoutDrugTabItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvTitle, @NonNull View viewTag) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.viewTag = viewTag;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDrugTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the root is added through addView, so a non-null parent is needed.
     * With false, the parent, if any, only provides layout parameters.
     */
    @NonNull
    public static LayoutDrugTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_drug_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDrugTabItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // tv_title is searched first, so if both children are missing, only tv_title appears
            // in the exception.
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_tag;
            View viewTag = ViewBindings.findChildViewById(rootView, id);
            if (viewTag == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a
            // LinearLayoutCompat.
            return new LayoutDrugTabItemBinding((LinearLayoutCompat) rootView, tvTitle, viewTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
