/*
 * Wraps the inflated treatment home layout in one object that holds a typed reference to each
 * required child view, so callers reach them as fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up every child by ID in a
 * fixed order, wraps the doctor_info child in its own nested binding, and only then calls the
 * private constructor. If any lookup fails, bind throws before an object exists, so a returned
 * instance has every public field set along with the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.doctor.ui.home.indicator.RecyclerViewIndicator;
import com.cydevex.framework.view.EmptyDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor private, so bind is the only way to obtain an instance and its lookups
 * always run first.
 */
public final class FragmentTreatmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a raw view: bind passes the found doctor_info child to
   * ViewDoctorInfoBinding.bind, so that part's own children are reached through this object.
   */
  @NonNull
  public final ViewDoctorInfoBinding doctorInfo;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final AppCompatTextView homePatientInquiry;

  @NonNull
  public final AppCompatImageView imgBelowIcon;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final AppCompatImageView imgTopIcon;

  @NonNull
  public final RecyclerViewIndicator indicator;

  @NonNull
  public final AppCompatImageView inquiryOrderManage;

  @NonNull
  public final ConstraintLayout llDoctorInfo;

  @NonNull
  public final ConstraintLayout llInquiry;

  @NonNull
  public final ConstraintLayout llInquiryInfo;

  @NonNull
  public final ConstraintLayout llInquiryTitle;

  /**
   * The only container field typed LinearLayout; the other container fields are ConstraintLayouts,
   * so code that treats them alike must not cast this one to ConstraintLayout.
   */
  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final ConstraintLayout llMyPharmacy;

  @NonNull
  public final ConstraintLayout llPrescriptionTemplate;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final AppCompatTextView msgUnread;

  @NonNull
  public final RecyclerView rcyExigencyMenu;

  @NonNull
  public final RecyclerView rcyInformation;

  @NonNull
  public final RecyclerView rcyMenu;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout relNotification;

  @NonNull
  public final AppCompatTextView tvBelowTips;

  @NonNull
  public final AppCompatTextView tvBelowTitle;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvTopTips;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  /**
   * Stores views that bind has already checked; it does no checks of its own, so the non-null
   * guarantee rests on bind being its only caller.
   */
  private FragmentTreatmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewDoctorInfoBinding doctorInfo, @NonNull EmptyDataView emptyView,
      @NonNull AppCompatTextView homePatientInquiry, @NonNull AppCompatImageView imgBelowIcon,
      @NonNull AppCompatImageView imgMessage, @NonNull AppCompatImageView imgTopIcon,
      @NonNull RecyclerViewIndicator indicator, @NonNull AppCompatImageView inquiryOrderManage,
      @NonNull ConstraintLayout llDoctorInfo, @NonNull ConstraintLayout llInquiry,
      @NonNull ConstraintLayout llInquiryInfo, @NonNull ConstraintLayout llInquiryTitle,
      @NonNull LinearLayout llMenu, @NonNull ConstraintLayout llMyPharmacy,
      @NonNull ConstraintLayout llPrescriptionTemplate, @NonNull ConstraintLayout llTitle,
      @NonNull AppCompatTextView msgUnread, @NonNull RecyclerView rcyExigencyMenu,
      @NonNull RecyclerView rcyInformation, @NonNull RecyclerView rcyMenu,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout relNotification,
      @NonNull AppCompatTextView tvBelowTips, @NonNull AppCompatTextView tvBelowTitle,
      @NonNull AppCompatTextView tvHospitalName, @NonNull AppCompatTextView tvTopTips,
      @NonNull AppCompatTextView tvTopTitle) {
    this.rootView = rootView;
    this.doctorInfo = doctorInfo;
    this.emptyView = emptyView;
    this.homePatientInquiry = homePatientInquiry;
    this.imgBelowIcon = imgBelowIcon;
    this.imgMessage = imgMessage;
    this.imgTopIcon = imgTopIcon;
    this.indicator = indicator;
    this.inquiryOrderManage = inquiryOrderManage;
    this.llDoctorInfo = llDoctorInfo;
    this.llInquiry = llInquiry;
    this.llInquiryInfo = llInquiryInfo;
    this.llInquiryTitle = llInquiryTitle;
    this.llMenu = llMenu;
    this.llMyPharmacy = llMyPharmacy;
    this.llPrescriptionTemplate = llPrescriptionTemplate;
    this.llTitle = llTitle;
    this.msgUnread = msgUnread;
    this.rcyExigencyMenu = rcyExigencyMenu;
    this.rcyInformation = rcyInformation;
    this.rcyMenu = rcyMenu;
    this.refreshLayout = refreshLayout;
    this.relNotification = relNotification;
    this.tvBelowTips = tvBelowTips;
    this.tvBelowTitle = tvBelowTitle;
    this.tvHospitalName = tvHospitalName;
    this.tvTopTips = tvTopTips;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Returns the same root view that bind received, narrowed to ConstraintLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the root gets no
   * layout params derived from a parent.
   */
  @NonNull
  public static FragmentTreatmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to parent from the root's XML attributes without adding the view. With attachToRoot
    // true the inflater would return parent instead, so attaching is done separately below and
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_treatment_home, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and a NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only below rootView, so the view passed in must be
   * this layout's root. It must also be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentTreatmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried, so control skips the return and reaches the error path below. Because the lookups run
    // in a fixed order, if tvTopTips and tvTopTitle were both absent, the break would happen at
    // tvTopTips and only that name would be reported.
    missingId: {
      id = R.id.doctor_info;
      // Kept as a plain View only long enough to build the nested binding; the raw view itself is
      // not stored.
      View doctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfo == null) {
        break missingId;
      }
      // Built right after its container is found, so anything ViewDoctorInfoBinding.bind throws
      // propagates out of this method before the later lookups run.
      ViewDoctorInfoBinding binding_doctorInfo = ViewDoctorInfoBinding.bind(doctorInfo);

      id = R.id.empty_view;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view that has this ID but a different class throws ClassCastException here rather than
      // taking the break.
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.home_patient_inquiry;
      AppCompatTextView homePatientInquiry = ViewBindings.findChildViewById(rootView, id);
      if (homePatientInquiry == null) {
        break missingId;
      }

      id = R.id.imgBelowIcon;
      AppCompatImageView imgBelowIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBelowIcon == null) {
        break missingId;
      }

      id = R.id.imgMessage;
      AppCompatImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.imgTopIcon;
      AppCompatImageView imgTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTopIcon == null) {
        break missingId;
      }

      id = R.id.indicator;
      RecyclerViewIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.inquiry_order_manage;
      AppCompatImageView inquiryOrderManage = ViewBindings.findChildViewById(rootView, id);
      if (inquiryOrderManage == null) {
        break missingId;
      }

      id = R.id.ll_doctor_info;
      ConstraintLayout llDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorInfo == null) {
        break missingId;
      }

      id = R.id.ll_inquiry;
      ConstraintLayout llInquiry = ViewBindings.findChildViewById(rootView, id);
      if (llInquiry == null) {
        break missingId;
      }

      id = R.id.ll_inquiry_info;
      ConstraintLayout llInquiryInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInquiryInfo == null) {
        break missingId;
      }

      id = R.id.ll_inquiry_title;
      ConstraintLayout llInquiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (llInquiryTitle == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_my_pharmacy;
      ConstraintLayout llMyPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (llMyPharmacy == null) {
        break missingId;
      }

      id = R.id.ll_prescription_template;
      ConstraintLayout llPrescriptionTemplate = ViewBindings.findChildViewById(rootView, id);
      if (llPrescriptionTemplate == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.msgUnread;
      AppCompatTextView msgUnread = ViewBindings.findChildViewById(rootView, id);
      if (msgUnread == null) {
        break missingId;
      }

      id = R.id.rcy_exigency_menu;
      RecyclerView rcyExigencyMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcyExigencyMenu == null) {
        break missingId;
      }

      id = R.id.rcy_information;
      RecyclerView rcyInformation = ViewBindings.findChildViewById(rootView, id);
      if (rcyInformation == null) {
        break missingId;
      }

      id = R.id.rcy_menu;
      RecyclerView rcyMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcyMenu == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_notification;
      ConstraintLayout relNotification = ViewBindings.findChildViewById(rootView, id);
      if (relNotification == null) {
        break missingId;
      }

      id = R.id.tvBelowTips;
      AppCompatTextView tvBelowTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBelowTips == null) {
        break missingId;
      }

      id = R.id.tvBelowTitle;
      AppCompatTextView tvBelowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBelowTitle == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tvTopTips;
      AppCompatTextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      AppCompatTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentTreatmentHomeBinding((ConstraintLayout) rootView, binding_doctorInfo,
          emptyView, homePatientInquiry, imgBelowIcon, imgMessage, imgTopIcon, indicator,
          inquiryOrderManage, llDoctorInfo, llInquiry, llInquiryInfo, llInquiryTitle, llMenu,
          llMyPharmacy, llPrescriptionTemplate, llTitle, msgUnread, rcyExigencyMenu, rcyInformation,
          rcyMenu, refreshLayout, relNotification, tvBelowTips, tvBelowTitle, tvHospitalName,
          tvTopTips, tvTopTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, for example one ending in
    // id/tvTopTitle, so the crash message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
