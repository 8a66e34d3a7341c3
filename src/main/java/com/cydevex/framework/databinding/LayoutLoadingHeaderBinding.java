/*
 * Binds the layout_loading_header layout, whose LinearLayout root holds an ImageView with the id
 * ivLoad. bind needs only that one child lookup. The root is exposed twice, through getRoot and
 * through the llRoot field.
 */
package com.cydevex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.framework.R;

public final class LayoutLoadingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoad;

  /**
   * Refers to the same LinearLayout as rootView; bind takes it from a cast of the root instead of
   * an id lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  private LayoutLoadingHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoad,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.ivLoad = ivLoad;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_header, parent, false);
    // A non-null parent is required whenever attachToParent is true, since the root is added to it
    // with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.ivLoad;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      // There is no findChildViewById call here, so a root that is not a LinearLayout fails with a
      // ClassCastException instead of the missing-view error below.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new LayoutLoadingHeaderBinding((LinearLayout) rootView, ivLoad, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
