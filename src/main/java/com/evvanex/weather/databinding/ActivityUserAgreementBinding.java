/*
 * Binds the activity_user_agreement layout, whose LinearLayout root must contain a WebView with id
 * user_agree_webview. inflate creates the layout and passes its root to bind. bind returns a
 * binding holding both views, or throws a NullPointerException naming the id when the WebView is
 * absent.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView userAgreeWebview;

  private ActivityUserAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull WebView userAgreeWebview) {
    this.rootView = rootView;
    this.userAgreeWebview = userAgreeWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to addView below, so the
    // inflated root, not the parent, reaches bind. Passing attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.user_agree_webview;
      WebView userAgreeWebview = rootView.findViewById(id);
      if (userAgreeWebview == null) {
        break missingId;
      }

      return new ActivityUserAgreementBinding((LinearLayout) rootView, userAgreeWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
