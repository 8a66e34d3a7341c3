/*
 * Binds the dialog_phnoe_choose layout: two ConstraintLayout children and four AppCompatTextViews
 * under a ConstraintLayout root. inflate builds the view tree and passes it to bind. bind resolves
 * each id in declaration order and either constructs the binding or throws, naming the first
 * absent view. The binding only holds references and sets no text, visibility or listeners itself.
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

public final class DialogPhnoeChooseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the exact view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSexBoy;

  @NonNull
  public final ConstraintLayout clSexGirl;

  @NonNull
  public final AppCompatTextView tvAssistantNumber;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvMainNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private DialogPhnoeChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSexBoy, @NonNull ConstraintLayout clSexGirl,
      @NonNull AppCompatTextView tvAssistantNumber, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvMainNumber, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clSexBoy = clSexBoy;
    this.clSexGirl = clSexGirl;
    this.tvAssistantNumber = tvAssistantNumber;
    this.tvCancel = tvCancel;
    this.tvMainNumber = tvMainNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed here, so the returned root is detached and has no parent-derived layout
   * params.
   */
  @NonNull
  public static DialogPhnoeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhnoeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand when asked. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_phnoe_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhnoeChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each step assigns id before its lookup, so a break leaves id pointing at the view that was
    // not found. Lookups after that one are never tried.
    missingId: {
      id = R.id.cl_sex_boy;
      ConstraintLayout clSexBoy = ViewBindings.findChildViewById(rootView, id);
      if (clSexBoy == null) {
        break missingId;
      }

      id = R.id.cl_sex_girl;
      ConstraintLayout clSexGirl = ViewBindings.findChildViewById(rootView, id);
      if (clSexGirl == null) {
        break missingId;
      }

      // The R constant name matches the layout's id exactly. This id is camelCase, unlike its
      // snake_case neighbours, so renaming it in the layout changes this constant and the
      // generated field.
      id = R.id.tvAssistantNumber;
      AppCompatTextView tvAssistantNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantNumber == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMainNumber;
      AppCompatTextView tvMainNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMainNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise this throws
      // ClassCastException even though every child was found.
      return new DialogPhnoeChooseBinding((ConstraintLayout) rootView, clSexBoy, clSexGirl,
          tvAssistantNumber, tvCancel, tvMainNumber, tvTitle);
    }
    // Reached only through a break, so id is always one of the six ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
