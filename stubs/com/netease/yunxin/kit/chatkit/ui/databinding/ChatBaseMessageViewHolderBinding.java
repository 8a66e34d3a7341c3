// Stand-in for the NetEase ChatKit UI binding of the common message row
// (com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding). The views are
// built in code: a time line above a row of [other avatar][nickname over message container][own
// avatar]. View holders put their message view into messageContainer.
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ChatBaseMessageViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout messageRow;

  @NonNull
  public final ImageView otherUserAvatar;

  @NonNull
  public final LinearLayout messageBody;

  @NonNull
  public final TextView otherUsername;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final ImageView myAvatar;

  private ChatBaseMessageViewHolderBinding(@NonNull Context context) {
    int avatar = dp(context, 42);
    int gap = dp(context, 8);

    rootView = new LinearLayout(context);
    rootView.setOrientation(LinearLayout.VERTICAL);
    rootView.setPadding(gap, gap / 2, gap, gap / 2);
    rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));

    tvTime = new TextView(context);
    tvTime.setGravity(Gravity.CENTER);
    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    tvTime.setPadding(0, gap / 2, 0, gap / 2);
    rootView.addView(tvTime, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));

    messageRow = new LinearLayout(context);
    messageRow.setOrientation(LinearLayout.HORIZONTAL);
    rootView.addView(messageRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));

    otherUserAvatar = new ImageView(context);
    otherUserAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
    messageRow.addView(otherUserAvatar, new LinearLayout.LayoutParams(avatar, avatar));

    messageBody = new LinearLayout(context);
    messageBody.setOrientation(LinearLayout.VERTICAL);
    LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(0,
        ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    bodyParams.setMargins(gap, 0, gap, 0);
    messageRow.addView(messageBody, bodyParams);

    otherUsername = new TextView(context);
    otherUsername.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    messageBody.addView(otherUsername, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    messageContainer = new FrameLayout(context);
    messageBody.addView(messageContainer, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    myAvatar = new ImageView(context);
    myAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
    messageRow.addView(myAvatar, new LinearLayout.LayoutParams(avatar, avatar));
  }

  private static int dp(Context context, int value) {
    return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The views are built in code rather than from a layout resource, so the parent is used only
    // for attaching. The root keeps its fixed match-parent width and wrap-content height. A
    // generated binding would inflate with the parent and so take the root's layout params from
    // the parent and the layout's attributes.
    ChatBaseMessageViewHolderBinding binding =
        new ChatBaseMessageViewHolderBinding(inflater.getContext());
    if (attachToParent) {
      parent.addView(binding.rootView);
    }
    return binding;
  }
}
