/*
 * Gives typed access to the person section layout through one final field per text view. The
 * appointment item binding reaches it through its layoutPerson field, and it can also be inflated
 * or bound on its own. inflate builds the tree and calls bind. bind looks up twelve text views by
 * id in a fixed order and passes them to the private constructor, or throws with the first id it
 * could not find.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class LayoutAppointmentRecordPersonItemBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is a required text view, and this class never sets their text or visibility.
   */
  @NonNull
  public final AppCompatTextView age;

  @NonNull
  public final AppCompatTextView cardNo;

  @NonNull
  public final AppCompatTextView diseases;

  @NonNull
  public final AppCompatTextView marital;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView sex;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvCardNo;

  @NonNull
  public final AppCompatTextView tvDiseases;

  @NonNull
  public final AppCompatTextView tvMarital;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSex;

  /**
   * Private; bind is the only caller and has already checked every argument for null.
   */
  private LayoutAppointmentRecordPersonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView age, @NonNull AppCompatTextView cardNo,
      @NonNull AppCompatTextView diseases, @NonNull AppCompatTextView marital,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView sex,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvCardNo,
      @NonNull AppCompatTextView tvDiseases, @NonNull AppCompatTextView tvMarital,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSex) {
    this.rootView = rootView;
    this.age = age;
    this.cardNo = cardNo;
    this.diseases = diseases;
    this.marital = marital;
    this.name = name;
    this.sex = sex;
    this.tvAge = tvAge;
    this.tvCardNo = tvCardNo;
    this.tvDiseases = tvDiseases;
    this.tvMarital = tvMarital;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets LayoutParams only when it is later added to a
   * container.
   */
  @NonNull
  public static LayoutAppointmentRecordPersonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppointmentRecordPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root, which bind
    // expects.
    View root = inflater.inflate(R.layout.layout_appointment_record_person_item, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from the appointment item binding, the included view itself must be the
   * ConstraintLayout, or the cast at the return fails.
   */
  @NonNull
  public static LayoutAppointmentRecordPersonItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was missing.
    missingId: {
      id = R.id.age;
      AppCompatTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.cardNo;
      AppCompatTextView cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.diseases;
      AppCompatTextView diseases = ViewBindings.findChildViewById(rootView, id);
      if (diseases == null) {
        break missingId;
      }

      id = R.id.marital;
      AppCompatTextView marital = ViewBindings.findChildViewById(rootView, id);
      if (marital == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      AppCompatTextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tvAge;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      AppCompatTextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvDiseases;
      AppCompatTextView tvDiseases = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseases == null) {
        break missingId;
      }

      id = R.id.tvMarital;
      AppCompatTextView tvMarital = ViewBindings.findChildViewById(rootView, id);
      if (tvMarital == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even when
      // every child was found.
      return new LayoutAppointmentRecordPersonItemBinding((ConstraintLayout) rootView, age, cardNo,
          diseases, marital, name, sex, tvAge, tvCardNo, tvDiseases, tvMarital, tvName, tvSex);
    }
    // Example: if sex is missing, the five lookups before it have succeeded, id equals R.id.sex,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
