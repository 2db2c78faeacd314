/*
 * Binds the activity_user_info layout by finding its seven child views under a LinearLayout root
 * and keeping them in final public fields. Both inflate overloads end in bind, which looks the ids
 * up in a fixed order. bind builds the binding only if all seven are found; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing one. The portrait view is
 * typed as the project's AllRoundImageView, so the layout must declare that exact class or a
 * subclass of it.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;
import com.evvanex.weather.util.view.AllRoundImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout userNicknameLayout;

  @NonNull
  public final TextView userNicknameText;

  @NonNull
  public final LinearLayout userPetnameLayout;

  @NonNull
  public final TextView userPetnameText;

  @NonNull
  public final TextView userPhoneNumber;

  /**
   * The view at user_portrait_img must be an AllRoundImageView, or its assignment in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AllRoundImageView userPortraitImg;

  @NonNull
  public final LinearLayout userPwdLayout;

  /**
   * Only bind calls this, with views it has already checked to be non-null.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout userNicknameLayout, @NonNull TextView userNicknameText,
      @NonNull LinearLayout userPetnameLayout, @NonNull TextView userPetnameText,
      @NonNull TextView userPhoneNumber, @NonNull AllRoundImageView userPortraitImg,
      @NonNull LinearLayout userPwdLayout) {
    this.rootView = rootView;
    this.userNicknameLayout = userNicknameLayout;
    this.userNicknameText = userNicknameText;
    this.userPetnameLayout = userPetnameLayout;
    this.userPetnameText = userPetnameText;
    this.userPhoneNumber = userPhoneNumber;
    this.userPortraitImg = userPortraitImg;
    this.userPwdLayout = userPwdLayout;
  }

  /**
   * Hands back the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the return value is the layout root, not the parent. A
    // true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order, and id is updated before each one. If, say, user_petname_text
      // and user_pwd_layout were both missing, the error would name user_petname_text.
      id = R.id.user_nickname_layout;
      LinearLayout userNicknameLayout = rootView.findViewById(id);
      if (userNicknameLayout == null) {
        break missingId;
      }

      id = R.id.user_nickname_text;
      TextView userNicknameText = rootView.findViewById(id);
      if (userNicknameText == null) {
        break missingId;
      }

      id = R.id.user_petname_layout;
      LinearLayout userPetnameLayout = rootView.findViewById(id);
      if (userPetnameLayout == null) {
        break missingId;
      }

      id = R.id.user_petname_text;
      TextView userPetnameText = rootView.findViewById(id);
      if (userPetnameText == null) {
        break missingId;
      }

      id = R.id.user_phone_number;
      TextView userPhoneNumber = rootView.findViewById(id);
      if (userPhoneNumber == null) {
        break missingId;
      }

      id = R.id.user_portrait_img;
      AllRoundImageView userPortraitImg = rootView.findViewById(id);
      if (userPortraitImg == null) {
        break missingId;
      }

      id = R.id.user_pwd_layout;
      LinearLayout userPwdLayout = rootView.findViewById(id);
      if (userPwdLayout == null) {
        break missingId;
      }

      return new ActivityUserInfoBinding((LinearLayout) rootView, userNicknameLayout,
          userNicknameText, userPetnameLayout, userPetnameText, userPhoneNumber, userPortraitImg,
          userPwdLayout);
    }
    // Only a failed lookup gets here. The resource name, such as
    // com.evvanex.weather:id/user_pwd_layout, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
