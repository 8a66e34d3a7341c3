/*
 * Gives typed access to the views of the consultation creation layout. inflate builds the tree
 * from the layout resource, and bind then resolves thirteen child views by id, one after another,
 * before handing them with the root to the private constructor. The root view must be a
 * ConstraintLayout. Each lookup must succeed; the first id not found stops the process with a
 * NullPointerException carrying that id's resource name. No other state is kept.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityCreateConsultationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDoctor;

  @NonNull
  public final LinearLayout llPatient;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatTextView participationDoctor;

  /**
   * Typed as plain View, so the layout may use any view class for this id and callers get only
   * View methods on it.
   */
  @NonNull
  public final View participationLine;

  @NonNull
  public final RecyclerView rcyJoin;

  @NonNull
  public final RecyclerView rcyRecommend;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDoctors;

  @NonNull
  public final AppCompatTextView tvPatientName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final AppCompatTextView tvTotalFee;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ActivityCreateConsultationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDoctor, @NonNull LinearLayout llPatient, @NonNull LinearLayout llTime,
      @NonNull AppCompatTextView participationDoctor, @NonNull View participationLine,
      @NonNull RecyclerView rcyJoin, @NonNull RecyclerView rcyRecommend,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvDoctors,
      @NonNull AppCompatTextView tvPatientName, @NonNull AppCompatTextView tvTime,
      @NonNull TitleBar tvTitleBar, @NonNull AppCompatTextView tvTotalFee) {
    this.rootView = rootView;
    this.llDoctor = llDoctor;
    this.llPatient = llPatient;
    this.llTime = llTime;
    this.participationDoctor = participationDoctor;
    this.participationLine = participationLine;
    this.rcyJoin = rcyJoin;
    this.rcyRecommend = rcyRecommend;
    this.tvConfirm = tvConfirm;
    this.tvDoctors = tvDoctors;
    this.tvPatientName = tvPatientName;
    this.tvTime = tvTime;
    this.tvTitleBar = tvTitleBar;
    this.tvTotalFee = tvTotalFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the root keeps no parent-derived
   * layout params until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCreateConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; when non-null it only supplies layout params, since attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.activity_create_consultation, parent, false);
    // attachToParent true with a null parent fails in addView with NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateConsultationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out with id still set to the id that failed; the fixed order
    // means, for example, that if ll_time and tv_total_fee are both absent, the error names
    // ll_time.
    missingId: {
      id = R.id.ll_doctor;
      LinearLayout llDoctor = ViewBindings.findChildViewById(rootView, id);
      if (llDoctor == null) {
        break missingId;
      }

      id = R.id.ll_patient;
      LinearLayout llPatient = ViewBindings.findChildViewById(rootView, id);
      if (llPatient == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.participation_doctor;
      AppCompatTextView participationDoctor = ViewBindings.findChildViewById(rootView, id);
      if (participationDoctor == null) {
        break missingId;
      }

      id = R.id.participation_line;
      View participationLine = ViewBindings.findChildViewById(rootView, id);
      if (participationLine == null) {
        break missingId;
      }

      id = R.id.rcy_join;
      RecyclerView rcyJoin = ViewBindings.findChildViewById(rootView, id);
      if (rcyJoin == null) {
        break missingId;
      }

      id = R.id.rcy_recommend;
      RecyclerView rcyRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rcyRecommend == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDoctors;
      AppCompatTextView tvDoctors = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctors == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      AppCompatTextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_total_fee;
      AppCompatTextView tvTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      // Only reachable after all thirteen lookups returned a view.
      return new ActivityCreateConsultationBinding((ConstraintLayout) rootView, llDoctor, llPatient,
          llTime, participationDoctor, participationLine, rcyJoin, rcyRecommend, tvConfirm,
          tvDoctors, tvPatientName, tvTime, tvTitleBar, tvTotalFee);
    }
    // The full resource name is looked up only on failure, so successful binds never pay for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
