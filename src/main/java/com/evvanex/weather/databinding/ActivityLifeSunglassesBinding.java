/*
 * Gives typed references to the root LinearLayout and sixteen child views of the
 * activity_life_sunglasses layout, so callers can reach them without their own lookups. Control
 * runs from either inflate overload, which builds the view tree, into bind, which finds every
 * child by id and only then calls the private constructor. An instance therefore exists only when
 * all sixteen views were found. The fields are final and set once, and getRoot returns the same
 * root that bind received.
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

public final class ActivityLifeSunglassesBinding implements ViewBinding {
  /**
   * The same object that was handed to bind, kept typed as a LinearLayout because bind casts it
   * before construction; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lifeSunGlasesAdPosition1;

  @NonNull
  public final FrameLayout lifeSunGlasesAdPosition1Contain;

  @NonNull
  public final LinearLayout lifeSunGlasesAdPosition2;

  @NonNull
  public final FrameLayout lifeSunGlasesAdPosition2Contain;

  @NonNull
  public final LinearLayout lifeSunGlasesHeadBg;

  @NonNull
  public final TextView lifeSunGlasesHumily;

  @NonNull
  public final TextView lifeSunGlasesLocation;

  @NonNull
  public final TextView lifeSunGlasesLookRange;

  /**
   * Typed as the project's own scroll view class, so the generic findViewById result is cast to it
   * on assignment; a view under this id of another class would throw ClassCastException in bind
   * rather than the missing-view exception.
   */
  @NonNull
  public final SlideListenerScrollview lifeSunGlasesScrollview;

  @NonNull
  public final TextView lifeSunGlasesSuggest;

  @NonNull
  public final TextView lifeSunGlasesTemp;

  @NonNull
  public final TextView lifeSunGlasesTempBody;

  @NonNull
  public final TextView lifeSunGlasesText;

  @NonNull
  public final TextView lifeSunGlasesWind;

  @NonNull
  public final TextView lifeSunGlasesWindLevel;

  @NonNull
  public final TextView lifeSunGlasesZiwaixian;

  /**
   * Private, so bind is the only path that builds an instance; it just stores views that bind has
   * already checked for null, in the order bind passes them.
   */
  private ActivityLifeSunglassesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lifeSunGlasesAdPosition1,
      @NonNull FrameLayout lifeSunGlasesAdPosition1Contain,
      @NonNull LinearLayout lifeSunGlasesAdPosition2,
      @NonNull FrameLayout lifeSunGlasesAdPosition2Contain,
      @NonNull LinearLayout lifeSunGlasesHeadBg, @NonNull TextView lifeSunGlasesHumily,
      @NonNull TextView lifeSunGlasesLocation, @NonNull TextView lifeSunGlasesLookRange,
      @NonNull SlideListenerScrollview lifeSunGlasesScrollview,
      @NonNull TextView lifeSunGlasesSuggest, @NonNull TextView lifeSunGlasesTemp,
      @NonNull TextView lifeSunGlasesTempBody, @NonNull TextView lifeSunGlasesText,
      @NonNull TextView lifeSunGlasesWind, @NonNull TextView lifeSunGlasesWindLevel,
      @NonNull TextView lifeSunGlasesZiwaixian) {
    this.rootView = rootView;
    this.lifeSunGlasesAdPosition1 = lifeSunGlasesAdPosition1;
    this.lifeSunGlasesAdPosition1Contain = lifeSunGlasesAdPosition1Contain;
    this.lifeSunGlasesAdPosition2 = lifeSunGlasesAdPosition2;
    this.lifeSunGlasesAdPosition2Contain = lifeSunGlasesAdPosition2Contain;
    this.lifeSunGlasesHeadBg = lifeSunGlasesHeadBg;
    this.lifeSunGlasesHumily = lifeSunGlasesHumily;
    this.lifeSunGlasesLocation = lifeSunGlasesLocation;
    this.lifeSunGlasesLookRange = lifeSunGlasesLookRange;
    this.lifeSunGlasesScrollview = lifeSunGlasesScrollview;
    this.lifeSunGlasesSuggest = lifeSunGlasesSuggest;
    this.lifeSunGlasesTemp = lifeSunGlasesTemp;
    this.lifeSunGlasesTempBody = lifeSunGlasesTempBody;
    this.lifeSunGlasesText = lifeSunGlasesText;
    this.lifeSunGlasesWind = lifeSunGlasesWind;
    this.lifeSunGlasesWindLevel = lifeSunGlasesWindLevel;
    this.lifeSunGlasesZiwaixian = lifeSunGlasesZiwaixian;
  }

  /**
   * Required by ViewBinding; returns the root of the inflated or bound tree, which the caller
   * attaches or sets as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's own layout attributes get no parent to build
   * layout params from, and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityLifeSunglassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always tells the inflater not to attach, yet still hands it parent so the root's layout params
   * match that parent's type; attaching is then done here by hand when attachToParent is true.
   * With attachToParent true and a null parent, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityLifeSunglassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_life_sunglasses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order; findViewById searches rootView and all its descendants, and
   * the first null result breaks out of the labeled block, skipping construction. When several
   * views are missing only the first in this order is reported, e.g. if both ad_position_2 and
   * temp are absent the message names ad_position_2.
   */
  @NonNull
  public static ActivityLifeSunglassesBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // The label lets every failed lookup jump past the constructor call straight to the error path
    // below, which is reached in no other way.
    missingId: {
      id = R.id.life_sun_glases_ad_position_1;
      LinearLayout lifeSunGlasesAdPosition1 = rootView.findViewById(id);
      if (lifeSunGlasesAdPosition1 == null) {
        break missingId;
      }

      id = R.id.life_sun_glases_ad_position_1_contain;
      FrameLayout lifeSunGlasesAdPosition1Contain = rootView.findViewById(id);
      if (lifeSunGlasesAdPosition1Contain == null) {
        break missingId;
      }

      id = R.id.life_sun_glases_ad_position_2;
      LinearLayout lifeSunGlasesAdPosition2 = rootView.findViewById(id);
      if (lifeSunGlasesAdPosition2 == null) {
        break missingId;
      }

      id = R.id.life_sun_glases_ad_position_2_contain;
      FrameLayout lifeSunGlasesAdPosition2Contain = rootView.findViewById(id);
      if (lifeSunGlasesAdPosition2Contain == null) {
        break missingId;
      }

      id = R.id.life_sun_glases_head_bg;
      LinearLayout lifeSunGlasesHeadBg = rootView.findViewById(id);
      if (lifeSunGlasesHeadBg == null) {
        break missingId;
      }

      id = R.id.life_sun_glases_humily;
      TextView lifeSunGlasesHumily = rootView.findViewById(id);
      if (lifeSunGlasesHumily == null) {
        break missingId;
      }

      id = R.id.life_sun_glases_location;
      TextView lifeSunGlasesLocation = rootView.findViewById(id);
      if (lifeSunGlasesLocation == null) {
        break missingId;
      }

      id = R.id.life_sun_glases_look_range;
      TextView lifeSunGlasesLookRange = rootView.findViewById(id);
      if (lifeSunGlasesLookRange == null) {
        break missingId;
      }

      id = R.id.life_sun_glases_scrollview;
      SlideListenerScrollview lifeSunGlasesScrollview = rootView.findViewById(id);
      if (lifeSunGlasesScrollview == null) {
        break missingId;
      }

      id = R.id.life_sun_glases_suggest;
      TextView lifeSunGlasesSuggest = rootView.findViewById(id);
      if (lifeSunGlasesSuggest == null) {
        break missingId;
      }

      id = R.id.life_sun_glases_temp;
      TextView lifeSunGlasesTemp = rootView.findViewById(id);
      if (lifeSunGlasesTemp == null) {
        break missingId;
      }

      id = R.id.life_sun_glases_temp_body;
      TextView lifeSunGlasesTempBody = rootView.findViewById(id);
      if (lifeSunGlasesTempBody == null) {
        break missingId;
      }

      id = R.id.life_sun_glases_text;
      TextView lifeSunGlasesText = rootView.findViewById(id);
      if (lifeSunGlasesText == null) {
        break missingId;
      }

      id = R.id.life_sun_glases_wind;
      TextView lifeSunGlasesWind = rootView.findViewById(id);
      if (lifeSunGlasesWind == null) {
        break missingId;
      }

      id = R.id.life_sun_glases_wind_level;
      TextView lifeSunGlasesWindLevel = rootView.findViewById(id);
      if (lifeSunGlasesWindLevel == null) {
        break missingId;
      }

      id = R.id.life_sun_glases_ziwaixian;
      TextView lifeSunGlasesZiwaixian = rootView.findViewById(id);
      if (lifeSunGlasesZiwaixian == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast needs the root to be a
      // LinearLayout, otherwise a ClassCastException replaces the missing-view error.
      return new ActivityLifeSunglassesBinding((LinearLayout) rootView, lifeSunGlasesAdPosition1,
          lifeSunGlasesAdPosition1Contain, lifeSunGlasesAdPosition2, lifeSunGlasesAdPosition2Contain,
          lifeSunGlasesHeadBg, lifeSunGlasesHumily, lifeSunGlasesLocation, lifeSunGlasesLookRange,
          lifeSunGlasesScrollview, lifeSunGlasesSuggest, lifeSunGlasesTemp, lifeSunGlasesTempBody,
          lifeSunGlasesText, lifeSunGlasesWind, lifeSunGlasesWindLevel, lifeSunGlasesZiwaixian);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
