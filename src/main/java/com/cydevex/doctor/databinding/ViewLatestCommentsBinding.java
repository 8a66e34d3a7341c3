/*
 * Binds the view_latest_comments layout, with a ConstraintLayout root, to an image view, two text
 * views and a RecyclerView. It uses the same first three child ids as ViewLatestBuyerBinding, and
 * only the list's id, rcy_recommend, differs. Both inflate overloads funnel into bind, which finds
 * each child by id, then builds the holder or throws naming the first missing id.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class ViewLatestCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLatestComments;

  @NonNull
  public final AppCompatTextView ivMoreAction;

  @NonNull
  public final AppCompatTextView latestComments;

  @NonNull
  public final RecyclerView rcyRecommend;

  private ViewLatestCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLatestComments, @NonNull AppCompatTextView ivMoreAction,
      @NonNull AppCompatTextView latestComments, @NonNull RecyclerView rcyRecommend) {
    this.rootView = rootView;
    this.ivLatestComments = ivLatestComments;
    this.ivMoreAction = ivMoreAction;
    this.latestComments = latestComments;
    this.rcyRecommend = rcyRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLatestCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLatestCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the parent only shapes layout params. Attaching
    // is left to addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_latest_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLatestCommentsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The four lookups stop at the first null, and id keeps that view's id. For example, a layout
    // lacking latest_comments fails with id R.id.latest_comments, and rcy_recommend is never
    // searched.
    missingId: {
      id = R.id.iv_latest_comments;
      AppCompatImageView ivLatestComments = ViewBindings.findChildViewById(rootView, id);
      if (ivLatestComments == null) {
        break missingId;
      }

      id = R.id.iv_more_action;
      AppCompatTextView ivMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.latest_comments;
      AppCompatTextView latestComments = ViewBindings.findChildViewById(rootView, id);
      if (latestComments == null) {
        break missingId;
      }

      id = R.id.rcy_recommend;
      RecyclerView rcyRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rcyRecommend == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout, so any other root type throws ClassCastException here.
      return new ViewLatestCommentsBinding((ConstraintLayout) rootView, ivLatestComments,
          ivMoreAction, latestComments, rcyRecommend);
    }
    // The numeric id is turned into its resource name so the exception message identifies which
    // required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
