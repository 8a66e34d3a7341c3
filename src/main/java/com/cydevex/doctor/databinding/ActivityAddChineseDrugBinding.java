/*
 * Holds typed references to the views of the activity_add_chinese_drug layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated tree to bind. Both routes end in bind, which looks up ten child views by id
 * and builds the object only when every one of them is present. All references are final, so a
 * binding stays tied to the one view tree it was built from.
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

public final class ActivityAddChineseDrugBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to LinearLayout, so a layout with any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAddChineseDrugBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAddChineseDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to resolve against, and
    // nothing is attached; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChineseDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent rather than the new layout, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_add_chinese_drug, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddChineseDrugBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the failing resource; views
    // after the first missing one are never searched.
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

      return new ActivityAddChineseDrugBinding((LinearLayout) rootView, edtDrugName, imgMessage,
          ivNotification, llLook, refreshLayout, tabRecyclerView, tvDrugsNumber, tvLook, tvTitleBar,
          viewPager2);
    }
    // Example: if the layout lacks ll_look, the first three lookups succeed, id stays
    // R.id.ll_look, and the message ends with a name of the form package:id/ll_look.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
