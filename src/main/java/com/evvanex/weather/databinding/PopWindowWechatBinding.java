/*
 * Binds the pop_window_wechat layout, which exposes no child views; the binding only keeps the
 * inflated FrameLayout root for getRoot.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class PopWindowWechatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PopWindowWechatBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root itself, then adds it to parent
    // by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_window_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowWechatBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on the input; a root that is not a FrameLayout
    // still fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopWindowWechatBinding((FrameLayout) rootView);
  }
}
