/*
 * Holds typed references to the views of the activity_login layout, so callers reach them as
 * fields instead of by repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or passes an already inflated root straight to
 * bind. bind resolves twenty child views under the root in a fixed order and hands them, with the
 * root cast to ConstraintLayout, to the private constructor, so every field of an instance is
 * non-null. If any child is absent, no instance is made and the exception names the first absent
 * id.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.ext.ClearEditText;

/**
 * Instances do not change after construction: every field is final and set once, and the only way
 * to get one is through bind, which has already found each view.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The layout's top element, kept private and reached only through getRoot, the ViewBinding
     * accessor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox cbAgreement;

    @NonNull
    public final LinearLayout clHospital;

    @NonNull
    public final ConstraintLayout clLoginAgreement;

    @NonNull
    public final ConstraintLayout clLoginPassword;

    @NonNull
    public final ConstraintLayout clLoginPhone;

    @NonNull
    public final ClearEditText etPassword;

    @NonNull
    public final ClearEditText etPhone;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final AppCompatImageView imgLogo;

    @NonNull
    public final AppCompatImageView ivLoginNumber;

    @NonNull
    public final AppCompatImageView ivPasswordToggle;

    @NonNull
    public final LinearLayout llBtns;

    @NonNull
    public final AppCompatTextView tvHospital;

    @NonNull
    public final AppCompatTextView tvLogin;

    @NonNull
    public final AppCompatTextView tvLoginStyleOther;

    @NonNull
    public final AppCompatTextView tvLoginTitle;

    @NonNull
    public final AppCompatTextView tvRegister;

    /**
     * This view's id is referenced as R.id.tvSendCode, in camel case unlike the other ids here. It
     * is the one view this binding holds that ActivityLoginNumberBinding does not.
     */
    @NonNull
    public final AppCompatTextView tvSendCode;

    @NonNull
    public final View viewStyleLineEnd;

    @NonNull
    public final View viewStyleLineStart;

    /**
     * Private, so bind is the sole way to build an instance; it only stores references and does no
     * checks of its own, relying on bind having rejected nulls.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox cbAgreement,
            @NonNull LinearLayout clHospital,
            @NonNull ConstraintLayout clLoginAgreement,
            @NonNull ConstraintLayout clLoginPassword,
            @NonNull ConstraintLayout clLoginPhone,
            @NonNull ClearEditText etPassword,
            @NonNull ClearEditText etPhone,
            @NonNull AppCompatImageView imgClose,
            @NonNull AppCompatImageView imgLogo,
            @NonNull AppCompatImageView ivLoginNumber,
            @NonNull AppCompatImageView ivPasswordToggle,
            @NonNull LinearLayout llBtns,
            @NonNull AppCompatTextView tvHospital,
            @NonNull AppCompatTextView tvLogin,
            @NonNull AppCompatTextView tvLoginStyleOther,
            @NonNull AppCompatTextView tvLoginTitle,
            @NonNull AppCompatTextView tvRegister,
            @NonNull AppCompatTextView tvSendCode,
            @NonNull View viewStyleLineEnd,
            @NonNull View viewStyleLineStart) {
        this.rootView = rootView;
        this.cbAgreement = cbAgreement;
        this.clHospital = clHospital;
        this.clLoginAgreement = clLoginAgreement;
        this.clLoginPassword = clLoginPassword;
        this.clLoginPhone = clLoginPhone;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.imgClose = imgClose;
        this.imgLogo = imgLogo;
        this.ivLoginNumber = ivLoginNumber;
        this.ivPasswordToggle = ivPasswordToggle;
        this.llBtns = llBtns;
        this.tvHospital = tvHospital;
        this.tvLogin = tvLogin;
        this.tvLoginStyleOther = tvLoginStyleOther;
        this.tvLoginTitle = tvLoginTitle;
        this.tvRegister = tvRegister;
        this.tvSendCode = tvSendCode;
        this.viewStyleLineEnd = viewStyleLineEnd;
        this.viewStyleLineStart = viewStyleLineStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, not a new lookup.
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout's root gets no layout params from a container, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that parent only supplies layout params and inflate
        // returns the layout's own root rather than parent; attaching is then done separately
        // below, keeping the value handed to bind correct in both cases.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the twenty children in declaration order and stops at the first one not found: if
     * cb_agreement exists but cl_hospital does not, id holds R.id.cl_hospital when the block is
     * left and the later lookups are skipped. Each result is assigned to a variable of the field's
     * type, so a view of another class at a matching id throws ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Leaving this labelled block by break skips the return inside it, so the code after the
        // block runs only when some lookup came back null.
        missingId: {
            id = R.id.cb_agreement;
            AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.cl_hospital;
            LinearLayout clHospital = ViewBindings.findChildViewById(rootView, id);
            if (clHospital == null) {
                break missingId;
            }

            id = R.id.cl_login_agreement;
            ConstraintLayout clLoginAgreement = ViewBindings.findChildViewById(rootView, id);
            if (clLoginAgreement == null) {
                break missingId;
            }

            id = R.id.cl_login_password;
            ConstraintLayout clLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (clLoginPassword == null) {
                break missingId;
            }

            id = R.id.cl_login_phone;
            ConstraintLayout clLoginPhone = ViewBindings.findChildViewById(rootView, id);
            if (clLoginPhone == null) {
                break missingId;
            }

            id = R.id.et_password;
            ClearEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_phone;
            ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.img_close;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_logo;
            AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.iv_login_number;
            AppCompatImageView ivLoginNumber = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginNumber == null) {
                break missingId;
            }

            id = R.id.iv_password_toggle;
            AppCompatImageView ivPasswordToggle = ViewBindings.findChildViewById(rootView, id);
            if (ivPasswordToggle == null) {
                break missingId;
            }

            id = R.id.ll_btns;
            LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
            if (llBtns == null) {
                break missingId;
            }

            id = R.id.tv_hospital;
            AppCompatTextView tvHospital = ViewBindings.findChildViewById(rootView, id);
            if (tvHospital == null) {
                break missingId;
            }

            id = R.id.tv_login;
            AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_login_style_other;
            AppCompatTextView tvLoginStyleOther = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginStyleOther == null) {
                break missingId;
            }

            id = R.id.tv_login_title;
            AppCompatTextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginTitle == null) {
                break missingId;
            }

            id = R.id.tv_register;
            AppCompatTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tvSendCode;
            AppCompatTextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCode == null) {
                break missingId;
            }

            id = R.id.view_style_line_end;
            View viewStyleLineEnd = ViewBindings.findChildViewById(rootView, id);
            if (viewStyleLineEnd == null) {
                break missingId;
            }

            id = R.id.view_style_line_start;
            View viewStyleLineStart = ViewBindings.findChildViewById(rootView, id);
            if (viewStyleLineStart == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded; the cast assumes the layout's top
            // element is a ConstraintLayout, and any other root type throws ClassCastException
            // here.
            return new ActivityLoginBinding((ConstraintLayout) rootView, cbAgreement, clHospital,
                    clLoginAgreement, clLoginPassword, clLoginPhone, etPassword, etPhone,
                    imgClose, imgLogo, ivLoginNumber, ivPasswordToggle, llBtns, tvHospital, tvLogin,
                    tvLoginStyleOther, tvLoginTitle, tvRegister, tvSendCode, viewStyleLineEnd,
                    viewStyleLineStart);
        }
        // Turns the numeric id into its full resource name, so the message names the view instead
        // of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps bind's NonNull contract, so a layout that
        // lacks a view fails at bind time rather than at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
