/*
 * Turns the exam-template screen layout into one object whose final fields hold its typed child
 * views. Both inflate overloads inflate the layout resource and pass its root to bind. bind looks
 * up eight required children by id in a fixed order and builds the instance only when every one is
 * found. The first id that cannot be found ends the lookup and is reported by resource name in a
 * NullPointerException, so a returned binding holds no null view.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityExamTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtTemplateName;

  @NonNull
  public final LinearLayout llHistoryPresentIllness;

  @NonNull
  public final LinearLayout llTxtExplainPriceSingle;

  @NonNull
  public final RecyclerView rcyItems;

  @NonNull
  public final TextView tvAddItem;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Private, so bind is the only caller, and each field is set from a lookup that has already
   * passed its null check.
   */
  private ActivityExamTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtTemplateName, @NonNull LinearLayout llHistoryPresentIllness,
      @NonNull LinearLayout llTxtExplainPriceSingle, @NonNull RecyclerView rcyItems,
      @NonNull TextView tvAddItem, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.edtTemplateName = edtTemplateName;
    this.llHistoryPresentIllness = llHistoryPresentIllness;
    this.llTxtExplainPriceSingle = llTxtExplainPriceSingle;
    this.rcyItems = rcyItems;
    this.tvAddItem = tvAddItem;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached, and the inflater has no parent from which
    // to build layout params for the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's own root rather than
    // the parent. The parent still supplies layout params, and the root is added to it by hand
    // below.
    View root = inflater.inflate(R.layout.activity_exam_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last value tried, so after a break out of this block it names the missing view.
    // Reaching the code after the block therefore means a lookup failed.
    missingId: {
      id = R.id.edt_template_name;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches instead of throwing.
      AppCompatEditText edtTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (edtTemplateName == null) {
        break missingId;
      }

      id = R.id.ll_history_present_illness;
      LinearLayout llHistoryPresentIllness = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryPresentIllness == null) {
        break missingId;
      }

      id = R.id.ll_txtExplainPriceSingle;
      LinearLayout llTxtExplainPriceSingle = ViewBindings.findChildViewById(rootView, id);
      if (llTxtExplainPriceSingle == null) {
        break missingId;
      }

      id = R.id.rcy_items;
      RecyclerView rcyItems = ViewBindings.findChildViewById(rootView, id);
      if (rcyItems == null) {
        break missingId;
      }

      id = R.id.tv_add_item;
      TextView tvAddItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAddItem == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityExamTemplateBinding((LinearLayout) rootView, edtTemplateName,
          llHistoryPresentIllness, llTxtExplainPriceSingle, rcyItems, tvAddItem, tvSave, tvTitle,
          tvTitleBar);
    }
    // Example: the first four lookups succeed but tv_add_item is absent. id still holds
    // R.id.tv_add_item, the later lookups are skipped, and the message ends with the name in the
    // package:id/tv_add_item form. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
