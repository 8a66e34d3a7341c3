/*
 * Wraps the dialog_choose_list layout, giving typed access to its title, choice list and cancel
 * button. inflate builds the layout and passes the root to bind, which looks up each child by id
 * and throws naming the first one missing. The root must be a LinearLayout.
 */
package com.cydevex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.framework.R;

/**
 * Holds the views of dialog_choose_list: title, the list of choices and the cancel button.
 */
public final class DialogChooseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogChooseListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand, so a parent can still supply layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // Checked in the order rv_list, tv_cancel, tv_title: a layout lacking both tv_cancel and
      // tv_title reports tv_cancel.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogChooseListBinding((LinearLayout) rootView, rvList, tvCancel, tvTitle);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
