/*
 * Holds typed references to the views of the activity_add_drug layout, whose root is a
 * LinearLayout. It binds the same ten ids to the same view types as ActivityAddChineseDrugBinding,
 * but it inflates a different layout resource. Both inflate overloads funnel into bind, which
 * either returns a fully populated binding or throws naming the first id it could not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAddDrugBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; it is the exact view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is filled by bind from the R.id of the same name and is never null,
   * because bind throws rather than construct a partial binding.
   */
  @NonNull
  public final AppCompatEditText edtDrugName;

  @NonNull
  public final AppCompatTextView imgMessage;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final ConstraintLayout llLook;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final TextView tvDrugsNumber;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters must stay in the order bind passes them; several neighbours share the TextView
   * type, so a swap would still compile.
   */
  private ActivityAddDrugBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtDrugName, @NonNull AppCompatTextView imgMessage,
      @NonNull AppCompatImageView ivNotification, @NonNull ConstraintLayout llLook,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView tabRecyclerView,
      @NonNull TextView tvDrugsNumber, @NonNull TextView tvLook, @NonNull TitleBar tvTitleBar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.edtDrugName = edtDrugName;
    this.imgMessage = imgMessage;
    this.ivNotification = ivNotification;
    this.llLook = llLook;
    this.refreshLayout = refreshLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.tvDrugsNumber = tvDrugsNumber;
    this.tvLook = tvLook;
    this.tvTitleBar = tvTitleBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which suits content views that the caller
    // installs itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root, which bind needs; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_drug, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDrugBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run in a fixed order, and the first null one exits the labeled block, so the error
    // path reports exactly one id.
    missingId: {
      id = R.id.edt_drug_name;
      AppCompatEditText edtDrugName = ViewBindings.findChildViewById(rootView, id);
      if (edtDrugName == null) {
        break missingId;
      }

      id = R.id.imgMessage;
      AppCompatTextView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_look;
      ConstraintLayout llLook = ViewBindings.findChildViewById(rootView, id);
      if (llLook == null) {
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

      id = R.id.tvDrugsNumber;
      TextView tvDrugsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugsNumber == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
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

      // Reached only when all ten lookups returned a view.
      return new ActivityAddDrugBinding((LinearLayout) rootView, edtDrugName, imgMessage,
          ivNotification, llLook, refreshLayout, tabRecyclerView, tvDrugsNumber, tvLook, tvTitleBar,
          viewPager2);
    }
    // getResourceName turns the numeric id into a readable name; for a missing view_pager2, for
    // example, the message ends in id/view_pager2 after nine successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
