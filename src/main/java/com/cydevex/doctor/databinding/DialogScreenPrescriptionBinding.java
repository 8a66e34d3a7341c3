/*
 * Wraps the dialog_screen_prescription layout, the largest set here. bind resolves twelve required
 * children into final fields: two RecyclerViews, one LinearLayoutCompat container and nine text
 * views. Both inflate methods route through bind, so the same presence check applies whether the
 * caller inflates or binds an existing view. The class sets no adapter, layout manager or listener
 * on any child; it only holds the references.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class DialogScreenPrescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayoutCompat, so bind requires exactly that class, or a subclass, under
   * ll_selection_time.
   */
  @NonNull
  public final LinearLayoutCompat llSelectionTime;

  /**
   * Held without an adapter or layout manager. Whoever uses the binding must set both before the
   * list can show items.
   */
  @NonNull
  public final RecyclerView rcyDate;

  /**
   * The ID rcy_state is also used by DialogSetDataBinding. Each binding finds it only under its
   * own root.
   */
  @NonNull
  public final RecyclerView rcyState;

  @NonNull
  public final AppCompatTextView refusalInfo;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvExplain;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSelectionTime;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so the only way to obtain an instance is through bind, after all twelve lookups
   * succeeded.
   */
  private DialogScreenPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llSelectionTime, @NonNull RecyclerView rcyDate,
      @NonNull RecyclerView rcyState, @NonNull AppCompatTextView refusalInfo,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvEndDate, @NonNull AppCompatTextView tvExplain,
      @NonNull AppCompatTextView tvReset, @NonNull AppCompatTextView tvSelectionTime,
      @NonNull AppCompatTextView tvStartDate, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.llSelectionTime = llSelectionTime;
    this.rcyDate = rcyDate;
    this.rcyState = rcyState;
    this.refusalInfo = refusalInfo;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEndDate = tvEndDate;
    this.tvExplain = tvExplain;
    this.tvReset = tvReset;
    this.tvSelectionTime = tvSelectionTime;
    this.tvStartDate = tvStartDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's root, which is what
    // bind needs to find its children and to cast.
    View root = inflater.inflate(R.layout.dialog_screen_prescription, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a null one throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenPrescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    // Every lookup assigns id before searching, so after any break id names the view that was not
    // found.
    missingId: {
      id = R.id.ll_selection_time;
      // findChildViewById searches the root's descendants, not the root, and yields null for an
      // absent ID. A view of the wrong class under this ID throws ClassCastException on
      // assignment.
      LinearLayoutCompat llSelectionTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionTime == null) {
        break missingId;
      }

      id = R.id.rcy_date;
      RecyclerView rcyDate = ViewBindings.findChildViewById(rootView, id);
      if (rcyDate == null) {
        break missingId;
      }

      id = R.id.rcy_state;
      RecyclerView rcyState = ViewBindings.findChildViewById(rootView, id);
      if (rcyState == null) {
        break missingId;
      }

      id = R.id.refusal_info;
      AppCompatTextView refusalInfo = ViewBindings.findChildViewById(rootView, id);
      if (refusalInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_endDate;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      AppCompatTextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      AppCompatTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_selection_time;
      AppCompatTextView tvSelectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionTime == null) {
        break missingId;
      }

      id = R.id.tv_startDate;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though every child
      // was found.
      return new DialogScreenPrescriptionBinding((ConstraintLayout) rootView, llSelectionTime,
          rcyDate, rcyState, refusalInfo, tvCancel, tvConfirm, tvEndDate, tvExplain, tvReset,
          tvSelectionTime, tvStartDate, tvTime);
    }
    // The resource name keeps the ID's case, e.g. com.cydevex.doctor:id/tv_endDate. If tv_endDate
    // and tv_time are both missing, only tv_endDate is reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
