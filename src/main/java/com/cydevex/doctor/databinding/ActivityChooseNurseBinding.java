/*
 * Binds the nurse selection layout under a LinearLayout root: an AppCompatEditText, a bottom
 * LinearLayout, a RecyclerView, an AppCompatTextView and a TitleBar. inflate creates the tree and
 * delegates to bind, which resolves the five IDs in order. bind builds the object only when all
 * five are found, otherwise it throws with the first missing ID's resource name. The fields are
 * public final references to views inside the root returned by getRoot.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityChooseNurseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the ID edtName, which is camel case while most other IDs in this layout use
   * underscores. The layout's ID must match this spelling exactly.
   */
  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final RecyclerView rcyJoin;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TitleBar tvTitleBar;

  private ActivityChooseNurseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtName, @NonNull LinearLayout llBottomBtn,
      @NonNull RecyclerView rcyJoin, @NonNull AppCompatTextView tvConfirm,
      @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.llBottomBtn = llBottomBtn;
    this.rcyJoin = rcyJoin;
    this.tvConfirm = tvConfirm;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseNurseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseNurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters while attachment waits for the check below. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_nurse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseNurseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so a missing view can be reported by name.
    int id;
    missingId: {
      // edtName is checked first, so it is the name reported whenever it is among several missing
      // views.
      id = R.id.edtName;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.rcyJoin;
      RecyclerView rcyJoin = ViewBindings.findChildViewById(rootView, id);
      if (rcyJoin == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. By this point all five children have been found.
      return new ActivityChooseNurseBinding((LinearLayout) rootView, edtName, llBottomBtn, rcyJoin,
          tvConfirm, tvTitleBar);
    }
    // For example, if rcyJoin is missing after edtName and ll_bottom_btn were found, id is
    // R.id.rcyJoin, and the message ends in ":id/rcyJoin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
