/*
 * Binds the activity_life_traffic layout by exposing its root LinearLayout and sixteen child views
 * as final fields. Both inflate overloads build the tree and then call bind, which resolves every
 * child by id and constructs the binding only after all are non-null. The first id that cannot be
 * found aborts bind with an exception carrying that resource's name. getRoot returns the root view
 * that bind received.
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

public final class ActivityLifeTrafficBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to LinearLayout by the cast there, and returned as is by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lifeTrafficAdPosition1;

  @NonNull
  public final FrameLayout lifeTrafficAdPosition1Contain;

  @NonNull
  public final LinearLayout lifeTrafficAdPosition2;

  @NonNull
  public final FrameLayout lifeTrafficAdPosition2Contain;

  @NonNull
  public final LinearLayout lifeTrafficHeadBg;

  @NonNull
  public final TextView lifeTrafficHumily;

  @NonNull
  public final TextView lifeTrafficLocation;

  @NonNull
  public final TextView lifeTrafficLookRange;

  /**
   * Uses the project's own scroll view class, so the lookup in bind casts to it; another view
   * class under this id makes bind fail with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final SlideListenerScrollview lifeTrafficScrollview;

  @NonNull
  public final TextView lifeTrafficSuggest;

  @NonNull
  public final TextView lifeTrafficTemp;

  @NonNull
  public final TextView lifeTrafficTempBody;

  @NonNull
  public final TextView lifeTrafficText;

  @NonNull
  public final TextView lifeTrafficWind;

  @NonNull
  public final TextView lifeTrafficWindLevel;

  @NonNull
  public final TextView lifeTrafficZiwaixian;

  /**
   * Private, leaving bind as the sole creator; it stores views bind has already null-checked, in
   * the same order bind supplies them.
   */
  private ActivityLifeTrafficBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lifeTrafficAdPosition1,
      @NonNull FrameLayout lifeTrafficAdPosition1Contain,
      @NonNull LinearLayout lifeTrafficAdPosition2,
      @NonNull FrameLayout lifeTrafficAdPosition2Contain,
      @NonNull LinearLayout lifeTrafficHeadBg, @NonNull TextView lifeTrafficHumily,
      @NonNull TextView lifeTrafficLocation, @NonNull TextView lifeTrafficLookRange,
      @NonNull SlideListenerScrollview lifeTrafficScrollview,
      @NonNull TextView lifeTrafficSuggest, @NonNull TextView lifeTrafficTemp,
      @NonNull TextView lifeTrafficTempBody, @NonNull TextView lifeTrafficText,
      @NonNull TextView lifeTrafficWind, @NonNull TextView lifeTrafficWindLevel,
      @NonNull TextView lifeTrafficZiwaixian) {
    this.rootView = rootView;
    this.lifeTrafficAdPosition1 = lifeTrafficAdPosition1;
    this.lifeTrafficAdPosition1Contain = lifeTrafficAdPosition1Contain;
    this.lifeTrafficAdPosition2 = lifeTrafficAdPosition2;
    this.lifeTrafficAdPosition2Contain = lifeTrafficAdPosition2Contain;
    this.lifeTrafficHeadBg = lifeTrafficHeadBg;
    this.lifeTrafficHumily = lifeTrafficHumily;
    this.lifeTrafficLocation = lifeTrafficLocation;
    this.lifeTrafficLookRange = lifeTrafficLookRange;
    this.lifeTrafficScrollview = lifeTrafficScrollview;
    this.lifeTrafficSuggest = lifeTrafficSuggest;
    this.lifeTrafficTemp = lifeTrafficTemp;
    this.lifeTrafficTempBody = lifeTrafficTempBody;
    this.lifeTrafficText = lifeTrafficText;
    this.lifeTrafficWind = lifeTrafficWind;
    this.lifeTrafficWindLevel = lifeTrafficWindLevel;
    this.lifeTrafficZiwaixian = lifeTrafficZiwaixian;
  }

  /**
   * ViewBinding's accessor for the root of the tree, the same object bind was called with.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root is not attached and its layout attributes cannot produce parent
   * layout params; placing getRoot() is left to the caller.
   */
  @NonNull
  public static ActivityLifeTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach, but passes parent so the root gets layout params suited to it,
   * then adds the root itself when attachToParent is true. attachToParent true with a null parent
   * ends in a NullPointerException from addView.
   */
  @NonNull
  public static ActivityLifeTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_life_traffic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind follows addView, a failed lookup throws after the root has already joined
    // parent.
    return bind(root);
  }

  /**
   * Tests the ids in a fixed sequence; findViewById searches rootView and every descendant, and
   * the first null breaks the labeled block before the constructor. Just the first missing id in
   * this sequence is reported: with look_range and text both absent, look_range is named.
   */
  @NonNull
  public static ActivityLifeTrafficBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this label is the only route to the throw after the block.
    missingId: {
      id = R.id.life_traffic_ad_position_1;
      LinearLayout lifeTrafficAdPosition1 = rootView.findViewById(id);
      if (lifeTrafficAdPosition1 == null) {
        break missingId;
      }

      id = R.id.life_traffic_ad_position_1_contain;
      FrameLayout lifeTrafficAdPosition1Contain = rootView.findViewById(id);
      if (lifeTrafficAdPosition1Contain == null) {
        break missingId;
      }

      id = R.id.life_traffic_ad_position_2;
      LinearLayout lifeTrafficAdPosition2 = rootView.findViewById(id);
      if (lifeTrafficAdPosition2 == null) {
        break missingId;
      }

      id = R.id.life_traffic_ad_position_2_contain;
      FrameLayout lifeTrafficAdPosition2Contain = rootView.findViewById(id);
      if (lifeTrafficAdPosition2Contain == null) {
        break missingId;
      }

      id = R.id.life_traffic_head_bg;
      LinearLayout lifeTrafficHeadBg = rootView.findViewById(id);
      if (lifeTrafficHeadBg == null) {
        break missingId;
      }

      id = R.id.life_traffic_humily;
      TextView lifeTrafficHumily = rootView.findViewById(id);
      if (lifeTrafficHumily == null) {
        break missingId;
      }

      id = R.id.life_traffic_location;
      TextView lifeTrafficLocation = rootView.findViewById(id);
      if (lifeTrafficLocation == null) {
        break missingId;
      }

      id = R.id.life_traffic_look_range;
      TextView lifeTrafficLookRange = rootView.findViewById(id);
      if (lifeTrafficLookRange == null) {
        break missingId;
      }

      id = R.id.life_traffic_scrollview;
      SlideListenerScrollview lifeTrafficScrollview = rootView.findViewById(id);
      if (lifeTrafficScrollview == null) {
        break missingId;
      }

      id = R.id.life_traffic_suggest;
      TextView lifeTrafficSuggest = rootView.findViewById(id);
      if (lifeTrafficSuggest == null) {
        break missingId;
      }

      id = R.id.life_traffic_temp;
      TextView lifeTrafficTemp = rootView.findViewById(id);
      if (lifeTrafficTemp == null) {
        break missingId;
      }

      id = R.id.life_traffic_temp_body;
      TextView lifeTrafficTempBody = rootView.findViewById(id);
      if (lifeTrafficTempBody == null) {
        break missingId;
      }

      id = R.id.life_traffic_text;
      TextView lifeTrafficText = rootView.findViewById(id);
      if (lifeTrafficText == null) {
        break missingId;
      }

      id = R.id.life_traffic_wind;
      TextView lifeTrafficWind = rootView.findViewById(id);
      if (lifeTrafficWind == null) {
        break missingId;
      }

      id = R.id.life_traffic_wind_level;
      TextView lifeTrafficWindLevel = rootView.findViewById(id);
      if (lifeTrafficWindLevel == null) {
        break missingId;
      }

      id = R.id.life_traffic_ziwaixian;
      TextView lifeTrafficZiwaixian = rootView.findViewById(id);
      if (lifeTrafficZiwaixian == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups returned views; the cast requires the root to be a
      // LinearLayout, otherwise a ClassCastException is raised in place of the missing-view error.
      return new ActivityLifeTrafficBinding((LinearLayout) rootView, lifeTrafficAdPosition1,
          lifeTrafficAdPosition1Contain, lifeTrafficAdPosition2, lifeTrafficAdPosition2Contain,
          lifeTrafficHeadBg, lifeTrafficHumily, lifeTrafficLocation, lifeTrafficLookRange,
          lifeTrafficScrollview, lifeTrafficSuggest, lifeTrafficTemp, lifeTrafficTempBody,
          lifeTrafficText, lifeTrafficWind, lifeTrafficWindLevel, lifeTrafficZiwaixian);
    }
    // Maps the id that failed to its full package:type/entry name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
