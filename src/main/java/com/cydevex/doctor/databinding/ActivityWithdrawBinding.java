/*
 * Binds the withdraw screen's layout to typed final view references: a card container, two
 * AppCompatEditText fields, several text views and a title bar. inflate loads
 * R.layout.activity_withdraw and hands the tree to bind. bind checks eleven children one by one in
 * a fixed order and calls the private constructor only when all of them are found. The root here
 * is a LinearLayout, not a ConstraintLayout, so getRoot returns that type and bind casts to it. A
 * missing child ends in a NullPointerException that carries the resource name of the first absent
 * ID.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

/**
 * 提现
 **/
@SuppressWarnings("unused")
public final class ActivityWithdrawBinding implements ViewBinding {
    /**
     * Typed as LinearLayout to match the layout's top element, and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Called only from bind after all eleven lookups succeed. Several parameters share the types
     * TextView, AppCompatTextView and AppCompatEditText, so the argument order must stay in step
     * with the call in bind.
     */
    private ActivityWithdrawBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clyCard,
            @NonNull AppCompatEditText edtCode,
            @NonNull AppCompatEditText edtHistoryPresentIllness,
            @NonNull TextView tvAllCost,
            @NonNull AppCompatTextView tvBankNumber,
            @NonNull TextView tvCanWithdraw,
            @NonNull TextView tvGetCode,
            @NonNull AppCompatTextView tvSubmit,
            @NonNull TextView tvSymbol,
            @NonNull AppCompatTextView tvTips,
            @NonNull TitleBar tvTitleBar
    ) {
        this.rootView = rootView;
        this.clyCard = clyCard;
        this.edtCode = edtCode;
        this.edtHistoryPresentIllness = edtHistoryPresentIllness;
        this.tvAllCost = tvAllCost;
        this.tvBankNumber = tvBankNumber;
        this.tvCanWithdraw = tvCanWithdraw;
        this.tvGetCode = tvGetCode;
        this.tvSubmit = tvSubmit;
        this.tvSymbol = tvSymbol;
        this.tvTips = tvTips;
        this.tvTitleBar = tvTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final ConstraintLayout clyCard;

    @NonNull
    public final AppCompatEditText edtCode;

    @NonNull
    public final AppCompatEditText edtHistoryPresentIllness;

    @NonNull
    public final TextView tvAllCost;

    @NonNull
    public final AppCompatTextView tvBankNumber;

    @NonNull
    public final TextView tvCanWithdraw;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final AppCompatTextView tvSubmit;

    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final AppCompatTextView tvTips;

    @NonNull
    public final TitleBar tvTitleBar;

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params, because attachToRoot is false. Any add
        // happens in the next step.
        View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
        // A true attachToParent needs a non-null parent; otherwise addView throws before any
        // binding exists.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, after a break, it names the view that was missing.
        int id;
        // A break from any step skips the return and lands on the error path below the block.
        missingId:
        {
            // Unlike the root, the card is a child ConstraintLayout, so bind finds it by ID among
            // the root's descendants.
            id = R.id.cly_card;
            ConstraintLayout clyCard = ViewBindings.findChildViewById(rootView, id);
            if (clyCard == null) {
                break missingId;
            }

            id = R.id.edt_code;
            AppCompatEditText edtCode = ViewBindings.findChildViewById(rootView, id);
            if (edtCode == null) {
                break missingId;
            }

            id = R.id.edt_history_present_illness;
            AppCompatEditText edtHistoryPresentIllness = ViewBindings.findChildViewById(rootView, id);
            if (edtHistoryPresentIllness == null) {
                break missingId;
            }

            id = R.id.tv_all_cost;
            TextView tvAllCost = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCost == null) {
                break missingId;
            }

            id = R.id.tv_bank_number;
            AppCompatTextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvBankNumber == null) {
                break missingId;
            }

            id = R.id.tv_can_withdraw;
            TextView tvCanWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvCanWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_symbol;
            TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Checked last. If only the title bar is absent, the ten earlier lookups succeed,
            // their results are dropped, and the error names tv_titleBar.
            id = R.id.tv_titleBar;
            TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, after all lookups have passed. If the
            // layout's top element is of another type, this line throws a ClassCastException.
            return new ActivityWithdrawBinding((LinearLayout) rootView, clyCard, edtCode,
                    edtHistoryPresentIllness, tvAllCost, tvBankNumber, tvCanWithdraw, tvGetCode,
                    tvSubmit, tvSymbol, tvTips, tvTitleBar);
        }
        // Maps the int ID back to a readable name. For example, a failure at the first step,
        // cly_card, gives a name ending in id/cly_card.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
