/*
 * Gives typed access to the five AppCompatButton children of the custom_chat_button layout, whose
 * root must be a LinearLayout. Either inflate overload produces the root view, optionally attaches
 * it to a parent, and passes it to bind. bind resolves each button by id in a fixed order. It
 * fails with a named-id exception at the first one it cannot find, so any binding it returns has
 * all five buttons set.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class CustomChatButtonBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view given to bind. A root of any other type makes bind throw
   * ClassCastException even when all five buttons are present.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton numberOfGifts;

  @NonNull
  public final AppCompatButton phoneCall;

  @NonNull
  public final AppCompatButton rapidCaseHistory;

  @NonNull
  public final AppCompatButton rapidPrescribing;

  @NonNull
  public final AppCompatButton usefulExpressions;

  private CustomChatButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton numberOfGifts, @NonNull AppCompatButton phoneCall,
      @NonNull AppCompatButton rapidCaseHistory, @NonNull AppCompatButton rapidPrescribing,
      @NonNull AppCompatButton usefulExpressions) {
    this.rootView = rootView;
    this.numberOfGifts = numberOfGifts;
    this.phoneCall = phoneCall;
    this.rapidCaseHistory = rapidCaseHistory;
    this.rapidPrescribing = rapidPrescribing;
    this.usefulExpressions = usefulExpressions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's XML layout attributes become LayoutParams only
    // once the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false during inflation so that this call returns the new root, which bind
    // needs. Attaching happens in the step below.
    View root = inflater.inflate(R.layout.custom_chat_button, parent, false);
    if (attachToParent) {
      // This requires a non-null parent when true, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChatButtonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // The lookups go in field order, and id always holds the id currently being searched. When the
    // label is exited, id therefore names the missing button, and the remaining ones are skipped.
    missingId: {
      id = R.id.number_of_gifts;
      AppCompatButton numberOfGifts = ViewBindings.findChildViewById(rootView, id);
      if (numberOfGifts == null) {
        break missingId;
      }

      id = R.id.phone_call;
      AppCompatButton phoneCall = ViewBindings.findChildViewById(rootView, id);
      if (phoneCall == null) {
        break missingId;
      }

      id = R.id.rapid_case_history;
      AppCompatButton rapidCaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (rapidCaseHistory == null) {
        break missingId;
      }

      id = R.id.rapid_prescribing;
      AppCompatButton rapidPrescribing = ViewBindings.findChildViewById(rootView, id);
      if (rapidPrescribing == null) {
        break missingId;
      }

      id = R.id.useful_expressions;
      AppCompatButton usefulExpressions = ViewBindings.findChildViewById(rootView, id);
      if (usefulExpressions == null) {
        break missingId;
      }

      // This is reached only after all five buttons are found. Only at this point is the root cast
      // to LinearLayout.
      return new CustomChatButtonBinding((LinearLayout) rootView, numberOfGifts, phoneCall,
          rapidCaseHistory, rapidPrescribing, usefulExpressions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If rapid_prescribing is missing, for example, the message ends in ":id/rapid_prescribing",
    // even though number_of_gifts, phone_call and rapid_case_history were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
