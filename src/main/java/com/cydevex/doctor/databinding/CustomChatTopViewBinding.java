/*
 * Binds the custom_chat_top_view layout, whose root ConstraintLayout is exposed both through
 * getRoot and as the public llTips field. bind needs only one lookup, for chatTopTips, among the
 * root's descendants. llTips comes from casting the root itself. The inflate overloads produce the
 * root and pass it to bind in the same way as the other bindings.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class CustomChatTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chatTopTips;

  /**
   * This is the same object that getRoot returns, so any change made through llTips applies to the
   * whole layout root.
   */
  @NonNull
  public final ConstraintLayout llTips;

  private CustomChatTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chatTopTips, @NonNull ConstraintLayout llTips) {
    this.rootView = rootView;
    this.chatTopTips = chatTopTips;
    this.llTips = llTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChatTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChatTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_chat_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChatTopViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.chat_top_tips;
      AppCompatTextView chatTopTips = ViewBindings.findChildViewById(rootView, id);
      if (chatTopTips == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so this view cannot be found by its id.
      // It is taken by casting the root instead, and a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout llTips = (ConstraintLayout) rootView;

      // Because chatTopTips is the only lookup, the error path below can only ever report
      // chat_top_tips.
      return new CustomChatTopViewBinding((ConstraintLayout) rootView, chatTopTips, llTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
