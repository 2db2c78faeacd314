/*
 * Connects the login screen layout to typed view fields. Both inflate overloads build the tree
 * from R.layout.activity_login and end in bind, which finds eight required children by id and
 * passes them, with the LinearLayout root, to the private constructor. Callers that already hold a
 * tree call bind directly. Either path yields a holder with every final field set, or it throws.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginByPassword;

  @NonNull
  public final Button loginPhoneNumberButtonNext;

  @NonNull
  public final EditText loginPhoneNumberTextEdit;

  @NonNull
  public final ImageView loginPrivacyImg;

  @NonNull
  public final TextView loginPrivacyText;

  @NonNull
  public final TextView loginTextQuhao;

  @NonNull
  public final TextView loginTextTipsInvisibility;

  @NonNull
  public final TextView loginTiaoguo;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView loginByPassword,
      @NonNull Button loginPhoneNumberButtonNext, @NonNull EditText loginPhoneNumberTextEdit,
      @NonNull ImageView loginPrivacyImg, @NonNull TextView loginPrivacyText,
      @NonNull TextView loginTextQuhao, @NonNull TextView loginTextTipsInvisibility,
      @NonNull TextView loginTiaoguo) {
    this.rootView = rootView;
    this.loginByPassword = loginByPassword;
    this.loginPhoneNumberButtonNext = loginPhoneNumberButtonNext;
    this.loginPhoneNumberTextEdit = loginPhoneNumberTextEdit;
    this.loginPrivacyImg = loginPrivacyImg;
    this.loginPrivacyText = loginPrivacyText;
    this.loginTextQuhao = loginTextQuhao;
    this.loginTextTipsInvisibility = loginTextTipsInvisibility;
    this.loginTiaoguo = loginTiaoguo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params. Attaching stays
    // false so that the inflated root, not the parent, is returned and bound. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the error path with id still set to the lookup that
    // failed. Lookups run in order, so only the first missing view is named. For example, if
    // login_privacy_img is absent, three lookups succeed, id becomes R.id.login_privacy_img, and
    // the break fires.
    missingId: {
      id = R.id.login_by_password;
      TextView loginByPassword = rootView.findViewById(id);
      if (loginByPassword == null) {
        break missingId;
      }

      id = R.id.login_phoneNumber_button_next;
      Button loginPhoneNumberButtonNext = rootView.findViewById(id);
      if (loginPhoneNumberButtonNext == null) {
        break missingId;
      }

      id = R.id.login_phoneNumber_textEdit;
      EditText loginPhoneNumberTextEdit = rootView.findViewById(id);
      if (loginPhoneNumberTextEdit == null) {
        break missingId;
      }

      id = R.id.login_privacy_img;
      ImageView loginPrivacyImg = rootView.findViewById(id);
      if (loginPrivacyImg == null) {
        break missingId;
      }

      id = R.id.login_privacy_text;
      TextView loginPrivacyText = rootView.findViewById(id);
      if (loginPrivacyText == null) {
        break missingId;
      }

      id = R.id.login_text_quhao;
      TextView loginTextQuhao = rootView.findViewById(id);
      if (loginTextQuhao == null) {
        break missingId;
      }

      id = R.id.login_text_tips_invisibility;
      TextView loginTextTipsInvisibility = rootView.findViewById(id);
      if (loginTextTipsInvisibility == null) {
        break missingId;
      }

      id = R.id.login_tiaoguo;
      TextView loginTiaoguo = rootView.findViewById(id);
      if (loginTiaoguo == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root type throws ClassCastException, even
      // when every child was found.
      return new ActivityLoginBinding((LinearLayout) rootView, loginByPassword,
          loginPhoneNumberButtonNext, loginPhoneNumberTextEdit, loginPrivacyImg, loginPrivacyText,
          loginTextQuhao, loginTextTipsInvisibility, loginTiaoguo);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
