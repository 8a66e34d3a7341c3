/*
 * Binds the layout_consumable_show_head layout, whose LinearLayout root holds two required text
 * views. Instances come only from bind, which both inflate overloads call after building the tree.
 * Each instance therefore holds references found by the same two lookups, and nothing else.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutConsumableShowHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvSpecification;

    @NonNull
    public final AppCompatTextView tvTotalPrice;

    /**
     * The constructor is private, and its only caller is bind after both views were found.
     */
    private LayoutConsumableShowHeadBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView tvSpecification, @NonNull AppCompatTextView tvTotalPrice) {
        this.rootView = rootView;
        this.tvSpecification = tvSpecification;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutConsumableShowHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly: the parent lends layout parameters and is joined by
     * addView only when attachToParent is true, so that case requires a non-null parent.
     */
    @NonNull
    public static LayoutConsumableShowHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_consumable_show_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConsumableShowHeadBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // tv_specification is searched before tv_total_price, so when both are missing only
        // tv_specification is reported.
        missingId: {
            id = R.id.tv_specification;
            AppCompatTextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecification == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // This succeeds only if rootView is a LinearLayout; any other root type fails the cast
            // with ClassCastException.
            return new LayoutConsumableShowHeadBinding((LinearLayout) rootView, tvSpecification,
                    tvTotalPrice);
        }
        // If tv_specification exists but tv_total_price does not, the message ends with the full
        // resource name of tv_total_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
