/*
 * Binds the activity_life_sunscreen layout: one root LinearLayout plus sixteen child views exposed
 * as final public fields. Either inflate overload creates the tree and passes it to bind, which
 * looks up every child by id before the private constructor runs, so a returned binding never
 * holds a null view. A missing id stops bind at the first failure with an exception naming that
 * resource. getRoot gives back the root that bind was given.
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

public final class ActivityLifeSunscreenBinding implements ViewBinding {
  /**
   * Holds the root passed to bind after its cast to LinearLayout; getRoot returns this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lifeFangSaiAdPosition1;

  @NonNull
  public final FrameLayout lifeFangSaiAdPosition1Contain;

  @NonNull
  public final LinearLayout lifeFangSaiAdPosition2;

  @NonNull
  public final FrameLayout lifeFangSaiAdPosition2Contain;

  @NonNull
  public final LinearLayout lifeFangSaiHeadBg;

  @NonNull
  public final TextView lifeFangSaiHumily;

  @NonNull
  public final TextView lifeFangSaiLocation;

  @NonNull
  public final TextView lifeFangSaiLookRange;

  /**
   * Declared as the project's own scroll view type, so the lookup in bind casts to it; a view of a
   * different class under this id ends bind with ClassCastException, not the missing-view message.
   */
  @NonNull
  public final SlideListenerScrollview lifeFangSaiScrollview;

  @NonNull
  public final TextView lifeFangSaiSuggest;

  @NonNull
  public final TextView lifeFangSaiTemp;

  @NonNull
  public final TextView lifeFangSaiTempBody;

  @NonNull
  public final TextView lifeFangSaiText;

  @NonNull
  public final TextView lifeFangSaiWind;

  @NonNull
  public final TextView lifeFangSaiWindLevel;

  @NonNull
  public final TextView lifeFangSaiZiwaixian;

  /**
   * Private, so instances come only from bind, which passes views already checked for null in this
   * exact parameter order.
   */
  private ActivityLifeSunscreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lifeFangSaiAdPosition1,
      @NonNull FrameLayout lifeFangSaiAdPosition1Contain,
      @NonNull LinearLayout lifeFangSaiAdPosition2,
      @NonNull FrameLayout lifeFangSaiAdPosition2Contain,
      @NonNull LinearLayout lifeFangSaiHeadBg, @NonNull TextView lifeFangSaiHumily,
      @NonNull TextView lifeFangSaiLocation, @NonNull TextView lifeFangSaiLookRange,
      @NonNull SlideListenerScrollview lifeFangSaiScrollview,
      @NonNull TextView lifeFangSaiSuggest, @NonNull TextView lifeFangSaiTemp,
      @NonNull TextView lifeFangSaiTempBody, @NonNull TextView lifeFangSaiText,
      @NonNull TextView lifeFangSaiWind, @NonNull TextView lifeFangSaiWindLevel,
      @NonNull TextView lifeFangSaiZiwaixian) {
    this.rootView = rootView;
    this.lifeFangSaiAdPosition1 = lifeFangSaiAdPosition1;
    this.lifeFangSaiAdPosition1Contain = lifeFangSaiAdPosition1Contain;
    this.lifeFangSaiAdPosition2 = lifeFangSaiAdPosition2;
    this.lifeFangSaiAdPosition2Contain = lifeFangSaiAdPosition2Contain;
    this.lifeFangSaiHeadBg = lifeFangSaiHeadBg;
    this.lifeFangSaiHumily = lifeFangSaiHumily;
    this.lifeFangSaiLocation = lifeFangSaiLocation;
    this.lifeFangSaiLookRange = lifeFangSaiLookRange;
    this.lifeFangSaiScrollview = lifeFangSaiScrollview;
    this.lifeFangSaiSuggest = lifeFangSaiSuggest;
    this.lifeFangSaiTemp = lifeFangSaiTemp;
    this.lifeFangSaiTempBody = lifeFangSaiTempBody;
    this.lifeFangSaiText = lifeFangSaiText;
    this.lifeFangSaiWind = lifeFangSaiWind;
    this.lifeFangSaiWindLevel = lifeFangSaiWindLevel;
    this.lifeFangSaiZiwaixian = lifeFangSaiZiwaixian;
  }

  /**
   * The ViewBinding accessor for the top of the tree, identical to the view bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so nothing is attached and the root's layout attributes have no
   * parent to produce layout params; the caller must add getRoot() to a container.
   */
  @NonNull
  public static ActivityLifeSunscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, but parent is still passed so the root's layout
   * params fit that parent; the root is then added by hand if attachToParent is true. A true flag
   * with a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static ActivityLifeSunscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_life_sunscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after addView, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Looks the ids up one by one in a fixed order; findViewById searches rootView and its
   * descendants, and the first null jumps out of the labeled block so construction is skipped.
   * Only the first missing id in this order reaches the message: with both humily and wind absent,
   * humily is named.
   */
  @NonNull
  public static ActivityLifeSunscreenBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed check breaks out of this label, which is the only way to reach the throw after
    // it.
    missingId: {
      id = R.id.life_fang_sai_ad_position_1;
      LinearLayout lifeFangSaiAdPosition1 = rootView.findViewById(id);
      if (lifeFangSaiAdPosition1 == null) {
        break missingId;
      }

      id = R.id.life_fang_sai_ad_position_1_contain;
      FrameLayout lifeFangSaiAdPosition1Contain = rootView.findViewById(id);
      if (lifeFangSaiAdPosition1Contain == null) {
        break missingId;
      }

      id = R.id.life_fang_sai_ad_position_2;
      LinearLayout lifeFangSaiAdPosition2 = rootView.findViewById(id);
      if (lifeFangSaiAdPosition2 == null) {
        break missingId;
      }

      id = R.id.life_fang_sai_ad_position_2_contain;
      FrameLayout lifeFangSaiAdPosition2Contain = rootView.findViewById(id);
      if (lifeFangSaiAdPosition2Contain == null) {
        break missingId;
      }

      id = R.id.life_fang_sai_head_bg;
      LinearLayout lifeFangSaiHeadBg = rootView.findViewById(id);
      if (lifeFangSaiHeadBg == null) {
        break missingId;
      }

      id = R.id.life_fang_sai_humily;
      TextView lifeFangSaiHumily = rootView.findViewById(id);
      if (lifeFangSaiHumily == null) {
        break missingId;
      }

      id = R.id.life_fang_sai_location;
      TextView lifeFangSaiLocation = rootView.findViewById(id);
      if (lifeFangSaiLocation == null) {
        break missingId;
      }

      id = R.id.life_fang_sai_look_range;
      TextView lifeFangSaiLookRange = rootView.findViewById(id);
      if (lifeFangSaiLookRange == null) {
        break missingId;
      }

      id = R.id.life_fang_sai_scrollview;
      SlideListenerScrollview lifeFangSaiScrollview = rootView.findViewById(id);
      if (lifeFangSaiScrollview == null) {
        break missingId;
      }

      id = R.id.life_fang_sai_suggest;
      TextView lifeFangSaiSuggest = rootView.findViewById(id);
      if (lifeFangSaiSuggest == null) {
        break missingId;
      }

      id = R.id.life_fang_sai_temp;
      TextView lifeFangSaiTemp = rootView.findViewById(id);
      if (lifeFangSaiTemp == null) {
        break missingId;
      }

      id = R.id.life_fang_sai_temp_body;
      TextView lifeFangSaiTempBody = rootView.findViewById(id);
      if (lifeFangSaiTempBody == null) {
        break missingId;
      }

      id = R.id.life_fang_sai_text;
      TextView lifeFangSaiText = rootView.findViewById(id);
      if (lifeFangSaiText == null) {
        break missingId;
      }

      id = R.id.life_fang_sai_wind;
      TextView lifeFangSaiWind = rootView.findViewById(id);
      if (lifeFangSaiWind == null) {
        break missingId;
      }

      id = R.id.life_fang_sai_wind_level;
      TextView lifeFangSaiWindLevel = rootView.findViewById(id);
      if (lifeFangSaiWindLevel == null) {
        break missingId;
      }

      id = R.id.life_fang_sai_ziwaixian;
      TextView lifeFangSaiZiwaixian = rootView.findViewById(id);
      if (lifeFangSaiZiwaixian == null) {
        break missingId;
      }

      // Runs only when all sixteen views were found; casting the root demands a LinearLayout, else
      // ClassCastException is thrown instead.
      return new ActivityLifeSunscreenBinding((LinearLayout) rootView, lifeFangSaiAdPosition1,
          lifeFangSaiAdPosition1Contain, lifeFangSaiAdPosition2, lifeFangSaiAdPosition2Contain,
          lifeFangSaiHeadBg, lifeFangSaiHumily, lifeFangSaiLocation, lifeFangSaiLookRange,
          lifeFangSaiScrollview, lifeFangSaiSuggest, lifeFangSaiTemp, lifeFangSaiTempBody,
          lifeFangSaiText, lifeFangSaiWind, lifeFangSaiWindLevel, lifeFangSaiZiwaixian);
    }
    // Converts the last id tried into its readable package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
