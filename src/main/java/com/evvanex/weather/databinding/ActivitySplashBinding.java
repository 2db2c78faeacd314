/*
 * Binds the activity_splash layout, whose root is a FrameLayout, exposing eight child views as
 * fields. Callers obtain an instance from either inflate overload or by calling bind on an
 * existing view tree. bind resolves the eight ids in a fixed order and throws on the first absent
 * one, naming its resource. The resulting object holds only final references and adds no behavior
 * of its own.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

/**
 * Unlike the share bindings, getRoot and the cast in bind use FrameLayout, so the splash layout's
 * root must be a FrameLayout.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Several fields share the view type ImageView, so the type alone does not tell them apart, and
   * each is matched purely by its own id in bind.
   */
  @NonNull
  public final ImageView adClickArea;

  @NonNull
  public final FrameLayout adContainerOther;

  @NonNull
  public final RelativeLayout adContainerOwner;

  @NonNull
  public final ImageView adInitStatus;

  @NonNull
  public final LinearLayout adJumpArea;

  @NonNull
  public final TextView adJumpTime;

  @NonNull
  public final ImageView adShowArea;

  @NonNull
  public final ImageView appLogo;

  /**
   * Private, and invoked by bind only after all eight lookups have returned views, so no argument
   * can be null here.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView adClickArea,
      @NonNull FrameLayout adContainerOther, @NonNull RelativeLayout adContainerOwner,
      @NonNull ImageView adInitStatus, @NonNull LinearLayout adJumpArea,
      @NonNull TextView adJumpTime, @NonNull ImageView adShowArea, @NonNull ImageView appLogo) {
    this.rootView = rootView;
    this.adClickArea = adClickArea;
    this.adContainerOther = adContainerOther;
    this.adContainerOwner = adContainerOwner;
    this.adInitStatus = adInitStatus;
    this.adJumpArea = adJumpArea;
    this.adJumpTime = adJumpTime;
    this.adShowArea = adShowArea;
    this.appLogo = appLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and added to parent only when attachToParent is true. A
   * null parent with true throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ad_click_area;
      ImageView adClickArea = rootView.findViewById(id);
      if (adClickArea == null) {
        break missingId;
      }

      id = R.id.ad_container_other;
      FrameLayout adContainerOther = rootView.findViewById(id);
      if (adContainerOther == null) {
        break missingId;
      }

      id = R.id.ad_container_owner;
      RelativeLayout adContainerOwner = rootView.findViewById(id);
      if (adContainerOwner == null) {
        break missingId;
      }

      id = R.id.ad_init_status;
      ImageView adInitStatus = rootView.findViewById(id);
      if (adInitStatus == null) {
        break missingId;
      }

      id = R.id.ad_jump_area;
      LinearLayout adJumpArea = rootView.findViewById(id);
      if (adJumpArea == null) {
        break missingId;
      }

      id = R.id.ad_jump_time;
      TextView adJumpTime = rootView.findViewById(id);
      if (adJumpTime == null) {
        break missingId;
      }

      id = R.id.ad_show_area;
      ImageView adShowArea = rootView.findViewById(id);
      if (adShowArea == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      // The FrameLayout cast comes after every lookup, so a root of another type fails here with
      // ClassCastException.
      return new ActivitySplashBinding((FrameLayout) rootView, adClickArea, adContainerOther,
          adContainerOwner, adInitStatus, adJumpArea, adJumpTime, adShowArea, appLogo);
    }
    // id still holds the lookup that broke out, and getResourceName supplies its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
