/*
 * Wraps an inflated activity_transfer_manage layout with a LinearLayout root. It keeps typed
 * references to a DslTabLayout, a ViewPager2, a TitleBar, a bottom LinearLayout and two text
 * views. The inflate overloads create the view tree and pass it to bind. bind resolves the six
 * children by id and either returns a populated object or throws, naming the first id it could not
 * find. All fields are final and set only in the private constructor.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.doctor.R;
import com.cydevex.framework.tablayout.DslTabLayout;
import com.cydevex.framework.view.TitleBar;

public final class ActivityTransferManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Only bind calls this, so every instance has all six children present.
   */
  private ActivityTransferManageBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout dslTab, @NonNull LinearLayout llBottomBtn,
      @NonNull AppCompatTextView tvSearch, @NonNull AppCompatTextView tvSubmit,
      @NonNull TitleBar tvTitleBar, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.dslTab = dslTab;
    this.llBottomBtn = llBottomBtn;
    this.tvSearch = tvSearch;
    this.tvSubmit = tvSubmit;
    this.tvTitleBar = tvTitleBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root starts without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though attaching is left to the explicit
    // addView below. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_transfer_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferManageBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that failed for the error message.
    int id;
    // Checks run in field order: dsl_tab, ll_bottom_btn, tv_search, tvSubmit, tv_titleBar,
    // viewpager2. If ll_bottom_btn and tvSubmit are both missing, ll_bottom_btn is reported.
    missingId: {
      id = R.id.dsl_tab;
      // The lookup's result is cast to the declared type. A view of another class under this id
      // throws ClassCastException rather than returning null.
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // This id is camel case, unlike its snake-case neighbours. It must match the layout exactly,
      // or the lookup returns null and bind throws.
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

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityTransferManageBinding((LinearLayout) rootView, dslTab, llBottomBtn,
          tvSearch, tvSubmit, tvTitleBar, viewpager2);
    }
    // Only a break reaches here. The failing id becomes its readable package:type/name string for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
