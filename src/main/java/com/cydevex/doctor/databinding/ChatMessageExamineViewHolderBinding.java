/*
 * Binds the chat_message_examine_view_holder layout: six required TextView children under a
 * RoundFrameLayout root. The inflate overloads create the view tree and pass its root to bind,
 * which resolves the children one id at a time in a fixed order. A missing id ends in a
 * NullPointerException rather than a binding with null fields, so callers may use every field
 * without null checks. The private constructor means bind is the only way to obtain an instance.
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

public final class ChatMessageExamineViewHolderBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView tvDepartments;

  @NonNull
  public final TextView tvInpatientWard;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvTypeName;

  private ChatMessageExamineViewHolderBinding(@NonNull RoundFrameLayout rootView,
      @NonNull TextView describe, @NonNull TextView tvDepartments,
      @NonNull TextView tvInpatientWard, @NonNull TextView tvPrice, @NonNull TextView tvPriceName,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.describe = describe;
    this.tvDepartments = tvDepartments;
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
  public static ChatMessageExamineViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageExamineViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root. With true, inflate would return the
    // parent, and bind would look for the children in the wrong tree.
    View root = inflater.inflate(R.layout.chat_message_examine_view_holder, parent, false);
    if (attachToParent) {
      // inflate(inflater) arrives here with a null parent and false, so this branch is skipped.
      // Passing true with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageExamineViewHolderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.describe;
      // findChildViewById is generic, so a view with this id that is not a TextView fails with a
      // ClassCastException at this assignment and never reaches the missing-id path.
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.tvDepartments;
      TextView tvDepartments = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartments == null) {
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

      // Reached only when all six lookups succeed. The cast throws a ClassCastException if bind is
      // given a root that is not a RoundFrameLayout.
      return new ChatMessageExamineViewHolderBinding((RoundFrameLayout) rootView, describe,
          tvDepartments, tvInpatientWard, tvPrice, tvPriceName, tvTypeName);
    }
    // getResourceName gives the package:type/entry form, e.g. com.cydevex.doctor:id/tvPrice, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
