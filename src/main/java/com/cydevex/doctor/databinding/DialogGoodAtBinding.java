/*
 * Binds the dialog_good_at layout to seven typed child views under a ConstraintLayout root.
 * inflate loads the layout without attaching it and then hands the root to bind. bind resolves the
 * ids one by one and stops at the first absent view, throwing an exception that names it. Only a
 * full set of found views reaches the private constructor, so every public field of a returned
 * binding is non-null.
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
 * 擅长专业
 * layout/dialog_good_at.xml 的ViewBinding。
 */
public final class DialogGoodAtBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, after the ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.refusal_info, the first id bind checks.
   */
  @NonNull
  public final AppCompatTextView refusalInfo;

  /**
   * specialtyName, therapeuticRegimen, tvMeritIllness and tvMeritTherapeutic are plain TextView
   * fields. The other two text fields are AppCompatTextView, so each field's type follows its
   * element in the layout.
   */
  @NonNull
  public final TextView specialtyName;

  @NonNull
  public final TextView therapeuticRegimen;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Filled from R.id.tvIntroduce; note this id is camelCase while most ids in this layout use
   * underscores.
   */
  @NonNull
  public final AppCompatTextView tvIntroduce;

  @NonNull
  public final TextView tvMeritIllness;

  @NonNull
  public final TextView tvMeritTherapeutic;

  /**
   * Reached only from bind, after all seven lookups have succeeded.
   */
  private DialogGoodAtBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView refusalInfo, @NonNull TextView specialtyName,
      @NonNull TextView therapeuticRegimen, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvIntroduce, @NonNull TextView tvMeritIllness,
      @NonNull TextView tvMeritTherapeutic) {
    this.rootView = rootView;
    this.refusalInfo = refusalInfo;
    this.specialtyName = specialtyName;
    this.therapeuticRegimen = therapeuticRegimen;
    this.tvCancel = tvCancel;
    this.tvIntroduce = tvIntroduce;
    this.tvMeritIllness = tvMeritIllness;
    this.tvMeritTherapeutic = tvMeritTherapeutic;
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
   * @return DialogGoodAtBinding
   */
  @NonNull
  public static DialogGoodAtBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which is the usual form when the view becomes
    // a dialog's content.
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
  public static DialogGoodAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent. If
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_good_at, parent, false);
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
  public static DialogGoodAtBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is reassigned before each one. If both tvIntroduce and
    // tvMeritIllness are absent, the break happens at tvIntroduce because it is checked first, so
    // only that id is reported.
    missingId: {
      id = R.id.refusal_info;
      AppCompatTextView refusalInfo = ViewBindings.findChildViewById(rootView, id);
      if (refusalInfo == null) {
        break missingId;
      }

      id = R.id.specialty_name;
      TextView specialtyName = ViewBindings.findChildViewById(rootView, id);
      if (specialtyName == null) {
        break missingId;
      }

      id = R.id.therapeutic_regimen;
      TextView therapeuticRegimen = ViewBindings.findChildViewById(rootView, id);
      if (therapeuticRegimen == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      AppCompatTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvMeritIllness;
      TextView tvMeritIllness = ViewBindings.findChildViewById(rootView, id);
      if (tvMeritIllness == null) {
        break missingId;
      }

      id = R.id.tvMeritTherapeutic;
      TextView tvMeritTherapeutic = ViewBindings.findChildViewById(rootView, id);
      if (tvMeritTherapeutic == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException at this cast.
      return new DialogGoodAtBinding((ConstraintLayout) rootView, refusalInfo, specialtyName,
          therapeuticRegimen, tvCancel, tvIntroduce, tvMeritIllness, tvMeritTherapeutic);
    }
    // Converts the id to its full resource name so the exception message names the missing view,
    // for example one ending in id/therapeutic_regimen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
