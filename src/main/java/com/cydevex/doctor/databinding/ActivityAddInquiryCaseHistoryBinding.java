/*
 * Holds typed references to the 27 child views of the activity_add_inquiry_case_history layout,
 * whose root is a LinearLayout. A caller either inflates the layout through one of the two inflate
 * overloads, optionally attaching it to a parent, or passes an already inflated tree to bind. bind
 * checks each id in a fixed order and builds the binding only when all of them resolve. Otherwise
 * it throws a NullPointerException naming the first missing id, so no partially bound instance can
 * exist. The fields are final and public, letting screen code reach each view directly for as long
 * as it holds the binding.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityAddInquiryCaseHistoryBinding implements ViewBinding {
  /**
   * The root itself, not one of the 27 looked-up children; bind casts the view it is given, so a
   * root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of six TextView fields whose ids start with btnHave or btnNotHave; like every field here,
   * it is required by bind and therefore non-null.
   */
  @NonNull
  public final TextView btnHaveAllergicHistory;

  @NonNull
  public final TextView btnHavePHI;

  @NonNull
  public final TextView btnHavePastHistory;

  @NonNull
  public final TextView btnNotHaveAllergicHistory;

  @NonNull
  public final TextView btnNotHavePHI;

  @NonNull
  public final TextView btnNotHavePastHistory;

  @NonNull
  public final ConstraintLayout clName;

  /**
   * Its id R.id.editName uses a different prefix from the seven edt ids; bind looks each one up by
   * its exact id, so renaming one in the layout means changing the matching lookup.
   */
  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText edtAllergicHistory;

  @NonNull
  public final AppCompatEditText edtAuxiliaryExamination;

  @NonNull
  public final AppCompatEditText edtEntrust;

  @NonNull
  public final AppCompatEditText edtMainSuit;

  @NonNull
  public final AppCompatEditText edtPHI;

  @NonNull
  public final AppCompatEditText edtPastHistory;

  @NonNull
  public final AppCompatEditText edtPhysicalExam;

  @NonNull
  public final AppCompatTextView information;

  /**
   * The seven ll fields are LinearLayout children found by id; they are separate from rootView,
   * which is also a LinearLayout but is never looked up.
   */
  @NonNull
  public final LinearLayout llAllergicHistory;

  @NonNull
  public final LinearLayout llAuxiliaryExamination;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llMainSuit;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPHI;

  @NonNull
  public final LinearLayout llPastHistory;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  /**
   * Uses R.id.tv_titleBar, the same id and TitleBar type that the two other binding classes in
   * this package bind.
   */
  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Arguments arrive in the same order bind checks them; many neighbouring parameters share a
   * type, such as eight AppCompatEditText in a row, so a swapped pair would compile and silently
   * bind the wrong views.
   */
  private ActivityAddInquiryCaseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnHaveAllergicHistory, @NonNull TextView btnHavePHI,
      @NonNull TextView btnHavePastHistory, @NonNull TextView btnNotHaveAllergicHistory,
      @NonNull TextView btnNotHavePHI, @NonNull TextView btnNotHavePastHistory,
      @NonNull ConstraintLayout clName, @NonNull AppCompatEditText editName,
      @NonNull AppCompatEditText edtAllergicHistory,
      @NonNull AppCompatEditText edtAuxiliaryExamination, @NonNull AppCompatEditText edtEntrust,
      @NonNull AppCompatEditText edtMainSuit, @NonNull AppCompatEditText edtPHI,
      @NonNull AppCompatEditText edtPastHistory, @NonNull AppCompatEditText edtPhysicalExam,
      @NonNull AppCompatTextView information, @NonNull LinearLayout llAllergicHistory,
      @NonNull LinearLayout llAuxiliaryExamination, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llMainSuit, @NonNull LinearLayout llName, @NonNull LinearLayout llPHI,
      @NonNull LinearLayout llPastHistory, @NonNull AppCompatTextView name,
      @NonNull TextView tvAccept, @NonNull AppCompatTextView tvDiagnosis,
      @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.btnHaveAllergicHistory = btnHaveAllergicHistory;
    this.btnHavePHI = btnHavePHI;
    this.btnHavePastHistory = btnHavePastHistory;
    this.btnNotHaveAllergicHistory = btnNotHaveAllergicHistory;
    this.btnNotHavePHI = btnNotHavePHI;
    this.btnNotHavePastHistory = btnNotHavePastHistory;
    this.clName = clName;
    this.editName = editName;
    this.edtAllergicHistory = edtAllergicHistory;
    this.edtAuxiliaryExamination = edtAuxiliaryExamination;
    this.edtEntrust = edtEntrust;
    this.edtMainSuit = edtMainSuit;
    this.edtPHI = edtPHI;
    this.edtPastHistory = edtPastHistory;
    this.edtPhysicalExam = edtPhysicalExam;
    this.information = information;
    this.llAllergicHistory = llAllergicHistory;
    this.llAuxiliaryExamination = llAuxiliaryExamination;
    this.llButton = llButton;
    this.llMainSuit = llMainSuit;
    this.llName = llName;
    this.llPHI = llPHI;
    this.llPastHistory = llPastHistory;
    this.name = name;
    this.tvAccept = tvAccept;
    this.tvDiagnosis = tvDiagnosis;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInquiryCaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the layout's root then has no container for
    // its layout_ attributes, and the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInquiryCaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because attachToRoot true would make LayoutInflater return the
    // parent, and bind would then search and cast the wrong view; a non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_add_inquiry_case_history, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddInquiryCaseHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each step stores the id before searching, then breaks out of this labeled block on a null
    // result, so the code after the block always sees the id that failed and nothing later is
    // searched.
    missingId: {
      id = R.id.btnHaveAllergicHistory;
      TextView btnHaveAllergicHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHaveAllergicHistory == null) {
        break missingId;
      }

      id = R.id.btnHavePHI;
      TextView btnHavePHI = ViewBindings.findChildViewById(rootView, id);
      if (btnHavePHI == null) {
        break missingId;
      }

      id = R.id.btnHavePastHistory;
      TextView btnHavePastHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHavePastHistory == null) {
        break missingId;
      }

      id = R.id.btnNotHaveAllergicHistory;
      TextView btnNotHaveAllergicHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnNotHaveAllergicHistory == null) {
        break missingId;
      }

      id = R.id.btnNotHavePHI;
      TextView btnNotHavePHI = ViewBindings.findChildViewById(rootView, id);
      if (btnNotHavePHI == null) {
        break missingId;
      }

      id = R.id.btnNotHavePastHistory;
      TextView btnNotHavePastHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnNotHavePastHistory == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.editName;
      AppCompatEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edtAllergicHistory;
      AppCompatEditText edtAllergicHistory = ViewBindings.findChildViewById(rootView, id);
      if (edtAllergicHistory == null) {
        break missingId;
      }

      id = R.id.edtAuxiliaryExamination;
      AppCompatEditText edtAuxiliaryExamination = ViewBindings.findChildViewById(rootView, id);
      if (edtAuxiliaryExamination == null) {
        break missingId;
      }

      id = R.id.edtEntrust;
      AppCompatEditText edtEntrust = ViewBindings.findChildViewById(rootView, id);
      if (edtEntrust == null) {
        break missingId;
      }

      id = R.id.edtMainSuit;
      AppCompatEditText edtMainSuit = ViewBindings.findChildViewById(rootView, id);
      if (edtMainSuit == null) {
        break missingId;
      }

      id = R.id.edtPHI;
      AppCompatEditText edtPHI = ViewBindings.findChildViewById(rootView, id);
      if (edtPHI == null) {
        break missingId;
      }

      id = R.id.edtPastHistory;
      AppCompatEditText edtPastHistory = ViewBindings.findChildViewById(rootView, id);
      if (edtPastHistory == null) {
        break missingId;
      }

      id = R.id.edtPhysicalExam;
      AppCompatEditText edtPhysicalExam = ViewBindings.findChildViewById(rootView, id);
      if (edtPhysicalExam == null) {
        break missingId;
      }

      // Order of checks decides what gets reported: if both llButton and tvAccept were missing,
      // the message would name llButton, since it is searched first and ends the block.
      id = R.id.information;
      AppCompatTextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.llAllergicHistory;
      LinearLayout llAllergicHistory = ViewBindings.findChildViewById(rootView, id);
      if (llAllergicHistory == null) {
        break missingId;
      }

      id = R.id.llAuxiliaryExamination;
      LinearLayout llAuxiliaryExamination = ViewBindings.findChildViewById(rootView, id);
      if (llAuxiliaryExamination == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llMainSuit;
      LinearLayout llMainSuit = ViewBindings.findChildViewById(rootView, id);
      if (llMainSuit == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPHI;
      LinearLayout llPHI = ViewBindings.findChildViewById(rootView, id);
      if (llPHI == null) {
        break missingId;
      }

      id = R.id.llPastHistory;
      LinearLayout llPastHistory = ViewBindings.findChildViewById(rootView, id);
      if (llPastHistory == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      AppCompatTextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeeded, which is what lets every field carry NonNull.
      return new ActivityAddInquiryCaseHistoryBinding((LinearLayout) rootView,
          btnHaveAllergicHistory, btnHavePHI, btnHavePastHistory, btnNotHaveAllergicHistory,
          btnNotHavePHI, btnNotHavePastHistory, clName, editName, edtAllergicHistory,
          edtAuxiliaryExamination, edtEntrust, edtMainSuit, edtPHI, edtPastHistory,
          edtPhysicalExam, information, llAllergicHistory, llAuxiliaryExamination, llButton,
          llMainSuit, llName, llPHI, llPastHistory, name, tvAccept, tvDiagnosis, tvTitleBar);
    }
    // getResourceName produces a name of the form package:id/entry; for a missing edtMainSuit, for
    // example, eleven lookups pass, and the message ends in id/edtMainSuit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
