/*
 * Wraps the inflated activity_medical_care_order layout in one object that holds a typed, final
 * reference to the root LinearLayout and to each view the layout must contain, so callers read
 * fields instead of searching by id. Either inflate overload inflates the layout and hands its
 * root to bind; bind can also be called directly on a view tree that already exists. bind looks
 * every id up in a fixed order and builds the object only when all lookups succeed. The first
 * missing id ends the search and is reported by name in a NullPointerException. The object holds
 * nothing but these references, and none of them changes after construction.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.CBRatingBar;
import com.cydevex.framework.view.TitleBar;

/**
 * Implements ViewBinding so code written against that interface can fetch the root through
 * getRoot(). Instances come only from bind, because the constructor is private.
 */
public final class ActivityMedicalCareOrderBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot(). bind casts the view it is given to
   * LinearLayout, so a tree whose root is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below refers to one view found under the root by its resource id. The field
   * name is the id in camelCase, whether the id uses underscores (department_name) or is already
   * camelCase (llConsent). The fields are final and set only in the constructor, so each one
   * points at the same view for the life of this binding, and bind never stores null in any of
   * them.
   */
  @NonNull
  public final AppCompatTextView departmentName;

  @NonNull
  public final AppCompatTextView heart;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final LinearLayout llAppointmentTime;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llConnection;

  @NonNull
  public final LinearLayout llConsent;

  @NonNull
  public final LinearLayout llControlsLogs;

  @NonNull
  public final LinearLayout llDoctor;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llOrderLog;

  @NonNull
  public final LinearLayout llOrderNumber;

  @NonNull
  public final LinearLayout llPatientAddress;

  @NonNull
  public final LinearLayout llPatientSigne;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llServiceEvaluation;

  @NonNull
  public final LinearLayout llWasteLogs;

  /**
   * Typed as the framework CBRatingBar, so the view with id nurseGrade must be that class or a
   * subclass. A view of another class makes bind fail with a ClassCastException at the lookup. The
   * same holds for the other CBRatingBar fields.
   */
  @NonNull
  public final CBRatingBar nurseGrade;

  @NonNull
  public final AppCompatTextView nurseName;

  @NonNull
  public final AppCompatTextView nurseNumber;

  @NonNull
  public final AppCompatTextView patientName;

  @NonNull
  public final AppCompatTextView personEval;

  @NonNull
  public final CBRatingBar personMannerGrade;

  @NonNull
  public final AppCompatTextView personMannerNumber;

  @NonNull
  public final AppCompatTextView personNumber;

  @NonNull
  public final CBRatingBar personSpeed;

  @NonNull
  public final AppCompatTextView projectEval;

  @NonNull
  public final CBRatingBar projectGrade;

  @NonNull
  public final AppCompatTextView projectNumber;

  /**
   * The RecyclerView fields are only located here. No adapter is attached, so the caller must set
   * one before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerControls;

  @NonNull
  public final RecyclerView recyclerDescPic;

  @NonNull
  public final RecyclerView recyclerExtra;

  @NonNull
  public final RecyclerView recyclerLog;

  @NonNull
  public final RecyclerView recyclerWaste;

  @NonNull
  public final RecyclerView rvConsent;

  /**
   * TitleBar is another framework view class. As with every field, a view with id title_bar must
   * be present under the root or bind throws.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAppointmentTime;

  @NonNull
  public final AppCompatTextView tvBloodPressure;

  @NonNull
  public final AppCompatTextView tvBreathing;

  @NonNull
  public final AppCompatTextView tvConnectionPatient;

  @NonNull
  public final AppCompatTextView tvContactOnline;

  @NonNull
  public final AppCompatTextView tvControlsLogs;

  @NonNull
  public final AppCompatTextView tvDiseaseDescriptionText;

  @NonNull
  public final AppCompatTextView tvDoctor;

  @NonNull
  public final AppCompatTextView tvHeartRate;

  @NonNull
  public final AppCompatTextView tvHospitalizedStatus;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvPayPrice;

  @NonNull
  public final AppCompatTextView tvPayTime;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvWasteLogs;

  @NonNull
  public final AppCompatTextView usefulAge;

  @NonNull
  public final AppCompatTextView usefulSex;

  @NonNull
  public final AppCompatTextView usefulType;

  /**
   * Declared as plain View, so bind accepts whatever class the view with id view_line has. This is
   * the only field without a narrower type.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind calls it. bind passes the views in the order the fields are declared,
   * which is alphabetical by field name. Many neighbouring parameters share a type, so two swapped
   * arguments still compile and simply wire the wrong views. Adding a view means adding a field, a
   * parameter, an assignment and a lookup in bind, all in matching positions.
   */
  private ActivityMedicalCareOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView departmentName, @NonNull AppCompatTextView heart,
      @NonNull AppCompatImageView ivHead, @NonNull LinearLayout llAppointmentTime,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llConnection,
      @NonNull LinearLayout llConsent, @NonNull LinearLayout llControlsLogs,
      @NonNull LinearLayout llDoctor, @NonNull LinearLayout llExtra, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llOrderLog, @NonNull LinearLayout llOrderNumber,
      @NonNull LinearLayout llPatientAddress, @NonNull LinearLayout llPatientSigne,
      @NonNull LinearLayout llPayTime, @NonNull LinearLayout llPrice, @NonNull LinearLayout llProject,
      @NonNull LinearLayout llServiceEvaluation, @NonNull LinearLayout llWasteLogs,
      @NonNull CBRatingBar nurseGrade, @NonNull AppCompatTextView nurseName,
      @NonNull AppCompatTextView nurseNumber, @NonNull AppCompatTextView patientName,
      @NonNull AppCompatTextView personEval, @NonNull CBRatingBar personMannerGrade,
      @NonNull AppCompatTextView personMannerNumber, @NonNull AppCompatTextView personNumber,
      @NonNull CBRatingBar personSpeed, @NonNull AppCompatTextView projectEval,
      @NonNull CBRatingBar projectGrade, @NonNull AppCompatTextView projectNumber,
      @NonNull RecyclerView recyclerControls, @NonNull RecyclerView recyclerDescPic,
      @NonNull RecyclerView recyclerExtra, @NonNull RecyclerView recyclerLog,
      @NonNull RecyclerView recyclerWaste, @NonNull RecyclerView rvConsent,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAppointmentTime, @NonNull AppCompatTextView tvBloodPressure,
      @NonNull AppCompatTextView tvBreathing, @NonNull AppCompatTextView tvConnectionPatient,
      @NonNull AppCompatTextView tvContactOnline, @NonNull AppCompatTextView tvControlsLogs,
      @NonNull AppCompatTextView tvDiseaseDescriptionText, @NonNull AppCompatTextView tvDoctor,
      @NonNull AppCompatTextView tvHeartRate, @NonNull AppCompatTextView tvHospitalizedStatus,
      @NonNull AppCompatTextView tvOrderNumber, @NonNull AppCompatTextView tvPayPrice,
      @NonNull AppCompatTextView tvPayTime, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvTemperature, @NonNull AppCompatTextView tvWasteLogs,
      @NonNull AppCompatTextView usefulAge, @NonNull AppCompatTextView usefulSex,
      @NonNull AppCompatTextView usefulType, @NonNull View viewLine) {
    // Plain assignments with no checks. The @NonNull contract rests on bind having already
    // rejected any missing view.
    this.rootView = rootView;
    this.departmentName = departmentName;
    this.heart = heart;
    this.ivHead = ivHead;
    this.llAppointmentTime = llAppointmentTime;
    this.llBottomBtn = llBottomBtn;
    this.llConnection = llConnection;
    this.llConsent = llConsent;
    this.llControlsLogs = llControlsLogs;
    this.llDoctor = llDoctor;
    this.llExtra = llExtra;
    this.llInfo = llInfo;
    this.llOrderLog = llOrderLog;
    this.llOrderNumber = llOrderNumber;
    this.llPatientAddress = llPatientAddress;
    this.llPatientSigne = llPatientSigne;
    this.llPayTime = llPayTime;
    this.llPrice = llPrice;
    this.llProject = llProject;
    this.llServiceEvaluation = llServiceEvaluation;
    this.llWasteLogs = llWasteLogs;
    this.nurseGrade = nurseGrade;
    this.nurseName = nurseName;
    this.nurseNumber = nurseNumber;
    this.patientName = patientName;
    this.personEval = personEval;
    this.personMannerGrade = personMannerGrade;
    this.personMannerNumber = personMannerNumber;
    this.personNumber = personNumber;
    this.personSpeed = personSpeed;
    this.projectEval = projectEval;
    this.projectGrade = projectGrade;
    this.projectNumber = projectNumber;
    this.recyclerControls = recyclerControls;
    this.recyclerDescPic = recyclerDescPic;
    this.recyclerExtra = recyclerExtra;
    this.recyclerLog = recyclerLog;
    this.recyclerWaste = recyclerWaste;
    this.rvConsent = rvConsent;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvBloodPressure = tvBloodPressure;
    this.tvBreathing = tvBreathing;
    this.tvConnectionPatient = tvConnectionPatient;
    this.tvContactOnline = tvContactOnline;
    this.tvControlsLogs = tvControlsLogs;
    this.tvDiseaseDescriptionText = tvDiseaseDescriptionText;
    this.tvDoctor = tvDoctor;
    this.tvHeartRate = tvHeartRate;
    this.tvHospitalizedStatus = tvHospitalizedStatus;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvSubmit = tvSubmit;
    this.tvTemperature = tvTemperature;
    this.tvWasteLogs = tvWasteLogs;
    this.usefulAge = usefulAge;
    this.usefulSex = usefulSex;
    this.usefulType = usefulType;
    this.viewLine = viewLine;
  }

  /**
   * Returns the LinearLayout that bind received, narrowed from View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must set or add the returned root itself.
   */
  @NonNull
  public static ActivityMedicalCareOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout params to the inflated root even though the root is
   * not attached during inflation. With attachToParent true, the root is added at the end of the
   * parent's children, so parent must then be non-null.
   */
  @NonNull
  public static ActivityMedicalCareOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. bind needs
    // that root because it casts it to LinearLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_medical_care_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for example one inflated elsewhere or found
   * inside a larger tree. It creates no views and only reads the existing ones.
   */
  @NonNull
  public static ActivityMedicalCareOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // throw at the end. Meanwhile id keeps the value of the lookup that failed.
    missingId: {
      // Lookups run one after another in field order, so when several views are missing the
      // exception names the first. Example: if both heart and tv_address are absent, id is
      // R.id.heart when the break happens, so the message names heart and tv_address is never
      // searched.
      id = R.id.department_name;
      AppCompatTextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.heart;
      AppCompatTextView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_appointment_time;
      LinearLayout llAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (llAppointmentTime == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_connection;
      LinearLayout llConnection = ViewBindings.findChildViewById(rootView, id);
      if (llConnection == null) {
        break missingId;
      }

      // Ids mix camelCase and underscore forms. The R.id name used in each lookup, not the field
      // name, is what must match the layout.
      id = R.id.llConsent;
      LinearLayout llConsent = ViewBindings.findChildViewById(rootView, id);
      if (llConsent == null) {
        break missingId;
      }

      id = R.id.llControlsLogs;
      LinearLayout llControlsLogs = ViewBindings.findChildViewById(rootView, id);
      if (llControlsLogs == null) {
        break missingId;
      }

      id = R.id.llDoctor;
      LinearLayout llDoctor = ViewBindings.findChildViewById(rootView, id);
      if (llDoctor == null) {
        break missingId;
      }

      id = R.id.llExtra;
      LinearLayout llExtra = ViewBindings.findChildViewById(rootView, id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_log;
      LinearLayout llOrderLog = ViewBindings.findChildViewById(rootView, id);
      if (llOrderLog == null) {
        break missingId;
      }

      id = R.id.llOrderNumber;
      LinearLayout llOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNumber == null) {
        break missingId;
      }

      id = R.id.ll_patient_address;
      LinearLayout llPatientAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPatientAddress == null) {
        break missingId;
      }

      id = R.id.llPatientSigne;
      LinearLayout llPatientSigne = ViewBindings.findChildViewById(rootView, id);
      if (llPatientSigne == null) {
        break missingId;
      }

      id = R.id.llPayTime;
      LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      // This id keeps a capital letter after the underscore (ll_ServiceEvaluation), so a text
      // search of the layout for the field name llServiceEvaluation will not find it.
      id = R.id.ll_ServiceEvaluation;
      LinearLayout llServiceEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (llServiceEvaluation == null) {
        break missingId;
      }

      id = R.id.llWasteLogs;
      LinearLayout llWasteLogs = ViewBindings.findChildViewById(rootView, id);
      if (llWasteLogs == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's descendants and returns the first match
      // it finds, which the assignment casts to the declared type. If two views share an id, only
      // that first one is bound.
      id = R.id.nurseGrade;
      CBRatingBar nurseGrade = ViewBindings.findChildViewById(rootView, id);
      if (nurseGrade == null) {
        break missingId;
      }

      id = R.id.nurse_name;
      AppCompatTextView nurseName = ViewBindings.findChildViewById(rootView, id);
      if (nurseName == null) {
        break missingId;
      }

      id = R.id.nurseNumber;
      AppCompatTextView nurseNumber = ViewBindings.findChildViewById(rootView, id);
      if (nurseNumber == null) {
        break missingId;
      }

      id = R.id.patient_name;
      AppCompatTextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.personEval;
      AppCompatTextView personEval = ViewBindings.findChildViewById(rootView, id);
      if (personEval == null) {
        break missingId;
      }

      id = R.id.personMannerGrade;
      CBRatingBar personMannerGrade = ViewBindings.findChildViewById(rootView, id);
      if (personMannerGrade == null) {
        break missingId;
      }

      id = R.id.personMannerNumber;
      AppCompatTextView personMannerNumber = ViewBindings.findChildViewById(rootView, id);
      if (personMannerNumber == null) {
        break missingId;
      }

      id = R.id.personNumber;
      AppCompatTextView personNumber = ViewBindings.findChildViewById(rootView, id);
      if (personNumber == null) {
        break missingId;
      }

      id = R.id.personSpeed;
      CBRatingBar personSpeed = ViewBindings.findChildViewById(rootView, id);
      if (personSpeed == null) {
        break missingId;
      }

      id = R.id.projectEval;
      AppCompatTextView projectEval = ViewBindings.findChildViewById(rootView, id);
      if (projectEval == null) {
        break missingId;
      }

      id = R.id.projectGrade;
      CBRatingBar projectGrade = ViewBindings.findChildViewById(rootView, id);
      if (projectGrade == null) {
        break missingId;
      }

      id = R.id.projectNumber;
      AppCompatTextView projectNumber = ViewBindings.findChildViewById(rootView, id);
      if (projectNumber == null) {
        break missingId;
      }

      id = R.id.recycler_controls;
      RecyclerView recyclerControls = ViewBindings.findChildViewById(rootView, id);
      if (recyclerControls == null) {
        break missingId;
      }

      id = R.id.recycler_desc_pic;
      RecyclerView recyclerDescPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDescPic == null) {
        break missingId;
      }

      id = R.id.recycler_extra;
      RecyclerView recyclerExtra = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExtra == null) {
        break missingId;
      }

      id = R.id.recycler_log;
      RecyclerView recyclerLog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLog == null) {
        break missingId;
      }

      id = R.id.recycler_waste;
      RecyclerView recyclerWaste = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWaste == null) {
        break missingId;
      }

      id = R.id.rv_consent;
      RecyclerView rvConsent = ViewBindings.findChildViewById(rootView, id);
      if (rvConsent == null) {
        break missingId;
      }

      // Same pattern as every lookup: assign id first so that a break leaves it naming this view.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      AppCompatTextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure;
      AppCompatTextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tv_breathing;
      AppCompatTextView tvBreathing = ViewBindings.findChildViewById(rootView, id);
      if (tvBreathing == null) {
        break missingId;
      }

      id = R.id.tvConnectionPatient;
      AppCompatTextView tvConnectionPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionPatient == null) {
        break missingId;
      }

      id = R.id.tv_contact_online;
      AppCompatTextView tvContactOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvContactOnline == null) {
        break missingId;
      }

      id = R.id.tv_controls_logs;
      AppCompatTextView tvControlsLogs = ViewBindings.findChildViewById(rootView, id);
      if (tvControlsLogs == null) {
        break missingId;
      }

      id = R.id.tv_diseaseDescriptionText;
      AppCompatTextView tvDiseaseDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvDoctor;
      AppCompatTextView tvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      AppCompatTextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_hospitalized_status;
      AppCompatTextView tvHospitalizedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalizedStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      AppCompatTextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      AppCompatTextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_waste_logs;
      AppCompatTextView tvWasteLogs = ViewBindings.findChildViewById(rootView, id);
      if (tvWasteLogs == null) {
        break missingId;
      }

      id = R.id.useful_age;
      AppCompatTextView usefulAge = ViewBindings.findChildViewById(rootView, id);
      if (usefulAge == null) {
        break missingId;
      }

      id = R.id.useful_sex;
      AppCompatTextView usefulSex = ViewBindings.findChildViewById(rootView, id);
      if (usefulSex == null) {
        break missingId;
      }

      id = R.id.useful_type;
      AppCompatTextView usefulType = ViewBindings.findChildViewById(rootView, id);
      if (usefulType == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view was found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every lookup succeeded here, so the cast root and the found views go to the constructor in
      // declaration order.
      return new ActivityMedicalCareOrderBinding((LinearLayout) rootView, departmentName, heart,
          ivHead, llAppointmentTime, llBottomBtn, llConnection, llConsent, llControlsLogs, llDoctor,
          llExtra, llInfo, llOrderLog, llOrderNumber, llPatientAddress, llPatientSigne, llPayTime,
          llPrice, llProject, llServiceEvaluation, llWasteLogs, nurseGrade, nurseName, nurseNumber,
          patientName, personEval, personMannerGrade, personMannerNumber, personNumber, personSpeed,
          projectEval, projectGrade, projectNumber, recyclerControls, recyclerDescPic,
          recyclerExtra, recyclerLog, recyclerWaste, rvConsent, titleBar, tvAddress,
          tvAppointmentTime, tvBloodPressure, tvBreathing, tvConnectionPatient, tvContactOnline,
          tvControlsLogs, tvDiseaseDescriptionText, tvDoctor, tvHeartRate, tvHospitalizedStatus,
          tvOrderNumber, tvPayPrice, tvPayTime, tvSubmit, tvTemperature, tvWasteLogs, usefulAge,
          usefulSex, usefulType, viewLine);
    }
    // Reached only through a break, so id holds the resource id of the missing view.
    // getResourceName turns it into the full package:type/entry form, which ends in id/heart in
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no try block. The
    // message carries the full resource name to look up in the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
