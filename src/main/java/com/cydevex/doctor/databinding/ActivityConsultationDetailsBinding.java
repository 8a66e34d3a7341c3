/*
 * Binds the views of the consultation-details layout to typed final fields, so callers can reach
 * each view without doing their own id lookups. Both inflate overloads end in bind, and bind can
 * also be called on a root that is already inflated. bind looks up each required id in turn and
 * calls the private constructor only when every lookup has succeeded. The first view it cannot
 * find stops the process with a NullPointerException that names that resource. As a result, an
 * instance of this class never holds a null view, and getRoot returns the LinearLayout the views
 * were found under.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

/**
 * The declared type of each field matters at runtime: bind casts each lookup result to that type,
 * so the layout must declare a compatible class for every id.
 */
public final class ActivityConsultationDetailsBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot. getRoot narrows the ViewBinding return type
   * to LinearLayout, so callers can use the root as one without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clayReport;

  @NonNull
  public final ConstraintLayout clyButton;

  @NonNull
  public final AppCompatTextView consultationTime;

  /**
   * This is the only editable widget in the binding. The binding keeps no copy of its text, so any
   * read of the summary has to go to this widget.
   */
  @NonNull
  public final AppCompatEditText edtSummary;

  /**
   * This field is plain View, as are line, participationLine and viewLine. The layout may use any
   * View subclass for these ids, because the binding only requires that they exist.
   */
  @NonNull
  public final View endLine;

  @NonNull
  public final AppCompatTextView hospitalFee;

  @NonNull
  public final AppCompatImageView ivDoctorHead;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llJoinOrFinish;

  @NonNull
  public final LinearLayout llJoinOrRefuse;

  @NonNull
  public final AppCompatTextView moneySymbol;

  @NonNull
  public final AppCompatTextView participationDoctor;

  @NonNull
  public final View participationLine;

  @NonNull
  public final AppCompatTextView positionName;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; whoever uses it must
   * supply both before any items can show.
   */
  @NonNull
  public final RecyclerView rcyParticipation;

  @NonNull
  public final AppCompatTextView summary;

  /**
   * This field is plain TextView, like tvFinish, tvOneselfJoin and tvRefuse, while most other text
   * fields are AppCompatTextView. Because AppCompatTextView extends TextView, either class works
   * in the layout for these four ids.
   */
  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConsultationStatus;

  @NonNull
  public final AppCompatTextView tvConsultationTime;

  @NonNull
  public final AppCompatTextView tvDepartmentName;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final AppCompatTextView tvHospital;

  @NonNull
  public final AppCompatTextView tvHospitalFee;

  @NonNull
  public final AppCompatTextView tvInviteDoctor;

  @NonNull
  public final AppCompatTextView tvJoin;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvOneselfJoin;

  @NonNull
  public final TextView tvRefuse;

  /**
   * TitleBar is a project view class, not a platform widget. The lookup casts to it, so the
   * layout's tv_titleBar must be a TitleBar or a subclass.
   */
  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final AppCompatTextView tvViewRecord;

  @NonNull
  public final View viewLine;

  private ActivityConsultationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clayReport, @NonNull ConstraintLayout clyButton,
      @NonNull AppCompatTextView consultationTime, @NonNull AppCompatEditText edtSummary,
      @NonNull View endLine, @NonNull AppCompatTextView hospitalFee,
      @NonNull AppCompatImageView ivDoctorHead, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivSex, @NonNull View line, @NonNull LinearLayout llJoinOrFinish,
      @NonNull LinearLayout llJoinOrRefuse, @NonNull AppCompatTextView moneySymbol,
      @NonNull AppCompatTextView participationDoctor, @NonNull View participationLine,
      @NonNull AppCompatTextView positionName, @NonNull RecyclerView rcyParticipation,
      @NonNull AppCompatTextView summary, @NonNull TextView tvAccept, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConsultationStatus,
      @NonNull AppCompatTextView tvConsultationTime, @NonNull AppCompatTextView tvDepartmentName,
      @NonNull AppCompatTextView tvDoctorName, @NonNull TextView tvFinish,
      @NonNull AppCompatTextView tvHospital, @NonNull AppCompatTextView tvHospitalFee,
      @NonNull AppCompatTextView tvInviteDoctor, @NonNull AppCompatTextView tvJoin,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvOneselfJoin, @NonNull TextView tvRefuse,
      @NonNull TitleBar tvTitleBar, @NonNull AppCompatTextView tvViewRecord, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clayReport = clayReport;
    this.clyButton = clyButton;
    this.consultationTime = consultationTime;
    this.edtSummary = edtSummary;
    this.endLine = endLine;
    this.hospitalFee = hospitalFee;
    this.ivDoctorHead = ivDoctorHead;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.line = line;
    this.llJoinOrFinish = llJoinOrFinish;
    this.llJoinOrRefuse = llJoinOrRefuse;
    this.moneySymbol = moneySymbol;
    this.participationDoctor = participationDoctor;
    this.participationLine = participationLine;
    this.positionName = positionName;
    this.rcyParticipation = rcyParticipation;
    this.summary = summary;
    this.tvAccept = tvAccept;
    this.tvAge = tvAge;
    this.tvCancel = tvCancel;
    this.tvConsultationStatus = tvConsultationStatus;
    this.tvConsultationTime = tvConsultationTime;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDoctorName = tvDoctorName;
    this.tvFinish = tvFinish;
    this.tvHospital = tvHospital;
    this.tvHospitalFee = tvHospitalFee;
    this.tvInviteDoctor = tvInviteDoctor;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvOneselfJoin = tvOneselfJoin;
    this.tvRefuse = tvRefuse;
    this.tvTitleBar = tvTitleBar;
    this.tvViewRecord = tvViewRecord;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the returned root is detached. The caller must
   * attach it, for example with setContentView(binding.getRoot()) in an activity.
   */
  @NonNull
  public static ActivityConsultationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView on it.
   */
  @NonNull
  public static ActivityConsultationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching. A non-null parent still lets the inflater create
    // layout params that suit it, and inflating with true would return the parent instead of the
    // new root, which bind could not use.
    View root = inflater.inflate(R.layout.activity_consultation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a lookup fails, the exception is thrown while the root
    // is already added to parent.
    return bind(root);
  }

  /**
   * This method inflates nothing. It only looks up views under rootView, so it can wrap a view
   * tree inflated elsewhere from the same layout.
   */
  @NonNull
  public static ActivityConsultationDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run in the order the fields are declared, and the first failure wins. For example,
    // if both tv_age and tv_refuse were absent, the message would name tv_age, because it is
    // checked first.
    missingId: {
      id = R.id.clayReport;
      // findChildViewById returns null when no matching view is found. Its generic result is cast
      // to the variable's type, so a view of the wrong class throws ClassCastException here
      // instead of returning null.
      ConstraintLayout clayReport = ViewBindings.findChildViewById(rootView, id);
      if (clayReport == null) {
        break missingId;
      }

      id = R.id.cly_button;
      ConstraintLayout clyButton = ViewBindings.findChildViewById(rootView, id);
      if (clyButton == null) {
        break missingId;
      }

      id = R.id.consultation_time;
      AppCompatTextView consultationTime = ViewBindings.findChildViewById(rootView, id);
      if (consultationTime == null) {
        break missingId;
      }

      id = R.id.edtSummary;
      AppCompatEditText edtSummary = ViewBindings.findChildViewById(rootView, id);
      if (edtSummary == null) {
        break missingId;
      }

      id = R.id.end_line;
      View endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.hospital_fee;
      AppCompatTextView hospitalFee = ViewBindings.findChildViewById(rootView, id);
      if (hospitalFee == null) {
        break missingId;
      }

      id = R.id.iv_doctor_head;
      AppCompatImageView ivDoctorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorHead == null) {
        break missingId;
      }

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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_join_or_finish;
      LinearLayout llJoinOrFinish = ViewBindings.findChildViewById(rootView, id);
      if (llJoinOrFinish == null) {
        break missingId;
      }

      id = R.id.ll_join_or_refuse;
      LinearLayout llJoinOrRefuse = ViewBindings.findChildViewById(rootView, id);
      if (llJoinOrRefuse == null) {
        break missingId;
      }

      id = R.id.money_symbol;
      AppCompatTextView moneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (moneySymbol == null) {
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

      id = R.id.positionName;
      AppCompatTextView positionName = ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.rcy_participation;
      RecyclerView rcyParticipation = ViewBindings.findChildViewById(rootView, id);
      if (rcyParticipation == null) {
        break missingId;
      }

      id = R.id.summary;
      AppCompatTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_consultation_status;
      AppCompatTextView tvConsultationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationStatus == null) {
        break missingId;
      }

      id = R.id.tv_consultation_time;
      AppCompatTextView tvConsultationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationTime == null) {
        break missingId;
      }

      id = R.id.tvDepartmentName;
      AppCompatTextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      AppCompatTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      AppCompatTextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_hospital_fee;
      AppCompatTextView tvHospitalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalFee == null) {
        break missingId;
      }

      id = R.id.tv_invite_doctor;
      AppCompatTextView tvInviteDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDoctor == null) {
        break missingId;
      }

      id = R.id.tv_join;
      AppCompatTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOneselfJoin;
      TextView tvOneselfJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneselfJoin == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.tvViewRecord;
      AppCompatTextView tvViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRecord == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This line is reached only after every lookup has succeeded. The root is cast to
      // LinearLayout last, so a missing view is reported before a root of the wrong class, which
      // would throw ClassCastException here.
      return new ActivityConsultationDetailsBinding((LinearLayout) rootView, clayReport, clyButton,
          consultationTime, edtSummary, endLine, hospitalFee, ivDoctorHead, ivHead, ivSex, line,
          llJoinOrFinish, llJoinOrRefuse, moneySymbol, participationDoctor, participationLine,
          positionName, rcyParticipation, summary, tvAccept, tvAge, tvCancel,
          tvConsultationStatus, tvConsultationTime, tvDepartmentName, tvDoctorName, tvFinish,
          tvHospital, tvHospitalFee, tvInviteDoctor, tvJoin, tvName, tvOneselfJoin, tvRefuse,
          tvTitleBar, tvViewRecord, viewLine);
    }
    // This turns the numeric id of the failed lookup into its resource name, of the form
    // package:id/entry. The message then names, for example, the tv_refuse entry rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a checked or custom exception, so
    // any caller that wants to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
