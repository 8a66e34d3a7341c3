/*
 * Binds the layout_consumable_item layout by finding its ConstraintLayout root and four text views
 * once and keeping them in final fields. Both inflate overloads build the view tree and then hand
 * it to bind, so every instance has passed the same lookup of all four children. After
 * construction the object holds no state beyond these view references.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutConsumableItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPayPrice;

    @NonNull
    public final AppCompatTextView tvUnit;

    @NonNull
    public final AppCompatTextView tvUnitPrice;

    private LayoutConsumableItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPayPrice,
            @NonNull AppCompatTextView tvUnit, @NonNull AppCompatTextView tvUnitPrice) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvPayPrice = tvPayPrice;
        this.tvUnit = tvUnit;
        this.tvUnitPrice = tvUnitPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutConsumableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToParent false, so a parent only supplies layout
     * parameters. addView runs afterwards only when the flag is true, so a true flag needs a
     * non-null parent.
     */
    @NonNull
    public static LayoutConsumableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_consumable_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in the order tv_name, tvPayPrice, tvUnit, tv_unit_price. If tvPayPrice
     * is absent, id still holds R.id.tvPayPrice at the break, the last two views are never
     * searched, and only tvPayPrice is reported.
     */
    @NonNull
    public static LayoutConsumableItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPayPrice;
            AppCompatTextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPayPrice == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_unit_price;
            AppCompatTextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitPrice == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout, even if
            // all four children were found.
            return new LayoutConsumableItemBinding((ConstraintLayout) rootView, tvName,
                    tvPayPrice, tvUnit, tvUnitPrice);
        }
        // getResourceName turns the numeric id into its full resource name, which ends in
        // id/tvPayPrice in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
