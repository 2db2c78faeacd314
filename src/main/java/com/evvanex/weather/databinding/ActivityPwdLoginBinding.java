/*
 * Gives typed access to the views of the activity_pwd_login layout: a LinearLayout root with two
 * EditTexts, a Button and a TextView. inflate builds the view tree and passes it to bind, which
 * can also be called on a tree built elsewhere. bind fetches the four children one after another
 * and throws at the first missing id, so a returned instance has every view in place.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class ActivityPwdLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText loginBypasswordPassword;

  @NonNull
  public final EditText loginBypasswordPhone;

  @NonNull
  public final Button loginInputPasswordButtonOk;

  @NonNull
  public final TextView loginInputPasswordLoginByCode;

  /**
   * Private; bind calls it only once all four lookups have returned views.
   */
  private ActivityPwdLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText loginBypasswordPassword, @NonNull EditText loginBypasswordPhone,
      @NonNull Button loginInputPasswordButtonOk, @NonNull TextView loginInputPasswordLoginByCode) {
    this.rootView = rootView;
    this.loginBypasswordPassword = loginBypasswordPassword;
    this.loginBypasswordPhone = loginBypasswordPhone;
    this.loginInputPasswordButtonOk = loginInputPasswordButtonOk;
    this.loginInputPasswordLoginByCode = loginInputPasswordLoginByCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and its layout params are not built for
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added below so bind always gets the inflated root.
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pwd_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The password field is checked before the phone field; if both are missing,
    // login_bypassword_password is the one reported.
    missingId: {
      id = R.id.login_bypassword_password;
      EditText loginBypasswordPassword = rootView.findViewById(id);
      if (loginBypasswordPassword == null) {
        break missingId;
      }

      id = R.id.login_bypassword_phone;
      EditText loginBypasswordPhone = rootView.findViewById(id);
      if (loginBypasswordPhone == null) {
        break missingId;
      }

      id = R.id.login_input_password_button_ok;
      // The result is cast to Button on assignment, so a view with this id of another class throws
      // ClassCastException.
      Button loginInputPasswordButtonOk = rootView.findViewById(id);
      if (loginInputPasswordButtonOk == null) {
        break missingId;
      }

      id = R.id.login_input_password_loginByCode;
      TextView loginInputPasswordLoginByCode = rootView.findViewById(id);
      if (loginInputPasswordLoginByCode == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityPwdLoginBinding((LinearLayout) rootView, loginBypasswordPassword,
          loginBypasswordPhone, loginInputPasswordButtonOk, loginInputPasswordLoginByCode);
    }
    // Reports the first missing view by resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
