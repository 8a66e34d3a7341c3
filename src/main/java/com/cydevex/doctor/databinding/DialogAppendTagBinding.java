/*
 * Binds the dialog_append_tag layout, whose root is a ConstraintLayout, to eight typed child
 * views: one editable input, a RecyclerView, a LinearLayout and five text views. inflate creates
 * the layout and hands its root to bind. bind resolves each child by ID in order and builds the
 * holder only when all are present; otherwise it throws with the name of the first absent ID.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class DialogAppendTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtInputContent;

  @NonNull
  public final RecyclerView rcyTags;

  @NonNull
  public final AppCompatTextView refusalInfo;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Here tvExplain is an AppCompatTextView, unlike the editable tvExplain in
   * DialogAppendDrugBinding, so code written against one dialog's field cannot assume the other's
   * type.
   */
  @NonNull
  public final AppCompatTextView tvExplain;

  @NonNull
  public final AppCompatTextView tvTagExplain;

  /**
   * Private, so every instance comes from bind with all eight views already checked non-null.
   */
  private DialogAppendTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtInputContent, @NonNull RecyclerView rcyTags,
      @NonNull AppCompatTextView refusalInfo, @NonNull LinearLayout searchLayout,
      @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvExplain, @NonNull AppCompatTextView tvTagExplain) {
    this.rootView = rootView;
    this.edtInputContent = edtInputContent;
    this.rcyTags = rcyTags;
    this.refusalInfo = refusalInfo;
    this.searchLayout = searchLayout;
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
  public static DialogAppendTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are built from the root's attributes and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppendTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so that the inflater returns the layout root and not the
    // parent. Attaching happens next only when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_append_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppendTagBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // If, say, edt_input_content is found but rcy_tags is not, the break leaves id equal to
    // R.id.rcy_tags, and the exception names that resource.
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

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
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

      // The cast to ConstraintLayout runs only after all eight lookups succeed, so a wrong root
      // type shows up as ClassCastException, not as a missing view.
      return new DialogAppendTagBinding((ConstraintLayout) rootView, edtInputContent, rcyTags,
          refusalInfo, searchLayout, tvAdd, tvCancel, tvExplain, tvTagExplain);
    }
    // Turns the failing numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
