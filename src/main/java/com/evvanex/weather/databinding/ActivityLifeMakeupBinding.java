/*
 * Binds the activity_life_makeup layout to one object holding typed references to its root and
 * sixteen child views. Either inflate overload inflates the layout and forwards the root to bind.
 * bind resolves every child by ID, fails on the first one it cannot find, and only then builds the
 * instance through the private constructor. Callers with a view tree they inflated themselves can
 * skip inflate and call bind on it directly.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;
import com.evvanex.weather.util.view.SlideListenerScrollview;

public final class ActivityLifeMakeupBinding implements ViewBinding {
  /**
   * The same object bind was given, narrowed to LinearLayout. All other fields were found by
   * searching within it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final, assigned once in the constructor, and non-null because bind
   * throws before construction when any lookup fails.
   */
  @NonNull
  public final LinearLayout lifeMakeupAdPosition1;

  @NonNull
  public final FrameLayout lifeMakeupAdPosition1Contain;

  @NonNull
  public final LinearLayout lifeMakeupAdPosition2;

  @NonNull
  public final FrameLayout lifeMakeupAdPosition2Contain;

  @NonNull
  public final LinearLayout lifeMakeupHeadBg;

  @NonNull
  public final TextView lifeMakeupHumily;

  @NonNull
  public final TextView lifeMakeupLocation;

  @NonNull
  public final TextView lifeMakeupLookRange;

  @NonNull
  public final SlideListenerScrollview lifeMakeupScrollview;

  @NonNull
  public final TextView lifeMakeupSuggest;

  @NonNull
  public final TextView lifeMakeupTemp;

  @NonNull
  public final TextView lifeMakeupTempBody;

  @NonNull
  public final TextView lifeMakeupText;

  @NonNull
  public final TextView lifeMakeupWind;

  @NonNull
  public final TextView lifeMakeupWindLevel;

  @NonNull
  public final TextView lifeMakeupZiwaixian;

  /**
   * Reachable only through bind, which has already verified every argument. The body just copies
   * references and does no validation of its own.
   */
  private ActivityLifeMakeupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lifeMakeupAdPosition1,
      @NonNull FrameLayout lifeMakeupAdPosition1Contain,
      @NonNull LinearLayout lifeMakeupAdPosition2,
      @NonNull FrameLayout lifeMakeupAdPosition2Contain, @NonNull LinearLayout lifeMakeupHeadBg,
      @NonNull TextView lifeMakeupHumily, @NonNull TextView lifeMakeupLocation,
      @NonNull TextView lifeMakeupLookRange, @NonNull SlideListenerScrollview lifeMakeupScrollview,
      @NonNull TextView lifeMakeupSuggest, @NonNull TextView lifeMakeupTemp,
      @NonNull TextView lifeMakeupTempBody, @NonNull TextView lifeMakeupText,
      @NonNull TextView lifeMakeupWind, @NonNull TextView lifeMakeupWindLevel,
      @NonNull TextView lifeMakeupZiwaixian) {
    this.rootView = rootView;
    this.lifeMakeupAdPosition1 = lifeMakeupAdPosition1;
    this.lifeMakeupAdPosition1Contain = lifeMakeupAdPosition1Contain;
    this.lifeMakeupAdPosition2 = lifeMakeupAdPosition2;
    this.lifeMakeupAdPosition2Contain = lifeMakeupAdPosition2Contain;
    this.lifeMakeupHeadBg = lifeMakeupHeadBg;
    this.lifeMakeupHumily = lifeMakeupHumily;
    this.lifeMakeupLocation = lifeMakeupLocation;
    this.lifeMakeupLookRange = lifeMakeupLookRange;
    this.lifeMakeupScrollview = lifeMakeupScrollview;
    this.lifeMakeupSuggest = lifeMakeupSuggest;
    this.lifeMakeupTemp = lifeMakeupTemp;
    this.lifeMakeupTempBody = lifeMakeupTempBody;
    this.lifeMakeupText = lifeMakeupText;
    this.lifeMakeupWind = lifeMakeupWind;
    this.lifeMakeupWindLevel = lifeMakeupWindLevel;
    this.lifeMakeupZiwaixian = lifeMakeupZiwaixian;
  }

  /**
   * Gives back the stored root reference itself, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, producing a detached tree whose root has no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityLifeMakeupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false during inflation, so attaching happens separately through addView
   * below. If attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityLifeMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_life_makeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen only after the optional addView, so a failed bind leaves the inflated root
    // already inside parent.
    return bind(root);
  }

  /**
   * Checks the views one by one in a fixed order. For example, with life_makeup_location missing
   * and the six earlier views present, the loop breaks out at that check with id equal to
   * R.id.life_makeup_location, and that resource's name ends up in the exception text.
   */
  @NonNull
  public static ActivityLifeMakeupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before searching, and the block can only be left early by a break,
    // so after it id always identifies the first view not found.
    missingId: {
      id = R.id.life_makeup_ad_position_1;
      LinearLayout lifeMakeupAdPosition1 = rootView.findViewById(id);
      if (lifeMakeupAdPosition1 == null) {
        break missingId;
      }

      id = R.id.life_makeup_ad_position_1_contain;
      FrameLayout lifeMakeupAdPosition1Contain = rootView.findViewById(id);
      if (lifeMakeupAdPosition1Contain == null) {
        break missingId;
      }

      id = R.id.life_makeup_ad_position_2;
      LinearLayout lifeMakeupAdPosition2 = rootView.findViewById(id);
      if (lifeMakeupAdPosition2 == null) {
        break missingId;
      }

      id = R.id.life_makeup_ad_position_2_contain;
      FrameLayout lifeMakeupAdPosition2Contain = rootView.findViewById(id);
      if (lifeMakeupAdPosition2Contain == null) {
        break missingId;
      }

      id = R.id.life_makeup_head_bg;
      LinearLayout lifeMakeupHeadBg = rootView.findViewById(id);
      if (lifeMakeupHeadBg == null) {
        break missingId;
      }

      id = R.id.life_makeup_humily;
      TextView lifeMakeupHumily = rootView.findViewById(id);
      if (lifeMakeupHumily == null) {
        break missingId;
      }

      id = R.id.life_makeup_location;
      TextView lifeMakeupLocation = rootView.findViewById(id);
      if (lifeMakeupLocation == null) {
        break missingId;
      }

      id = R.id.life_makeup_look_range;
      TextView lifeMakeupLookRange = rootView.findViewById(id);
      if (lifeMakeupLookRange == null) {
        break missingId;
      }

      id = R.id.life_makeup_scrollview;
      // The lookup result is cast to the declared type at this assignment, so a view with this ID
      // of another class fails with ClassCastException rather than the null check.
      SlideListenerScrollview lifeMakeupScrollview = rootView.findViewById(id);
      if (lifeMakeupScrollview == null) {
        break missingId;
      }

      id = R.id.life_makeup_suggest;
      TextView lifeMakeupSuggest = rootView.findViewById(id);
      if (lifeMakeupSuggest == null) {
        break missingId;
      }

      id = R.id.life_makeup_temp;
      TextView lifeMakeupTemp = rootView.findViewById(id);
      if (lifeMakeupTemp == null) {
        break missingId;
      }

      id = R.id.life_makeup_temp_body;
      TextView lifeMakeupTempBody = rootView.findViewById(id);
      if (lifeMakeupTempBody == null) {
        break missingId;
      }

      id = R.id.life_makeup_text;
      TextView lifeMakeupText = rootView.findViewById(id);
      if (lifeMakeupText == null) {
        break missingId;
      }

      id = R.id.life_makeup_wind;
      TextView lifeMakeupWind = rootView.findViewById(id);
      if (lifeMakeupWind == null) {
        break missingId;
      }

      id = R.id.life_makeup_wind_level;
      TextView lifeMakeupWindLevel = rootView.findViewById(id);
      if (lifeMakeupWindLevel == null) {
        break missingId;
      }

      id = R.id.life_makeup_ziwaixian;
      TextView lifeMakeupZiwaixian = rootView.findViewById(id);
      if (lifeMakeupZiwaixian == null) {
        break missingId;
      }

      // The root is cast only at this point, after every child was found, so a non-LinearLayout
      // root throws ClassCastException here.
      return new ActivityLifeMakeupBinding((LinearLayout) rootView, lifeMakeupAdPosition1,
          lifeMakeupAdPosition1Contain, lifeMakeupAdPosition2, lifeMakeupAdPosition2Contain,
          lifeMakeupHeadBg, lifeMakeupHumily, lifeMakeupLocation, lifeMakeupLookRange,
          lifeMakeupScrollview, lifeMakeupSuggest, lifeMakeupTemp, lifeMakeupTempBody,
          lifeMakeupText, lifeMakeupWind, lifeMakeupWindLevel, lifeMakeupZiwaixian);
    }
    // Resolves the integer ID to its full resource name so the message is readable; an unknown ID
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException rather than a dedicated type, which is
    // what callers must catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
