/*
 * Gives typed access to the views of the activity_pet_name_set layout: a LinearLayout root, an
 * inner LinearLayout and an EditText. inflate builds the tree and hands it to bind, and bind can
 * also wrap an existing tree. A missing child makes bind throw instead of returning a partly
 * filled object.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class ActivityPetNameSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingPetInfoClear;

  @NonNull
  public final EditText settingPetInfoEdit;

  /**
   * Only bind calls this, once both children have been found.
   */
  private ActivityPetNameSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingPetInfoClear, @NonNull EditText settingPetInfoEdit) {
    this.rootView = rootView;
    this.settingPetInfoClear = settingPetInfoClear;
    this.settingPetInfoEdit = settingPetInfoEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetNameSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and its layout params are not built
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetNameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, not the inflater, so the root passed to bind is always
    // the inflated view. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_pet_name_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetNameSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // setting_pet_info_clear is checked first; if both views are missing, that is the id reported.
    missingId: {
      id = R.id.setting_pet_info_clear;
      LinearLayout settingPetInfoClear = rootView.findViewById(id);
      if (settingPetInfoClear == null) {
        break missingId;
      }

      id = R.id.setting_pet_info_edit;
      EditText settingPetInfoEdit = rootView.findViewById(id);
      if (settingPetInfoEdit == null) {
        break missingId;
      }

      // ClassCastException here means the layout's root is not a LinearLayout.
      return new ActivityPetNameSetBinding((LinearLayout) rootView, settingPetInfoClear,
          settingPetInfoEdit);
    }
    // Builds the message from the id's resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
