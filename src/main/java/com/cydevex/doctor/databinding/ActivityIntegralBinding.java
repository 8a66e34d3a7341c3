/*
 * Gives typed access to the views of the activity_integral layout through one final field per
 * child view. Callers get an instance from an inflate method, which inflates the layout and hands
 * its root to bind, or by calling bind on a tree already inflated. bind looks up seventeen child
 * views by id in a fixed order and builds the object only when every one is found. Otherwise it
 * throws an exception naming the first id that was absent. Apart from these view references, set
 * once in the constructor, instances keep no state.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;
import com.cydevex.framework.view.TitleBar;

public final class ActivityIntegralBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view object that bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView available;

  @NonNull
  public final ConstraintLayout claAvailable;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final ConstraintLayout llStatistics;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAuditMoney;

  @NonNull
  public final AppCompatTextView tvBalanceMoney;

  @NonNull
  public final AppCompatTextView tvBankCard;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvExplain;

  @NonNull
  public final AppCompatTextView tvFreezeMoney;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final AppCompatTextView tvWithdrawal;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup; the
   * constructor itself checks nothing.
   */
  private ActivityIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView available, @NonNull ConstraintLayout claAvailable,
      @NonNull EmptyDataView emptyView, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llOther, @NonNull ConstraintLayout llStatistics,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAuditMoney,
      @NonNull AppCompatTextView tvBalanceMoney, @NonNull AppCompatTextView tvBankCard,
      @NonNull AppCompatTextView tvDetail, @NonNull AppCompatTextView tvExplain,
      @NonNull AppCompatTextView tvFreezeMoney, @NonNull AppCompatTextView tvMore,
      @NonNull TitleBar tvTitleBar, @NonNull AppCompatTextView tvWithdrawal, @NonNull View viewLine) {
    this.rootView = rootView;
    this.available = available;
    this.claAvailable = claAvailable;
    this.emptyView = emptyView;
    this.llDetail = llDetail;
    this.llOther = llOther;
    this.llStatistics = llStatistics;
    this.recyclerView = recyclerView;
    this.tvAuditMoney = tvAuditMoney;
    this.tvBalanceMoney = tvBalanceMoney;
    this.tvBankCard = tvBankCard;
    this.tvDetail = tvDetail;
    this.tvExplain = tvExplain;
    this.tvFreezeMoney = tvFreezeMoney;
    this.tvMore = tvMore;
    this.tvTitleBar = tvTitleBar;
    this.tvWithdrawal = tvWithdrawal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated layout root itself rather than a wrapper, so it is the view to attach
    // or show.
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent-based layout params, and the
    // caller must attach it afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants attaching, so the inflater
    // returns the layout root rather than the parent; passing parent still lets the root get
    // layout params that suit it.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    // The root is added before bind runs, so if bind then throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found; reaching the return means all seventeen were present.
    missingId: {
      id = R.id.available;
      // findChildViewById searches the descendants of rootView for a view with this id and returns
      // null when none matches.
      AppCompatTextView available = ViewBindings.findChildViewById(rootView, id);
      if (available == null) {
        break missingId;
      }

      id = R.id.cla_available;
      ConstraintLayout claAvailable = ViewBindings.findChildViewById(rootView, id);
      if (claAvailable == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_statistics;
      ConstraintLayout llStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llStatistics == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_auditMoney;
      AppCompatTextView tvAuditMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditMoney == null) {
        break missingId;
      }

      id = R.id.tv_balanceMoney;
      AppCompatTextView tvBalanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      AppCompatTextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      AppCompatTextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_freezeMoney;
      AppCompatTextView tvFreezeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeMoney == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      AppCompatTextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException, and only after all lookups succeeded.
      return new ActivityIntegralBinding((ConstraintLayout) rootView, available, claAvailable,
          emptyView, llDetail, llOther, llStatistics, recyclerView, tvAuditMoney, tvBalanceMoney,
          tvBankCard, tvDetail, tvExplain, tvFreezeMoney, tvMore, tvTitleBar, tvWithdrawal,
          viewLine);
    }
    // Example: if available and cla_available are found but empty_view is not, id still holds
    // R.id.empty_view, and getResourceName turns it into the full "package:id/empty_view" form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
