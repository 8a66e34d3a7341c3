/*
 * Binds the withdraw result layout to a TitleBar and four AppCompatTextView fields. inflate loads
 * R.layout.activity_withdraw_result and calls bind. bind finds the five children in order and
 * stops at the first missing one with a NullPointerException naming its ID. Otherwise it builds
 * the binding around the root cast to ConstraintLayout.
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
import com.cydevex.framework.view.TitleBar;

/**
 * 钱包提现结果
 **/
@SuppressWarnings("unused")
public final class ActivityWithdrawResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so that instances come only from bind, which has already confirmed that every
     * argument was found.
     */
    private ActivityWithdrawResultBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TitleBar tvTitleBar,
            @NonNull AppCompatTextView tvWithdrawAccount,
            @NonNull AppCompatTextView tvWithdrawDoctor,
            @NonNull AppCompatTextView tvWithdrawMoney,
            @NonNull AppCompatTextView withdrawTime
    ) {
        this.rootView = rootView;
        this.tvTitleBar = tvTitleBar;
        this.tvWithdrawAccount = tvWithdrawAccount;
        this.tvWithdrawDoctor = tvWithdrawDoctor;
        this.tvWithdrawMoney = tvWithdrawMoney;
        this.withdrawTime = withdrawTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final TitleBar tvTitleBar;

    @NonNull
    public final AppCompatTextView tvWithdrawAccount;

    @NonNull
    public final AppCompatTextView tvWithdrawDoctor;

    @NonNull
    public final AppCompatTextView tvWithdrawMoney;

    @NonNull
    public final AppCompatTextView withdrawTime;

    @NonNull
    public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, if given, is used only for layout params; attaching is done separately in the
        // next step.
        View root = inflater.inflate(R.layout.activity_withdraw_result, parent, false);
        // When this is true, parent must be non-null; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawResultBinding bind(@NonNull View rootView) {
        // Carries the ID of the failing lookup out of the labeled block to the error message.
        int id;
        missingId:
        {
            id = R.id.tv_titleBar;
            TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBar == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_account;
            AppCompatTextView tvWithdrawAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawAccount == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_doctor;
            AppCompatTextView tvWithdrawDoctor = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawDoctor == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_money;
            AppCompatTextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawMoney == null) {
                break missingId;
            }

            // Unlike the IDs before it, this one has no tv_ prefix, and the field name
            // withdrawTime follows that ID.
            id = R.id.withdraw_time;
            AppCompatTextView withdrawTime = ViewBindings.findChildViewById(rootView, id);
            if (withdrawTime == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast throws a ClassCastException if
            // the layout's top view is not a ConstraintLayout.
            return new ActivityWithdrawResultBinding((ConstraintLayout) rootView, tvTitleBar,
                    tvWithdrawAccount, tvWithdrawDoctor, tvWithdrawMoney, withdrawTime);
        }
        // For example, a missing withdraw_time view leaves R.id.withdraw_time in id, and the
        // message ends with id/withdraw_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
