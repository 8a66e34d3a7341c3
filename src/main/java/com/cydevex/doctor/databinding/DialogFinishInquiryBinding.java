/*
 * Binds the dialog_finish_inquiry layout to typed view references. inflate loads the layout and
 * passes its root to bind. bind looks up four child views by id and builds the object only when
 * every lookup succeeds. The private constructor just stores what bind found, so instances come
 * only from inflate or bind, and getRoot returns the ConstraintLayout root for use as the dialog
 * content.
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

/**
 * 完成问诊
 * layout/dialog_finish_inquiry.xml 的ViewBinding。
 */
public final class DialogFinishInquiryBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, as the ViewBinding interface requires; it is the same
   * view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.edtMsgSuggestion; it is the only editable view here, while the other three
   * fields are text views.
   */
  @NonNull
  public final AppCompatEditText edtMsgSuggestion;

  @NonNull
  public final AppCompatTextView refusalInfo;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * 拒绝接诊
   */
  @NonNull
  public final AppCompatTextView tvRefusal;

  private DialogFinishInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtMsgSuggestion, @NonNull AppCompatTextView refusalInfo,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvRefusal) {
    this.rootView = rootView;
    this.edtMsgSuggestion = edtMsgSuggestion;
    this.refusalInfo = refusalInfo;
    this.tvCancel = tvCancel;
    this.tvRefusal = tvRefusal;
  }

  /**
   * 获取此布局的根视图。
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 通过LayoutInflater加载此布局。
   *
   * @param inflater
   *           用于加载视图的LayoutInflater。
   * @return DialogFinishInquiryBinding
   */
  @NonNull
  public static DialogFinishInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the root gets no layout params from a parent
    // and is not added to any view.
    return inflate(inflater, null, false);
  }

  /**
   * 通过LayoutInflater加载此布局。
   *
   * @param inflater
   *           用于加载视图的LayoutInflater。
   * @param parent
   *           父视图，可为null。
   * @param attachToParent
   *           是否将加载的视图添加到parent中。
   *
   * @return 此布局的已加载绑定。
   */
  @NonNull
  public static DialogFinishInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the inflated root rather than parent,
    // which is what bind needs; a non-null parent still supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_finish_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 根据根视图查找子视图并创建绑定。
   *
   * @param rootView
   *           根视图，将用于生成绑定对象
   * @return 绑定对象；缺少必需视图时抛出NullPointerException。
   */
  @NonNull
  public static DialogFinishInquiryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id, so the code after the block
    // reports the first missing view in lookup order. A full match returns inside the block and
    // never reaches the throw.
    missingId: {
      id = R.id.edtMsgSuggestion;
      AppCompatEditText edtMsgSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (edtMsgSuggestion == null) {
        break missingId;
      }

      id = R.id.refusal_info;
      AppCompatTextView refusalInfo = ViewBindings.findChildViewById(rootView, id);
      if (refusalInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_refusal;
      AppCompatTextView tvRefusal = ViewBindings.findChildViewById(rootView, id);
      if (tvRefusal == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new DialogFinishInquiryBinding((ConstraintLayout) rootView, edtMsgSuggestion,
          refusalInfo, tvCancel, tvRefusal);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tv_cancel gives a message ending in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
