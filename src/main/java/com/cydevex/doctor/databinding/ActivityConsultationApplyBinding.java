/*
 * Binds the views of the consultation-apply layout to typed, non-null fields so callers can reach
 * them without their own lookups. The inflate methods turn the layout resource into a view tree
 * and pass its root to bind. bind looks up each of the twenty required children by id in a fixed
 * order. Only when every lookup succeeds does it build the instance through the private
 * constructor, so no instance ever holds a null field. The first missing child instead stops bind
 * with a NullPointerException that names its resource id.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityConsultationApplyBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; bind casts the given root to LinearLayoutCompat, so a root of
   * any other type fails there with ClassCastException and is never stored.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView conditionDescription;

  @NonNull
  public final AppCompatEditText editDepartment;

  @NonNull
  public final AppCompatEditText edtConditionDescription;

  @NonNull
  public final AppCompatEditText edtObjectiveDesc;

  @NonNull
  public final AppCompatTextView eventTime;

  @NonNull
  public final LinearLayoutCompat llBottomBtn;

  @NonNull
  public final LinearLayoutCompat llConditionDescription;

  @NonNull
  public final ConstraintLayout llEventTime;

  @NonNull
  public final LinearLayoutCompat llObjectiveDesc;

  @NonNull
  public final LinearLayoutCompat llUploadImg;

  @NonNull
  public final AppCompatTextView objectiveDesc;

  @NonNull
  public final AppCompatTextView picture;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final AppCompatTextView star1;

  @NonNull
  public final AppCompatTextView star2;

  @NonNull
  public final AppCompatTextView star3;

  @NonNull
  public final AppCompatTextView tvDepartmentHint;

  @NonNull
  public final AppCompatTextView tvEventTimeValue;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Private, so instances come only from bind after all twenty lookups have returned views; the
   * constructor itself checks nothing and just keeps the references.
   */
  private ActivityConsultationApplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView conditionDescription, @NonNull AppCompatEditText editDepartment,
      @NonNull AppCompatEditText edtConditionDescription,
      @NonNull AppCompatEditText edtObjectiveDesc, @NonNull AppCompatTextView eventTime,
      @NonNull LinearLayoutCompat llBottomBtn,
      @NonNull LinearLayoutCompat llConditionDescription, @NonNull ConstraintLayout llEventTime,
      @NonNull LinearLayoutCompat llObjectiveDesc, @NonNull LinearLayoutCompat llUploadImg,
      @NonNull AppCompatTextView objectiveDesc, @NonNull AppCompatTextView picture,
      @NonNull RecyclerView rvPicture, @NonNull AppCompatTextView star1,
      @NonNull AppCompatTextView star2, @NonNull AppCompatTextView star3,
      @NonNull AppCompatTextView tvDepartmentHint, @NonNull AppCompatTextView tvEventTimeValue,
      @NonNull AppCompatTextView tvSubmit, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.conditionDescription = conditionDescription;
    this.editDepartment = editDepartment;
    this.edtConditionDescription = edtConditionDescription;
    this.edtObjectiveDesc = edtObjectiveDesc;
    this.eventTime = eventTime;
    this.llBottomBtn = llBottomBtn;
    this.llConditionDescription = llConditionDescription;
    this.llEventTime = llEventTime;
    this.llObjectiveDesc = llObjectiveDesc;
    this.llUploadImg = llUploadImg;
    this.objectiveDesc = objectiveDesc;
    this.picture = picture;
    this.rvPicture = rvPicture;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.tvDepartmentHint = tvDepartmentHint;
    this.tvEventTimeValue = tvEventTimeValue;
    this.tvSubmit = tvSubmit;
    this.tvTitleBar = tvTitleBar;
  }

  /**
   * Returns the same root that bind received, which is the tree that every public field was found
   * inside.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes have no parent to
   * build LayoutParams from and the caller must place the root itself.
   */
  @NonNull
  public static ActivityConsultationApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attaching
    // always happens through the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_consultation_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing child still throws even though the root
    // may already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id set to the
    // resource that was not found; since lookups stop at the first failure, only the first missing
    // view is reported even if several are absent.
    missingId: {
      id = R.id.conditionDescription;
      // findChildViewById searches the descendants of the root and returns null when none has the
      // id, which is what triggers the break.
      AppCompatTextView conditionDescription = ViewBindings.findChildViewById(rootView, id);
      if (conditionDescription == null) {
        break missingId;
      }

      id = R.id.edit_department;
      AppCompatEditText editDepartment = ViewBindings.findChildViewById(rootView, id);
      if (editDepartment == null) {
        break missingId;
      }

      id = R.id.edt_conditionDescription;
      AppCompatEditText edtConditionDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtConditionDescription == null) {
        break missingId;
      }

      id = R.id.edt_objective_desc;
      AppCompatEditText edtObjectiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtObjectiveDesc == null) {
        break missingId;
      }

      id = R.id.event_time;
      AppCompatTextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayoutCompat llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_conditionDescription;
      LinearLayoutCompat llConditionDescription = ViewBindings.findChildViewById(rootView, id);
      if (llConditionDescription == null) {
        break missingId;
      }

      id = R.id.ll_event_time;
      ConstraintLayout llEventTime = ViewBindings.findChildViewById(rootView, id);
      if (llEventTime == null) {
        break missingId;
      }

      id = R.id.ll_objective_desc;
      LinearLayoutCompat llObjectiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (llObjectiveDesc == null) {
        break missingId;
      }

      id = R.id.llUploadImg;
      LinearLayoutCompat llUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (llUploadImg == null) {
        break missingId;
      }

      id = R.id.objective_desc;
      AppCompatTextView objectiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (objectiveDesc == null) {
        break missingId;
      }

      id = R.id.picture;
      AppCompatTextView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.star_1;
      AppCompatTextView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      AppCompatTextView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      AppCompatTextView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.tv_department_hint;
      AppCompatTextView tvDepartmentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentHint == null) {
        break missingId;
      }

      id = R.id.tv_event_time_value;
      AppCompatTextView tvEventTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTimeValue == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast assumes the layout's top element
      // is a LinearLayoutCompat.
      return new ActivityConsultationApplyBinding((LinearLayoutCompat) rootView, conditionDescription,
          editDepartment, edtConditionDescription, edtObjectiveDesc, eventTime, llBottomBtn,
          llConditionDescription, llEventTime, llObjectiveDesc, llUploadImg, objectiveDesc, picture,
          rvPicture, star1, star2, star3, tvDepartmentHint, tvEventTimeValue, tvSubmit, tvTitleBar);
    }
    // Worked case: if edit_department is absent, the first lookup succeeds, the second sets id to
    // R.id.edit_department and breaks, and the message then carries that id's full resource name
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
