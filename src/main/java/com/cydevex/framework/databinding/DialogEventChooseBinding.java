/*
 * Wraps the dialog_event_choose layout, whose only required child is the menu list rv_menu_list.
 * inflate builds the layout and hands the root to bind, which throws with the resource name when
 * the list is missing.
 */
package com.cydevex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.framework.R;

/**
 * Holds the menu list of dialog_event_choose.
 */
public final class DialogEventChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenuList;

  private DialogEventChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMenuList) {
    this.rootView = rootView;
    this.rvMenuList = rvMenuList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_event_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.rv_menu_list;
      RecyclerView rvMenuList = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new DialogEventChooseBinding((LinearLayout) rootView, rvMenuList);
    }
    // The name in package:type/entry form identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
