/*
 * Binds the chat_message_inquiry_view_holder layout: seventeen required children under a
 * RoundFrameLayout root. Twelve are declared as TextView, and the rest are two
 * AppCompatImageViews, two AppCompatTextViews and a RecyclerView. Either inflate overload builds
 * the tree and passes its root to bind. bind resolves the children one id at a time in a fixed
 * order and constructs the binding only when every lookup succeeds. The first absent id aborts
 * with a NullPointerException naming it, so a binding never holds a null field.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;

public final class ChatMessageInquiryViewHolderBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RoundFrameLayout; it is the same view bind received, cast
   * to that type.
   */
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView ifHospitalized;

  @NonNull
  public final TextView ifReturnVisit;

  @NonNull
  public final TextView ifSanity;

  @NonNull
  public final TextView illnessDuration;

  @NonNull
  public final TextView inHospitalHere;

  @NonNull
  public final TextView inpatientDate;

  @NonNull
  public final TextView inpatientDepartment;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final TextView lastDiagnosis;

  @NonNull
  public final TextView lastVisitDate;

  @NonNull
  public final TextView lastVisitHospital;

  /**
   * Only the RecyclerView reference is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rcyDrug;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so instances come only from bind, after all seventeen lookups have returned non-null
   * views.
   */
  private ChatMessageInquiryViewHolderBinding(@NonNull RoundFrameLayout rootView,
      @NonNull TextView describe, @NonNull TextView ifHospitalized, @NonNull TextView ifReturnVisit,
      @NonNull TextView ifSanity, @NonNull TextView illnessDuration,
      @NonNull TextView inHospitalHere, @NonNull TextView inpatientDate,
      @NonNull TextView inpatientDepartment, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivSex, @NonNull TextView lastDiagnosis,
      @NonNull TextView lastVisitDate, @NonNull TextView lastVisitHospital,
      @NonNull RecyclerView rcyDrug, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.describe = describe;
    this.ifHospitalized = ifHospitalized;
    this.ifReturnVisit = ifReturnVisit;
    this.ifSanity = ifSanity;
    this.illnessDuration = illnessDuration;
    this.inHospitalHere = inHospitalHere;
    this.inpatientDate = inpatientDate;
    this.inpatientDepartment = inpatientDepartment;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.lastDiagnosis = lastDiagnosis;
    this.lastVisitDate = lastVisitDate;
    this.lastVisitHospital = lastVisitHospital;
    this.rcyDrug = rcyDrug;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageInquiryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageInquiryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. With true, inflate would return the parent,
    // and bind would look for these ids under the wrong view.
    View root = inflater.inflate(R.layout.chat_message_inquiry_view_holder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; inflate(inflater) passes null with
      // false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageInquiryViewHolderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.ifHospitalized;
      // findChildViewById is generic, so its result is cast to the declared type here. A view with
      // this id but of another class throws a ClassCastException instead of the missing-id error;
      // the same holds for every lookup below.
      TextView ifHospitalized = ViewBindings.findChildViewById(rootView, id);
      if (ifHospitalized == null) {
        break missingId;
      }

      id = R.id.ifReturnVisit;
      TextView ifReturnVisit = ViewBindings.findChildViewById(rootView, id);
      if (ifReturnVisit == null) {
        break missingId;
      }

      id = R.id.ifSanity;
      TextView ifSanity = ViewBindings.findChildViewById(rootView, id);
      if (ifSanity == null) {
        break missingId;
      }

      id = R.id.illnessDuration;
      TextView illnessDuration = ViewBindings.findChildViewById(rootView, id);
      if (illnessDuration == null) {
        break missingId;
      }

      id = R.id.inHospitalHere;
      TextView inHospitalHere = ViewBindings.findChildViewById(rootView, id);
      if (inHospitalHere == null) {
        break missingId;
      }

      id = R.id.inpatientDate;
      TextView inpatientDate = ViewBindings.findChildViewById(rootView, id);
      if (inpatientDate == null) {
        break missingId;
      }

      id = R.id.inpatientDepartment;
      TextView inpatientDepartment = ViewBindings.findChildViewById(rootView, id);
      if (inpatientDepartment == null) {
        break missingId;
      }

      // iv_head is the ninth lookup. If both iv_head and tv_name are absent, the exception names
      // iv_head, since the block is left at the first failure and the later ids are never
      // searched.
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

      id = R.id.lastDiagnosis;
      TextView lastDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (lastDiagnosis == null) {
        break missingId;
      }

      id = R.id.lastVisitDate;
      TextView lastVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (lastVisitDate == null) {
        break missingId;
      }

      id = R.id.lastVisitHospital;
      TextView lastVisitHospital = ViewBindings.findChildViewById(rootView, id);
      if (lastVisitHospital == null) {
        break missingId;
      }

      // The RecyclerView is required like the text views; if it is absent, bind fails with the
      // same NullPointerException rather than leaving rcyDrug null.
      id = R.id.rcyDrug;
      RecyclerView rcyDrug = ViewBindings.findChildViewById(rootView, id);
      if (rcyDrug == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast throws a ClassCastException if
      // the root is not a RoundFrameLayout.
      return new ChatMessageInquiryViewHolderBinding((RoundFrameLayout) rootView, describe,
          ifHospitalized, ifReturnVisit, ifSanity, illnessDuration, inHospitalHere, inpatientDate,
          inpatientDepartment, ivHead, ivSex, lastDiagnosis, lastVisitDate, lastVisitHospital,
          rcyDrug, tvAge, tvName, tvTypeName);
    }
    // Reached only through a break; id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
