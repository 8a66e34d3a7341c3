/*
 * Gives typed access to ten child views of the activity_doctor_list layout under a
 * ConstraintLayout root. The children include an edit text, an empty-data view, an image, a list,
 * a SmartRefreshLayout and a title bar. inflate creates the tree and passes it to bind. bind
 * resolves the IDs in a fixed order and either builds the binding with every reference or throws a
 * NullPointerException naming the first ID it did not find.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;
import com.cydevex.framework.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDoctorListBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtDiagnosis;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llSettingTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * spDepartments and tvPositionName are declared AppCompatTextView; a view of another class under
   * sp_departments or tv_position_name makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView spDepartments;

  @NonNull
  public final AppCompatTextView tvPositionName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Parameters are positional and follow bind's lookup order; the two AppCompatTextView arguments
   * could be swapped without a compile error.
   */
  private ActivityDoctorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtDiagnosis, @NonNull EmptyDataView emptyView,
      @NonNull ImageView imgClose, @NonNull LinearLayout llSettingTips,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView spDepartments, @NonNull AppCompatTextView tvPositionName,
      @NonNull TextView tvTips, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.edtDiagnosis = edtDiagnosis;
    this.emptyView = emptyView;
    this.imgClose = imgClose;
    this.llSettingTips = llSettingTips;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spDepartments = spDepartments;
    this.tvPositionName = tvPositionName;
    this.tvTips = tvTips;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root for bind; a
    // null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // A failed lookup breaks out with id holding the ID just tried; if img_close is absent, id is
    // R.id.img_close and ll_setting_tips onward are never searched.
    missingId: {
      id = R.id.edt_diagnosis;
      // findChildViewById searches rootView's children, not rootView itself, and its result is
      // cast to the declared type on assignment.
      AppCompatEditText edtDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (edtDiagnosis == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_setting_tips;
      LinearLayout llSettingTips = ViewBindings.findChildViewById(rootView, id);
      if (llSettingTips == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This layout's refresh container uses the ID refresh_layout, while the diagnose binding
      // uses refreshLayout; each name must match its own layout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sp_departments;
      AppCompatTextView spDepartments = ViewBindings.findChildViewById(rootView, id);
      if (spDepartments == null) {
        break missingId;
      }

      // This tvPositionName is an AppCompatTextView under tv_position_name, whereas the homepage
      // binding has a TextView field of the same name under tvPositionName; only the field name is
      // shared.
      id = R.id.tv_position_name;
      AppCompatTextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityDoctorListBinding((ConstraintLayout) rootView, edtDiagnosis, emptyView,
          imgClose, llSettingTips, recyclerView, refreshLayout, spDepartments, tvPositionName,
          tvTips, tvTitleBar);
    }
    // Reached only after a break; the message carries the full package:id/name text, for example
    // ending in id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
