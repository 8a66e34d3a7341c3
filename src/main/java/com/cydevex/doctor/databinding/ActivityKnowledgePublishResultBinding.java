/*
 * Gives typed access to the views of the activity_knowledge_publish_result layout, whose root is a
 * LinearLayout. The inflate methods inflate that layout and pass its root to bind. bind searches
 * for five child views by id and fills the main field with the root itself. It either returns an
 * instance holding all six references or throws an exception naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityKnowledgePublishResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivResultIcon;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvInfoHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityKnowledgePublishResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivResultIcon, @NonNull LinearLayout main,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvInfoHint, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivResultIcon = ivResultIcon;
    this.main = main;
    this.titleBar = titleBar;
    this.tvBack = tvBack;
    this.tvInfoHint = tvInfoHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgePublishResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgePublishResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root comes back; parent, if given, only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.activity_knowledge_publish_result, parent, false);
    // parent must be non-null whenever attachToParent is true; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgePublishResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_result_icon;
      AppCompatImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      // main is the root itself, cast rather than searched, so it can never be reported missing
      // and equals getRoot(). The cast happens after the first lookup, so a root of another type
      // throws ClassCastException only once iv_result_icon is found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_info_hint;
      AppCompatTextView tvInfoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root goes in twice, as the private rootView and as main, so both fields refer to one
      // view.
      return new ActivityKnowledgePublishResultBinding((LinearLayout) rootView, ivResultIcon, main,
          titleBar, tvBack, tvInfoHint, tvTitle);
    }
    // Example: if iv_result_icon, titleBar and tv_back are found but tv_info_hint is not, id holds
    // R.id.tv_info_hint, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
