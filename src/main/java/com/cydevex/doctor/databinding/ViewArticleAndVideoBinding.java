/*
 * Binds view_article_and_video, a ConstraintLayout holding a DslTabLayout, a text view and a
 * RecyclerView. The inflated root goes to bind, which looks up dsl_tab, iv_more_action and
 * rcy_article_video in that order. It constructs the binding only when all three are found and
 * otherwise throws with the first missing id's resource name.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.tablayout.DslTabLayout;

public final class ViewArticleAndVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout dslTab;

  /**
   * This field is typed AppCompatTextView, so the view with id iv_more_action must be of that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivMoreAction;

  @NonNull
  public final RecyclerView rcyArticleVideo;

  private ViewArticleAndVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dslTab, @NonNull AppCompatTextView ivMoreAction,
      @NonNull RecyclerView rcyArticleVideo) {
    this.rootView = rootView;
    this.dslTab = dslTab;
    this.ivMoreAction = ivMoreAction;
    this.rcyArticleVideo = rcyArticleVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticleAndVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attaching off; parent, when given, supplies layout
    // params, and addView attaches the root only on request.
    View root = inflater.inflate(R.layout.view_article_and_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleAndVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.dsl_tab;
      // findChildViewById searches below rootView, so the root's own id is never matched.
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.iv_more_action;
      AppCompatTextView ivMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.rcy_article_video;
      RecyclerView rcyArticleVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcyArticleVideo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the three children are already known to be
      // non-null when this line runs.
      return new ViewArticleAndVideoBinding((ConstraintLayout) rootView, dslTab, ivMoreAction,
          rcyArticleVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
