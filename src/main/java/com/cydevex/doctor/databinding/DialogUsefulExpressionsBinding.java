/*
 * Binds the dialog_useful_expressions layout to typed references for its input field, tag list and
 * text views. Both inflate overloads inflate the layout and then hand the root to bind, and
 * callers holding an already inflated view can call bind directly. bind looks up each required
 * child by id, throws on the first one that is absent, and otherwise builds an immutable holder.
 * After that, callers read the public fields and getRoot without further lookups.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class DialogUsefulExpressionsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which is how the ViewBinding contract exposes the
   * top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtInputContent;

  @NonNull
  public final RecyclerView rcyTags;

  @NonNull
  public final AppCompatTextView refusalInfo;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvExplain;

  @NonNull
  public final AppCompatTextView tvTagExplain;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private DialogUsefulExpressionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtInputContent, @NonNull RecyclerView rcyTags,
      @NonNull AppCompatTextView refusalInfo, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvExplain,
      @NonNull AppCompatTextView tvTagExplain) {
    this.rootView = rootView;
    this.edtInputContent = edtInputContent;
    this.rcyTags = rcyTags;
    this.refusalInfo = refusalInfo;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvExplain = tvExplain;
    this.tvTagExplain = tvTagExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsefulExpressionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsefulExpressionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, while a non-null parent
    // still shapes the layout params. Attaching then happens only on request, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_useful_expressions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsefulExpressionsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still names the view that was not found.
    int id;
    // A null lookup breaks out of this labeled block, which skips the constructor and reaches the
    // exception below. When several views are absent, the lookup order decides which one is
    // reported.
    missingId: {
      id = R.id.edt_input_content;
      AppCompatEditText edtInputContent = ViewBindings.findChildViewById(rootView, id);
      if (edtInputContent == null) {
        break missingId;
      }

      id = R.id.rcy_tags;
      RecyclerView rcyTags = ViewBindings.findChildViewById(rootView, id);
      if (rcyTags == null) {
        break missingId;
      }

      id = R.id.refusal_info;
      AppCompatTextView refusalInfo = ViewBindings.findChildViewById(rootView, id);
      if (refusalInfo == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      AppCompatTextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_tag_explain;
      AppCompatTextView tvTagExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvTagExplain == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new DialogUsefulExpressionsBinding((ConstraintLayout) rootView, edtInputContent,
          rcyTags, refusalInfo, tvAdd, tvCancel, tvExplain, tvTagExplain);
    }
    // Example: if edt_input_content, rcy_tags and refusal_info are found but tv_add is not, id
    // still holds R.id.tv_add, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
