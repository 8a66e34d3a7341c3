/*
 * Binds the withdrawal screen layout. inflate builds the view tree and passes its root to bind,
 * which finds the title bar and two text views by ID and only then calls the private constructor.
 * The first ID not found under the root ends the lookups and is named in a NullPointerException,
 * so every returned instance holds all three views plus its ConstraintLayout root.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class FragmentWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvWithdrawal;

  private FragmentWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvWithdrawal) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here, so the value handed to
    // bind is the layout root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, and breaking out with it set lets the code after the block
    // report exactly which view was absent. For example, if the title bar exists but tv_content
    // does not, the message names tv_content and tv_withdrawal is never searched.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      AppCompatTextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // The cast needs this layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentWithdrawalBinding((ConstraintLayout) rootView, titleBar, tvContent,
          tvWithdrawal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
