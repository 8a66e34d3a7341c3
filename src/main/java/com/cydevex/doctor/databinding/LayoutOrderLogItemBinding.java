/*
 * Binds an order log row, a top-level ConstraintLayout with five required children, to final
 * fields. The inflate methods create the view and pass it to bind, which finds each child in turn
 * and throws if any is absent, so a returned binding always carries all five references.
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
import com.cydevex.doctor.utils.DividerView;

public final class LayoutOrderLogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns whatever view carries dv_line to this type, so a view of another class there
   * throws a ClassCastException.
   */
  @NonNull
  public final DividerView dvLine;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final AppCompatTextView tvHospital;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutOrderLogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView dvLine, @NonNull AppCompatImageView ivTip,
      @NonNull AppCompatTextView tvHospital, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dvLine = dvLine;
    this.ivTip = ivTip;
    this.tvHospital = tvHospital;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching happens only through the addView
    // below, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderLogItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // First of five ordered lookups. If dv_line alone is missing, the break leaves id at
      // R.id.dv_line and none of the other four are searched.
      id = R.id.dv_line;
      DividerView dvLine = ViewBindings.findChildViewById(rootView, id);
      if (dvLine == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      AppCompatTextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup above succeeded here, so the constructor gets the cast root and five non-null
      // children.
      return new LayoutOrderLogItemBinding((ConstraintLayout) rootView, dvLine, ivTip, tvHospital,
          tvName, tvTitle);
    }
    // With tv_title missing, the four earlier lookups pass and the message is the fixed prefix
    // followed by the full name ending in "id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
