/*
 * Binds the view_transfer_create_edit layout to fourteen public view fields. Thirteen are found by
 * id under the root, and the fourteenth, llCreateEdit, is the root itself, so it and getRoot
 * return the same object. Both inflate methods pass through bind, which either returns a binding
 * with every field set or throws. The first missing id, in bind's fixed order, is the one named in
 * the error.
 */
package com.cydevex.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.doctor.R;

public final class ViewTransferCreateEditBinding implements ViewBinding {
  /**
   * The same object as llCreateEdit; kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clMobile;

  @NonNull
  public final LinearLayoutCompat clName;

  @NonNull
  public final AppCompatEditText editAddress;

  @NonNull
  public final AppCompatEditText etPhoneNum;

  /**
   * Not found by id: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayoutCompat llCreateEdit;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvAreaHint;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvMarry;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvNation;

  @NonNull
  public final AppCompatTextView tvNationHint;

  @NonNull
  public final AppCompatTextView tvNoTitle;

  @NonNull
  public final AppCompatTextView tvOccupation;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found
   * before this runs.
   */
  private ViewTransferCreateEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clMobile, @NonNull LinearLayoutCompat clName,
      @NonNull AppCompatEditText editAddress, @NonNull AppCompatEditText etPhoneNum,
      @NonNull LinearLayoutCompat llCreateEdit, @NonNull AppCompatTextView tvArea,
      @NonNull AppCompatTextView tvAreaHint, @NonNull AppCompatTextView tvCountry,
      @NonNull AppCompatTextView tvMarry, @NonNull AppCompatTextView tvNameTitle,
      @NonNull AppCompatTextView tvNation, @NonNull AppCompatTextView tvNationHint,
      @NonNull AppCompatTextView tvNoTitle, @NonNull AppCompatTextView tvOccupation) {
    this.rootView = rootView;
    this.clMobile = clMobile;
    this.clName = clName;
    this.editAddress = editAddress;
    this.etPhoneNum = etPhoneNum;
    this.llCreateEdit = llCreateEdit;
    this.tvArea = tvArea;
    this.tvAreaHint = tvAreaHint;
    this.tvCountry = tvCountry;
    this.tvMarry = tvMarry;
    this.tvNameTitle = tvNameTitle;
    this.tvNation = tvNation;
    this.tvNationHint = tvNationHint;
    this.tvNoTitle = tvNoTitle;
    this.tvOccupation = tvOccupation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransferCreateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. The inflater is
   * never asked to attach, because it would then return the parent and bind would search the
   * parent's tree.
   */
  @NonNull
  public static ViewTransferCreateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_transfer_create_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Setting id before each search lets the code after the labeled block report exactly which
   * lookup failed. If edit_address and tv_nation were both absent, edit_address is named, since it
   * comes first.
   */
  @NonNull
  public static ViewTransferCreateEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_mobile;
      LinearLayoutCompat clMobile = ViewBindings.findChildViewById(rootView, id);
      if (clMobile == null) {
        break missingId;
      }

      id = R.id.cl_name;
      LinearLayoutCompat clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.edit_address;
      AppCompatEditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.etPhoneNum;
      AppCompatEditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      // The root is taken directly because the child search does not match the root's own id. The
      // cast runs after four lookups, so a missing cl_mobile, cl_name, edit_address or etPhoneNum
      // is reported before a root of the wrong type is.
      LinearLayoutCompat llCreateEdit = (LinearLayoutCompat) rootView;

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_hint;
      AppCompatTextView tvAreaHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaHint == null) {
        break missingId;
      }

      id = R.id.tv_country;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_marry;
      AppCompatTextView tvMarry = ViewBindings.findChildViewById(rootView, id);
      if (tvMarry == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      AppCompatTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      AppCompatTextView tvNation = ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tv_nation_hint;
      AppCompatTextView tvNationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNationHint == null) {
        break missingId;
      }

      id = R.id.tv_no_title;
      AppCompatTextView tvNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_occupation;
      AppCompatTextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded when
      // llCreateEdit was assigned.
      return new ViewTransferCreateEditBinding((LinearLayoutCompat) rootView, clMobile, clName,
          editAddress, etPhoneNum, llCreateEdit, tvArea, tvAreaHint, tvCountry, tvMarry,
          tvNameTitle, tvNation, tvNationHint, tvNoTitle, tvOccupation);
    }
    // Only a break reaches this point; the resource name of the last id written gives a readable
    // name, and NullPointerException is thrown for every missing view alike.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
