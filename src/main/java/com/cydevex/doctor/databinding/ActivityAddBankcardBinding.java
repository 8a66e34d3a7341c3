/*
 * Binds the views of the activity_add_bankcard layout to typed final fields. inflate creates the
 * view tree, optionally adds it to a parent, and passes the root to bind. bind finds seven
 * children by id in a fixed order and throws a NullPointerException naming the first absent one;
 * otherwise it builds the binding through the private constructor. getRoot returns the
 * ConstraintLayout that bind was given.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityAddBankcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtCardNumber;

  @NonNull
  public final AppCompatEditText edtOpeningBank;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatEditText edtSubBank;

  @NonNull
  public final AppCompatEditText edtUserName;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Only bind calls this, after all seven lookups succeeded, so every stored field is non-null.
   */
  private ActivityAddBankcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtCardNumber, @NonNull AppCompatEditText edtOpeningBank,
      @NonNull AppCompatEditText edtPhone, @NonNull AppCompatEditText edtSubBank,
      @NonNull AppCompatEditText edtUserName, @NonNull AppCompatTextView tvSave,
      @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.edtCardNumber = edtCardNumber;
    this.edtOpeningBank = edtOpeningBank;
    this.edtPhone = edtPhone;
    this.edtSubBank = edtSubBank;
    this.edtUserName = edtUserName;
    this.tvSave = tvSave;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets its layout params. Attachment happens in addView
    // below when requested, and attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_add_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast when building the binding throws
   * ClassCastException. Each child must also be of its local's type, such as AppCompatEditText for
   * the five edt ids.
   */
  @NonNull
  public static ActivityAddBankcardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run top to bottom, so if edtCardNumber and tv_titleBar were both absent, the error
      // would name edtCardNumber.
      id = R.id.edtCardNumber;
      AppCompatEditText edtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCardNumber == null) {
        break missingId;
      }

      id = R.id.edtOpeningBank;
      AppCompatEditText edtOpeningBank = ViewBindings.findChildViewById(rootView, id);
      if (edtOpeningBank == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      AppCompatEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtSubBank;
      AppCompatEditText edtSubBank = ViewBindings.findChildViewById(rootView, id);
      if (edtSubBank == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      AppCompatEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // The five AppCompatEditText arguments share a type, so their order must match the
      // constructor's parameters; otherwise views would go to the wrong fields without a compile
      // error.
      return new ActivityAddBankcardBinding((ConstraintLayout) rootView, edtCardNumber,
          edtOpeningBank, edtPhone, edtSubBank, edtUserName, tvSave, tvTitleBar);
    }
    // id is the value set just before the failed lookup, so the message names that exact view, in
    // the form package:id/edtPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
