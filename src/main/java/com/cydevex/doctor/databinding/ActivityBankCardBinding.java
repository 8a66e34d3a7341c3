/*
 * Holds the views of the bank card layout, a RecyclerView and a TitleBar inside a LinearLayout
 * root. Callers inflate through either overload, and both finish in bind. bind resolves rcy_card
 * and then tv_titleBar, and only then calls the private constructor, so a returned binding never
 * has a null field.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyCard;

  @NonNull
  public final TitleBar tvTitleBar;

  private ActivityBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyCard, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.rcyCard = rcyCard;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root then gets no parent-derived layout
    // parameters and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_card, parent, false);
    // Attachment happens after inflation rather than through inflate's own flag. Because addView
    // on a null parent throws, this branch needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcy_card;
      RecyclerView rcyCard = ViewBindings.findChildViewById(rootView, id);
      if (rcyCard == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      return new ActivityBankCardBinding((LinearLayout) rootView, rcyCard, tvTitleBar);
    }
    // The lookups run in a fixed order, so only the first missing ID is named. If rcy_card is
    // absent, the error cites it even when tv_titleBar is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
