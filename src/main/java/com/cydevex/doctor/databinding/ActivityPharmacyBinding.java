/*
 * Binds the activity_pharmacy layout, whose root is a ConstraintLayout, to five typed view
 * references, among them a SmartRefreshLayout and a ViewPager2. Both inflate methods pass through
 * bind, which checks the five ids in field order and throws on the first one absent, so a returned
 * binding has every field set.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPharmacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtDrugName;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityPharmacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtDrugName, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView tabRecyclerView, @NonNull TitleBar tvTitleBar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.edtDrugName = edtDrugName;
    this.refreshLayout = refreshLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.tvTitleBar = tvTitleBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so root stays
    // the inflated layout.
    View root = inflater.inflate(R.layout.activity_pharmacy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPharmacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The block exits early to the error path. The return inside it is reached only after all five
    // lookups succeed.
    missingId: {
      id = R.id.edt_drug_name;
      AppCompatEditText edtDrugName = ViewBindings.findChildViewById(rootView, id);
      if (edtDrugName == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_recycler_view;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityPharmacyBinding((ConstraintLayout) rootView, edtDrugName, refreshLayout,
          tabRecyclerView, tvTitleBar, viewPager2);
    }
    // Converts the numeric id of the first absent view into its resource name, so the message
    // names the id, e.g. package:id/view_pager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
