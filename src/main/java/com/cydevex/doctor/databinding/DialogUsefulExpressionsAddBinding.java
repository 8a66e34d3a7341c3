/*
 * Wraps the dialog_useful_expressions_add layout. bind resolves seven required children into final
 * fields: one editable field, one RecyclerView and five text views. The inflate methods load the
 * layout and always finish in bind, so both entry points apply the same check. The binding keeps
 * only these references and adds no listeners or adapters.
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

public final class DialogUsefulExpressionsAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Editable input; the binding holds no copy of its text, so the current content is read from
   * this field.
   */
  @NonNull
  public final AppCompatEditText edtInputContent;

  /**
   * Left without an adapter or layout manager; the caller must set them before any tags are
   * listed.
   */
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

  private DialogUsefulExpressionsAddBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogUsefulExpressionsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsefulExpressionsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the returned view is the layout's own root, which bind
    // searches and casts.
    View root = inflater.inflate(R.layout.dialog_useful_expressions_add, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsefulExpressionsAddBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    // After a failed lookup, control breaks out of this block with id still naming the absent
    // view.
    missingId: {
      id = R.id.edt_input_content;
      // findChildViewById looks below the root only and returns null for an absent ID. A different
      // view class under the ID throws ClassCastException on assignment.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogUsefulExpressionsAddBinding((ConstraintLayout) rootView, edtInputContent,
          rcyTags, refusalInfo, tvAdd, tvCancel, tvExplain, tvTagExplain);
    }
    // Lookups stop at the first failure, so with tv_add and tv_tag_explain both missing, the
    // message names only com.cydevex.doctor:id/tv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
