/*
 * Binds the dialog_knowledge_cate layout to three child views under a ConstraintLayout root: a
 * close control, a list and a title. inflate loads the layout and passes its root to bind. bind
 * looks the three ids up in order and throws on the first one it cannot find. A returned binding
 * therefore holds non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

/**
 * layout/dialog_knowledge_cate.xml 的ViewBinding。
 */
public final class DialogKnowledgeCateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the iv prefix, this is bound as an AppCompatTextView, so callers use text-view methods
   * on it.
   */
  @NonNull
  public final AppCompatTextView ivClose;

  /**
   * Filled from R.id.recycler; the caller must supply an adapter and layout manager before items
   * appear.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private DialogKnowledgeCateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ivClose, @NonNull RecyclerView recycler,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recycler = recycler;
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
   * @return DialogKnowledgeCateBinding
   */
  @NonNull
  public static DialogKnowledgeCateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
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
  public static DialogKnowledgeCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_knowledge_cate, parent, false);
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
  public static DialogKnowledgeCateBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still names the lookup that failed. If recycler and tv_title are both
    // absent, the message names recycler, because it is checked first.
    missingId: {
      id = R.id.iv_close;
      AppCompatTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogKnowledgeCateBinding((ConstraintLayout) rootView, ivClose, recycler, tvTitle);
    }
    // Turns the id into its resource name so the exception message names the missing view, for
    // example one ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
