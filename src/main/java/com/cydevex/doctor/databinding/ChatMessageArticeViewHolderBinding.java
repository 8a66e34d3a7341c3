/*
 * Binds the chat_message_artice_view_holder layout: a RoundFrameLayout root with two image views
 * and three text views found by id. Either inflate overload inflates the layout and hands its root
 * to bind. bind builds the binding only when all five children are found, and otherwise throws a
 * NullPointerException naming the first missing id. The public fields are final and set once in
 * the private constructor, so a binding refers to the views of one inflated tree.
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

public final class ChatMessageArticeViewHolderBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a RoundFrameLayout rather than a plain View, so
   * callers need no cast.
   */
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgArticle;

  @NonNull
  public final AppCompatImageView imgDoctorHead;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  private ChatMessageArticeViewHolderBinding(@NonNull RoundFrameLayout rootView,
      @NonNull AppCompatImageView imgArticle, @NonNull AppCompatImageView imgDoctorHead,
      @NonNull TextView title, @NonNull AppCompatTextView tvDoctorName,
      @NonNull AppCompatTextView tvHospitalName) {
    this.rootView = rootView;
    this.imgArticle = imgArticle;
    this.imgDoctorHead = imgDoctorHead;
    this.title = title;
    this.tvDoctorName = tvDoctorName;
    this.tvHospitalName = tvHospitalName;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageArticeViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageArticeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters. With true,
    // inflate would return the parent itself, and bind would then search the wrong tree; attaching
    // is done by hand below instead.
    View root = inflater.inflate(R.layout.chat_message_artice_view_holder, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but it must be non-null when attachToParent is true,
      // or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageArticeViewHolderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.imgArticle;
      AppCompatImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.img_doctor_head;
      AppCompatImageView imgDoctorHead = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctorHead == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      AppCompatTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RoundFrameLayout; a root of any other type fails
      // here with a ClassCastException.
      return new ChatMessageArticeViewHolderBinding((RoundFrameLayout) rootView, imgArticle,
          imgDoctorHead, title, tvDoctorName, tvHospitalName);
    }
    // id still holds the value from the failed check, so the message names that view. If
    // img_doctor_head and tv_hospital_name are both absent, img_doctor_head is reported, since it
    // is checked second and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
