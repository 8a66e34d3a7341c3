/*
 * Binds the views of the activity_mass_messaging layout to typed public fields so callers reach
 * them without repeated lookups. Callers get an instance from one of the two inflate methods,
 * which inflate the layout and pass its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up seventeen child views by resource id and throws at the first one
 * it cannot find; otherwise it hands all of them, with the root, to the private constructor. A
 * returned binding therefore holds non-null references into one view tree.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

/**
 * Instances come only from bind, since the constructor is private, so every public field refers to
 * a view found under the same root.
 */
public final class ActivityMassMessagingBinding implements ViewBinding {
  /**
   * The inflated root itself rather than a child; bind casts it to LinearLayout, and getRoot
   * returns it to callers such as setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clinicalText;

  @NonNull
  public final ConstraintLayout conLayoutGift;

  @NonNull
  public final AppCompatEditText edtNumber;

  @NonNull
  public final SwitchCompat giveSc;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llGiveNumber;

  @NonNull
  public final LinearLayout llGiveTime;

  @NonNull
  public final LinearLayout llPatient;

  @NonNull
  public final RecyclerView rcyJoin;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Despite the tv prefix this is an editable AppCompatEditText, as are edtNumber and tvRemark, so
   * callers read user input from it.
   */
  @NonNull
  public final AppCompatEditText tvGiveTime;

  @NonNull
  public final AppCompatTextView tvPatientNumber;

  @NonNull
  public final AppCompatEditText tvRemark;

  @NonNull
  public final AppCompatTextView tvSendTime;

  @NonNull
  public final AppCompatTextView tvTagExplain;

  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final View viewLine;

  /**
   * Stores the references only; all null checks have already been done by bind.
   */
  private ActivityMassMessagingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clinicalText, @NonNull ConstraintLayout conLayoutGift,
      @NonNull AppCompatEditText edtNumber, @NonNull SwitchCompat giveSc,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llGiveNumber,
      @NonNull LinearLayout llGiveTime, @NonNull LinearLayout llPatient,
      @NonNull RecyclerView rcyJoin, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatEditText tvGiveTime, @NonNull AppCompatTextView tvPatientNumber,
      @NonNull AppCompatEditText tvRemark, @NonNull AppCompatTextView tvSendTime,
      @NonNull AppCompatTextView tvTagExplain, @NonNull TitleBar tvTitleBar,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clinicalText = clinicalText;
    this.conLayoutGift = conLayoutGift;
    this.edtNumber = edtNumber;
    this.giveSc = giveSc;
    this.llBottomBtn = llBottomBtn;
    this.llGiveNumber = llGiveNumber;
    this.llGiveTime = llGiveTime;
    this.llPatient = llPatient;
    this.rcyJoin = rcyJoin;
    this.tvConfirm = tvConfirm;
    this.tvGiveTime = tvGiveTime;
    this.tvPatientNumber = tvPatientNumber;
    this.tvRemark = tvRemark;
    this.tvSendTime = tvSendTime;
    this.tvTagExplain = tvTagExplain;
    this.tvTitleBar = tvTitleBar;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same LinearLayout object on every call, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMassMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets the inflater build layout params that suit
    // that parent; attaching is then done separately below.
    View root = inflater.inflate(R.layout.activity_mass_messaging, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassMessagingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The views are checked in a fixed order, so only the first missing one is reported: if
      // give_sc and tvRemark were both absent, the message would name give_sc.
      id = R.id.clinical_text;
      TextView clinicalText = ViewBindings.findChildViewById(rootView, id);
      if (clinicalText == null) {
        break missingId;
      }

      id = R.id.conLayoutGift;
      ConstraintLayout conLayoutGift = ViewBindings.findChildViewById(rootView, id);
      if (conLayoutGift == null) {
        break missingId;
      }

      id = R.id.edtNumber;
      AppCompatEditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.give_sc;
      SwitchCompat giveSc = ViewBindings.findChildViewById(rootView, id);
      if (giveSc == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.llGiveNumber;
      LinearLayout llGiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (llGiveNumber == null) {
        break missingId;
      }

      id = R.id.llGiveTime;
      LinearLayout llGiveTime = ViewBindings.findChildViewById(rootView, id);
      if (llGiveTime == null) {
        break missingId;
      }

      id = R.id.ll_patient;
      LinearLayout llPatient = ViewBindings.findChildViewById(rootView, id);
      if (llPatient == null) {
        break missingId;
      }

      id = R.id.rcyJoin;
      RecyclerView rcyJoin = ViewBindings.findChildViewById(rootView, id);
      if (rcyJoin == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGiveTime;
      AppCompatEditText tvGiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveTime == null) {
        break missingId;
      }

      id = R.id.tvPatientNumber;
      AppCompatTextView tvPatientNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNumber == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      AppCompatEditText tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      AppCompatTextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tvTagExplain;
      AppCompatTextView tvTagExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvTagExplain == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a LinearLayout, even
      // when every child view is present.
      return new ActivityMassMessagingBinding((LinearLayout) rootView, clinicalText, conLayoutGift,
          edtNumber, giveSc, llBottomBtn, llGiveNumber, llGiveTime, llPatient, rcyJoin,
          tvConfirm, tvGiveTime, tvPatientNumber, tvRemark, tvSendTime, tvTagExplain, tvTitleBar,
          viewLine);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
