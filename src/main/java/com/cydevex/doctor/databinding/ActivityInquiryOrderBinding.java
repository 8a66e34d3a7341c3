/*
 * Binds the activity_inquiry_order layout, whose top-level view is a LinearLayout, to six typed
 * children: a DslTabLayout, a ViewPager2, a TitleBar, a LinearLayoutCompat, a text view and an
 * image view. Both inflate overloads end in bind. bind looks each id up in a fixed order and
 * either constructs the binding or throws a NullPointerException naming the first id it did not
 * find.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.doctor.R;
import com.cydevex.framework.tablayout.DslTabLayout;
import com.cydevex.framework.view.TitleBar;

public final class ActivityInquiryOrderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind's cast requires the layout's top-level element to be a
   * LinearLayout, not a ConstraintLayout as in the other layouts here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayoutCompat llSettingTips;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private; reached only from bind once all six views are known to be non-null.
   */
  private ActivityInquiryOrderBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout dslTab, @NonNull AppCompatImageView imgClose,
      @NonNull LinearLayoutCompat llSettingTips, @NonNull AppCompatTextView tvTips,
      @NonNull TitleBar tvTitleBar, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.dslTab = dslTab;
    this.imgClose = imgClose;
    this.llSettingTips = llSettingTips;
    this.tvTips = tvTips;
    this.tvTitleBar = tvTitleBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params and the inflated root itself is
    // returned. Attaching is done on the next lines when requested.
    View root = inflater.inflate(R.layout.activity_inquiry_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error below.
    int id;
    missingId: {
      // dsl_tab is searched first, so when several ids are absent, the exception names this one
      // ahead of the others.
      id = R.id.dsl_tab;
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_setting_tips;
      LinearLayoutCompat llSettingTips = ViewBindings.findChildViewById(rootView, id);
      if (llSettingTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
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

      // Reached only after all six lookups succeed. The cast then throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityInquiryOrderBinding((LinearLayout) rootView, dslTab, imgClose,
          llSettingTips, tvTips, tvTitleBar, viewpager2);
    }
    // id holds the id whose lookup returned null. getResourceName turns it into its
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
