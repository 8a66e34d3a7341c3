/*
 * Binds the wallet detail layout to typed final references: a DslTabLayout, a LinearLayout, a
 * TitleBar and a ViewPager2. inflate loads R.layout.activity_wallet_detail and passes the tree to
 * bind. bind looks up the four children in order and, if one is not found, throws a
 * NullPointerException naming the first missing ID. Otherwise it builds the binding with the root
 * cast to ConstraintLayout.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.doctor.R;
import com.cydevex.framework.tablayout.DslTabLayout;
import com.cydevex.framework.view.TitleBar;

/**
 * 钱包明细
 **/
@SuppressWarnings("unused")
public final class ActivityWalletDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, with every view already checked to be non-null.
     */
    private ActivityWalletDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull DslTabLayout dslTab,
            @NonNull LinearLayout llTab,
            @NonNull TitleBar tvTitleBar,
            @NonNull ViewPager2 viewpager2
    ) {
        this.rootView = rootView;
        this.dslTab = dslTab;
        this.llTab = llTab;
        this.tvTitleBar = tvTitleBar;
        this.viewpager2 = viewpager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final DslTabLayout dslTab;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final TitleBar tvTitleBar;

    @NonNull
    public final ViewPager2 viewpager2;

    @NonNull
    public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. The parent only supplies layout
        // params here, and the add is done by hand so that bind runs on the same root either way.
        View root = inflater.inflate(R.layout.activity_wallet_detail, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletDetailBinding bind(@NonNull View rootView) {
        // If a lookup fails, this holds that step's ID for the message after the block.
        int id;
        missingId:
        {
            id = R.id.dsl_tab;
            DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
            if (dslTab == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            // The lookup is limited to this root's descendants, so sharing the ID name tv_titleBar
            // with other layouts causes no clash.
            id = R.id.tv_titleBar;
            TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBar == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewpager2 == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new ActivityWalletDetailBinding((ConstraintLayout) rootView, dslTab, llTab,
                    tvTitleBar, viewpager2);
        }
        // For example, if the ViewPager2 is absent, the last step leaves R.id.viewpager2 in id,
        // and the message ends with the name id/viewpager2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
