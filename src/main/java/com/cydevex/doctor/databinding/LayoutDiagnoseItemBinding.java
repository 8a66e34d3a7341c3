/*
 * Binds the layout_diagnose_item layout, a LinearLayoutCompat root with two required text views,
 * tv_diagnose_name and tv_diagnose_tag. inflate produces the view tree and passes it to bind. bind
 * can also be used directly on a tree inflated elsewhere, and either way the result only wraps the
 * found views.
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

public final class LayoutDiagnoseItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvDiagnoseName;

    @NonNull
    public final AppCompatTextView tvDiagnoseTag;

    /**
     * The constructor is called only from bind, so tvDiagnoseName and tvDiagnoseTag are never null
     * here.
     */
    private LayoutDiagnoseItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvDiagnoseName, @NonNull AppCompatTextView tvDiagnoseTag) {
        this.rootView = rootView;
        this.tvDiagnoseName = tvDiagnoseName;
        this.tvDiagnoseTag = tvDiagnoseTag;
    }

    /**
     * Returns the root with its concrete LinearLayoutCompat type, narrowing the View return type
     * declared by the ViewBinding interface.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDiagnoseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent with attach false lets it provide layout parameters without the inflater
     * adding the view. A true flag then adds the root once through addView.
     */
    @NonNull
    public static LayoutDiagnoseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_diagnose_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDiagnoseItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_diagnose_name;
            AppCompatTextView tvDiagnoseName = ViewBindings.findChildViewById(rootView, id);
            if (tvDiagnoseName == null) {
                break missingId;
            }

            id = R.id.tv_diagnose_tag;
            AppCompatTextView tvDiagnoseTag = ViewBindings.findChildViewById(rootView, id);
            if (tvDiagnoseTag == null) {
                break missingId;
            }

            return new LayoutDiagnoseItemBinding((LinearLayoutCompat) rootView, tvDiagnoseName,
                    tvDiagnoseTag);
        }
        // A tree that has tv_diagnose_name but no tv_diagnose_tag leaves id as
        // R.id.tv_diagnose_tag, so the thrown message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
