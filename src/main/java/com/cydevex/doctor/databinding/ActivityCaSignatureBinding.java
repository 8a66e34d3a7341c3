/*
 * Groups the views of the signature layout under a LinearLayout root: an AppCompatTextView, two
 * TextViews bound as btnSave and btnUndo, a HandwritingBoardView and a TitleBar. Both inflate
 * overloads create the tree and pass it to bind. bind looks up the five IDs one after another and
 * builds the object through the private constructor only when all are present. The fields are
 * public final, so callers read the views directly but cannot replace them.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.doctor.utils.HandwritingBoardView;
import com.cydevex.framework.view.TitleBar;

public final class ActivityCaSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view found under the ImgTest ID must be that type. Any
   * other type fails with a ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final AppCompatTextView ImgTest;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnUndo;

  @NonNull
  public final HandwritingBoardView llSignPanel;

  @NonNull
  public final TitleBar tvTitleBar;

  private ActivityCaSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView ImgTest, @NonNull TextView btnSave, @NonNull TextView btnUndo,
      @NonNull HandwritingBoardView llSignPanel, @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.ImgTest = ImgTest;
    this.btnSave = btnSave;
    this.btnUndo = btnUndo;
    this.llSignPanel = llSignPanel;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root is returned detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, and is added afterwards.
    // parent must therefore be non-null in that case.
    View root = inflater.inflate(R.layout.activity_ca_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaSignatureBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups start at ImgTest and end at tv_titleBar. The first one that returns null decides
      // which ID the exception names.
      id = R.id.ImgTest;
      AppCompatTextView ImgTest = ViewBindings.findChildViewById(rootView, id);
      if (ImgTest == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      TextView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.ll_sign_panel;
      HandwritingBoardView llSignPanel = ViewBindings.findChildViewById(rootView, id);
      if (llSignPanel == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ActivityCaSignatureBinding((LinearLayout) rootView, ImgTest, btnSave, btnUndo,
          llSignPanel, tvTitleBar);
    }
    // For example, if btn_undo cannot be found while ImgTest and btnSave were found, id is still
    // R.id.btn_undo here, and the message ends in ":id/btn_undo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
