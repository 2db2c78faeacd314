/*
 * Binds the fragment_fortune layout, a FrameLayout root with a single WebView, into a holder whose
 * field points at that WebView. Inflation always ends in bind, which throws a NullPointerException
 * naming find_yunshi_webview if the view is absent.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class FragmentFortuneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView findYunshiWebview;

  private FragmentFortuneBinding(@NonNull FrameLayout rootView,
      @NonNull WebView findYunshiWebview) {
    this.rootView = rootView;
    this.findYunshiWebview = findYunshiWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation. Attachment is done explicitly afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fortune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFortuneBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.find_yunshi_webview;
      WebView findYunshiWebview = rootView.findViewById(id);
      if (findYunshiWebview == null) {
        break missingId;
      }

      return new FragmentFortuneBinding((FrameLayout) rootView, findYunshiWebview);
    }
    // id holds find_yunshi_webview here, since it is the only lookup that can fail;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
