/*
 * Gives typed access to the views of the activity_special_column layout: a search row with an
 * EditText and button, a DslTabLayout, a TitleBar and a ViewPager2. Either inflate overload builds
 * the tree and passes its root to bind. bind finds six child views by id and casts the root to
 * LinearLayout, unlike the ConstraintLayout roots of the other bindings here. A missing view makes
 * bind throw with its resource name instead of returning a partial binding.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.doctor.R;
import com.cydevex.framework.tablayout.DslTabLayout;
import com.cydevex.framework.view.TitleBar;

public final class ActivitySpecialColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final EditText edtDiagnosis;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so bind is the only source of instances, and every argument it passes has already
   * been checked for null.
   */
  private ActivitySpecialColumnBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull DslTabLayout dslTab,
      @NonNull EditText edtDiagnosis, @NonNull LinearLayout llSearch,
      @NonNull TitleBar tvTitleBar, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.dslTab = dslTab;
    this.edtDiagnosis = edtDiagnosis;
    this.llSearch = llSearch;
    this.tvTitleBar = tvTitleBar;
    this.viewpager2 = viewpager2;
  }

  /**
   * Returns LinearLayout, matching the cast in bind. Changing the layout's root type would need
   * both places changed together.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns the layout root, not the parent. The
    // parent still supplies layout params when it is non-null. Passing attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_special_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialColumnBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // Each lookup that finds nothing breaks out with id naming that view. For example, if
    // btn_search and dsl_tab are found but edt_diagnosis is not, the throw reports edt_diagnosis,
    // and ll_search, tv_titleBar and viewpager2 are not searched.
    missingId: {
      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.dsl_tab;
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.edt_diagnosis;
      EditText edtDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (edtDiagnosis == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySpecialColumnBinding((LinearLayout) rootView, btnSearch, dslTab,
          edtDiagnosis, llSearch, tvTitleBar, viewpager2);
    }
    // The resource name in the message identifies the missing entry by its package:id/entry form
    // rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
