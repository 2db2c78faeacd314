/*
 * Binds the fragment_baby_name layout, a FrameLayout root around one WebView, to a holder so
 * callers reach the WebView as a field. inflate creates the tree and always routes through bind,
 * which throws a NullPointerException naming find_qiming_webview when that view is missing.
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

public final class FragmentBabyNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView findQimingWebview;

  private FragmentBabyNameBinding(@NonNull FrameLayout rootView,
      @NonNull WebView findQimingWebview) {
    this.rootView = rootView;
    this.findQimingWebview = findQimingWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBabyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBabyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The view is added to parent by hand just
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_baby_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBabyNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.find_qiming_webview;
      WebView findQimingWebview = rootView.findViewById(id);
      if (findQimingWebview == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a FrameLayout; any other root type
      // fails with ClassCastException.
      return new FragmentBabyNameBinding((FrameLayout) rootView, findQimingWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
