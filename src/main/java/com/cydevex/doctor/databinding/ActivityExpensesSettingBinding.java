/*
 * Turns the expenses-setting layout into one object with six typed child views under a
 * ConstraintLayout root, including a RecyclerView and an EditText. The inflate overloads inflate
 * the layout resource and hand its root to bind. bind looks up each required id in order and
 * throws a NullPointerException naming the first one it cannot find, so a returned binding has all
 * six views set.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityExpensesSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RecyclerView rcyConsulting;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final EditText tvPrice;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Private, so bind is the only caller, and its null checks keep every field non-null.
   */
  private ActivityExpensesSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llList, @NonNull LinearLayout llOther,
      @NonNull RecyclerView rcyConsulting, @NonNull AppCompatTextView tvConfirm,
      @NonNull EditText tvPrice, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.llList = llList;
    this.llOther = llOther;
    this.rcyConsulting = rcyConsulting;
    this.tvConfirm = tvConfirm;
    this.tvPrice = tvPrice;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpensesSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params built from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpensesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root instead of the parent; attaching, when
    // requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_expenses_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpensesSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break out of this block leaves it
    // naming the view that was not found.
    missingId: {
      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.rcy_consulting;
      RecyclerView rcyConsulting = ViewBindings.findChildViewById(rootView, id);
      if (rcyConsulting == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_price;
      EditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // This layout's top element must be a ConstraintLayout, unlike the LinearLayout roots used
      // by the other screens' bindings; a root of another type fails at this cast.
      return new ActivityExpensesSettingBinding((ConstraintLayout) rootView, llList, llOther,
          rcyConsulting, tvConfirm, tvPrice, tvTitleBar);
    }
    // Example: if ll_list, ll_other and rcy_consulting are found but tv_confirm is absent, the
    // message names tv_confirm in package:id/tv_confirm form. tv_price and tv_titleBar are not
    // checked, even if they are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
