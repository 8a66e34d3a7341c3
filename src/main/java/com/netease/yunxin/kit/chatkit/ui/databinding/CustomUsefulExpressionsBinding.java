/*
 * View binding for custom_useful_expressions that holds its LinearLayout root, the expression
 * RecyclerView and three text views. Both inflate methods go through bind. bind looks up the four
 * children by id and builds the binding only when all are found. The first missing child ends the
 * lookup with a NullPointerException that names its resource.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.medical.R;

/**
 * Binding for R.layout.custom_useful_expressions (the useful-expressions panel): the back, add and
 * manage texts and the expression list under a LinearLayout root.
 */
public final class CustomUsefulExpressionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyExpression;

  @NonNull
  public final TextView tvAddExpression;

  @NonNull
  public final TextView tvExpressBack;

  @NonNull
  public final TextView tvManagementExpression;

  private CustomUsefulExpressionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyExpression, @NonNull TextView tvAddExpression,
      @NonNull TextView tvExpressBack, @NonNull TextView tvManagementExpression) {
    this.rootView = rootView;
    this.rcyExpression = rcyExpression;
    this.tvAddExpression = tvAddExpression;
    this.tvExpressBack = tvExpressBack;
    this.tvManagementExpression = tvManagementExpression;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUsefulExpressionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUsefulExpressionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by hand so it stays the
    // inflated view.
    View root = inflater.inflate(R.layout.custom_useful_expressions, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUsefulExpressionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; only a full set of views reaches the return.
    missingId: {
      id = R.id.rcy_expression;
      RecyclerView rcyExpression = ViewBindings.findChildViewById(rootView, id);
      if (rcyExpression == null) {
        break missingId;
      }

      id = R.id.tv_add_expression;
      TextView tvAddExpression = ViewBindings.findChildViewById(rootView, id);
      if (tvAddExpression == null) {
        break missingId;
      }

      id = R.id.tv_express_back;
      TextView tvExpressBack = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressBack == null) {
        break missingId;
      }

      id = R.id.tv_management_expression;
      TextView tvManagementExpression = ViewBindings.findChildViewById(rootView, id);
      if (tvManagementExpression == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with a
      // ClassCastException.
      return new CustomUsefulExpressionsBinding((LinearLayout) rootView, rcyExpression,
          tvAddExpression, tvExpressBack, tvManagementExpression);
    }
    // The message carries the full resource name in package:id/entry form rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
