/*
 * Binds the activity_information_transfer_second layout to typed fields: seven views are found
 * directly, and two included sub-layouts are each wrapped in their own binding class. inflate
 * builds the tree and then calls bind. bind resolves the nine ids in a fixed order and either
 * returns a fully populated object or throws a NullPointerException naming the first absent id.
 * The nested bindings are created during that sequence, so any exception from their bind calls
 * propagates before the later ids here are checked.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityInformationTransferSecondBinding implements ViewBinding {
  /**
   * The top-level view passed to bind, cast to ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object built from the included view's root, not the view itself. That root
   * is found under R.id.addDiagnosisLayout.
   */
  @NonNull
  public final ViewTransferDiagnosisAddBinding addDiagnosisLayout;

  @NonNull
  public final ViewTransferCreateEditBinding createLayout;

  @NonNull
  public final AppCompatEditText editDiagnosis;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final LinearLayoutCompat llBottomBtn;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final AppCompatTextView tvTransferType;

  /**
   * Private; bind calls it only after all nine lookups succeeded and both nested bindings were
   * built.
   */
  private ActivityInformationTransferSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTransferDiagnosisAddBinding addDiagnosisLayout,
      @NonNull ViewTransferCreateEditBinding createLayout,
      @NonNull AppCompatEditText editDiagnosis, @NonNull AppCompatEditText etRemark,
      @NonNull LinearLayoutCompat llBottomBtn, @NonNull RecyclerView rvPicture,
      @NonNull AppCompatTextView tvConfirm, @NonNull TitleBar tvTitleBar,
      @NonNull AppCompatTextView tvTransferType) {
    this.rootView = rootView;
    this.addDiagnosisLayout = addDiagnosisLayout;
    this.createLayout = createLayout;
    this.editDiagnosis = editDiagnosis;
    this.etRemark = etRemark;
    this.llBottomBtn = llBottomBtn;
    this.rvPicture = rvPicture;
    this.tvConfirm = tvConfirm;
    this.tvTitleBar = tvTitleBar;
    this.tvTransferType = tvTransferType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationTransferSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationTransferSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the returned value is the
    // inflated root. Attaching, when asked for, is done just below.
    View root = inflater.inflate(R.layout.activity_information_transfer_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationTransferSecondBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error below.
    int id;
    missingId: {
      // The include's root is looked up as a plain View; its typed wrapping comes from the nested
      // bind two lines later.
      id = R.id.addDiagnosisLayout;
      View addDiagnosisLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDiagnosisLayout == null) {
        break missingId;
      }
      // Runs right after the null check, so this nested binding exists before createLayout is
      // searched. An exception thrown inside this call is not caught here and does not produce the
      // message below.
      ViewTransferDiagnosisAddBinding binding_addDiagnosisLayout = ViewTransferDiagnosisAddBinding.bind(addDiagnosisLayout);

      id = R.id.createLayout;
      View createLayout = ViewBindings.findChildViewById(rootView, id);
      if (createLayout == null) {
        break missingId;
      }
      ViewTransferCreateEditBinding binding_createLayout = ViewTransferCreateEditBinding.bind(createLayout);

      id = R.id.editDiagnosis;
      AppCompatEditText editDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (editDiagnosis == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayoutCompat llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_transfer_type;
      AppCompatTextView tvTransferType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferType == null) {
        break missingId;
      }

      // Reached only when all nine ids resolved. If rootView is not a ConstraintLayout, this cast
      // throws ClassCastException instead of the missing-view error.
      return new ActivityInformationTransferSecondBinding((ConstraintLayout) rootView,
          binding_addDiagnosisLayout, binding_createLayout, editDiagnosis, etRemark, llBottomBtn,
          rvPicture, tvConfirm, tvTitleBar, tvTransferType);
    }
    // id still holds the value set before the failed lookup. For example, if rv_picture is absent,
    // the message names it, and tvConfirm, tv_titleBar and tv_transfer_type are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
