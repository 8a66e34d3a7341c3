/*
 * Binds the view_exigency layout, whose root is a LinearLayout, to its two RecyclerView children
 * so callers reach them as final fields. Both inflate overloads end in bind, which looks up each
 * child by id and builds the holder, or throws if one is absent.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class ViewExigencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyInformation;

  @NonNull
  public final RecyclerView rcyMenu;

  private ViewExigencyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyInformation, @NonNull RecyclerView rcyMenu) {
    this.rootView = rootView;
    this.rcyInformation = rcyInformation;
    this.rcyMenu = rcyMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExigencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExigencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can size the root from the parent's layout
    // params without attaching it. Attaching is done just below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_exigency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExigencyBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Ids are checked in a fixed order and the first absent one is reported. For example, if
    // rcy_information is found but rcy_menu is not, the break leaves id at R.id.rcy_menu, and the
    // message names that entry.
    missingId: {
      id = R.id.rcy_information;
      RecyclerView rcyInformation = ViewBindings.findChildViewById(rootView, id);
      if (rcyInformation == null) {
        break missingId;
      }

      id = R.id.rcy_menu;
      RecyclerView rcyMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcyMenu == null) {
        break missingId;
      }

      return new ViewExigencyBinding((LinearLayout) rootView, rcyInformation, rcyMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
