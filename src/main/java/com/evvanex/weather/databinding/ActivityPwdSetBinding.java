/*
 * Gives typed access to the views of the activity_pwd_set layout: a LinearLayout root, an inner
 * LinearLayout and an EditText. inflate creates the tree and passes it to bind, and bind also
 * wraps an existing tree. A missing child stops bind with an exception, so both public fields are
 * always set.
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

public final class ActivityPwdSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingPwdClear;

  @NonNull
  public final EditText settingPwdEdit;

  /**
   * Reached only through bind, after both views were found.
   */
  private ActivityPwdSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingPwdClear, @NonNull EditText settingPwdEdit) {
    this.rootView = rootView;
    this.settingPwdClear = settingPwdClear;
    this.settingPwdEdit = settingPwdEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach; the manual add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pwd_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // setting_pwd_clear is looked up first, so it is the id reported if both views are missing.
    missingId: {
      id = R.id.setting_pwd_clear;
      LinearLayout settingPwdClear = rootView.findViewById(id);
      if (settingPwdClear == null) {
        break missingId;
      }

      id = R.id.setting_pwd_edit;
      EditText settingPwdEdit = rootView.findViewById(id);
      if (settingPwdEdit == null) {
        break missingId;
      }

      // ClassCastException here means the layout's top element is not a LinearLayout.
      return new ActivityPwdSetBinding((LinearLayout) rootView, settingPwdClear, settingPwdEdit);
    }
    // The failing id's resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
