/*
 * Gives typed access to the ten child views of the chat_message_pre_view_holder layout, whose root
 * must be a RoundFrameLayout. Either inflate overload builds the view tree and hands its root to
 * bind. bind can also be called on a tree that is already inflated. bind finds every child by id
 * and only then calls the private constructor, so a binding object never exists with a missing
 * field. After that the caller reads the public fields directly, and getRoot returns the same root
 * view each time.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;

public final class ChatMessagePreViewHolderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * RoundFrameLayout, so any other root type throws ClassCastException before this field is set.
   */
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final TextView allergyHistory;

  @NonNull
  public final TextView healthHistory;

  @NonNull
  public final TextView historyIllness;

  @NonNull
  public final TextView individualHistory;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final TextView mainSuit;

  @NonNull
  public final AppCompatTextView patientName;

  @NonNull
  public final TextView previousHistory;

  @NonNull
  public final AppCompatTextView tvAge;

  private ChatMessagePreViewHolderBinding(@NonNull RoundFrameLayout rootView,
      @NonNull TextView allergyHistory, @NonNull TextView healthHistory,
      @NonNull TextView historyIllness, @NonNull TextView individualHistory,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivSex,
      @NonNull TextView mainSuit, @NonNull AppCompatTextView patientName,
      @NonNull TextView previousHistory, @NonNull AppCompatTextView tvAge) {
    this.rootView = rootView;
    this.allergyHistory = allergyHistory;
    this.healthHistory = healthHistory;
    this.historyIllness = historyIllness;
    this.individualHistory = individualHistory;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.mainSuit = mainSuit;
    this.patientName = patientName;
    this.previousHistory = previousHistory;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessagePreViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from. The root's XML
    // layout attributes are therefore not applied until a container adds the view with its own
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessagePreViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's LayoutParams can be built. Attaching is always
    // false here so that inflate returns the new root rather than the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.chat_message_pre_view_holder, parent, false);
    // Passing true requires a non-null parent, because the addView call on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessagePreViewHolderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id holding the first view that
    // was not found. The views after that one are never searched.
    missingId: {
      id = R.id.allergyHistory;
      // findChildViewById searches only the root's children and their descendants, never the root
      // itself.
      TextView allergyHistory = ViewBindings.findChildViewById(rootView, id);
      if (allergyHistory == null) {
        break missingId;
      }

      id = R.id.healthHistory;
      TextView healthHistory = ViewBindings.findChildViewById(rootView, id);
      if (healthHistory == null) {
        break missingId;
      }

      id = R.id.historyIllness;
      TextView historyIllness = ViewBindings.findChildViewById(rootView, id);
      if (historyIllness == null) {
        break missingId;
      }

      id = R.id.individualHistory;
      TextView individualHistory = ViewBindings.findChildViewById(rootView, id);
      if (individualHistory == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.mainSuit;
      TextView mainSuit = ViewBindings.findChildViewById(rootView, id);
      if (mainSuit == null) {
        break missingId;
      }

      id = R.id.patient_name;
      AppCompatTextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.previousHistory;
      TextView previousHistory = ViewBindings.findChildViewById(rootView, id);
      if (previousHistory == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      return new ChatMessagePreViewHolderBinding((RoundFrameLayout) rootView, allergyHistory,
          healthHistory, historyIllness, individualHistory, ivHead, ivSex, mainSuit, patientName,
          previousHistory, tvAge);
    }
    // getResourceName turns the int id into package:type/entry form, such as a name ending in
    // ":id/iv_sex" when iv_sex was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
