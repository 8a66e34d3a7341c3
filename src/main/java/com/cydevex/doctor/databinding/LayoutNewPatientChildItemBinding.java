/*
 * Wraps the layout_new_patient_child_item view tree, holding its ConstraintLayout root and five
 * child views. inflate creates the tree from the layout and passes it to bind. bind finds each
 * child by id and builds the binding only when all five exist; otherwise it throws a
 * NullPointerException that names the absent id.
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

public final class LayoutNewPatientChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five child fields are final and are set once from views bind has already found, so they
   * are never null.
   */
  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so instances only come from bind.
   */
  private LayoutNewPatientChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivSex,
      @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.tvAdd = tvAdd;
    this.tvAge = tvAge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewPatientChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied as LayoutParams and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewPatientChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflated item is returned rather than the parent.
    // Attaching happens below when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_patient_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewPatientChildItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break sends control past the return with id still set to the failing id. If iv_sex and
    // tv_age are both absent, only iv_sex is reported.
    missingId: {
      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new LayoutNewPatientChildItemBinding((ConstraintLayout) rootView, ivHead, ivSex, tvAdd,
          tvAge, tvName);
    }
    // Turns the integer id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
