/*
 * Binds the layout_drug_item layout, a ConstraintLayout root with two image views, four text views
 * and a plain View under view_line, all required. The root is exposed a second time as llRoot,
 * taken by a cast rather than by a lookup. The inflate overloads build the tree and pass it to
 * bind, which either returns every reference or throws for the first missing child.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutDrugItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgDoctorHead;

    @NonNull
    public final AppCompatImageView ivAddDrugs;

    /**
     * This field holds the same object that getRoot returns; it is the root itself, not a child.
     */
    @NonNull
    public final ConstraintLayout llRoot;

    @NonNull
    public final AppCompatTextView tvLimit;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvPriceSymbol;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * The constructor takes eight views in the order of the lookups in bind, and rootView and
     * llRoot receive the same instance.
     */
    private LayoutDrugItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgDoctorHead, @NonNull AppCompatImageView ivAddDrugs,
            @NonNull ConstraintLayout llRoot, @NonNull AppCompatTextView tvLimit,
            @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceSymbol,
            @NonNull AppCompatTextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.imgDoctorHead = imgDoctorHead;
        this.ivAddDrugs = ivAddDrugs;
        this.llRoot = llRoot;
        this.tvLimit = tvLimit;
        this.tvPrice = tvPrice;
        this.tvPriceSymbol = tvPriceSymbol;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDrugItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so the parent only contributes layout parameters.
     * addView then attaches the root once when requested, which requires a non-null parent.
     */
    @NonNull
    public static LayoutDrugItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_drug_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDrugItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.img_doctor_head;
            AppCompatImageView imgDoctorHead = ViewBindings.findChildViewById(rootView, id);
            if (imgDoctorHead == null) {
                break missingId;
            }

            id = R.id.iv_add_drugs;
            AppCompatImageView ivAddDrugs = ViewBindings.findChildViewById(rootView, id);
            if (ivAddDrugs == null) {
                break missingId;
            }

            // There is no lookup or null check here because llRoot is the root itself, cast to
            // ConstraintLayout. findChildViewById searches only the root's descendants, so it
            // could not return the root. The cast throws ClassCastException for another root type
            // before the remaining text views are searched.
            ConstraintLayout llRoot = (ConstraintLayout) rootView;

            id = R.id.tv_limit;
            AppCompatTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_symbol;
            AppCompatTextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceSymbol == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // viewLine is typed as View, so any view class under view_line is accepted.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast again here, and it is the same object as llRoot.
            return new LayoutDrugItemBinding((ConstraintLayout) rootView, imgDoctorHead, ivAddDrugs,
                    llRoot, tvLimit, tvPrice, tvPriceSymbol, tvTitle, viewLine);
        }
        // A missing tv_price_symbol stops the search after tv_price, so tv_title and view_line are
        // not checked and the message names tv_price_symbol.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
