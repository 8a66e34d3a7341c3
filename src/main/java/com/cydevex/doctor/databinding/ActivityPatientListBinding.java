/*
 * Binds activity_patient_list to typed fields: a ConstraintLayout root and seven required
 * children, among them an AppCompatEditText, an EmptyDataView, a RecyclerView, a
 * SmartRefreshLayout and a title bar. Both inflate overloads inflate the layout and pass it to
 * bind. bind looks up the children by ID in a fixed order and either constructs the object or
 * throws a NullPointerException naming the first missing ID. The object then only holds these
 * references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;
import com.cydevex.framework.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPatientListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and non-null once constructed, so callers may use them directly
   * without checks.
   */
  @NonNull
  public final AppCompatEditText edtDiagnosis;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TitleBar tvTitleBar;

  private ActivityPatientListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtDiagnosis, @NonNull EmptyDataView emptyView,
      @NonNull LinearLayout llBtn, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvSave,
      @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.edtDiagnosis = edtDiagnosis;
    this.emptyView = emptyView;
    this.llBtn = llBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSave = tvSave;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, parent must be non-null, and the
    // root is added before bind, so it remains added if bind throws.
    View root = inflater.inflate(R.layout.activity_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.edt_diagnosis;
      AppCompatEditText edtDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (edtDiagnosis == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // refresh_layout and recycler_view are found independently, since findChildViewById searches
      // the descendants of rootView; nesting one inside the other in the layout does not change
      // the lookup.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivityPatientListBinding((ConstraintLayout) rootView, edtDiagnosis, emptyView,
          llBtn, recyclerView, refreshLayout, tvSave, tvTitleBar);
    }
    // If, say, tv_save is missing, the first five lookups succeed and the sixth breaks with id =
    // R.id.tv_save, so getResourceName gives the full name ending ":id/tv_save" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
