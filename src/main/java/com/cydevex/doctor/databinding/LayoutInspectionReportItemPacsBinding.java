/*
 * Binds the views of layout_inspection_report_item_pacs to public final fields: twenty-five text
 * views and one LinearLayout, llDiagnostic, beneath a ConstraintLayout root. Either inflate method
 * builds the tree and passes its root to bind; bind may also be given a tree inflated elsewhere.
 * bind performs twenty-six id lookups in a fixed order, stops at the first that finds nothing and
 * throws, and only when all succeed calls the private constructor. Each field thus points at the
 * view found during that one bind call, and the binding makes no later lookups, so reusing one
 * instance avoids repeating the twenty-six searches.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutInspectionReportItemPacsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null, set once from bind's lookups; reading one costs no
   * further search of the tree.
   */
  @NonNull
  public final AppCompatTextView applyOrderNo;

  @NonNull
  public final AppCompatTextView inspectBody;

  @NonNull
  public final AppCompatTextView inspectDate;

  @NonNull
  public final AppCompatTextView inspectProject;

  @NonNull
  public final AppCompatTextView inspectResult;

  @NonNull
  public final AppCompatTextView inspectType;

  /**
   * The only field that is not a text view; bind looks it up as a LinearLayout, so a view of
   * another class under this id fails the cast in bind.
   */
  @NonNull
  public final LinearLayout llDiagnostic;

  @NonNull
  public final AppCompatTextView orderId;

  @NonNull
  public final AppCompatTextView orderNo;

  @NonNull
  public final AppCompatTextView seeDoctorTime;

  @NonNull
  public final AppCompatTextView tvApplyOrderNo;

  @NonNull
  public final AppCompatTextView tvCheckTime;

  @NonNull
  public final AppCompatTextView tvDiagnostic;

  @NonNull
  public final AppCompatTextView tvDiagnosticInfo;

  @NonNull
  public final AppCompatTextView tvDirection;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvFilm;

  @NonNull
  public final AppCompatTextView tvInspectBody;

  @NonNull
  public final AppCompatTextView tvInspectDate;

  @NonNull
  public final AppCompatTextView tvInspectProject;

  @NonNull
  public final AppCompatTextView tvInspectResult;

  @NonNull
  public final AppCompatTextView tvInspectType;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvPreview;

  @NonNull
  public final AppCompatTextView tvSubDirection;

  /**
   * Private and only called from bind, after every argument has been found; it stores references
   * and does no checks of its own.
   */
  private LayoutInspectionReportItemPacsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView applyOrderNo, @NonNull AppCompatTextView inspectBody,
      @NonNull AppCompatTextView inspectDate, @NonNull AppCompatTextView inspectProject,
      @NonNull AppCompatTextView inspectResult, @NonNull AppCompatTextView inspectType,
      @NonNull LinearLayout llDiagnostic, @NonNull AppCompatTextView orderId,
      @NonNull AppCompatTextView orderNo, @NonNull AppCompatTextView seeDoctorTime,
      @NonNull AppCompatTextView tvApplyOrderNo, @NonNull AppCompatTextView tvCheckTime,
      @NonNull AppCompatTextView tvDiagnostic, @NonNull AppCompatTextView tvDiagnosticInfo,
      @NonNull AppCompatTextView tvDirection, @NonNull AppCompatTextView tvDownload,
      @NonNull AppCompatTextView tvFilm, @NonNull AppCompatTextView tvInspectBody,
      @NonNull AppCompatTextView tvInspectDate, @NonNull AppCompatTextView tvInspectProject,
      @NonNull AppCompatTextView tvInspectResult, @NonNull AppCompatTextView tvInspectType,
      @NonNull AppCompatTextView tvOrderId, @NonNull AppCompatTextView tvOrderNo,
      @NonNull AppCompatTextView tvPreview, @NonNull AppCompatTextView tvSubDirection) {
    // The parameters arrive in bind's lookup order and map one to one onto fields of the same
    // name, so the order of these assignments has no effect.
    this.rootView = rootView;
    this.applyOrderNo = applyOrderNo;
    this.inspectBody = inspectBody;
    this.inspectDate = inspectDate;
    this.inspectProject = inspectProject;
    this.inspectResult = inspectResult;
    this.inspectType = inspectType;
    this.llDiagnostic = llDiagnostic;
    this.orderId = orderId;
    this.orderNo = orderNo;
    this.seeDoctorTime = seeDoctorTime;
    this.tvApplyOrderNo = tvApplyOrderNo;
    this.tvCheckTime = tvCheckTime;
    this.tvDiagnostic = tvDiagnostic;
    this.tvDiagnosticInfo = tvDiagnosticInfo;
    this.tvDirection = tvDirection;
    this.tvDownload = tvDownload;
    this.tvFilm = tvFilm;
    this.tvInspectBody = tvInspectBody;
    this.tvInspectDate = tvInspectDate;
    this.tvInspectProject = tvInspectProject;
    this.tvInspectResult = tvInspectResult;
    this.tvInspectType = tvInspectType;
    this.tvOrderId = tvOrderId;
    this.tvOrderNo = tvOrderNo;
    this.tvPreview = tvPreview;
    this.tvSubDirection = tvSubDirection;
  }

  /**
   * Returns the same root bind received, typed as ConstraintLayout because bind casts it to that
   * class before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionReportItemPacsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout params and stays
    // detached from any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionReportItemPacsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root; with true it would return
    // parent, and bind would be handed parent instead.
    View root = inflater.inflate(R.layout.layout_inspection_report_item_pacs, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent when attachToParent is true; a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    // The binding is built from root whether or not it was attached, so the caller gets the same
    // fields either way.
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionReportItemPacsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.applyOrderNo;
      // Each findChildViewById searches the views beneath rootView; the returned view is cast to
      // the variable's type on assignment, so a matching id on a view of another class throws
      // ClassCastException instead of reaching the null check.
      AppCompatTextView applyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (applyOrderNo == null) {
        break missingId;
      }

      id = R.id.inspectBody;
      AppCompatTextView inspectBody = ViewBindings.findChildViewById(rootView, id);
      if (inspectBody == null) {
        break missingId;
      }

      id = R.id.inspectDate;
      AppCompatTextView inspectDate = ViewBindings.findChildViewById(rootView, id);
      if (inspectDate == null) {
        break missingId;
      }

      id = R.id.inspectProject;
      AppCompatTextView inspectProject = ViewBindings.findChildViewById(rootView, id);
      if (inspectProject == null) {
        break missingId;
      }

      id = R.id.inspectResult;
      AppCompatTextView inspectResult = ViewBindings.findChildViewById(rootView, id);
      if (inspectResult == null) {
        break missingId;
      }

      id = R.id.inspectType;
      AppCompatTextView inspectType = ViewBindings.findChildViewById(rootView, id);
      if (inspectType == null) {
        break missingId;
      }

      id = R.id.llDiagnostic;
      // Seventh of twenty-six checks, and the one typed LinearLayout; an AppCompatTextView
      // carrying this id would fail the cast here.
      LinearLayout llDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (llDiagnostic == null) {
        break missingId;
      }

      id = R.id.orderId;
      AppCompatTextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderNo;
      AppCompatTextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      // The resource id see_doctor_time is stored under the field name seeDoctorTime; a message
      // for this check shows the underscored form.
      id = R.id.see_doctor_time;
      AppCompatTextView seeDoctorTime = ViewBindings.findChildViewById(rootView, id);
      if (seeDoctorTime == null) {
        break missingId;
      }

      id = R.id.tvApplyOrderNo;
      AppCompatTextView tvApplyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyOrderNo == null) {
        break missingId;
      }

      id = R.id.tvCheckTime;
      AppCompatTextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tvDiagnostic;
      AppCompatTextView tvDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnostic == null) {
        break missingId;
      }

      id = R.id.tvDiagnosticInfo;
      AppCompatTextView tvDiagnosticInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosticInfo == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      AppCompatTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // Order decides the reported id: with tvFilm (check seventeen) and tvPreview (check
      // twenty-five) both absent, the block exits here and tvPreview is never looked up.
      id = R.id.tvFilm;
      AppCompatTextView tvFilm = ViewBindings.findChildViewById(rootView, id);
      if (tvFilm == null) {
        break missingId;
      }

      id = R.id.tvInspectBody;
      AppCompatTextView tvInspectBody = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectBody == null) {
        break missingId;
      }

      id = R.id.tvInspectDate;
      AppCompatTextView tvInspectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectDate == null) {
        break missingId;
      }

      id = R.id.tvInspectProject;
      AppCompatTextView tvInspectProject = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectProject == null) {
        break missingId;
      }

      id = R.id.tvInspectResult;
      AppCompatTextView tvInspectResult = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectResult == null) {
        break missingId;
      }

      id = R.id.tvInspectType;
      AppCompatTextView tvInspectType = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectType == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      AppCompatTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      AppCompatTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // Last check; passing it means all twenty-six lookups found a view.
      id = R.id.tvSubDirection;
      AppCompatTextView tvSubDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDirection == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds, so a root of
      // another class is reported as ClassCastException, not as a missing view.
      return new LayoutInspectionReportItemPacsBinding((ConstraintLayout) rootView, applyOrderNo,
          inspectBody, inspectDate, inspectProject, inspectResult, inspectType, llDiagnostic,
          orderId, orderNo, seeDoctorTime, tvApplyOrderNo, tvCheckTime, tvDiagnostic,
          tvDiagnosticInfo, tvDirection, tvDownload, tvFilm, tvInspectBody, tvInspectDate,
          tvInspectProject, tvInspectResult, tvInspectType, tvOrderId, tvOrderNo, tvPreview,
          tvSubDirection);
    }
    // Turns the held id into its full resource name for the message, e.g. "Missing required view
    // with ID: com.cydevex.doctor:id/tvFilm".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's NonNull return true for every call that
    // completes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
