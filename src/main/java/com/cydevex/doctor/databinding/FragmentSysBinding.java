/*
 * Binds the fragment_sys layout, exposing its two Button views under a LinearLayout root. Either
 * inflate overload passes the tree to bind. bind must find card_date and then card_sex before
 * building the binding.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class FragmentSysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cardDate;

  @NonNull
  public final Button cardSex;

  private FragmentSysBinding(@NonNull LinearLayout rootView, @NonNull Button cardDate,
      @NonNull Button cardSex) {
    this.rootView = rootView;
    this.cardDate = cardDate;
    this.cardSex = cardSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens separately, so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSysBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // card_date is checked first, so when both buttons are absent the error names card_date.
    missingId: {
      id = R.id.card_date;
      Button cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.card_sex;
      Button cardSex = ViewBindings.findChildViewById(rootView, id);
      if (cardSex == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentSysBinding((LinearLayout) rootView, cardDate, cardSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
