/*
 * Binds the chat_message_hospitalization_view_holder layout: seven required TextView children
 * under a RoundFrameLayout root. The inflate overloads build the tree and hand its root to bind.
 * bind resolves each child in a fixed order and stops at the first absent id, throwing a
 * NullPointerException with that id's resource name. Only when all seven are found does it call
 * the private constructor, whose final, non-null fields tie the binding to one inflated tree.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;

public final class ChatMessageHospitalizationViewHolderBinding implements ViewBinding {
  /**
   * Private and returned through getRoot typed as RoundFrameLayout, so callers get the concrete
   * root type without a cast.
   */
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView tvDepartments;

  @NonNull
  public final TextView tvInpatientHint;

  @NonNull
  public final TextView tvInpatientWard;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvTypeName;

  private ChatMessageHospitalizationViewHolderBinding(@NonNull RoundFrameLayout rootView,
      @NonNull TextView describe, @NonNull TextView tvDepartments,
      @NonNull TextView tvInpatientHint, @NonNull TextView tvInpatientWard,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceName, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.describe = describe;
    this.tvDepartments = tvDepartments;
    this.tvInpatientHint = tvInpatientHint;
    this.tvInpatientWard = tvInpatientWard;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageHospitalizationViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageHospitalizationViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root. If the inflater attached to the parent, it
    // would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.chat_message_hospitalization_view_holder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the single-argument inflate
      // always passes null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageHospitalizationViewHolderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.tvDepartments;
      TextView tvDepartments = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartments == null) {
        break missingId;
      }

      // tvInpatientHint is the third lookup. If it and tvPrice are both absent, the exception
      // names tvInpatientHint, because the block is left at the first failure.
      id = R.id.tvInpatientHint;
      TextView tvInpatientHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInpatientHint == null) {
        break missingId;
      }

      id = R.id.tvInpatientWard;
      TextView tvInpatientWard = ViewBindings.findChildViewById(rootView, id);
      if (tvInpatientWard == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceName;
      TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // All seven children were found. The cast throws a ClassCastException if the root is not a
      // RoundFrameLayout.
      return new ChatMessageHospitalizationViewHolderBinding((RoundFrameLayout) rootView, describe,
          tvDepartments, tvInpatientHint, tvInpatientWard, tvPrice, tvPriceName, tvTypeName);
    }
    // Reached only through a break, since the success path returns from inside the labelled block;
    // id is the value set just before the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
