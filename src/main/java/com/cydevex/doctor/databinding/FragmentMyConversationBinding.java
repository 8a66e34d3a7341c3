/*
 * Gives typed access to the eleven views of the fragment_my_conversation layout, among them a
 * ConversationView from an external conversation kit and a TitleBar from the app's framework
 * package. inflate creates the view tree and passes its root to bind. bind resolves each id below
 * that root, and only when all are found does it build the binding through the private
 * constructor, so every public field is non-null. A missing id ends in a NullPointerException that
 * names that id.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;

/**
 * Only bind creates instances, since the constructor is private, and the fields never change
 * afterwards.
 */
public final class FragmentMyConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final FrameLayout bodyTopLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ConversationView conversationView;

  @NonNull
  public final AppCompatEditText edtDiagnosis;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView errorTv;

  /**
   * Declared as a plain View, so bind accepts a view of any class under state_bar, and the field
   * offers no type-specific methods.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TitleBar tvTitleBar;

  private FragmentMyConversationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull FrameLayout bodyTopLayout,
      @NonNull FrameLayout bottomLayout, @NonNull ConversationView conversationView,
      @NonNull AppCompatEditText edtDiagnosis, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyTv, @NonNull TextView errorTv, @NonNull View stateBar,
      @NonNull LinearLayout topLayout, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.bodyTopLayout = bodyTopLayout;
    this.bottomLayout = bottomLayout;
    this.conversationView = conversationView;
    this.edtDiagnosis = edtDiagnosis;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.errorTv = errorTv;
    this.stateBar = stateBar;
    this.topLayout = topLayout;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than parent, and
    // attaching happens by hand afterwards, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id, which the code after
    // the block reports. Lookups run in field order, so the first missing view is the one named.
    missingId: {
      id = R.id.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.bodyTopLayout;
      FrameLayout bodyTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyTopLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.conversationView;
      // ConversationView is found like any other child. The layout must declare conversationView
      // with that class or a subclass, or this assignment throws ClassCastException.
      ConversationView conversationView = ViewBindings.findChildViewById(rootView, id);
      if (conversationView == null) {
        break missingId;
      }

      id = R.id.edt_diagnosis;
      AppCompatEditText edtDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (edtDiagnosis == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new FragmentMyConversationBinding((LinearLayout) rootView, bodyLayout, bodyTopLayout,
          bottomLayout, conversationView, edtDiagnosis, emptyLayout, emptyTv, errorTv, stateBar,
          topLayout, tvTitleBar);
    }
    // getResourceName yields the full name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
