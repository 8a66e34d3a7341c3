/*
 * Binds the eight views of the activity_report layout: an edit field, a list, several texts, a
 * bottom container and a title bar. A caller obtains an instance through inflate or bind. bind
 * finds every id beneath the root, builds the instance only when none is missing, and otherwise
 * throws with the first missing id's name. Unlike the wardround bindings, the root and the bottom
 * container here are plain android.widget.LinearLayout, so getRoot and llBottomBtn expose that
 * type.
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

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtDiseaseDescription;

  @NonNull
  public final AppCompatTextView information;

  /**
   * Typed as LinearLayout, while the wardround bindings type their ll_bottom_btn as
   * LinearLayoutCompat, so the same id maps to different field types across these bindings.
   */
  @NonNull
  public final LinearLayout llBottomBtn;

  /**
   * This class sets no adapter or layout manager on this list; the caller must supply both.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final AppCompatTextView updatePic;

  @NonNull
  public final AppCompatTextView updateTip;

  /**
   * Private; bind is the only caller, and it passes each view only after its null check.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtDiseaseDescription, @NonNull AppCompatTextView information,
      @NonNull LinearLayout llBottomBtn, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView tvSubmit, @NonNull TitleBar tvTitleBar,
      @NonNull AppCompatTextView updatePic, @NonNull AppCompatTextView updateTip) {
    this.rootView = rootView;
    this.edtDiseaseDescription = edtDiseaseDescription;
    this.information = information;
    this.llBottomBtn = llBottomBtn;
    this.recycler = recycler;
    this.tvSubmit = tvSubmit;
    this.tvTitleBar = tvTitleBar;
    this.updatePic = updatePic;
    this.updateTip = updateTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so bind always receives the layout's own root; the attach, when requested,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; if update_tip, the last one, is missing, the seven before it
   * succeed, id stays R.id.update_tip, and the message names that id.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on the first missing view.
    int id;
    missingId: {
      id = R.id.edtDiseaseDescription;
      AppCompatEditText edtDiseaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDiseaseDescription == null) {
        break missingId;
      }

      id = R.id.information;
      AppCompatTextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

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

      id = R.id.update_pic;
      AppCompatTextView updatePic = ViewBindings.findChildViewById(rootView, id);
      if (updatePic == null) {
        break missingId;
      }

      id = R.id.update_tip;
      AppCompatTextView updateTip = ViewBindings.findChildViewById(rootView, id);
      if (updateTip == null) {
        break missingId;
      }

      // Reached only after all eight views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityReportBinding((LinearLayout) rootView, edtDiseaseDescription, information,
          llBottomBtn, recycler, tvSubmit, tvTitleBar, updatePic, updateTip);
    }
    // Only a break reaches here, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
