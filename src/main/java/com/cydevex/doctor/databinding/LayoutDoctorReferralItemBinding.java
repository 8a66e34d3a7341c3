/*
 * Binds the layout_doctor_referral_item layout, a ConstraintLayout root with one image view and
 * five text views. Its shape matches the doctor item binding, except that a price view replaces
 * the count view and the position and price views use camelCase ids. Whichever inflate overload is
 * used, the tree ends in bind, which returns a fully populated binding or throws.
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

public final class LayoutDoctorReferralItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgDoctorHead;

    @NonNull
    public final AppCompatTextView tvDepartmentName;

    @NonNull
    public final AppCompatTextView tvDoctorName;

    @NonNull
    public final AppCompatTextView tvHospitalName;

    @NonNull
    public final AppCompatTextView tvPositionName;

    /**
     * This field is bound to R.id.tvPrice, the last view searched in bind.
     */
    @NonNull
    public final AppCompatTextView tvPrice;

    /**
     * The arguments are positional and five share the type AppCompatTextView, so the call in bind
     * must keep the same order as this parameter list.
     */
    private LayoutDoctorReferralItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgDoctorHead,
            @NonNull AppCompatTextView tvDepartmentName, @NonNull AppCompatTextView tvDoctorName,
            @NonNull AppCompatTextView tvHospitalName, @NonNull AppCompatTextView tvPositionName,
            @NonNull AppCompatTextView tvPrice) {
        this.rootView = rootView;
        this.imgDoctorHead = imgDoctorHead;
        this.tvDepartmentName = tvDepartmentName;
        this.tvDoctorName = tvDoctorName;
        this.tvHospitalName = tvHospitalName;
        this.tvPositionName = tvPositionName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDoctorReferralItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, supplies layout parameters during inflation. The root joins it
     * through addView only if attachToParent is true, and that case needs a non-null parent.
     */
    @NonNull
    public static LayoutDoctorReferralItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_doctor_referral_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDoctorReferralItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Because lookups stop at the first miss, a layout missing both tvHospitalName and tvPrice
        // is reported as missing tvHospitalName only.
        missingId: {
            id = R.id.img_doctor_head;
            AppCompatImageView imgDoctorHead = ViewBindings.findChildViewById(rootView, id);
            if (imgDoctorHead == null) {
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

            // This view is looked up under R.id.tvPositionName, unlike the tv_position_name id
            // used for the same field in the doctor item binding.
            id = R.id.tvPositionName;
            AppCompatTextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException
            // even after all six lookups succeeded.
            return new LayoutDoctorReferralItemBinding((ConstraintLayout) rootView, imgDoctorHead,
                    tvDepartmentName, tvDoctorName, tvHospitalName, tvPositionName, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
