/*
 * Binds the activity_verify_code layout: a LinearLayout root holding a Button, an EditText and two
 * TextViews, each found by id. inflate creates the layout, may add it to a parent, then calls
 * bind. bind looks up the four ids in order and builds the binding only when all are present. A
 * missing one stops the lookups and raises a NullPointerException whose message holds that id's
 * resource name.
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

public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginMessageButtonNext;

  @NonNull
  public final TextView loginMessageCodeDaojishi;

  @NonNull
  public final EditText loginMessageCodeInput;

  @NonNull
  public final TextView loginMessageTipsNumber;

  /**
   * Private, so every instance comes from bind with four non-null views already checked.
   */
  private ActivityVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button loginMessageButtonNext, @NonNull TextView loginMessageCodeDaojishi,
      @NonNull EditText loginMessageCodeInput, @NonNull TextView loginMessageTipsNumber) {
    this.rootView = rootView;
    this.loginMessageButtonNext = loginMessageButtonNext;
    this.loginMessageCodeDaojishi = loginMessageCodeDaojishi;
    this.loginMessageCodeInput = loginMessageCodeInput;
    this.loginMessageTipsNumber = loginMessageTipsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value even when the caller asked to
    // attach. addView then does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is set before each lookup, so the break leaves it on the failing view. If
      // login_message_code_input were the first absent one, the message would name it and the
      // later lookup would not run.
      id = R.id.login_message_button_next;
      Button loginMessageButtonNext = rootView.findViewById(id);
      if (loginMessageButtonNext == null) {
        break missingId;
      }

      id = R.id.login_message_code_daojishi;
      TextView loginMessageCodeDaojishi = rootView.findViewById(id);
      if (loginMessageCodeDaojishi == null) {
        break missingId;
      }

      id = R.id.login_message_code_input;
      EditText loginMessageCodeInput = rootView.findViewById(id);
      if (loginMessageCodeInput == null) {
        break missingId;
      }

      id = R.id.login_message_tips_number;
      TextView loginMessageTipsNumber = rootView.findViewById(id);
      if (loginMessageTipsNumber == null) {
        break missingId;
      }

      return new ActivityVerifyCodeBinding((LinearLayout) rootView, loginMessageButtonNext,
          loginMessageCodeDaojishi, loginMessageCodeInput, loginMessageTipsNumber);
    }
    // Only reachable by a break. The int id is turned into a name like
    // com.evvanex.weather:id/login_message_tips_number for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
