/*
 * Wraps the fragment_bazi layout, a FrameLayout root with one WebView, so callers get the WebView
 * without doing their own lookup. Both inflate overloads finish in bind; the one-argument form
 * passes a null parent and does not attach.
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

public final class FragmentBaziBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView findBaziWebview;

  private FragmentBaziBinding(@NonNull FrameLayout rootView, @NonNull WebView findBaziWebview) {
    this.rootView = rootView;
    this.findBaziWebview = findBaziWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bazi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaziBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    // If find_bazi_webview is missing, the break skips the constructor, and id still holds that
    // view's id for the message below.
    missingId: {
      id = R.id.find_bazi_webview;
      WebView findBaziWebview = rootView.findViewById(id);
      if (findBaziWebview == null) {
        break missingId;
      }

      // This is the success path only: the WebView is non-null here, and the root must be a
      // FrameLayout or the cast throws.
      return new FragmentBaziBinding((FrameLayout) rootView, findBaziWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
