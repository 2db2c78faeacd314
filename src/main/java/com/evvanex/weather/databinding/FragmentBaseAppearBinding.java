/*
 * Holds the fragment_base_appear layout, whose FrameLayout root has no child views that the
 * binding tracks, so bind only checks and casts the root.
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

public final class FragmentBaseAppearBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBaseAppearBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseAppearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseAppearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params, and the add happens separately so that the flag decides
    // attachment.
    View root = inflater.inflate(R.layout.fragment_base_appear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseAppearBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is reported directly with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBaseAppearBinding((FrameLayout) rootView);
  }
}
