/*
 * Gives direct, typed references to the views with IDs in the activity_complete_order layout, so a
 * caller reads fields instead of searching the view tree. A caller gets an instance from one of
 * the inflate methods, which inflate that layout, or from bind on a view that is already inflated.
 * Both paths end in bind, which looks up each child by ID and hands the results to the private
 * constructor. The first ID that bind cannot find stops the search and raises an exception naming
 * that resource, so an instance never holds a null view. bind casts the root to LinearLayout, so
 * the layout's outermost element must be one.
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
 * Each instance is immutable: every view reference is a final field set once in the constructor,
 * and the class adds no state beyond those views.
 */
public final class ActivityCompleteOrderBinding implements ViewBinding {
  /**
   * The layout's outermost view, reached only through getRoot. The child views, by contrast, are
   * public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView authentication;

  @NonNull
  public final ConstraintLayout clyOrder;

  @NonNull
  public final AppCompatTextView consumable;

  @NonNull
  public final AppCompatTextView departmentName;

  /**
   * The seven AppCompatEditText fields, edtBreathing through edtTemperature, are the only editable
   * views exposed here. Reading, checking or parsing their text is left to the caller.
   */
  @NonNull
  public final AppCompatEditText edtBreathing;

  @NonNull
  public final AppCompatEditText edtDbp;

  @NonNull
  public final AppCompatEditText edtHeartRate;

  @NonNull
  public final AppCompatEditText edtInformation;

  @NonNull
  public final AppCompatEditText edtMedicalInformation;

  @NonNull
  public final AppCompatEditText edtSbp;

  @NonNull
  public final AppCompatEditText edtTemperature;

  @NonNull
  public final AppCompatTextView information;

  @NonNull
  public final AppCompatImageView ivHead;

  /**
   * The three LinearLayout fields are nested containers inside rootView, which is also a
   * LinearLayout. rootView itself is not one of these fields.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llJoinOrRefuse;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final AppCompatTextView medicalConsent;

  @NonNull
  public final AppCompatTextView medicalInformation;

  /**
   * The four RecyclerView fields are medicalRecycler, rcyConsumable, recycler and
   * rvMedicalConsent. The binding sets no adapter on any of them, so the caller must attach one
   * before a list shows items.
   */
  @NonNull
  public final RecyclerView medicalRecycler;

  @NonNull
  public final AppCompatTextView medicalUpdatePic;

  @NonNull
  public final AppCompatTextView medicalUpdateTip;

  @NonNull
  public final AppCompatTextView patientName;

  @NonNull
  public final RecyclerView rcyConsumable;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView rvMedicalConsent;

  /**
   * Typed as plain TextView rather than AppCompatTextView. The typed local in bind must match the
   * class the layout declares for this ID, so changing one without the other fails at runtime.
   */
  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAllCost;

  @NonNull
  public final AppCompatTextView tvHuXi;

  @NonNull
  public final AppCompatTextView tvMedicalConsent;

  @NonNull
  public final AppCompatTextView tvMedicalDisability;

  @NonNull
  public final AppCompatTextView tvMedicalTwo;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvPictureHint;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final AppCompatTextView tvSSY;

  @NonNull
  public final AppCompatTextView tvSZY;

  /**
   * A TitleBar from the com.cydevex.framework.view package. Only its type is known here, and the
   * binding calls nothing on it.
   */
  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final AppCompatTextView tvTiwen;

  @NonNull
  public final AppCompatTextView tvTwo;

  @NonNull
  public final AppCompatTextView tvXinLv;

  @NonNull
  public final AppCompatTextView updatePic;

  @NonNull
  public final AppCompatTextView updateTip;

  @NonNull
  public final AppCompatTextView usefulAge;

  @NonNull
  public final AppCompatTextView usefulSex;

  @NonNull
  public final AppCompatTextView usefulType;

  /**
   * Declared as plain View, so the lookup accepts any view class the layout places under
   * view_line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * Many parameters share a type, so swapping two in bind's return call would still compile but
   * would wire the wrong views to fields.
   */
  private ActivityCompleteOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView authentication, @NonNull ConstraintLayout clyOrder,
      @NonNull AppCompatTextView consumable, @NonNull AppCompatTextView departmentName,
      @NonNull AppCompatEditText edtBreathing, @NonNull AppCompatEditText edtDbp,
      @NonNull AppCompatEditText edtHeartRate, @NonNull AppCompatEditText edtInformation,
      @NonNull AppCompatEditText edtMedicalInformation, @NonNull AppCompatEditText edtSbp,
      @NonNull AppCompatEditText edtTemperature, @NonNull AppCompatTextView information,
      @NonNull AppCompatImageView ivHead, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llJoinOrRefuse, @NonNull LinearLayout llProject,
      @NonNull AppCompatTextView medicalConsent, @NonNull AppCompatTextView medicalInformation,
      @NonNull RecyclerView medicalRecycler, @NonNull AppCompatTextView medicalUpdatePic,
      @NonNull AppCompatTextView medicalUpdateTip, @NonNull AppCompatTextView patientName,
      @NonNull RecyclerView rcyConsumable, @NonNull RecyclerView recycler,
      @NonNull RecyclerView rvMedicalConsent, @NonNull TextView tvAccept,
      @NonNull TextView tvAllCost, @NonNull AppCompatTextView tvHuXi,
      @NonNull AppCompatTextView tvMedicalConsent, @NonNull AppCompatTextView tvMedicalDisability,
      @NonNull AppCompatTextView tvMedicalTwo, @NonNull AppCompatTextView tvOne,
      @NonNull AppCompatTextView tvPictureHint, @NonNull TextView tvRefuse,
      @NonNull AppCompatTextView tvSSY, @NonNull AppCompatTextView tvSZY,
      @NonNull TitleBar tvTitleBar, @NonNull AppCompatTextView tvTiwen,
      @NonNull AppCompatTextView tvTwo, @NonNull AppCompatTextView tvXinLv,
      @NonNull AppCompatTextView updatePic, @NonNull AppCompatTextView updateTip,
      @NonNull AppCompatTextView usefulAge, @NonNull AppCompatTextView usefulSex,
      @NonNull AppCompatTextView usefulType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.authentication = authentication;
    this.clyOrder = clyOrder;
    this.consumable = consumable;
    this.departmentName = departmentName;
    this.edtBreathing = edtBreathing;
    this.edtDbp = edtDbp;
    this.edtHeartRate = edtHeartRate;
    this.edtInformation = edtInformation;
    this.edtMedicalInformation = edtMedicalInformation;
    this.edtSbp = edtSbp;
    this.edtTemperature = edtTemperature;
    this.information = information;
    this.ivHead = ivHead;
    this.llInfo = llInfo;
    this.llJoinOrRefuse = llJoinOrRefuse;
    this.llProject = llProject;
    this.medicalConsent = medicalConsent;
    this.medicalInformation = medicalInformation;
    this.medicalRecycler = medicalRecycler;
    this.medicalUpdatePic = medicalUpdatePic;
    this.medicalUpdateTip = medicalUpdateTip;
    this.patientName = patientName;
    this.rcyConsumable = rcyConsumable;
    this.recycler = recycler;
    this.rvMedicalConsent = rvMedicalConsent;
    this.tvAccept = tvAccept;
    this.tvAllCost = tvAllCost;
    this.tvHuXi = tvHuXi;
    this.tvMedicalConsent = tvMedicalConsent;
    this.tvMedicalDisability = tvMedicalDisability;
    this.tvMedicalTwo = tvMedicalTwo;
    this.tvOne = tvOne;
    this.tvPictureHint = tvPictureHint;
    this.tvRefuse = tvRefuse;
    this.tvSSY = tvSSY;
    this.tvSZY = tvSZY;
    this.tvTitleBar = tvTitleBar;
    this.tvTiwen = tvTiwen;
    this.tvTwo = tvTwo;
    this.tvXinLv = tvXinLv;
    this.updatePic = updatePic;
    this.updateTip = updateTip;
    this.usefulAge = usefulAge;
    this.usefulSex = usefulSex;
    this.usefulType = usefulType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received. For example, an activity can pass it to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityCompleteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The standard LayoutInflater then ignores the root element's layout_
    // attributes, because no parent exists to build LayoutParams from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true. A non-null parent still lets
    // the inflater build LayoutParams from the XML, and the returned view stays the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_complete_order, parent, false);
    // Attaching happens by hand, after inflation, so the view added to the parent is the same one
    // that bind then searches.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required ID is missing, bind throws after the root has already been added to the parent
    // when attachToParent was true.
    return bind(root);
  }

  /**
   * Performs 46 lookups, one for each public view field, in the order the fields are declared. The
   * view passed in becomes the binding's root.
   */
  @NonNull
  public static ActivityCompleteOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return, and falls
    // through to the exception code below. At that point id still holds the ID that failed. For
    // example, if edt_dbp is absent, the first five lookups succeed, id is left at R.id.edt_dbp,
    // and the message names that resource.
    missingId: {
      // id is assigned before each lookup rather than passed inline, so that after a break it
      // identifies the view that was missing.
      id = R.id.authentication;
      // The result goes into a typed local. A view of another class under this ID therefore fails
      // with ClassCastException at this assignment, not with the missing-view exception.
      AppCompatTextView authentication = ViewBindings.findChildViewById(rootView, id);
      if (authentication == null) {
        break missingId;
      }

      id = R.id.clyOrder;
      ConstraintLayout clyOrder = ViewBindings.findChildViewById(rootView, id);
      if (clyOrder == null) {
        break missingId;
      }

      id = R.id.consumable;
      AppCompatTextView consumable = ViewBindings.findChildViewById(rootView, id);
      if (consumable == null) {
        break missingId;
      }

      // Field names are camel-case forms of the IDs: department_name becomes departmentName. IDs
      // that are already camel case, such as clyOrder, keep their spelling.
      id = R.id.department_name;
      AppCompatTextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.edt_breathing;
      AppCompatEditText edtBreathing = ViewBindings.findChildViewById(rootView, id);
      if (edtBreathing == null) {
        break missingId;
      }

      id = R.id.edt_dbp;
      AppCompatEditText edtDbp = ViewBindings.findChildViewById(rootView, id);
      if (edtDbp == null) {
        break missingId;
      }

      // Mixed IDs combine both rules: edt_heartRate becomes edtHeartRate.
      id = R.id.edt_heartRate;
      AppCompatEditText edtHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (edtHeartRate == null) {
        break missingId;
      }

      id = R.id.edt_information;
      AppCompatEditText edtInformation = ViewBindings.findChildViewById(rootView, id);
      if (edtInformation == null) {
        break missingId;
      }

      id = R.id.edt_medical_information;
      AppCompatEditText edtMedicalInformation = ViewBindings.findChildViewById(rootView, id);
      if (edtMedicalInformation == null) {
        break missingId;
      }

      id = R.id.edt_sbp;
      AppCompatEditText edtSbp = ViewBindings.findChildViewById(rootView, id);
      if (edtSbp == null) {
        break missingId;
      }

      id = R.id.edt_temperature;
      AppCompatEditText edtTemperature = ViewBindings.findChildViewById(rootView, id);
      if (edtTemperature == null) {
        break missingId;
      }

      id = R.id.information;
      AppCompatTextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      // The only image view in the binding. Like the others, it is looked up by ID and not by
      // position in the tree.
      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_join_or_refuse;
      LinearLayout llJoinOrRefuse = ViewBindings.findChildViewById(rootView, id);
      if (llJoinOrRefuse == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.medical_consent;
      AppCompatTextView medicalConsent = ViewBindings.findChildViewById(rootView, id);
      if (medicalConsent == null) {
        break missingId;
      }

      id = R.id.medical_information;
      AppCompatTextView medicalInformation = ViewBindings.findChildViewById(rootView, id);
      if (medicalInformation == null) {
        break missingId;
      }

      id = R.id.medical_recycler;
      RecyclerView medicalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (medicalRecycler == null) {
        break missingId;
      }

      id = R.id.medical_update_pic;
      AppCompatTextView medicalUpdatePic = ViewBindings.findChildViewById(rootView, id);
      if (medicalUpdatePic == null) {
        break missingId;
      }

      id = R.id.medical_update_tip;
      AppCompatTextView medicalUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (medicalUpdateTip == null) {
        break missingId;
      }

      // patientName is already camel case, so the ID and the field share one spelling.
      id = R.id.patientName;
      AppCompatTextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.rcyConsumable;
      RecyclerView rcyConsumable = ViewBindings.findChildViewById(rootView, id);
      if (rcyConsumable == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rv_medical_consent;
      RecyclerView rvMedicalConsent = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicalConsent == null) {
        break missingId;
      }

      // tv_accept, tv_all_cost and tv_refuse are the three lookups typed as plain TextView. The
      // rest of the text views use AppCompatTextView.
      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_all_cost;
      TextView tvAllCost = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCost == null) {
        break missingId;
      }

      id = R.id.tvHuXi;
      AppCompatTextView tvHuXi = ViewBindings.findChildViewById(rootView, id);
      if (tvHuXi == null) {
        break missingId;
      }

      id = R.id.tv_medical_consent;
      AppCompatTextView tvMedicalConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalConsent == null) {
        break missingId;
      }

      id = R.id.tv_medical_disability;
      AppCompatTextView tvMedicalDisability = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalDisability == null) {
        break missingId;
      }

      id = R.id.tvMedicalTwo;
      AppCompatTextView tvMedicalTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalTwo == null) {
        break missingId;
      }

      id = R.id.tvOne;
      AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_picture_hint;
      AppCompatTextView tvPictureHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureHint == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvSSY;
      AppCompatTextView tvSSY = ViewBindings.findChildViewById(rootView, id);
      if (tvSSY == null) {
        break missingId;
      }

      id = R.id.tvSZY;
      AppCompatTextView tvSZY = ViewBindings.findChildViewById(rootView, id);
      if (tvSZY == null) {
        break missingId;
      }

      // tv_titleBar becomes tvTitleBar. Its local is typed TitleBar, so the view under this ID
      // must be that class or a subclass.
      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.tvTiwen;
      AppCompatTextView tvTiwen = ViewBindings.findChildViewById(rootView, id);
      if (tvTiwen == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      AppCompatTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvXinLv;
      AppCompatTextView tvXinLv = ViewBindings.findChildViewById(rootView, id);
      if (tvXinLv == null) {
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

      // The last lookup. Only when this one succeeds too does control reach the constructor call
      // below.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast of rootView is checked only here, after all 46 lookups have passed. A root of
      // another class throws ClassCastException instead of the missing-view exception.
      return new ActivityCompleteOrderBinding((LinearLayout) rootView, authentication, clyOrder,
          consumable, departmentName, edtBreathing, edtDbp, edtHeartRate, edtInformation,
          edtMedicalInformation, edtSbp, edtTemperature, information, ivHead, llInfo,
          llJoinOrRefuse, llProject, medicalConsent, medicalInformation, medicalRecycler,
          medicalUpdatePic, medicalUpdateTip, patientName, rcyConsumable, recycler, rvMedicalConsent,
          tvAccept, tvAllCost, tvHuXi, tvMedicalConsent, tvMedicalDisability, tvMedicalTwo, tvOne,
          tvPictureHint, tvRefuse, tvSSY, tvSZY, tvTitleBar, tvTiwen, tvTwo, tvXinLv, updatePic,
          updateTip, usefulAge, usefulSex, usefulType, viewLine);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, for example a
    // name ending in id/edt_dbp. That makes the message readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that catches only other exception types will not
    // catch it. The message reads "Missing required view with ID: " followed by that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
