/*
 * Binds the views of the activity_life_travel layout to typed, final fields so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up sixteen ids under that root in a fixed order, and only when every lookup
 * succeeds does it call the private constructor. If any id is absent, bind throws a
 * NullPointerException naming the first missing id, so no partly filled binding is ever returned.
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

public final class ActivityLifeTravelBinding implements ViewBinding {
  /**
   * This is the view passed to bind. It is exposed only through getRoot, and bind casts it, so the
   * layout's top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, to the view bind found for the matching life_trave id.
   * None of them is null on an existing instance, because bind throws before construction when any
   * lookup fails.
   */
  @NonNull
  public final LinearLayout lifeTraveAdPosition1;

  @NonNull
  public final FrameLayout lifeTraveAdPosition1Contain;

  @NonNull
  public final LinearLayout lifeTraveAdPosition2;

  @NonNull
  public final FrameLayout lifeTraveAdPosition2Contain;

  @NonNull
  public final LinearLayout lifeTraveHeadBg;

  @NonNull
  public final TextView lifeTraveHumily;

  @NonNull
  public final TextView lifeTraveLocation;

  @NonNull
  public final TextView lifeTraveLookRange;

  @NonNull
  public final SlideListenerScrollview lifeTraveScrollview;

  @NonNull
  public final TextView lifeTraveSuggest;

  @NonNull
  public final TextView lifeTraveTemp;

  @NonNull
  public final TextView lifeTraveTempBody;

  @NonNull
  public final TextView lifeTraveText;

  @NonNull
  public final TextView lifeTraveWind;

  @NonNull
  public final TextView lifeTraveWindLevel;

  @NonNull
  public final TextView lifeTraveZiwaixian;

  private ActivityLifeTravelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lifeTraveAdPosition1, @NonNull FrameLayout lifeTraveAdPosition1Contain,
      @NonNull LinearLayout lifeTraveAdPosition2, @NonNull FrameLayout lifeTraveAdPosition2Contain,
      @NonNull LinearLayout lifeTraveHeadBg, @NonNull TextView lifeTraveHumily,
      @NonNull TextView lifeTraveLocation, @NonNull TextView lifeTraveLookRange,
      @NonNull SlideListenerScrollview lifeTraveScrollview, @NonNull TextView lifeTraveSuggest,
      @NonNull TextView lifeTraveTemp, @NonNull TextView lifeTraveTempBody,
      @NonNull TextView lifeTraveText, @NonNull TextView lifeTraveWind,
      @NonNull TextView lifeTraveWindLevel, @NonNull TextView lifeTraveZiwaixian) {
    // The constructor only assigns and does no null checks. Because it is private, bind is the
    // only path that creates an instance, and bind has already rejected every null.
    this.rootView = rootView;
    this.lifeTraveAdPosition1 = lifeTraveAdPosition1;
    this.lifeTraveAdPosition1Contain = lifeTraveAdPosition1Contain;
    this.lifeTraveAdPosition2 = lifeTraveAdPosition2;
    this.lifeTraveAdPosition2Contain = lifeTraveAdPosition2Contain;
    this.lifeTraveHeadBg = lifeTraveHeadBg;
    this.lifeTraveHumily = lifeTraveHumily;
    this.lifeTraveLocation = lifeTraveLocation;
    this.lifeTraveLookRange = lifeTraveLookRange;
    this.lifeTraveScrollview = lifeTraveScrollview;
    this.lifeTraveSuggest = lifeTraveSuggest;
    this.lifeTraveTemp = lifeTraveTemp;
    this.lifeTraveTempBody = lifeTraveTempBody;
    this.lifeTraveText = lifeTraveText;
    this.lifeTraveWind = lifeTraveWind;
    this.lifeTraveWindLevel = lifeTraveWindLevel;
    this.lifeTraveZiwaixian = lifeTraveZiwaixian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that the call returns the layout's own root rather
    // than the parent. The parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_life_travel, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing id throws while the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLifeTravelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path below. The block
    // never ends normally, because its last statement returns.
    missingId: {
      // Lookups stop at the first null, so when several ids are absent only the earliest in this
      // order is reported. For example, if only life_trave_temp is missing, ten lookups succeed,
      // id then holds R.id.life_trave_temp, and the break carries that value to the throw.
      id = R.id.life_trave_ad_position_1;
      LinearLayout lifeTraveAdPosition1 = rootView.findViewById(id);
      if (lifeTraveAdPosition1 == null) {
        break missingId;
      }

      id = R.id.life_trave_ad_position_1_contain;
      FrameLayout lifeTraveAdPosition1Contain = rootView.findViewById(id);
      if (lifeTraveAdPosition1Contain == null) {
        break missingId;
      }

      id = R.id.life_trave_ad_position_2;
      LinearLayout lifeTraveAdPosition2 = rootView.findViewById(id);
      if (lifeTraveAdPosition2 == null) {
        break missingId;
      }

      id = R.id.life_trave_ad_position_2_contain;
      FrameLayout lifeTraveAdPosition2Contain = rootView.findViewById(id);
      if (lifeTraveAdPosition2Contain == null) {
        break missingId;
      }

      id = R.id.life_trave_head_bg;
      LinearLayout lifeTraveHeadBg = rootView.findViewById(id);
      if (lifeTraveHeadBg == null) {
        break missingId;
      }

      id = R.id.life_trave_humily;
      TextView lifeTraveHumily = rootView.findViewById(id);
      if (lifeTraveHumily == null) {
        break missingId;
      }

      id = R.id.life_trave_location;
      TextView lifeTraveLocation = rootView.findViewById(id);
      if (lifeTraveLocation == null) {
        break missingId;
      }

      id = R.id.life_trave_look_range;
      TextView lifeTraveLookRange = rootView.findViewById(id);
      if (lifeTraveLookRange == null) {
        break missingId;
      }

      id = R.id.life_trave_scrollview;
      // The generic findViewById result is cast to the local's type on assignment. A view with
      // this id but of another class fails with ClassCastException instead of the missing-view
      // error.
      SlideListenerScrollview lifeTraveScrollview = rootView.findViewById(id);
      if (lifeTraveScrollview == null) {
        break missingId;
      }

      id = R.id.life_trave_suggest;
      TextView lifeTraveSuggest = rootView.findViewById(id);
      if (lifeTraveSuggest == null) {
        break missingId;
      }

      id = R.id.life_trave_temp;
      TextView lifeTraveTemp = rootView.findViewById(id);
      if (lifeTraveTemp == null) {
        break missingId;
      }

      id = R.id.life_trave_temp_body;
      TextView lifeTraveTempBody = rootView.findViewById(id);
      if (lifeTraveTempBody == null) {
        break missingId;
      }

      id = R.id.life_trave_text;
      TextView lifeTraveText = rootView.findViewById(id);
      if (lifeTraveText == null) {
        break missingId;
      }

      id = R.id.life_trave_wind;
      TextView lifeTraveWind = rootView.findViewById(id);
      if (lifeTraveWind == null) {
        break missingId;
      }

      id = R.id.life_trave_wind_level;
      TextView lifeTraveWindLevel = rootView.findViewById(id);
      if (lifeTraveWindLevel == null) {
        break missingId;
      }

      id = R.id.life_trave_ziwaixian;
      TextView lifeTraveZiwaixian = rootView.findViewById(id);
      if (lifeTraveZiwaixian == null) {
        break missingId;
      }

      // Reaching this line means all sixteen views were found. The cast throws ClassCastException
      // if the root given to bind is not a LinearLayout.
      return new ActivityLifeTravelBinding((LinearLayout) rootView, lifeTraveAdPosition1,
          lifeTraveAdPosition1Contain, lifeTraveAdPosition2, lifeTraveAdPosition2Contain,
          lifeTraveHeadBg, lifeTraveHumily, lifeTraveLocation, lifeTraveLookRange,
          lifeTraveScrollview, lifeTraveSuggest, lifeTraveTemp, lifeTraveTempBody, lifeTraveText,
          lifeTraveWind, lifeTraveWindLevel, lifeTraveZiwaixian);
    }
    // Turns the failed numeric id into its full package:type/entry resource name, so the message
    // names the view and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
