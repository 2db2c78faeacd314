/*
 * Gives typed, non-null references to the views of the activity_life_fishing layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each of the sixteen child
 * views by ID and hands them, with the root cast to LinearLayout, to the private constructor. Only
 * bind calls that constructor, so every field is assigned once from a view that was actually found
 * and never changes afterwards.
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

public final class ActivityLifeFishingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the very view passed to bind, so every other field refers to this
   * view or one of its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is final and set only from a lookup that bind checked
   * against null, so callers can use it without a null check.
   */
  @NonNull
  public final LinearLayout lifeFishingAdPosition1;

  @NonNull
  public final FrameLayout lifeFishingAdPosition1Contain;

  @NonNull
  public final LinearLayout lifeFishingAdPosition2;

  @NonNull
  public final FrameLayout lifeFishingAdPosition2Contain;

  @NonNull
  public final LinearLayout lifeFishingHeadBg;

  @NonNull
  public final TextView lifeFishingHumily;

  @NonNull
  public final TextView lifeFishingLocation;

  @NonNull
  public final TextView lifeFishingLookRange;

  @NonNull
  public final SlideListenerScrollview lifeFishingScrollview;

  @NonNull
  public final TextView lifeFishingSuggest;

  @NonNull
  public final TextView lifeFishingTemp;

  @NonNull
  public final TextView lifeFishingTempBody;

  @NonNull
  public final TextView lifeFishingText;

  @NonNull
  public final TextView lifeFishingWind;

  @NonNull
  public final TextView lifeFishingWindLevel;

  @NonNull
  public final TextView lifeFishingZiwaixian;

  /**
   * Private, so instances come only from bind. It stores each argument as given and checks
   * nothing, relying on bind to have rejected nulls.
   */
  private ActivityLifeFishingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lifeFishingAdPosition1,
      @NonNull FrameLayout lifeFishingAdPosition1Contain,
      @NonNull LinearLayout lifeFishingAdPosition2,
      @NonNull FrameLayout lifeFishingAdPosition2Contain, @NonNull LinearLayout lifeFishingHeadBg,
      @NonNull TextView lifeFishingHumily, @NonNull TextView lifeFishingLocation,
      @NonNull TextView lifeFishingLookRange, @NonNull SlideListenerScrollview lifeFishingScrollview,
      @NonNull TextView lifeFishingSuggest, @NonNull TextView lifeFishingTemp,
      @NonNull TextView lifeFishingTempBody, @NonNull TextView lifeFishingText,
      @NonNull TextView lifeFishingWind, @NonNull TextView lifeFishingWindLevel,
      @NonNull TextView lifeFishingZiwaixian) {
    this.rootView = rootView;
    this.lifeFishingAdPosition1 = lifeFishingAdPosition1;
    this.lifeFishingAdPosition1Contain = lifeFishingAdPosition1Contain;
    this.lifeFishingAdPosition2 = lifeFishingAdPosition2;
    this.lifeFishingAdPosition2Contain = lifeFishingAdPosition2Contain;
    this.lifeFishingHeadBg = lifeFishingHeadBg;
    this.lifeFishingHumily = lifeFishingHumily;
    this.lifeFishingLocation = lifeFishingLocation;
    this.lifeFishingLookRange = lifeFishingLookRange;
    this.lifeFishingScrollview = lifeFishingScrollview;
    this.lifeFishingSuggest = lifeFishingSuggest;
    this.lifeFishingTemp = lifeFishingTemp;
    this.lifeFishingTempBody = lifeFishingTempBody;
    this.lifeFishingText = lifeFishingText;
    this.lifeFishingWind = lifeFishingWind;
    this.lifeFishingWindLevel = lifeFishingWindLevel;
    this.lifeFishingZiwaixian = lifeFishingZiwaixian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater builds no layout params for the root, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityLifeFishingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false and, when asked, attaches afterwards with addView;
   * parent still supplies layout params for the root. Passing attachToParent true requires a
   * non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityLifeFishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_life_fishing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order and stops at the first null. For example, if
   * life_fishing_humily is absent while the five views checked before it exist, the break there
   * leaves id equal to R.id.life_fishing_humily, and the exception message names that resource.
   */
  @NonNull
  public static ActivityLifeFishingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.life_fishing_ad_position_1;
      LinearLayout lifeFishingAdPosition1 = rootView.findViewById(id);
      if (lifeFishingAdPosition1 == null) {
        break missingId;
      }

      id = R.id.life_fishing_ad_position_1_contain;
      FrameLayout lifeFishingAdPosition1Contain = rootView.findViewById(id);
      if (lifeFishingAdPosition1Contain == null) {
        break missingId;
      }

      id = R.id.life_fishing_ad_position_2;
      LinearLayout lifeFishingAdPosition2 = rootView.findViewById(id);
      if (lifeFishingAdPosition2 == null) {
        break missingId;
      }

      id = R.id.life_fishing_ad_position_2_contain;
      FrameLayout lifeFishingAdPosition2Contain = rootView.findViewById(id);
      if (lifeFishingAdPosition2Contain == null) {
        break missingId;
      }

      id = R.id.life_fishing_head_bg;
      LinearLayout lifeFishingHeadBg = rootView.findViewById(id);
      if (lifeFishingHeadBg == null) {
        break missingId;
      }

      id = R.id.life_fishing_humily;
      TextView lifeFishingHumily = rootView.findViewById(id);
      if (lifeFishingHumily == null) {
        break missingId;
      }

      id = R.id.life_fishing_location;
      TextView lifeFishingLocation = rootView.findViewById(id);
      if (lifeFishingLocation == null) {
        break missingId;
      }

      id = R.id.life_fishing_look_range;
      TextView lifeFishingLookRange = rootView.findViewById(id);
      if (lifeFishingLookRange == null) {
        break missingId;
      }

      id = R.id.life_fishing_scrollview;
      // findViewById takes its type from this assignment, so a view with this ID but of a class
      // other than SlideListenerScrollview raises ClassCastException here instead of reaching the
      // null check.
      SlideListenerScrollview lifeFishingScrollview = rootView.findViewById(id);
      if (lifeFishingScrollview == null) {
        break missingId;
      }

      id = R.id.life_fishing_suggest;
      TextView lifeFishingSuggest = rootView.findViewById(id);
      if (lifeFishingSuggest == null) {
        break missingId;
      }

      id = R.id.life_fishing_temp;
      TextView lifeFishingTemp = rootView.findViewById(id);
      if (lifeFishingTemp == null) {
        break missingId;
      }

      id = R.id.life_fishing_temp_body;
      TextView lifeFishingTempBody = rootView.findViewById(id);
      if (lifeFishingTempBody == null) {
        break missingId;
      }

      id = R.id.life_fishing_text;
      TextView lifeFishingText = rootView.findViewById(id);
      if (lifeFishingText == null) {
        break missingId;
      }

      id = R.id.life_fishing_wind;
      TextView lifeFishingWind = rootView.findViewById(id);
      if (lifeFishingWind == null) {
        break missingId;
      }

      id = R.id.life_fishing_wind_level;
      TextView lifeFishingWindLevel = rootView.findViewById(id);
      if (lifeFishingWindLevel == null) {
        break missingId;
      }

      id = R.id.life_fishing_ziwaixian;
      TextView lifeFishingZiwaixian = rootView.findViewById(id);
      if (lifeFishingZiwaixian == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      return new ActivityLifeFishingBinding((LinearLayout) rootView, lifeFishingAdPosition1,
          lifeFishingAdPosition1Contain, lifeFishingAdPosition2, lifeFishingAdPosition2Contain,
          lifeFishingHeadBg, lifeFishingHumily, lifeFishingLocation, lifeFishingLookRange,
          lifeFishingScrollview, lifeFishingSuggest, lifeFishingTemp, lifeFishingTempBody,
          lifeFishingText, lifeFishingWind, lifeFishingWindLevel, lifeFishingZiwaixian);
    }
    // Turns the numeric ID into its full resource name for the message; an ID unknown to these
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller guarding against an incomplete
    // layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
