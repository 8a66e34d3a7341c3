/*
 * Binds layout_his_follow, a ConstraintLayout root with one image view, four text views and a
 * plain View named viewLine. Both inflate overloads end in bind, which finds each child by id in
 * field order and passes all six to the private constructor. If any id resolves to null, the first
 * such id is reported by name in a NullPointerException instead.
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

public final class LayoutHisFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icDiagnosis;

  /**
   * This is separate from tvSeeDoctorTime: this field comes from id see_doctor_time and the other
   * from tv_see_doctor_time.
   */
  @NonNull
  public final AppCompatTextView seeDoctorTime;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSeeDoctorTime;

  /**
   * It is typed only as View, so bind accepts any view class with id view_line, and callers get no
   * subclass methods without a cast.
   */
  @NonNull
  public final View viewLine;

  private LayoutHisFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icDiagnosis, @NonNull AppCompatTextView seeDoctorTime,
      @NonNull AppCompatTextView tvDiagnosis, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSeeDoctorTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.icDiagnosis = icDiagnosis;
    this.seeDoctorTime = seeDoctorTime;
    this.tvDiagnosis = tvDiagnosis;
    this.tvName = tvName;
    this.tvSeeDoctorTime = tvSeeDoctorTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHisFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout_ attributes get no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHisFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root even when a parent
    // is given; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_his_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHisFollowBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes id first, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.ic_diagnosis;
      AppCompatImageView icDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (icDiagnosis == null) {
        break missingId;
      }

      id = R.id.see_doctor_time;
      AppCompatTextView seeDoctorTime = ViewBindings.findChildViewById(rootView, id);
      if (seeDoctorTime == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      AppCompatTextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_see_doctor_time;
      AppCompatTextView tvSeeDoctorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDoctorTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All six lookups passed; the cast throws ClassCastException if the top element is not a
      // ConstraintLayout.
      return new LayoutHisFollowBinding((ConstraintLayout) rootView, icDiagnosis, seeDoctorTime,
          tvDiagnosis, tvName, tvSeeDoctorTime, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
