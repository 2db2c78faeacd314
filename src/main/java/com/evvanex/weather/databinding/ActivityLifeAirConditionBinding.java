/*
 * Binds the activity_life_air_condition layout and exposes sixteen child views. They include two
 * ad position LinearLayouts with their FrameLayout Contain views, a header LinearLayout, a
 * SlideListenerScrollview from the app's util.view package, and many TextViews. inflate builds the
 * tree and passes it to bind, which finds every ID in order and hands them with the LinearLayout
 * root to the private constructor. All fields are set once there, so an instance never holds a
 * null view; a missing ID instead ends binding with a NullPointerException that names it.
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

public final class ActivityLifeAirConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ad positions 1 and 2 each bind as a LinearLayout plus a separate FrameLayout from its _contain
   * ID. Both must exist, though findViewById also finds hidden views, so visibility does not
   * affect binding.
   */
  @NonNull
  public final LinearLayout lifeAirAdPosition1;

  @NonNull
  public final FrameLayout lifeAirAdPosition1Contain;

  @NonNull
  public final LinearLayout lifeAirAdPosition2;

  @NonNull
  public final FrameLayout lifeAirAdPosition2Contain;

  @NonNull
  public final LinearLayout lifeAirConditionHeadBg;

  @NonNull
  public final TextView lifeAirConditionHumily;

  @NonNull
  public final TextView lifeAirConditionLocation;

  @NonNull
  public final TextView lifeAirConditionLookRange;

  /**
   * Typed as SlideListenerScrollview, so the layout must declare that class at this ID; a plain
   * ScrollView there would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SlideListenerScrollview lifeAirConditionScrollview;

  @NonNull
  public final TextView lifeAirConditionSuggest;

  @NonNull
  public final TextView lifeAirConditionTemp;

  @NonNull
  public final TextView lifeAirConditionTempBody;

  @NonNull
  public final TextView lifeAirConditionText;

  @NonNull
  public final TextView lifeAirConditionWind;

  @NonNull
  public final TextView lifeAirConditionWindLevel;

  @NonNull
  public final TextView lifeAirConditionZiwaixian;

  /**
   * Called only from bind, once every lookup has returned non-null.
   */
  private ActivityLifeAirConditionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lifeAirAdPosition1, @NonNull FrameLayout lifeAirAdPosition1Contain,
      @NonNull LinearLayout lifeAirAdPosition2, @NonNull FrameLayout lifeAirAdPosition2Contain,
      @NonNull LinearLayout lifeAirConditionHeadBg, @NonNull TextView lifeAirConditionHumily,
      @NonNull TextView lifeAirConditionLocation, @NonNull TextView lifeAirConditionLookRange,
      @NonNull SlideListenerScrollview lifeAirConditionScrollview,
      @NonNull TextView lifeAirConditionSuggest, @NonNull TextView lifeAirConditionTemp,
      @NonNull TextView lifeAirConditionTempBody, @NonNull TextView lifeAirConditionText,
      @NonNull TextView lifeAirConditionWind, @NonNull TextView lifeAirConditionWindLevel,
      @NonNull TextView lifeAirConditionZiwaixian) {
    this.rootView = rootView;
    this.lifeAirAdPosition1 = lifeAirAdPosition1;
    this.lifeAirAdPosition1Contain = lifeAirAdPosition1Contain;
    this.lifeAirAdPosition2 = lifeAirAdPosition2;
    this.lifeAirAdPosition2Contain = lifeAirAdPosition2Contain;
    this.lifeAirConditionHeadBg = lifeAirConditionHeadBg;
    this.lifeAirConditionHumily = lifeAirConditionHumily;
    this.lifeAirConditionLocation = lifeAirConditionLocation;
    this.lifeAirConditionLookRange = lifeAirConditionLookRange;
    this.lifeAirConditionScrollview = lifeAirConditionScrollview;
    this.lifeAirConditionSuggest = lifeAirConditionSuggest;
    this.lifeAirConditionTemp = lifeAirConditionTemp;
    this.lifeAirConditionTempBody = lifeAirConditionTempBody;
    this.lifeAirConditionText = lifeAirConditionText;
    this.lifeAirConditionWind = lifeAirConditionWind;
    this.lifeAirConditionWindLevel = lifeAirConditionWindLevel;
    this.lifeAirConditionZiwaixian = lifeAirConditionZiwaixian;
  }

  /**
   * Returns the root given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied and the view stays unattached.
   */
  @NonNull
  public static ActivityLifeAirConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityLifeAirConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the new root; parent still supplies layout
    // params, and attaching is done explicitly next.
    View root = inflater.inflate(R.layout.activity_life_air_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the tree already added to parent.
    return bind(root);
  }

  /**
   * Any LinearLayout-rooted tree with all sixteen IDs in its subtree can be bound, whether it was
   * created by inflate or inflated elsewhere.
   */
  @NonNull
  public static ActivityLifeAirConditionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error can name its ID.
    int id;
    // id is set before each lookup, so a break leaves it holding the failing ID. Lookups follow
    // field order: if both life_air_condition_wind and life_air_condition_ziwaixian are absent,
    // only life_air_condition_wind is reported.
    missingId: {
      id = R.id.life_air_ad_position_1;
      LinearLayout lifeAirAdPosition1 = rootView.findViewById(id);
      if (lifeAirAdPosition1 == null) {
        break missingId;
      }

      id = R.id.life_air_ad_position_1_contain;
      FrameLayout lifeAirAdPosition1Contain = rootView.findViewById(id);
      if (lifeAirAdPosition1Contain == null) {
        break missingId;
      }

      id = R.id.life_air_ad_position_2;
      LinearLayout lifeAirAdPosition2 = rootView.findViewById(id);
      if (lifeAirAdPosition2 == null) {
        break missingId;
      }

      id = R.id.life_air_ad_position_2_contain;
      FrameLayout lifeAirAdPosition2Contain = rootView.findViewById(id);
      if (lifeAirAdPosition2Contain == null) {
        break missingId;
      }

      id = R.id.life_air_condition_head_bg;
      LinearLayout lifeAirConditionHeadBg = rootView.findViewById(id);
      if (lifeAirConditionHeadBg == null) {
        break missingId;
      }

      id = R.id.life_air_condition_humily;
      TextView lifeAirConditionHumily = rootView.findViewById(id);
      if (lifeAirConditionHumily == null) {
        break missingId;
      }

      id = R.id.life_air_condition_location;
      TextView lifeAirConditionLocation = rootView.findViewById(id);
      if (lifeAirConditionLocation == null) {
        break missingId;
      }

      id = R.id.life_air_condition_look_range;
      TextView lifeAirConditionLookRange = rootView.findViewById(id);
      if (lifeAirConditionLookRange == null) {
        break missingId;
      }

      id = R.id.life_air_condition_scrollview;
      SlideListenerScrollview lifeAirConditionScrollview = rootView.findViewById(id);
      if (lifeAirConditionScrollview == null) {
        break missingId;
      }

      id = R.id.life_air_condition_suggest;
      TextView lifeAirConditionSuggest = rootView.findViewById(id);
      if (lifeAirConditionSuggest == null) {
        break missingId;
      }

      id = R.id.life_air_condition_temp;
      TextView lifeAirConditionTemp = rootView.findViewById(id);
      if (lifeAirConditionTemp == null) {
        break missingId;
      }

      id = R.id.life_air_condition_temp_body;
      TextView lifeAirConditionTempBody = rootView.findViewById(id);
      if (lifeAirConditionTempBody == null) {
        break missingId;
      }

      id = R.id.life_air_condition_text;
      TextView lifeAirConditionText = rootView.findViewById(id);
      if (lifeAirConditionText == null) {
        break missingId;
      }

      id = R.id.life_air_condition_wind;
      TextView lifeAirConditionWind = rootView.findViewById(id);
      if (lifeAirConditionWind == null) {
        break missingId;
      }

      id = R.id.life_air_condition_wind_level;
      TextView lifeAirConditionWindLevel = rootView.findViewById(id);
      if (lifeAirConditionWindLevel == null) {
        break missingId;
      }

      id = R.id.life_air_condition_ziwaixian;
      TextView lifeAirConditionZiwaixian = rootView.findViewById(id);
      if (lifeAirConditionZiwaixian == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new ActivityLifeAirConditionBinding((LinearLayout) rootView, lifeAirAdPosition1,
          lifeAirAdPosition1Contain, lifeAirAdPosition2, lifeAirAdPosition2Contain,
          lifeAirConditionHeadBg, lifeAirConditionHumily, lifeAirConditionLocation,
          lifeAirConditionLookRange, lifeAirConditionScrollview, lifeAirConditionSuggest,
          lifeAirConditionTemp, lifeAirConditionTempBody, lifeAirConditionText, lifeAirConditionWind,
          lifeAirConditionWindLevel, lifeAirConditionZiwaixian);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message is
    // readable, for example ending in id/life_air_condition_temp.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
