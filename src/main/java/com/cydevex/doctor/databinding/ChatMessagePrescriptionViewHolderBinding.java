/*
 * Gives typed access to the five child views of the chat_message_prescription_view_holder layout,
 * whose root must be a RoundFrameLayout. Either inflate overload inflates the layout and passes
 * the new root to bind. bind looks up all five children in a fixed order and builds the binding
 * only if every one is found. If any is missing, bind throws instead of returning a binding with
 * an absent field.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;

public final class ChatMessagePrescriptionViewHolderBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final TextView describe;

  /**
   * Only the RecyclerView itself is looked up here. No adapter or layout manager is set in this
   * class, so the caller must provide both before any rows appear.
   */
  @NonNull
  public final RecyclerView rcyDrug;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTypeName;

  private ChatMessagePrescriptionViewHolderBinding(@NonNull RoundFrameLayout rootView,
      @NonNull TextView describe, @NonNull RecyclerView rcyDrug, @NonNull TextView tvDetails,
      @NonNull TextView tvPrice, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.describe = describe;
    this.rcyDrug = rcyDrug;
    this.tvDetails = tvDetails;
    this.tvPrice = tvPrice;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessagePrescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are built from the root's XML attributes until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessagePrescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the inflater returns the layout root and not
    // the parent. If the flag is true, the root is added afterwards, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_message_prescription_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessagePrescriptionViewHolderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id is updated before each lookup, so the first child that is not found decides which
    // resource name the error below reports.
    missingId: {
      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.rcyDrug;
      RecyclerView rcyDrug = ViewBindings.findChildViewById(rootView, id);
      if (rcyDrug == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // This is reached only when all five views were found. The cast throws ClassCastException if
      // the root is not a RoundFrameLayout.
      return new ChatMessagePrescriptionViewHolderBinding((RoundFrameLayout) rootView, describe,
          rcyDrug, tvDetails, tvPrice, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if rcyDrug is missing, the message ends in ":id/rcyDrug", and tvDetails,
    // tvPrice and tvTypeName are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
