/*
 * Binds layout_history_template_item, a LinearLayout root with four text views, and sets no text
 * itself. inflate passes through to bind, which resolves tv_diagnosis, tv_payment_status,
 * tv_symptom and tv_time in that order. It then either returns a binding with all four set or
 * throws a NullPointerException naming the first missing id.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutHistoryTemplateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvPaymentStatus;

  @NonNull
  public final AppCompatTextView tvSymptom;

  @NonNull
  public final AppCompatTextView tvTime;

  private LayoutHistoryTemplateItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDiagnosis, @NonNull AppCompatTextView tvPaymentStatus,
      @NonNull AppCompatTextView tvSymptom, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvDiagnosis = tvDiagnosis;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvSymptom = tvSymptom;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached and without
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_history_template_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryTemplateItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes the throw below reachable only through a break, and each break is
    // taken right after id was set to the failed lookup.
    missingId: {
      id = R.id.tv_diagnosis;
      AppCompatTextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_payment_status;
      AppCompatTextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_symptom;
      AppCompatTextView tvSymptom = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A top element other than LinearLayout fails this cast with ClassCastException after all
      // four views were found.
      return new LayoutHistoryTemplateItemBinding((LinearLayout) rootView, tvDiagnosis,
          tvPaymentStatus, tvSymptom, tvTime);
    }
    // Example: if only tv_time is absent, three lookups pass, id ends as R.id.tv_time, and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
