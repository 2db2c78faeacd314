/*
 * Wraps the activity_life_sport layout in an object exposing its root and sixteen child views as
 * typed, final fields. The inflate overloads inflate that layout and delegate to bind. bind
 * performs one ID lookup per field in a fixed order and constructs the binding only when every
 * lookup succeeded. The first absent view aborts the process with an exception naming that view's
 * ID.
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

public final class ActivityLifeSportBinding implements ViewBinding {
  /**
   * Exactly the view given to bind, cast to LinearLayout. It is the search root for every lookup,
   * so the child fields all come from its tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and set once by the constructor. bind never constructs an instance with a null here, so
   * callers need not check for null.
   */
  @NonNull
  public final LinearLayout lifeSportAdPosition1;

  @NonNull
  public final FrameLayout lifeSportAdPosition1Contain;

  @NonNull
  public final LinearLayout lifeSportAdPosition2;

  @NonNull
  public final FrameLayout lifeSportAdPosition2Contain;

  @NonNull
  public final LinearLayout lifeSportHeadBg;

  @NonNull
  public final TextView lifeSportHumily;

  @NonNull
  public final TextView lifeSportLocation;

  @NonNull
  public final TextView lifeSportLookRange;

  @NonNull
  public final SlideListenerScrollview lifeSportScrollview;

  @NonNull
  public final TextView lifeSportSuggest;

  @NonNull
  public final TextView lifeSportTemp;

  @NonNull
  public final TextView lifeSportTempBody;

  @NonNull
  public final TextView lifeSportText;

  @NonNull
  public final TextView lifeSportWind;

  @NonNull
  public final TextView lifeSportWindLevel;

  @NonNull
  public final TextView lifeSportZiwaixian;

  /**
   * Only bind invokes this private constructor, after all nulls are ruled out. It assigns
   * references unchanged and validates nothing.
   */
  private ActivityLifeSportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lifeSportAdPosition1, @NonNull FrameLayout lifeSportAdPosition1Contain,
      @NonNull LinearLayout lifeSportAdPosition2, @NonNull FrameLayout lifeSportAdPosition2Contain,
      @NonNull LinearLayout lifeSportHeadBg, @NonNull TextView lifeSportHumily,
      @NonNull TextView lifeSportLocation, @NonNull TextView lifeSportLookRange,
      @NonNull SlideListenerScrollview lifeSportScrollview, @NonNull TextView lifeSportSuggest,
      @NonNull TextView lifeSportTemp, @NonNull TextView lifeSportTempBody,
      @NonNull TextView lifeSportText, @NonNull TextView lifeSportWind,
      @NonNull TextView lifeSportWindLevel, @NonNull TextView lifeSportZiwaixian) {
    this.rootView = rootView;
    this.lifeSportAdPosition1 = lifeSportAdPosition1;
    this.lifeSportAdPosition1Contain = lifeSportAdPosition1Contain;
    this.lifeSportAdPosition2 = lifeSportAdPosition2;
    this.lifeSportAdPosition2Contain = lifeSportAdPosition2Contain;
    this.lifeSportHeadBg = lifeSportHeadBg;
    this.lifeSportHumily = lifeSportHumily;
    this.lifeSportLocation = lifeSportLocation;
    this.lifeSportLookRange = lifeSportLookRange;
    this.lifeSportScrollview = lifeSportScrollview;
    this.lifeSportSuggest = lifeSportSuggest;
    this.lifeSportTemp = lifeSportTemp;
    this.lifeSportTempBody = lifeSportTempBody;
    this.lifeSportText = lifeSportText;
    this.lifeSportWind = lifeSportWind;
    this.lifeSportWindLevel = lifeSportWindLevel;
    this.lifeSportZiwaixian = lifeSportZiwaixian;
  }

  /**
   * Returns the root reference held since construction, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the resulting root stands alone without
   * parent-based layout params.
   */
  @NonNull
  public static ActivityLifeSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. Attaching is done afterwards with addView when
   * requested, which makes a non-null parent a precondition whenever attachToParent is true.
   */
  @NonNull
  public static ActivityLifeSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_life_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because this call follows any addView, a missing view throws only after the root has been
    // added to parent.
    return bind(root);
  }

  /**
   * Stops at the first lookup returning null. For example, if the views up to life_sport_wind are
   * present but life_sport_wind_level is not, the break at that check leaves id equal to
   * R.id.life_sport_wind_level, which the exception then reports.
   */
  @NonNull
  public static ActivityLifeSportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup and the block finishes with a return, so falling out of
    // the block happens only through a break, with id set to the failing view.
    missingId: {
      id = R.id.life_sport_ad_position_1;
      LinearLayout lifeSportAdPosition1 = rootView.findViewById(id);
      if (lifeSportAdPosition1 == null) {
        break missingId;
      }

      id = R.id.life_sport_ad_position_1_contain;
      FrameLayout lifeSportAdPosition1Contain = rootView.findViewById(id);
      if (lifeSportAdPosition1Contain == null) {
        break missingId;
      }

      id = R.id.life_sport_ad_position_2;
      LinearLayout lifeSportAdPosition2 = rootView.findViewById(id);
      if (lifeSportAdPosition2 == null) {
        break missingId;
      }

      id = R.id.life_sport_ad_position_2_contain;
      FrameLayout lifeSportAdPosition2Contain = rootView.findViewById(id);
      if (lifeSportAdPosition2Contain == null) {
        break missingId;
      }

      id = R.id.life_sport_head_bg;
      LinearLayout lifeSportHeadBg = rootView.findViewById(id);
      if (lifeSportHeadBg == null) {
        break missingId;
      }

      id = R.id.life_sport_humily;
      TextView lifeSportHumily = rootView.findViewById(id);
      if (lifeSportHumily == null) {
        break missingId;
      }

      id = R.id.life_sport_location;
      TextView lifeSportLocation = rootView.findViewById(id);
      if (lifeSportLocation == null) {
        break missingId;
      }

      id = R.id.life_sport_look_range;
      TextView lifeSportLookRange = rootView.findViewById(id);
      if (lifeSportLookRange == null) {
        break missingId;
      }

      id = R.id.life_sport_scrollview;
      // The generic lookup is cast at this assignment, so a view with this ID that is not a
      // SlideListenerScrollview throws ClassCastException instead of failing the null check.
      SlideListenerScrollview lifeSportScrollview = rootView.findViewById(id);
      if (lifeSportScrollview == null) {
        break missingId;
      }

      id = R.id.life_sport_suggest;
      TextView lifeSportSuggest = rootView.findViewById(id);
      if (lifeSportSuggest == null) {
        break missingId;
      }

      id = R.id.life_sport_temp;
      TextView lifeSportTemp = rootView.findViewById(id);
      if (lifeSportTemp == null) {
        break missingId;
      }

      id = R.id.life_sport_temp_body;
      TextView lifeSportTempBody = rootView.findViewById(id);
      if (lifeSportTempBody == null) {
        break missingId;
      }

      id = R.id.life_sport_text;
      TextView lifeSportText = rootView.findViewById(id);
      if (lifeSportText == null) {
        break missingId;
      }

      id = R.id.life_sport_wind;
      TextView lifeSportWind = rootView.findViewById(id);
      if (lifeSportWind == null) {
        break missingId;
      }

      id = R.id.life_sport_wind_level;
      TextView lifeSportWindLevel = rootView.findViewById(id);
      if (lifeSportWindLevel == null) {
        break missingId;
      }

      id = R.id.life_sport_ziwaixian;
      TextView lifeSportZiwaixian = rootView.findViewById(id);
      if (lifeSportZiwaixian == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. A root that is not a LinearLayout causes a
      // ClassCastException on this cast.
      return new ActivityLifeSportBinding((LinearLayout) rootView, lifeSportAdPosition1,
          lifeSportAdPosition1Contain, lifeSportAdPosition2, lifeSportAdPosition2Contain,
          lifeSportHeadBg, lifeSportHumily, lifeSportLocation, lifeSportLookRange,
          lifeSportScrollview, lifeSportSuggest, lifeSportTemp, lifeSportTempBody, lifeSportText,
          lifeSportWind, lifeSportWindLevel, lifeSportZiwaixian);
    }
    // Converts the numeric ID into its resource name for the message; if the ID is unknown to
    // these resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Absent views are signalled as NullPointerException with the fixed prefix followed by the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
