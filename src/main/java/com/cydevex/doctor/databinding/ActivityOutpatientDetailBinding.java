/*
 * Gives typed access to the views of activity_outpatient_detail: a LinearLayout root and twelve
 * required children, among them a tab layout, a ViewPager2 and several AppCompatTextView fields.
 * Both inflate overloads lead into bind, which finds every child by ID. It then either builds the
 * object through the private constructor or throws a NullPointerException carrying the resource
 * name of the first child it cannot find. The object keeps only these references and never looks
 * views up again.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.doctor.R;
import com.cydevex.framework.tablayout.DslTabLayout;
import com.cydevex.framework.view.TitleBar;

public final class ActivityOutpatientDetailBinding implements ViewBinding {
  /**
   * The root is held privately and returned by getRoot; its type matches the cast that bind
   * applies.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of these public fields can be null after construction, since bind breaks out before the
   * constructor whenever a lookup returns null.
   */
  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvDept;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityOutpatientDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout dslTab, @NonNull AppCompatImageView ivAvatar,
      @NonNull LinearLayout llButton, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvDept, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvSex,
      @NonNull AppCompatTextView tvTime, @NonNull TitleBar tvTitleBar, @NonNull TextView tvUpload,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.dslTab = dslTab;
    this.ivAvatar = ivAvatar;
    this.llButton = llButton;
    this.tvAge = tvAge;
    this.tvDept = tvDept;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.tvTitleBar = tvTitleBar;
    this.tvUpload = tvUpload;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutpatientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutpatientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the parent, if any, only informs layout params during inflation;
    // attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_outpatient_detail, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null; the root is added before binding,
      // so a failed bind leaves it in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutpatientDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // First lookup in a fixed order; id is reassigned at each step so that, on a break, it names
      // the view that was not found.
      id = R.id.dsl_tab;
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The lookup uses the resource name exactly as spelled, llButton, so the layout must declare
      // that ID with the same spelling.
      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      AppCompatTextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityOutpatientDetailBinding((LinearLayout) rootView, dslTab, ivAvatar,
          llButton, tvAge, tvDept, tvName, tvNo, tvSex, tvTime, tvTitleBar, tvUpload, viewpager2);
    }
    // For example, a layout without tv_upload passes the first ten checks and breaks at the
    // eleventh with id = R.id.tv_upload, so the message ends with the resource name
    // ":id/tv_upload".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
