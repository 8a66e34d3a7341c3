/*
 * Gives typed access to the fourteen views of the activity_patient_picture_upload layout, whose
 * root is a LinearLayout. Both inflate methods end in bind, and bind builds an instance only after
 * every lookup has found its view. All fields are final, so one binding describes one inflated
 * view tree, and a new tree needs a new binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityPatientPictureUploadBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its type is LinearLayout because bind casts the
   * given view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds one view found under the root. Its name is the layout id with
   * underscores dropped and the next letter capitalised, so cl_patient_consumable becomes
   * clPatientConsumable.
   */
  @NonNull
  public final ConstraintLayout clPatientConsumable;

  @NonNull
  public final ConstraintLayout clPicc;

  @NonNull
  public final AppCompatTextView consumable;

  @NonNull
  public final AppCompatEditText etConsumable;

  @NonNull
  public final AppCompatEditText etOutpatient;

  @NonNull
  public final AppCompatEditText etPicc;

  @NonNull
  public final AppCompatTextView outpatient;

  @NonNull
  public final AppCompatTextView picc;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerConsumable;

  @NonNull
  public final RecyclerView recyclerPicc;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final AppCompatTextView updateTip;

  /**
   * Private, so instances come only from bind, which has already checked that none of the fourteen
   * views is null.
   */
  private ActivityPatientPictureUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPatientConsumable, @NonNull ConstraintLayout clPicc,
      @NonNull AppCompatTextView consumable, @NonNull AppCompatEditText etConsumable,
      @NonNull AppCompatEditText etOutpatient, @NonNull AppCompatEditText etPicc,
      @NonNull AppCompatTextView outpatient, @NonNull AppCompatTextView picc,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerConsumable,
      @NonNull RecyclerView recyclerPicc, @NonNull TextView tvAccept, @NonNull TitleBar tvTitleBar,
      @NonNull AppCompatTextView updateTip) {
    this.rootView = rootView;
    this.clPatientConsumable = clPatientConsumable;
    this.clPicc = clPicc;
    this.consumable = consumable;
    this.etConsumable = etConsumable;
    this.etOutpatient = etOutpatient;
    this.etPicc = etPicc;
    this.outpatient = outpatient;
    this.picc = picc;
    this.recycler = recycler;
    this.recyclerConsumable = recyclerConsumable;
    this.recyclerPicc = recyclerPicc;
    this.tvAccept = tvAccept;
    this.tvTitleBar = tvTitleBar;
    this.updateTip = updateTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientPictureUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientPictureUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent only supplies
    // layout params, and the root is attached below. This keeps root as the inflated layout, not
    // the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_patient_picture_upload, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found by id but of another class fails with ClassCastException at the assignment, since
   * findChildViewById returns its generic type unchecked.
   */
  @NonNull
  public static ActivityPatientPictureUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block gives all fourteen checks one error path. Success returns from inside the
    // block, so the code after it runs only on failure. The lookup order decides which id is
    // reported when several views are absent.
    missingId: {
      id = R.id.cl_patient_consumable;
      ConstraintLayout clPatientConsumable = ViewBindings.findChildViewById(rootView, id);
      if (clPatientConsumable == null) {
        break missingId;
      }

      id = R.id.cl_picc;
      ConstraintLayout clPicc = ViewBindings.findChildViewById(rootView, id);
      if (clPicc == null) {
        break missingId;
      }

      id = R.id.consumable;
      AppCompatTextView consumable = ViewBindings.findChildViewById(rootView, id);
      if (consumable == null) {
        break missingId;
      }

      id = R.id.et_consumable;
      AppCompatEditText etConsumable = ViewBindings.findChildViewById(rootView, id);
      if (etConsumable == null) {
        break missingId;
      }

      id = R.id.et_outpatient;
      AppCompatEditText etOutpatient = ViewBindings.findChildViewById(rootView, id);
      if (etOutpatient == null) {
        break missingId;
      }

      id = R.id.et_picc;
      AppCompatEditText etPicc = ViewBindings.findChildViewById(rootView, id);
      if (etPicc == null) {
        break missingId;
      }

      id = R.id.outpatient;
      AppCompatTextView outpatient = ViewBindings.findChildViewById(rootView, id);
      if (outpatient == null) {
        break missingId;
      }

      id = R.id.picc;
      AppCompatTextView picc = ViewBindings.findChildViewById(rootView, id);
      if (picc == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_consumable;
      RecyclerView recyclerConsumable = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConsumable == null) {
        break missingId;
      }

      id = R.id.recycler_picc;
      RecyclerView recyclerPicc = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPicc == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.update_tip;
      AppCompatTextView updateTip = ViewBindings.findChildViewById(rootView, id);
      if (updateTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityPatientPictureUploadBinding((LinearLayout) rootView, clPatientConsumable,
          clPicc, consumable, etConsumable, etOutpatient, etPicc, outpatient, picc, recycler,
          recyclerConsumable, recyclerPicc, tvAccept, tvTitleBar, updateTip);
    }
    // For example, if only update_tip is absent, thirteen checks pass and the break leaves id =
    // R.id.update_tip. getResourceName then yields the name in the form package:id/update_tip for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
