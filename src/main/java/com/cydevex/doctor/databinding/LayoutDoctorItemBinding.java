/*
 * Binds the layout_doctor_item layout, a ConstraintLayout root with one image view and five text
 * views, all required. Construction goes through bind alone; the inflate overloads only build the
 * tree first. bind searches the six children in a fixed order and either returns a binding holding
 * all of them or throws, so a partly filled binding never exists.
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

public final class LayoutDoctorItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgDoctorHead;

    @NonNull
    public final AppCompatTextView tvCount;

    @NonNull
    public final AppCompatTextView tvDepartmentName;

    @NonNull
    public final AppCompatTextView tvDoctorName;

    @NonNull
    public final AppCompatTextView tvHospitalName;

    @NonNull
    public final AppCompatTextView tvPositionName;

    /**
     * The parameter order matches both the lookup order in bind and the field order, which keeps
     * the positional call in bind aligned. Swapping two text view arguments would still compile
     * because they share a type.
     */
    private LayoutDoctorItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgDoctorHead, @NonNull AppCompatTextView tvCount,
            @NonNull AppCompatTextView tvDepartmentName,
            @NonNull AppCompatTextView tvDoctorName, @NonNull AppCompatTextView tvHospitalName,
            @NonNull AppCompatTextView tvPositionName) {
        this.rootView = rootView;
        this.imgDoctorHead = imgDoctorHead;
        this.tvCount = tvCount;
        this.tvDepartmentName = tvDepartmentName;
        this.tvDoctorName = tvDoctorName;
        this.tvHospitalName = tvHospitalName;
        this.tvPositionName = tvPositionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true calls addView on the parent, so a null parent is valid only when the
     * flag is false, as in the one-argument overload.
     */
    @NonNull
    public static LayoutDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_doctor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDoctorItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookup order is img_doctor_head, tv_count, tvDepartmentName, tv_doctor_name,
        // tvHospitalName, tv_position_name. The ids mix snake_case and camelCase and must match
        // the layout exactly.
        missingId: {
            id = R.id.img_doctor_head;
            AppCompatImageView imgDoctorHead = ViewBindings.findChildViewById(rootView, id);
            if (imgDoctorHead == null) {
                break missingId;
            }

            id = R.id.tv_count;
            AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvDepartmentName;
            AppCompatTextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartmentName == null) {
                break missingId;
            }

            id = R.id.tv_doctor_name;
            AppCompatTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorName == null) {
                break missingId;
            }

            id = R.id.tvHospitalName;
            AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
            if (tvHospitalName == null) {
                break missingId;
            }

            // This layout uses R.id.tv_position_name, while the referral item binding looks up the
            // same field under R.id.tvPositionName.
            id = R.id.tv_position_name;
            AppCompatTextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionName == null) {
                break missingId;
            }

            return new LayoutDoctorItemBinding((ConstraintLayout) rootView, imgDoctorHead, tvCount,
                    tvDepartmentName, tvDoctorName, tvHospitalName, tvPositionName);
        }
        // If the first three views exist but tv_doctor_name does not, the break leaves id set to
        // R.id.tv_doctor_name, and the last two views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
