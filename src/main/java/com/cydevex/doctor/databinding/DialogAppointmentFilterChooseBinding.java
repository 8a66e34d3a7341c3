/*
 * Binds the dialog_appointment_filter_choose layout, whose root is a ConstraintLayout, to eight
 * child views: three ConstraintLayout containers and five text views. inflate creates the layout
 * and passes its root to bind. bind resolves each child by ID in a fixed order and either returns
 * a holder with every field set or throws, naming the first ID it could not find.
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

public final class DialogAppointmentFilterChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clAll, clAlready and clNone are looked up as ConstraintLayout, so each of these IDs must name
   * a ConstraintLayout in the layout. Another class under the same ID fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clAlready;

  @NonNull
  public final ConstraintLayout clNone;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvAlready;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, after each view has been confirmed non-null.
   */
  private DialogAppointmentFilterChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clAlready,
      @NonNull ConstraintLayout clNone, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvAlready, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clAlready = clAlready;
    this.clNone = clNone;
    this.tvAll = tvAll;
    this.tvAlready = tvAlready;
    this.tvCancel = tvCancel;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentFilterChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are built for the root and it is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentFilterChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so that the inflater returns this layout's root rather than
    // the parent. Adding it to the parent happens next only when requested and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_appointment_filter_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentFilterChooseBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each step assigns id before searching, so a break leaves the block with the failing ID. For
    // example, if cl_all and cl_already exist but cl_none does not, id ends as R.id.cl_none.
    missingId: {
      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.cl_already;
      ConstraintLayout clAlready = ViewBindings.findChildViewById(rootView, id);
      if (clAlready == null) {
        break missingId;
      }

      id = R.id.cl_none;
      ConstraintLayout clNone = ViewBindings.findChildViewById(rootView, id);
      if (clNone == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_already;
      AppCompatTextView tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root is cast to ConstraintLayout here, so
      // a root of another type fails at this point rather than during the searches.
      return new DialogAppointmentFilterChooseBinding((ConstraintLayout) rootView, clAll, clAlready,
          clNone, tvAll, tvAlready, tvCancel, tvNo, tvTitle);
    }
    // Reached only through a break. The numeric ID becomes its resource name so that the message
    // identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
