/*
 * Binds fifteen child views of the activity_information_transfer_first layout to typed final
 * fields, so callers reach them without findViewById or casts. Both inflate overloads build the
 * view tree and then call bind. bind is also the entry point for a tree inflated elsewhere. It
 * looks the ids up in a fixed order and either builds the object from all of them or throws a
 * NullPointerException naming the first id it could not find, so a constructed binding never holds
 * a null field.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;
import com.cydevex.framework.view.TitleBar;

public final class ActivityInformationTransferFirstBinding implements ViewBinding {
  /**
   * The top-level view that bind received, cast to ConstraintLayout; getRoot is the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardBack;

  @NonNull
  public final ImageView cardFront;

  @NonNull
  public final LinearLayoutCompat clCardType;

  @NonNull
  public final LinearLayoutCompat clName;

  @NonNull
  public final LinearLayoutCompat clNo;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etNo;

  @NonNull
  public final AppCompatImageView ivCardNext;

  @NonNull
  public final LinearLayoutCompat llBottomBtn;

  @NonNull
  public final AppCompatTextView tvCardType;

  @NonNull
  public final AppCompatTextView tvCardTypeHint;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvNoTitle;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * Private, so instances come only from bind, which has already checked every view for null; the
   * constructor just stores the references.
   */
  private ActivityInformationTransferFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardBack, @NonNull ImageView cardFront,
      @NonNull LinearLayoutCompat clCardType, @NonNull LinearLayoutCompat clName,
      @NonNull LinearLayoutCompat clNo, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etNo, @NonNull AppCompatImageView ivCardNext,
      @NonNull LinearLayoutCompat llBottomBtn, @NonNull AppCompatTextView tvCardType,
      @NonNull AppCompatTextView tvCardTypeHint, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvNameTitle, @NonNull AppCompatTextView tvNoTitle,
      @NonNull TitleBar tvTitleBar) {
    this.rootView = rootView;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.clCardType = clCardType;
    this.clName = clName;
    this.clNo = clNo;
    this.etName = etName;
    this.etNo = etNo;
    this.ivCardNext = ivCardNext;
    this.llBottomBtn = llBottomBtn;
    this.tvCardType = tvCardType;
    this.tvCardTypeHint = tvCardTypeHint;
    this.tvConfirm = tvConfirm;
    this.tvNameTitle = tvNameTitle;
    this.tvNoTitle = tvNoTitle;
    this.tvTitleBar = tvTitleBar;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater has no parent to build layout params for the root from its
   * layout attributes.
   */
  @NonNull
  public static ActivityInformationTransferFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationTransferFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and the returned value is the
    // inflated root rather than parent. Attaching happens separately on the next lines.
    View root = inflater.inflate(R.layout.activity_information_transfer_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids. rootView must also be a ConstraintLayout, or the
   * cast in the constructor call throws ClassCastException, and that happens only after all
   * fifteen lookups succeed.
   */
  @NonNull
  public static ActivityInformationTransferFirstBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming exactly the view that failed.
      // For example, with card_back found but card_front absent, the block exits holding
      // R.id.card_front and no later id is searched.
      id = R.id.card_back;
      ImageView cardBack = ViewBindings.findChildViewById(rootView, id);
      if (cardBack == null) {
        break missingId;
      }

      id = R.id.card_front;
      ImageView cardFront = ViewBindings.findChildViewById(rootView, id);
      if (cardFront == null) {
        break missingId;
      }

      id = R.id.cl_card_type;
      LinearLayoutCompat clCardType = ViewBindings.findChildViewById(rootView, id);
      if (clCardType == null) {
        break missingId;
      }

      id = R.id.cl_name;
      LinearLayoutCompat clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_no;
      LinearLayoutCompat clNo = ViewBindings.findChildViewById(rootView, id);
      if (clNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_no;
      AppCompatEditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.iv_card_next;
      AppCompatImageView ivCardNext = ViewBindings.findChildViewById(rootView, id);
      if (ivCardNext == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayoutCompat llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      AppCompatTextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_card_type_hint;
      AppCompatTextView tvCardTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeHint == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      AppCompatTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_title;
      AppCompatTextView tvNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleBar;
      TitleBar tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments must follow the
      // constructor's parameter order: several neighbours share a type, so a swap would still
      // compile.
      return new ActivityInformationTransferFirstBinding((ConstraintLayout) rootView, cardBack,
          cardFront, clCardType, clName, clNo, etName, etNo, ivCardNext, llBottomBtn, tvCardType,
          tvCardTypeHint, tvConfirm, tvNameTitle, tvNoTitle, tvTitleBar);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry, so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
