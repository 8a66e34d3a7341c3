/*
 * Binds the views of the dialog_knowledge_more layout to typed final fields, so callers reach them
 * without their own id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up nine required children by id and builds an instance only if all nine are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class DialogKnowledgeMoreBinding implements ViewBinding {
  /**
   * The inflated layout root, readable only through getRoot; the public fields below are its
   * descendants found by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clModify;

  @NonNull
  public final ConstraintLayout clPublish;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvModify;

  @NonNull
  public final AppCompatTextView tvPublish;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewGrap;

  /**
   * Private, so bind is the only way to create an instance. Every instance therefore holds ten
   * non-null references, since bind checked each child before calling here.
   */
  private DialogKnowledgeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDelete, @NonNull ConstraintLayout clModify,
      @NonNull ConstraintLayout clPublish, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvModify,
      @NonNull AppCompatTextView tvPublish, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewGrap) {
    this.rootView = rootView;
    this.clDelete = clDelete;
    this.clModify = clModify;
    this.clPublish = clPublish;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvModify = tvModify;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
    this.viewGrap = viewGrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKnowledgeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root gets no parent-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKnowledgeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachment stays
    // false here. Attaching is done below, so the view returned is always this layout's root and
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_knowledge_more, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKnowledgeMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each step stores its id before searching, and the first null result breaks out with id still
    // naming that view, so only the first missing view in this order is reported. For example, if
    // cl_delete is found but cl_modify is not, id holds R.id.cl_modify at the break.
    missingId: {
      id = R.id.cl_delete;
      // The generic lookup is cast to ConstraintLayout on assignment, so a view with this id but
      // another type throws ClassCastException instead of reaching the null check.
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.cl_modify;
      ConstraintLayout clModify = ViewBindings.findChildViewById(rootView, id);
      if (clModify == null) {
        break missingId;
      }

      id = R.id.cl_publish;
      ConstraintLayout clPublish = ViewBindings.findChildViewById(rootView, id);
      if (clPublish == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      AppCompatTextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      AppCompatTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_grap;
      View viewGrap = ViewBindings.findChildViewById(rootView, id);
      if (viewGrap == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the cast needs a ConstraintLayout as the layout
      // root, or ClassCastException is thrown.
      return new DialogKnowledgeMoreBinding((ConstraintLayout) rootView, clDelete, clModify,
          clPublish, tvCancel, tvDelete, tvModify, tvPublish, tvTitle, viewGrap);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry text,
    // such as one ending in id/cl_modify in the case above, and that text becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
