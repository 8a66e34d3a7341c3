/*
 * Inflates or wraps a layout whose root is a NestedScrollableHost and resolves an empty-state view
 * and a RecyclerView into final fields. bind finds both children by id and then builds the
 * binding. If either child is missing, it throws with that child's resource name. The root is
 * exposed twice, through getRoot and through the public rootView field, and both refer to one
 * object.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.EmptyDataView;
import com.cydevex.framework.view.NestedScrollableHost;

public final class FragmentDrugsBinding implements ViewBinding {
  /**
   * Holds the same NestedScrollableHost as the public rootView field; this one is private and
   * serves getRoot.
   */
  @NonNull
  private final NestedScrollableHost root;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollableHost rootView;

  private FragmentDrugsBinding(@NonNull NestedScrollableHost root,
      @NonNull EmptyDataView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollableHost rootView) {
    this.root = root;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself for bind; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_drugs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrugsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The second field is the same view cast again; both casts throw ClassCastException if the
      // root is not a NestedScrollableHost, and they run only after both children were found.
      NestedScrollableHost rootView_ = (NestedScrollableHost) rootView;

      return new FragmentDrugsBinding((NestedScrollableHost) rootView, emptyView, recyclerView,
          rootView_);
    }
    // Reached only through a break, with id still holding whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
