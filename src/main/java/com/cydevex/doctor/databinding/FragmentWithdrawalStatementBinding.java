/*
 * Gives typed access to the withdrawal statement layout's title bar and title text. Either inflate
 * overload inflates the layout and calls bind, which checks both IDs in turn below the given root
 * and constructs the binding only if both are present. The first missing one is reported by
 * resource name in a NullPointerException.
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

public final class FragmentWithdrawalStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentWithdrawalStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call. Attaching, when requested, is a separate
    // addView, so bind sees the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_withdrawal_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalStatementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If title_bar is absent, the break leaves id at that value and tv_title is never searched.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentWithdrawalStatementBinding((ConstraintLayout) rootView, titleBar, tvTitle);
    }
    // Reached only through a break, so id always holds the ID that failed. getResourceName turns
    // it into a readable name, such as one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
