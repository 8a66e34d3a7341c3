/*
 * Binds the chat_message_gift_view_holder layout. Its RelativeLayout root is exposed both through
 * getRoot and as the container field, alongside one required TextView found by id. bind throws a
 * NullPointerException naming tvContentData when that child is absent.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class ChatMessageGiftViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root itself, not from a lookup, so it can
   * never be reported as missing.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvContentData;

  private ChatMessageGiftViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView tvContentData) {
    this.rootView = rootView;
    this.container = container;
    this.tvContentData = tvContentData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageGiftViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageGiftViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_gift_view_holder, parent, false);
    // parent must be non-null when attachToParent is true, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageGiftViewHolderBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as the container view.
    RelativeLayout container = (RelativeLayout) rootView;

    // The cast to RelativeLayout above has already run, so a root of another type fails with a
    // ClassCastException before tvContentData is looked up.
    int id;
    missingId: {
      id = R.id.tvContentData;
      TextView tvContentData = ViewBindings.findChildViewById(rootView, id);
      if (tvContentData == null) {
        break missingId;
      }

      return new ChatMessageGiftViewHolderBinding((RelativeLayout) rootView, container,
          tvContentData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
