/*
 * Wraps the dialog_sex_choose layout in an immutable holder of its ConstraintLayout root, two
 * ConstraintLayout children and an AppCompatTextView. Inflation and binding share one path:
 * inflate creates the view tree, then bind resolves each required child by id. If a child cannot
 * be found, bind throws a NullPointerException naming the first missing id.
 */
package com.cydevex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.framework.R;

public final class DialogSexChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSexBoy;

  @NonNull
  public final ConstraintLayout clSexGirl;

  @NonNull
  public final AppCompatTextView tvCancel;

  private DialogSexChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSexBoy, @NonNull ConstraintLayout clSexGirl,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.clSexBoy = clSexBoy;
    this.clSexGirl = clSexGirl;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload inflates detached, with no parent layout params applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sex_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // Ids are checked in declaration order, so if several are absent the error names cl_sex_boy
      // before cl_sex_girl, and cl_sex_girl before tv_cancel.
      id = R.id.cl_sex_boy;
      ConstraintLayout clSexBoy = ViewBindings.findChildViewById(rootView, id);
      if (clSexBoy == null) {
        break missingId;
      }

      id = R.id.cl_sex_girl;
      ConstraintLayout clSexGirl = ViewBindings.findChildViewById(rootView, id);
      if (clSexGirl == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The generic lookup is assigned to an AppCompatTextView variable, so if the view with this
      // id is of another type the assignment fails with a ClassCastException.
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is only cast, so the layout's top element must
      // be a ConstraintLayout.
      return new DialogSexChooseBinding((ConstraintLayout) rootView, clSexBoy, clSexGirl, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
