/*
 * Wraps one inflated layout_evaluate_item tree and exposes its nine child views as public final
 * fields, so callers reach them without findViewById. Both inflate overloads end in bind, which
 * resolves every child by id before the private constructor runs. getRoot returns that same top
 * view, typed as ConstraintLayout. A view missing from the layout aborts with a
 * NullPointerException that names its id, so every instance holds only non-null fields.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.CBRatingBar;

public final class LayoutEvaluateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final CBRatingBar ratBar;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvServiceType;

  @NonNull
  public final View viewLine;

  private LayoutEvaluateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivSex,
      @NonNull CBRatingBar ratBar, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvData,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvServiceType,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.ratBar = ratBar;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvServiceType = tvServiceType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: given a non-null parent, the inflater only borrows it
    // to build LayoutParams and returns the new root. Passing true would return the parent
    // instead, which bind cannot use.
    View root = inflater.inflate(R.layout.layout_evaluate_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvaluateItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below while id still holds
    // the id just tried, so the error names the first missing view in lookup order.
    missingId: {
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

      id = R.id.rat_bar;
      CBRatingBar ratBar = ViewBindings.findChildViewById(rootView, id);
      if (ratBar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_data;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      AppCompatTextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new LayoutEvaluateItemBinding((ConstraintLayout) rootView, ivHead, ivSex, ratBar,
          tvAge, tvContent, tvData, tvName, tvServiceType, viewLine);
    }
    // Example: with iv_head and tv_age both absent, the first check breaks with id = R.id.iv_head,
    // so only iv_head appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
