/*
 * Wraps the view_patient_basic_information layout: the layout is either inflated here or handed in
 * already inflated, then fifteen required child views are looked up by id and held in public final
 * fields next to the private root. Both inflate methods end in bind, so every instance comes from
 * one complete pass of lookups. Once built, the fields never change and all point into the same
 * view tree. A missing child, or a root that is not a LinearLayoutCompat, makes construction throw
 * instead of yielding a partly filled object.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class ViewPatientBasicInformationBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot; every public field below is a view
   * inside it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView editTag;

  @NonNull
  public final AppCompatTextView emptyTag;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final LinearLayoutCompat llPhone;

  @NonNull
  public final AppCompatTextView mineNext;

  @NonNull
  public final AppCompatTextView minePhone;

  @NonNull
  public final AppCompatTextView patientName;

  @NonNull
  public final AppCompatTextView patientTag;

  @NonNull
  public final RecyclerView rcyTag;

  @NonNull
  public final AppCompatTextView tvJoinTime;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView usefulAge;

  @NonNull
  public final AppCompatTextView usefulSex;

  @NonNull
  public final AppCompatTextView usefulType;

  /**
   * Private, so bind is the only way in; it stores the references without checking them and relies
   * on bind having found each one.
   */
  private ViewPatientBasicInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView editTag, @NonNull AppCompatTextView emptyTag,
      @NonNull AppCompatImageView ivHead, @NonNull LinearLayoutCompat llName,
      @NonNull LinearLayoutCompat llPhone, @NonNull AppCompatTextView mineNext,
      @NonNull AppCompatTextView minePhone, @NonNull AppCompatTextView patientName,
      @NonNull AppCompatTextView patientTag, @NonNull RecyclerView rcyTag,
      @NonNull AppCompatTextView tvJoinTime, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView usefulAge, @NonNull AppCompatTextView usefulSex,
      @NonNull AppCompatTextView usefulType) {
    this.rootView = rootView;
    this.editTag = editTag;
    this.emptyTag = emptyTag;
    this.ivHead = ivHead;
    this.llName = llName;
    this.llPhone = llPhone;
    this.mineNext = mineNext;
    this.minePhone = minePhone;
    this.patientName = patientName;
    this.patientTag = patientTag;
    this.rcyTag = rcyTag;
    this.tvJoinTime = tvJoinTime;
    this.tvPhone = tvPhone;
    this.usefulAge = usefulAge;
    this.usefulSex = usefulSex;
    this.usefulType = usefulType;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ViewPatientBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while still saying false lets the root take layout params that
   * suit parent without being added. When attachToParent is true, parent must be non-null, because
   * addView is then called on it directly.
   */
  @NonNull
  public static ViewPatientBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_patient_basic_information, parent, false);
    // Adding here rather than letting the inflater attach keeps root as the returned view; when
    // the inflater attaches, it returns the parent instead, and bind would then search the wrong
    // tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so when a search comes back null and the
   * block is left, id names the first missing view in this order. If both patient_name and
   * useful_sex were absent, the message would name patient_name, because it is checked earlier.
   */
  @NonNull
  public static ViewPatientBasicInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.editTag;
      // The search covers the root's descendants and the result is typed by the variable it is
      // assigned to; a view with this id but of another class fails with ClassCastException, not
      // with the missing-view error.
      AppCompatTextView editTag = ViewBindings.findChildViewById(rootView, id);
      if (editTag == null) {
        break missingId;
      }

      id = R.id.emptyTag;
      AppCompatTextView emptyTag = ViewBindings.findChildViewById(rootView, id);
      if (emptyTag == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayoutCompat llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayoutCompat llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.mine_next;
      AppCompatTextView mineNext = ViewBindings.findChildViewById(rootView, id);
      if (mineNext == null) {
        break missingId;
      }

      id = R.id.mine_phone;
      AppCompatTextView minePhone = ViewBindings.findChildViewById(rootView, id);
      if (minePhone == null) {
        break missingId;
      }

      id = R.id.patient_name;
      AppCompatTextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patient_tag;
      AppCompatTextView patientTag = ViewBindings.findChildViewById(rootView, id);
      if (patientTag == null) {
        break missingId;
      }

      id = R.id.rcy_tag;
      RecyclerView rcyTag = ViewBindings.findChildViewById(rootView, id);
      if (rcyTag == null) {
        break missingId;
      }

      id = R.id.tv_join_time;
      AppCompatTextView tvJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTime == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      id = R.id.usefulType;
      AppCompatTextView usefulType = ViewBindings.findChildViewById(rootView, id);
      if (usefulType == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups have succeeded, so a root of the
      // wrong type is reported only when every child was found.
      return new ViewPatientBasicInformationBinding((LinearLayoutCompat) rootView, editTag,
          emptyTag, ivHead, llName, llPhone, mineNext, minePhone, patientName, patientTag, rcyTag,
          tvJoinTime, tvPhone, usefulAge, usefulSex, usefulType);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message. The exception type is NullPointerException whichever view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
