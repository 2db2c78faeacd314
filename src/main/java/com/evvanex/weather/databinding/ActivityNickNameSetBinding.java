/*
 * Connects the nick-name layout to two required children, a LinearLayout and an EditText, held
 * with the LinearLayout root. inflate builds the tree from R.layout.activity_nick_name_set and
 * passes it to bind. bind looks both children up in order and builds the holder only when both are
 * found.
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

public final class ActivityNickNameSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingUserInfoClear;

  @NonNull
  public final EditText settingUserInfoEdit;

  private ActivityNickNameSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingUserInfoClear, @NonNull EditText settingUserInfoEdit) {
    this.rootView = rootView;
    this.settingUserInfoClear = settingUserInfoClear;
    this.settingUserInfoEdit = settingUserInfoEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNickNameSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNickNameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching stays false so the inflated root, not the
    // parent, is bound. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nick_name_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNickNameSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // setting_user_info_clear is looked up first, so if both ids are missing, only it is named.
    // The edit lookup runs only after the clear view has been found.
    missingId: {
      id = R.id.setting_user_info_clear;
      LinearLayout settingUserInfoClear = rootView.findViewById(id);
      if (settingUserInfoClear == null) {
        break missingId;
      }

      id = R.id.setting_user_info_edit;
      EditText settingUserInfoEdit = rootView.findViewById(id);
      if (settingUserInfoEdit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or this throws ClassCastException after both
      // lookups passed.
      return new ActivityNickNameSetBinding((LinearLayout) rootView, settingUserInfoClear,
          settingUserInfoEdit);
    }
    // Reached only through a break. It names whichever of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
