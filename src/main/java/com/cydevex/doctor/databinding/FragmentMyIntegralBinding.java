/*
 * Wraps the fragment_my_integral layout, whose ConstraintLayout root holds the three views exposed
 * here: a TitleBar and two text views. inflate produces the tree, and bind looks up title_bar,
 * tv_title and tv_withdrawal in that order. The private constructor is reached only when all three
 * views exist; otherwise bind throws a NullPointerException naming the first missing id.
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

public final class FragmentMyIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWithdrawal;

  private FragmentMyIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWithdrawal) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards returns the layout's own
    // root rather than parent, which bind needs. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_my_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_title is absent, for example, the block exits with id equal to R.id.tv_title, and
    // tv_withdrawal is never looked up.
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

      id = R.id.tv_withdrawal;
      AppCompatTextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces only after all three children have
      // been found.
      return new FragmentMyIntegralBinding((ConstraintLayout) rootView, titleBar, tvTitle,
          tvWithdrawal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
