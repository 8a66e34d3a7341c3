/*
 * Binds layout_verif_good_item, a ConstraintLayout of nineteen TextView children. inflate produces
 * the view tree and forwards it to bind. bind performs nineteen id lookups in one fixed sequence
 * and returns a binding only when every lookup succeeds. The fields, the constructor parameters,
 * the assignments, the lookups and the final constructor call all list the views in the same
 * order, so adding or removing a view means editing all five places consistently.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutVerifGoodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is a final TextView set once in the constructor, so callers change the
   * views' contents, never the references.
   */
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGoodMoney;

  @NonNull
  public final TextView tvGoodMoneyHint;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodNameHint;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvGoodNumHint;

  @NonNull
  public final TextView tvGoodPriceHint;

  @NonNull
  public final TextView tvNoHint;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPhone;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkHint;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvVerifTime;

  @NonNull
  public final TextView tvVerifTimeHint;

  /**
   * This constructor is private, so instances come only from bind, which has already rejected
   * every null. The parameter order follows the alphabetical order of the ids and of the field
   * declarations.
   */
  private LayoutVerifGoodItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvGoodMoney, @NonNull TextView tvGoodMoneyHint,
      @NonNull TextView tvGoodName, @NonNull TextView tvGoodNameHint, @NonNull TextView tvGoodNum,
      @NonNull TextView tvGoodNumHint, @NonNull TextView tvGoodPriceHint,
      @NonNull TextView tvNoHint, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderPhone,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPhoneHint, @NonNull TextView tvPriceName,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkHint, @NonNull TextView tvTimeHint,
      @NonNull TextView tvVerifTime, @NonNull TextView tvVerifTimeHint) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvGoodMoney = tvGoodMoney;
    this.tvGoodMoneyHint = tvGoodMoneyHint;
    this.tvGoodName = tvGoodName;
    this.tvGoodNameHint = tvGoodNameHint;
    this.tvGoodNum = tvGoodNum;
    this.tvGoodNumHint = tvGoodNumHint;
    this.tvGoodPriceHint = tvGoodPriceHint;
    this.tvNoHint = tvNoHint;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPhone = tvOrderPhone;
    this.tvOrderTime = tvOrderTime;
    this.tvPhoneHint = tvPhoneHint;
    this.tvPriceName = tvPriceName;
    this.tvRemark = tvRemark;
    this.tvRemarkHint = tvRemarkHint;
    this.tvTimeHint = tvTimeHint;
    this.tvVerifTime = tvVerifTime;
    this.tvVerifTimeHint = tvVerifTimeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form uses no parent, so nothing is attached and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets the inflater build layout params from
    // parent without adding the view. The addView below then does the attaching, and a true flag
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_verif_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifGoodItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A labeled block stands in for nested ifs: every break jumps past the return to the error
    // lines, so the only normal exit is the return at the end of the block.
    missingId: {
      id = R.id.tv_code;
      // Lookups search below rootView. A match of a different class fails with ClassCastException
      // at this assignment instead of reaching the break.
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_good_money;
      TextView tvGoodMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodMoney == null) {
        break missingId;
      }

      // Each later lookup runs only if all earlier ones succeeded. If tv_good_money_hint and
      // tv_remark were both absent, the block stops here and reports tv_good_money_hint, leaving
      // tv_remark unchecked.
      id = R.id.tv_good_money_hint;
      TextView tvGoodMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_name_hint;
      TextView tvGoodNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNameHint == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_good_num_hint;
      TextView tvGoodNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNumHint == null) {
        break missingId;
      }

      id = R.id.tv_good_price_hint;
      TextView tvGoodPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_no_hint;
      TextView tvNoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHint == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_phone;
      TextView tvOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPhone == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_hint;
      TextView tvRemarkHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkHint == null) {
        break missingId;
      }

      id = R.id.tv_time_hint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_verif_time;
      TextView tvVerifTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifTime == null) {
        break missingId;
      }

      // This is the nineteenth and last lookup; passing it means the constructor call below
      // receives no null argument.
      id = R.id.tv_verif_time_hint;
      TextView tvVerifTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifTimeHint == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException even though every child was found.
      return new LayoutVerifGoodItemBinding((ConstraintLayout) rootView, tvCode, tvGoodMoney,
          tvGoodMoneyHint, tvGoodName, tvGoodNameHint, tvGoodNum, tvGoodNumHint, tvGoodPriceHint,
          tvNoHint, tvOrderNo, tvOrderPhone, tvOrderTime, tvPhoneHint, tvPriceName, tvRemark,
          tvRemarkHint, tvTimeHint, tvVerifTime, tvVerifTimeHint);
    }
    // id still holds the id whose lookup returned null, e.g.
    // "com.cydevex.doctor:id/tv_verif_time_hint" if only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resolved resource name rather than the raw integer id, so the
    // message identifies the layout entry directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
