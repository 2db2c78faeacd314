/*
 * Binds the views of the activity_life_ultraviolet layout to typed, final fields that callers use
 * directly. Either inflate overload creates the view tree and hands its root to bind. bind
 * resolves sixteen life_ziwaixian ids in a fixed order and constructs the binding only after every
 * one is found. When one is absent, it stops at that id and throws a NullPointerException carrying
 * the id's resource name, so callers receive either a complete binding or an exception.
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

public final class ActivityLifeUltravioletBinding implements ViewBinding {
  /**
   * The root given to bind is held here and returned by getRoot. bind's cast requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field holds the view found under the matching life_ziwaixian id. Because bind
   * throws before construction when any lookup returns null, no field of a constructed instance is
   * null.
   */
  @NonNull
  public final LinearLayout lifeZiwaixianAdPosition1;

  @NonNull
  public final FrameLayout lifeZiwaixianAdPosition1Contain;

  @NonNull
  public final LinearLayout lifeZiwaixianAdPosition2;

  @NonNull
  public final FrameLayout lifeZiwaixianAdPosition2Contain;

  @NonNull
  public final LinearLayout lifeZiwaixianHeadBg;

  @NonNull
  public final TextView lifeZiwaixianHumily;

  @NonNull
  public final TextView lifeZiwaixianLocation;

  @NonNull
  public final TextView lifeZiwaixianLookRange;

  /**
   * This field is typed as the app's SlideListenerScrollview, so the view under
   * life_ziwaixian_scrollview must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final SlideListenerScrollview lifeZiwaixianScrollview;

  @NonNull
  public final TextView lifeZiwaixianSuggest;

  @NonNull
  public final TextView lifeZiwaixianTemp;

  @NonNull
  public final TextView lifeZiwaixianTempBody;

  @NonNull
  public final TextView lifeZiwaixianText;

  @NonNull
  public final TextView lifeZiwaixianWind;

  @NonNull
  public final TextView lifeZiwaixianWindLevel;

  @NonNull
  public final TextView lifeZiwaixianZiwaixian;

  private ActivityLifeUltravioletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lifeZiwaixianAdPosition1,
      @NonNull FrameLayout lifeZiwaixianAdPosition1Contain,
      @NonNull LinearLayout lifeZiwaixianAdPosition2,
      @NonNull FrameLayout lifeZiwaixianAdPosition2Contain,
      @NonNull LinearLayout lifeZiwaixianHeadBg, @NonNull TextView lifeZiwaixianHumily,
      @NonNull TextView lifeZiwaixianLocation, @NonNull TextView lifeZiwaixianLookRange,
      @NonNull SlideListenerScrollview lifeZiwaixianScrollview,
      @NonNull TextView lifeZiwaixianSuggest, @NonNull TextView lifeZiwaixianTemp,
      @NonNull TextView lifeZiwaixianTempBody, @NonNull TextView lifeZiwaixianText,
      @NonNull TextView lifeZiwaixianWind, @NonNull TextView lifeZiwaixianWindLevel,
      @NonNull TextView lifeZiwaixianZiwaixian) {
    // The constructor only assigns fields and checks nothing. Making it private leaves bind as the
    // sole creator, and bind rejects every null first.
    this.rootView = rootView;
    this.lifeZiwaixianAdPosition1 = lifeZiwaixianAdPosition1;
    this.lifeZiwaixianAdPosition1Contain = lifeZiwaixianAdPosition1Contain;
    this.lifeZiwaixianAdPosition2 = lifeZiwaixianAdPosition2;
    this.lifeZiwaixianAdPosition2Contain = lifeZiwaixianAdPosition2Contain;
    this.lifeZiwaixianHeadBg = lifeZiwaixianHeadBg;
    this.lifeZiwaixianHumily = lifeZiwaixianHumily;
    this.lifeZiwaixianLocation = lifeZiwaixianLocation;
    this.lifeZiwaixianLookRange = lifeZiwaixianLookRange;
    this.lifeZiwaixianScrollview = lifeZiwaixianScrollview;
    this.lifeZiwaixianSuggest = lifeZiwaixianSuggest;
    this.lifeZiwaixianTemp = lifeZiwaixianTemp;
    this.lifeZiwaixianTempBody = lifeZiwaixianTempBody;
    this.lifeZiwaixianText = lifeZiwaixianText;
    this.lifeZiwaixianWind = lifeZiwaixianWind;
    this.lifeZiwaixianWindLevel = lifeZiwaixianWindLevel;
    this.lifeZiwaixianZiwaixian = lifeZiwaixianZiwaixian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call. For bindings made by inflate, this is the
    // layout's top view, not the parent that was passed in.
    return rootView;
  }

  @NonNull
  public static ActivityLifeUltravioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached and the root's layout params are not
    // computed against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeUltravioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false makes LayoutInflater return the new root instead
    // of the parent, while a non-null parent still shapes the layout params. The root is attached
    // manually afterwards.
    View root = inflater.inflate(R.layout.activity_life_ultraviolet, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so callers must pass a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing id raises its exception with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLifeUltravioletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks from this labeled block to the throw below. Leaving the block any
    // other way is impossible, because it ends in a return.
    missingId: {
      // id is overwritten before each lookup, so at a break it holds exactly the id that returned
      // null. For example, if life_ziwaixian_wind_level is the only missing view, fourteen lookups
      // succeed first and the exception names life_ziwaixian_wind_level. Any ids after it are
      // never checked.
      id = R.id.life_ziwaixian_ad_position_1;
      LinearLayout lifeZiwaixianAdPosition1 = rootView.findViewById(id);
      if (lifeZiwaixianAdPosition1 == null) {
        break missingId;
      }

      id = R.id.life_ziwaixian_ad_position_1_contain;
      FrameLayout lifeZiwaixianAdPosition1Contain = rootView.findViewById(id);
      if (lifeZiwaixianAdPosition1Contain == null) {
        break missingId;
      }

      id = R.id.life_ziwaixian_ad_position_2;
      LinearLayout lifeZiwaixianAdPosition2 = rootView.findViewById(id);
      if (lifeZiwaixianAdPosition2 == null) {
        break missingId;
      }

      id = R.id.life_ziwaixian_ad_position_2_contain;
      FrameLayout lifeZiwaixianAdPosition2Contain = rootView.findViewById(id);
      if (lifeZiwaixianAdPosition2Contain == null) {
        break missingId;
      }

      id = R.id.life_ziwaixian_head_bg;
      LinearLayout lifeZiwaixianHeadBg = rootView.findViewById(id);
      if (lifeZiwaixianHeadBg == null) {
        break missingId;
      }

      id = R.id.life_ziwaixian_humily;
      TextView lifeZiwaixianHumily = rootView.findViewById(id);
      if (lifeZiwaixianHumily == null) {
        break missingId;
      }

      id = R.id.life_ziwaixian_location;
      TextView lifeZiwaixianLocation = rootView.findViewById(id);
      if (lifeZiwaixianLocation == null) {
        break missingId;
      }

      id = R.id.life_ziwaixian_look_range;
      TextView lifeZiwaixianLookRange = rootView.findViewById(id);
      if (lifeZiwaixianLookRange == null) {
        break missingId;
      }

      id = R.id.life_ziwaixian_scrollview;
      // findViewById's generic result is cast to the declared type on assignment. A matching id on
      // a view of the wrong class therefore throws ClassCastException, not the missing-view
      // exception.
      SlideListenerScrollview lifeZiwaixianScrollview = rootView.findViewById(id);
      if (lifeZiwaixianScrollview == null) {
        break missingId;
      }

      id = R.id.life_ziwaixian_suggest;
      TextView lifeZiwaixianSuggest = rootView.findViewById(id);
      if (lifeZiwaixianSuggest == null) {
        break missingId;
      }

      id = R.id.life_ziwaixian_temp;
      TextView lifeZiwaixianTemp = rootView.findViewById(id);
      if (lifeZiwaixianTemp == null) {
        break missingId;
      }

      id = R.id.life_ziwaixian_temp_body;
      TextView lifeZiwaixianTempBody = rootView.findViewById(id);
      if (lifeZiwaixianTempBody == null) {
        break missingId;
      }

      id = R.id.life_ziwaixian_text;
      TextView lifeZiwaixianText = rootView.findViewById(id);
      if (lifeZiwaixianText == null) {
        break missingId;
      }

      id = R.id.life_ziwaixian_wind;
      TextView lifeZiwaixianWind = rootView.findViewById(id);
      if (lifeZiwaixianWind == null) {
        break missingId;
      }

      id = R.id.life_ziwaixian_wind_level;
      TextView lifeZiwaixianWindLevel = rootView.findViewById(id);
      if (lifeZiwaixianWindLevel == null) {
        break missingId;
      }

      id = R.id.life_ziwaixian_ziwaixian;
      TextView lifeZiwaixianZiwaixian = rootView.findViewById(id);
      if (lifeZiwaixianZiwaixian == null) {
        break missingId;
      }

      // Every argument here is non-null, because each lookup above passed. The cast fails with
      // ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityLifeUltravioletBinding((LinearLayout) rootView, lifeZiwaixianAdPosition1,
          lifeZiwaixianAdPosition1Contain, lifeZiwaixianAdPosition2, lifeZiwaixianAdPosition2Contain,
          lifeZiwaixianHeadBg, lifeZiwaixianHumily, lifeZiwaixianLocation, lifeZiwaixianLookRange,
          lifeZiwaixianScrollview, lifeZiwaixianSuggest, lifeZiwaixianTemp, lifeZiwaixianTempBody,
          lifeZiwaixianText, lifeZiwaixianWind, lifeZiwaixianWindLevel, lifeZiwaixianZiwaixian);
    }
    // getResourceName converts the integer id into its package:type/entry name, which is what the
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
