/*
 * Binds the view_latest_buyer layout, with a ConstraintLayout root, to an image view, two text
 * views and a RecyclerView. The field ivMoreAction is typed as a text view despite its prefix.
 * Each inflate overload creates the tree and hands its root to bind. bind resolves the four ids in
 * order and constructs the holder, or throws naming the first id not found.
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

public final class ViewLatestBuyerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLatestComments;

  @NonNull
  public final AppCompatTextView ivMoreAction;

  @NonNull
  public final AppCompatTextView latestComments;

  @NonNull
  public final RecyclerView rcyLatestBuyer;

  private ViewLatestBuyerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLatestComments, @NonNull AppCompatTextView ivMoreAction,
      @NonNull AppCompatTextView latestComments, @NonNull RecyclerView rcyLatestBuyer) {
    this.rootView = rootView;
    this.ivLatestComments = ivLatestComments;
    this.ivMoreAction = ivMoreAction;
    this.latestComments = latestComments;
    this.rcyLatestBuyer = rcyLatestBuyer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLatestBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLatestBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToParent is passed as
    // false. The explicit addView that follows does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_latest_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLatestBuyerBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Checks run in field order: iv_latest_comments, iv_more_action, latest_comments,
    // rcy_latest_buyer. If only the list is missing, the first three succeed, and id is left at
    // R.id.rcy_latest_buyer for the message.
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

      id = R.id.rcy_latest_buyer;
      RecyclerView rcyLatestBuyer = ViewBindings.findChildViewById(rootView, id);
      if (rcyLatestBuyer == null) {
        break missingId;
      }

      // Built only after all four views are found. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ViewLatestBuyerBinding((ConstraintLayout) rootView, ivLatestComments, ivMoreAction,
          latestComments, rcyLatestBuyer);
    }
    // The id still holds the failed lookup, and its resource name is appended to the fixed prefix
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
