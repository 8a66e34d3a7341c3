/*
 * Binds the dialog_finish_inquiry_case_history layout to four typed child views under a
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves the ids in a fixed
 * order and throws on the first one it cannot find. A binding therefore always holds non-null
 * views, and callers use getRoot as the dialog content.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

/**
 * 问诊完成添加病例历史
 * layout/dialog_finish_inquiry_case_history.xml 的ViewBinding。
 */
public final class DialogFinishInquiryCaseHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 新建病历
   */
  @NonNull
  public final AppCompatTextView tvAddCase;

  /**
   * Typed as a plain TextView, unlike the AppCompatTextView fields beside it, so the tv_cancel
   * element in this layout only has to be some TextView.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogFinishInquiryCaseHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAddCase, @NonNull TextView tvCancel,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvAddCase = tvAddCase;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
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
   * @return DialogFinishInquiryCaseHistoryBinding
   */
  @NonNull
  public static DialogFinishInquiryCaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the root is neither attached
    // nor given parent layout params.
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
  public static DialogFinishInquiryCaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root itself; attaching is done
    // separately below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_finish_inquiry_case_history, parent, false);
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
  public static DialogFinishInquiryCaseHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still names the view that was missing.
    // For example, if tv_content is absent, tv_add_case and tv_cancel are found first and the
    // message names tv_content.
    missingId: {
      id = R.id.tv_add_case;
      AppCompatTextView tvAddCase = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCase == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogFinishInquiryCaseHistoryBinding((ConstraintLayout) rootView, tvAddCase,
          tvCancel, tvContent, tvTitle);
    }
    // Reports the resource name, such as one ending in id/tv_title, instead of the bare integer,
    // which makes the failing layout easier to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
