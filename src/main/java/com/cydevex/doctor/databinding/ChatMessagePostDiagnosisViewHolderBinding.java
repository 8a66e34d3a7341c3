/*
 * Binds the chat_message_post_diagnosis_view_holder layout, a RoundFrameLayout root with one
 * required TextView. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up tvContent and throws a NullPointerException naming it when it is absent.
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

public final class ChatMessagePostDiagnosisViewHolderBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ChatMessagePostDiagnosisViewHolderBinding(@NonNull RoundFrameLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessagePostDiagnosisViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessagePostDiagnosisViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the returned view, so bind searches the inflated tree and
    // not the parent.
    View root = inflater.inflate(R.layout.chat_message_post_diagnosis_view_holder, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessagePostDiagnosisViewHolderBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a RoundFrameLayout, even when
      // tvContent was found.
      return new ChatMessagePostDiagnosisViewHolderBinding((RoundFrameLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
