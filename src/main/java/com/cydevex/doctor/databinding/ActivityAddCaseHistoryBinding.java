/*
 * Binds the views of the activity_add_case_history layout to typed final fields. inflate builds
 * the view tree, optionally adds it to a parent, and hands the root to bind. bind looks up eight
 * children by id in a fixed order, throws a NullPointerException naming the first absent one, and
 * otherwise builds the binding through the private constructor. getRoot returns the LinearLayout
 * that bind received.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityAddCaseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtDiseaseDescription;

  @NonNull
  public final AppCompatTextView information;

  /**
   * Bound to id ll_bottom_btn; a plain LinearLayout, the same class the root must be.
   */
  @NonNull
  public final LinearLayout llBottomBtn;

  /**
   * Bound to id recycler. This class only finds the RecyclerView and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final AppCompatTextView updatePic;

  @NonNull
  public final AppCompatTextView updateTip;

  /**
   * Only bind calls this, after all eight lookups succeeded, so each argument is non-null.
   */
  private ActivityAddCaseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtDiseaseDescription, @NonNull AppCompatTextView information,
      @NonNull LinearLayout llBottomBtn, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView tvSubmit, @NonNull TitleBar tvTitleBar,
      @NonNull AppCompatTextView updatePic, @NonNull AppCompatTextView updateTip) {
    this.rootView = rootView;
    this.edtDiseaseDescription = edtDiseaseDescription;
    this.information = information;
    this.llBottomBtn = llBottomBtn;
    this.recycler = recycler;
    this.tvSubmit = tvSubmit;
    this.tvTitleBar = tvTitleBar;
    this.updatePic = updatePic;
    this.updateTip = updateTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; when attachToParent is true the root is added below,
    // so a null parent then throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_case_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout or the final cast throws ClassCastException. A child with the
   * right id but the wrong class, for example a non-RecyclerView under recycler, fails on
   * assignment the same way.
   */
  @NonNull
  public static ActivityAddCaseHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // If edtDiseaseDescription and update_tip were both absent, edtDiseaseDescription would be
      // named, because it is tried first.
      id = R.id.edtDiseaseDescription;
      AppCompatEditText edtDiseaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDiseaseDescription == null) {
        break missingId;
      }

      id = R.id.information;
      AppCompatTextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.update_pic;
      AppCompatTextView updatePic = ViewBindings.findChildViewById(rootView, id);
      if (updatePic == null) {
        break missingId;
      }

      id = R.id.update_tip;
      AppCompatTextView updateTip = ViewBindings.findChildViewById(rootView, id);
      if (updateTip == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. updatePic, updateTip, information and
      // tvSubmit are all AppCompatTextView, so their argument order must match the constructor's
      // parameters or they would be bound to each other's fields.
      return new ActivityAddCaseHistoryBinding((LinearLayout) rootView, edtDiseaseDescription,
          information, llBottomBtn, recycler, tvSubmit, tvTitleBar, updatePic, updateTip);
    }
    // id is the one assigned just before the failed lookup, so the message reads the fixed prefix
    // followed by a name such as package:id/update_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
