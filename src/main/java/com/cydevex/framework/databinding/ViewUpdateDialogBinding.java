/*
 * Binds the view_update_dialog layout, a LinearLayoutCompat root with an AppCompatButton, an
 * ImageButton, a NumberProgressBar and three AppCompatTextView children. Both inflate overloads
 * funnel into bind, which resolves the six children by id in a fixed order. The first absent id
 * aborts binding with a NullPointerException carrying that id's resource name. Otherwise all six
 * views are stored in final public fields alongside the root.
 */
package com.cydevex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.framework.R;
import com.cydevex.framework.update.view.NumberProgressBar;

public final class ViewUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ImageButton ibClose;

  /**
   * bind's generic lookup is assigned to this type, so the view with the numBar id must be a
   * NumberProgressBar or the assignment throws a ClassCastException.
   */
  @NonNull
  public final NumberProgressBar numBar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvVersion;

  private ViewUpdateDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull ImageButton ibClose,
      @NonNull NumberProgressBar numBar, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvSize, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ibClose = ibClose;
    this.numBar = numBar;
    this.tvContent = tvContent;
    this.tvSize = tvSize;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached manually below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpdateDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // Lookup order is btnUpdate, ibClose, numBar, tvContent, tvSize, tvVersion. With numBar and
      // tvSize both missing, the exception names numBar.
      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.numBar;
      NumberProgressBar numBar = ViewBindings.findChildViewById(rootView, id);
      if (numBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat top element; reaching this line means all six
      // lookups succeeded.
      return new ViewUpdateDialogBinding((LinearLayoutCompat) rootView, btnUpdate, ibClose, numBar,
          tvContent, tvSize, tvVersion);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
