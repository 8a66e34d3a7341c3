/*
 * Binds the nuclear inspection report layout, whose root is a LinearLayout holding twelve text
 * views. Either inflate overload builds the view tree and passes its root to bind. bind finds each
 * view by ID in a fixed order and builds the binding through the private constructor only when all
 * twelve are present. Otherwise it throws, naming the first ID it could not find.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutInspectionReportNuclearBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot. It is the top of the hierarchy the twelve text views
   * were found in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView JianChaJieLun;

  @NonNull
  public final AppCompatTextView doctorName;

  @NonNull
  public final AppCompatTextView jianChaSuoJIan;

  @NonNull
  public final AppCompatTextView orderId;

  @NonNull
  public final AppCompatTextView patientId;

  @NonNull
  public final AppCompatTextView patientName;

  @NonNull
  public final AppCompatTextView patientSex;

  @NonNull
  public final AppCompatTextView studyDate;

  @NonNull
  public final AppCompatTextView tvDirection;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvPreview;

  @NonNull
  public final AppCompatTextView writeDateTime;

  /**
   * Reached only from bind after every lookup succeeded, so none of these arguments is null.
   */
  private LayoutInspectionReportNuclearBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView JianChaJieLun, @NonNull AppCompatTextView doctorName,
      @NonNull AppCompatTextView jianChaSuoJIan, @NonNull AppCompatTextView orderId,
      @NonNull AppCompatTextView patientId, @NonNull AppCompatTextView patientName,
      @NonNull AppCompatTextView patientSex, @NonNull AppCompatTextView studyDate,
      @NonNull AppCompatTextView tvDirection, @NonNull AppCompatTextView tvDownload,
      @NonNull AppCompatTextView tvPreview, @NonNull AppCompatTextView writeDateTime) {
    this.rootView = rootView;
    this.JianChaJieLun = JianChaJieLun;
    this.doctorName = doctorName;
    this.jianChaSuoJIan = jianChaSuoJIan;
    this.orderId = orderId;
    this.patientId = patientId;
    this.patientName = patientName;
    this.patientSex = patientSex;
    this.studyDate = studyDate;
    this.tvDirection = tvDirection;
    this.tvDownload = tvDownload;
    this.tvPreview = tvPreview;
    this.writeDateTime = writeDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionReportNuclearBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The root stays detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionReportNuclearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, which is what
    // bind expects. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_inspection_report_nuclear, parent, false);
    // Attaching happens only after inflation, and a parent is required when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionReportNuclearBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup so the error path can report which view was absent.
    int id;
    // Any null lookup jumps past the return to the exception below. Falling through the block is
    // impossible, because its last statement returns.
    missingId: {
      // Lookups run in field order from JianChaJieLun to writeDateTime. If JianChaJieLun and
      // writeDateTime are both absent, only JianChaJieLun is reported.
      id = R.id.JianChaJieLun;
      AppCompatTextView JianChaJieLun = ViewBindings.findChildViewById(rootView, id);
      if (JianChaJieLun == null) {
        break missingId;
      }

      id = R.id.doctorName;
      AppCompatTextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.jianChaSuoJIan;
      AppCompatTextView jianChaSuoJIan = ViewBindings.findChildViewById(rootView, id);
      if (jianChaSuoJIan == null) {
        break missingId;
      }

      id = R.id.orderId;
      AppCompatTextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.patientId;
      AppCompatTextView patientId = ViewBindings.findChildViewById(rootView, id);
      if (patientId == null) {
        break missingId;
      }

      id = R.id.patientName;
      AppCompatTextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patientSex;
      AppCompatTextView patientSex = ViewBindings.findChildViewById(rootView, id);
      if (patientSex == null) {
        break missingId;
      }

      id = R.id.studyDate;
      AppCompatTextView studyDate = ViewBindings.findChildViewById(rootView, id);
      if (studyDate == null) {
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

      id = R.id.tvPreview;
      AppCompatTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.writeDateTime;
      AppCompatTextView writeDateTime = ViewBindings.findChildViewById(rootView, id);
      if (writeDateTime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Any other root type raises
      // ClassCastException at this point.
      return new LayoutInspectionReportNuclearBinding((LinearLayout) rootView, JianChaJieLun,
          doctorName, jianChaSuoJIan, orderId, patientId, patientName, patientSex, studyDate,
          tvDirection, tvDownload, tvPreview, writeDateTime);
    }
    // Resolves the recorded ID to its name, of the form package:id/entry, so the message shows a
    // readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, not as a null field
    // in a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
