/*
 * Gives typed access to seven child views of the activity_diagnose layout under a LinearLayout
 * root. The inflate overloads build the view tree and hand it to bind. bind looks up each child by
 * ID in a fixed order. It either returns one binding holding every reference or throws a
 * NullPointerException naming the first ID it could not find. All references are final and set
 * once in the private constructor, so a binding stays tied to the tree it was built from.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;
import com.cydevex.framework.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDiagnoseBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind; bind casts it to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatEditText edtDiagnosis;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar tvTitleBar;

  private ActivityDiagnoseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull AppCompatEditText edtDiagnosis,
      @NonNull EmptyDataView emptyView, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edtDiagnosis = edtDiagnosis;
    this.emptyView = emptyView;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // parent while leaving the add to the next step; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_diagnose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnoseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out with id still holding the ID just tried; if btn_search is found
    // but edt_diagnosis is not, id is R.id.edt_diagnosis and the later lookups are skipped.
    missingId: {
      id = R.id.btn_search;
      // findChildViewById searches the children of rootView, not rootView itself; the result is
      // cast to the declared type, so a view of another class under this ID throws
      // ClassCastException instead of reaching the missing-view report.
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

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

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This layout uses the refreshLayout ID, while the doctor list binding uses refresh_layout;
      // each must match its own layout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      return new ActivityDiagnoseBinding((LinearLayout) rootView, btnSearch, edtDiagnosis,
          emptyView, llSearch, recyclerView, refreshLayout, tvTitleBar);
    }
    // getResourceName yields the full package:id/name form, so the message ends like
    // id/edt_diagnosis.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
