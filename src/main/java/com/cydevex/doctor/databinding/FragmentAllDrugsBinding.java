/*
 * Binds the fragment_all_drugs layout, a ConstraintLayout containing a search field, a
 * SmartRefreshLayout, a tab RecyclerView and a ViewPager2, to typed references. inflate turns the
 * layout resource into views and forwards the root to bind. bind resolves each child by id in
 * order, throws naming the first missing id, and otherwise constructs the holder. Fields are
 * final, so the binding always refers to the views found at bind time.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAllDrugsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtDrugName;

  /**
   * Typed with the SmartRefreshLayout class from the refresh library, which must match the class
   * declared for refresh_layout in the layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so only bind can create a binding, and it does so only after all four lookups
   * succeed.
   */
  private FragmentAllDrugsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtDrugName, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView tabRecyclerView, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.edtDrugName = edtDrugName;
    this.refreshLayout = refreshLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the attachToParent flag alone decides, and a
    // null parent must be paired with false.
    View root = inflater.inflate(R.layout.fragment_all_drugs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllDrugsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the code after this block, leaving id set to the view that was
    // missing.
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

      id = R.id.view_pager2;
      // The ViewPager2 lookup comes last, so it is reported only when the other three views are
      // present.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new FragmentAllDrugsBinding((ConstraintLayout) rootView, edtDrugName, refreshLayout,
          tabRecyclerView, viewPager2);
    }
    // Example: if edt_drug_name is present but refresh_layout is not, id equals
    // R.id.refresh_layout, and the thrown message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
