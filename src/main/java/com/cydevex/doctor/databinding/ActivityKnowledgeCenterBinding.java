/*
 * Gives typed access to the views of the activity_knowledge_center layout, whose root is a
 * LinearLayout. The inflate methods inflate that layout and pass the root on to bind. bind can
 * also be called directly on a tree already inflated, and it resolves thirteen child views by id
 * in a fixed order. It returns a new instance holding them all, or it throws as soon as one is
 * absent. Each instance only keeps the view references set by its private constructor.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;
import com.cydevex.framework.view.TitleBar;

public final class ActivityKnowledgeCenterBinding implements ViewBinding {
  /**
   * Holds the layout root, cast to LinearLayout in bind; it is returned by getRoot and is not one
   * of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final FrameLayout flyArticleVideo;

  @NonNull
  public final FrameLayout flyComment;

  @NonNull
  public final FrameLayout flyLatestBuyer;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final AppCompatTextView moneySymbol;

  @NonNull
  public final AppCompatTextView subscribers;

  @NonNull
  public final AppCompatTextView tvArticleCount;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvSubscribers;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final AppCompatTextView tvVideoCount;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ActivityKnowledgeCenterBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull FrameLayout flyArticleVideo,
      @NonNull FrameLayout flyComment, @NonNull FrameLayout flyLatestBuyer,
      @NonNull LinearLayout llStatistics, @NonNull AppCompatTextView money,
      @NonNull AppCompatTextView moneySymbol, @NonNull AppCompatTextView subscribers,
      @NonNull AppCompatTextView tvArticleCount, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvSubscribers, @NonNull TitleBar tvTitleBar,
      @NonNull AppCompatTextView tvVideoCount) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flyArticleVideo = flyArticleVideo;
    this.flyComment = flyComment;
    this.flyLatestBuyer = flyLatestBuyer;
    this.llStatistics = llStatistics;
    this.money = money;
    this.moneySymbol = moneySymbol;
    this.subscribers = subscribers;
    this.tvArticleCount = tvArticleCount;
    this.tvMoney = tvMoney;
    this.tvSubscribers = tvSubscribers;
    this.tvTitleBar = tvTitleBar;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is a free-standing root that the
    // caller must place somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with false it returns the layout root instead of parent,
    // which bind needs. parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_knowledge_center, parent, false);
    // Attaching requires a non-null parent, since addView on null throws; the root is added before
    // bind, so a failed bind leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup writes its id first, so breaking out leaves id on the failing view, and the
    // code after the block only runs on failure.
    missingId: {
      id = R.id.empty_view;
      // Returns null rather than throwing when no descendant has this id, which is what drives the
      // break.
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fly_article_video;
      FrameLayout flyArticleVideo = ViewBindings.findChildViewById(rootView, id);
      if (flyArticleVideo == null) {
        break missingId;
      }

      id = R.id.fly_comment;
      FrameLayout flyComment = ViewBindings.findChildViewById(rootView, id);
      if (flyComment == null) {
        break missingId;
      }

      id = R.id.fly_latest_buyer;
      FrameLayout flyLatestBuyer = ViewBindings.findChildViewById(rootView, id);
      if (flyLatestBuyer == null) {
        break missingId;
      }

      id = R.id.ll_statistics;
      LinearLayout llStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llStatistics == null) {
        break missingId;
      }

      id = R.id.money;
      AppCompatTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_symbol;
      AppCompatTextView moneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (moneySymbol == null) {
        break missingId;
      }

      id = R.id.subscribers;
      AppCompatTextView subscribers = ViewBindings.findChildViewById(rootView, id);
      if (subscribers == null) {
        break missingId;
      }

      id = R.id.tv_article_count;
      AppCompatTextView tvArticleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_subscribers;
      AppCompatTextView tvSubscribers = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribers == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      AppCompatTextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the inflated layout has a
      // different root type.
      return new ActivityKnowledgeCenterBinding((LinearLayout) rootView, emptyView,
          flyArticleVideo, flyComment, flyLatestBuyer, llStatistics, money, moneySymbol, subscribers,
          tvArticleCount, tvMoney, tvSubscribers, tvTitleBar, tvVideoCount);
    }
    // Example: with the first five views present and money missing, id equals R.id.money and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
