/*
 * Binds the five views of the activity_remote_wardround_mgr layout: a tab strip, a pager, a bottom
 * button container, a submit text and a title bar. inflate and bind work the same way as in the
 * other bindings. bind looks up each id beneath the root and constructs the instance only when all
 * five lookups succeed; otherwise it throws and names the missing id.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.doctor.R;
import com.cydevex.framework.tablayout.DslTabLayout;
import com.cydevex.framework.view.TitleBar;

public final class ActivityRemoteWardroundMgrBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final LinearLayoutCompat llBottomBtn;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Nothing in this class connects dslTab to viewpager2 or sets an adapter on the pager, so the
   * caller must do both.
   */
  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityRemoteWardroundMgrBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DslTabLayout dslTab, @NonNull LinearLayoutCompat llBottomBtn,
      @NonNull AppCompatTextView tvSubmit, @NonNull TitleBar tvTitleBar,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.dslTab = dslTab;
    this.llBottomBtn = llBottomBtn;
    this.tvSubmit = tvSubmit;
    this.tvTitleBar = tvTitleBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteWardroundMgrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteWardroundMgrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is this layout's root; addView below
    // performs any attach the caller requests, and a null parent with attach set throws.
    View root = inflater.inflate(R.layout.activity_remote_wardround_mgr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * dsl_tab is tried first, so if it is missing, id stays R.id.dsl_tab, no other lookup runs, and
   * the message names dsl_tab.
   */
  @NonNull
  public static ActivityRemoteWardroundMgrBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on the first missing view.
    int id;
    missingId: {
      id = R.id.dsl_tab;
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayoutCompat llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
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

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // All five views are known non-null here; the cast requires the root to be a
      // LinearLayoutCompat.
      return new ActivityRemoteWardroundMgrBinding((LinearLayoutCompat) rootView, dslTab,
          llBottomBtn, tvSubmit, tvTitleBar, viewpager2);
    }
    // Reached only by a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
