/*
 * Gives typed access to the views of the activity_life_car_wash layout, so callers use final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up sixteen child ids in a fixed order and hands them to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. No field is ever
 * null, because bind throws before constructing if any id is absent.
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

public final class ActivityLifeCarWashBinding implements ViewBinding {
  /**
   * The tree root that getRoot returns. bind casts the view it receives to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lifeWashCarAdPosition1;

  @NonNull
  public final FrameLayout lifeWashCarAdPosition1Contain;

  @NonNull
  public final LinearLayout lifeWashCarAdPosition2;

  @NonNull
  public final FrameLayout lifeWashCarAdPosition2Contain;

  @NonNull
  public final LinearLayout lifeWashCarHeadBg;

  @NonNull
  public final TextView lifeWashCarHumily;

  @NonNull
  public final TextView lifeWashCarLocation;

  @NonNull
  public final TextView lifeWashCarLookRange;

  /**
   * The element with id life_wash_car_scrollview must be a SlideListenerScrollview or a subclass
   * of it. Any other type makes the generic findViewById assignment in bind throw
   * ClassCastException rather than return null.
   */
  @NonNull
  public final SlideListenerScrollview lifeWashCarScrollview;

  @NonNull
  public final TextView lifeWashCarSuggest;

  @NonNull
  public final TextView lifeWashCarTemp;

  @NonNull
  public final TextView lifeWashCarTempBody;

  @NonNull
  public final TextView lifeWashCarText;

  @NonNull
  public final TextView lifeWashCarWind;

  @NonNull
  public final TextView lifeWashCarWindLevel;

  @NonNull
  public final TextView lifeWashCarZiwaixian;

  /**
   * Private, so bind is the only path that creates an instance. The constructor stores its
   * arguments unchecked and relies on bind having already rejected every null lookup.
   */
  private ActivityLifeCarWashBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lifeWashCarAdPosition1,
      @NonNull FrameLayout lifeWashCarAdPosition1Contain,
      @NonNull LinearLayout lifeWashCarAdPosition2,
      @NonNull FrameLayout lifeWashCarAdPosition2Contain,
      @NonNull LinearLayout lifeWashCarHeadBg, @NonNull TextView lifeWashCarHumily,
      @NonNull TextView lifeWashCarLocation, @NonNull TextView lifeWashCarLookRange,
      @NonNull SlideListenerScrollview lifeWashCarScrollview,
      @NonNull TextView lifeWashCarSuggest, @NonNull TextView lifeWashCarTemp,
      @NonNull TextView lifeWashCarTempBody, @NonNull TextView lifeWashCarText,
      @NonNull TextView lifeWashCarWind, @NonNull TextView lifeWashCarWindLevel,
      @NonNull TextView lifeWashCarZiwaixian) {
    this.rootView = rootView;
    this.lifeWashCarAdPosition1 = lifeWashCarAdPosition1;
    this.lifeWashCarAdPosition1Contain = lifeWashCarAdPosition1Contain;
    this.lifeWashCarAdPosition2 = lifeWashCarAdPosition2;
    this.lifeWashCarAdPosition2Contain = lifeWashCarAdPosition2Contain;
    this.lifeWashCarHeadBg = lifeWashCarHeadBg;
    this.lifeWashCarHumily = lifeWashCarHumily;
    this.lifeWashCarLocation = lifeWashCarLocation;
    this.lifeWashCarLookRange = lifeWashCarLookRange;
    this.lifeWashCarScrollview = lifeWashCarScrollview;
    this.lifeWashCarSuggest = lifeWashCarSuggest;
    this.lifeWashCarTemp = lifeWashCarTemp;
    this.lifeWashCarTempBody = lifeWashCarTempBody;
    this.lifeWashCarText = lifeWashCarText;
    this.lifeWashCarWind = lifeWashCarWind;
    this.lifeWashCarWindLevel = lifeWashCarWindLevel;
    this.lifeWashCarZiwaixian = lifeWashCarZiwaixian;
  }

  /**
   * Returns the same view that bind received, so the root and the fields always come from one
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree is created detached and the caller must place getRoot()
   * in a hierarchy itself.
   */
  @NonNull
  public static ActivityLifeCarWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeCarWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent then only supplies layout
    // parameters, and inflate returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_life_car_wash, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws while the new tree is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each id in field order and returns a binding only when all sixteen are found.
   * findViewById checks rootView itself and then its descendants.
   */
  @NonNull
  public static ActivityLifeCarWashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labelled block gives every lookup one shared exit. A successful run returns from inside
    // the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.life_wash_car_ad_position_1;
      LinearLayout lifeWashCarAdPosition1 = rootView.findViewById(id);
      if (lifeWashCarAdPosition1 == null) {
        break missingId;
      }

      id = R.id.life_wash_car_ad_position_1_contain;
      FrameLayout lifeWashCarAdPosition1Contain = rootView.findViewById(id);
      if (lifeWashCarAdPosition1Contain == null) {
        break missingId;
      }

      id = R.id.life_wash_car_ad_position_2;
      LinearLayout lifeWashCarAdPosition2 = rootView.findViewById(id);
      if (lifeWashCarAdPosition2 == null) {
        break missingId;
      }

      id = R.id.life_wash_car_ad_position_2_contain;
      FrameLayout lifeWashCarAdPosition2Contain = rootView.findViewById(id);
      if (lifeWashCarAdPosition2Contain == null) {
        break missingId;
      }

      id = R.id.life_wash_car_head_bg;
      LinearLayout lifeWashCarHeadBg = rootView.findViewById(id);
      if (lifeWashCarHeadBg == null) {
        break missingId;
      }

      id = R.id.life_wash_car_humily;
      TextView lifeWashCarHumily = rootView.findViewById(id);
      if (lifeWashCarHumily == null) {
        break missingId;
      }

      id = R.id.life_wash_car_location;
      TextView lifeWashCarLocation = rootView.findViewById(id);
      if (lifeWashCarLocation == null) {
        break missingId;
      }

      id = R.id.life_wash_car_look_range;
      TextView lifeWashCarLookRange = rootView.findViewById(id);
      if (lifeWashCarLookRange == null) {
        break missingId;
      }

      id = R.id.life_wash_car_scrollview;
      SlideListenerScrollview lifeWashCarScrollview = rootView.findViewById(id);
      if (lifeWashCarScrollview == null) {
        break missingId;
      }

      id = R.id.life_wash_car_suggest;
      TextView lifeWashCarSuggest = rootView.findViewById(id);
      if (lifeWashCarSuggest == null) {
        break missingId;
      }

      id = R.id.life_wash_car_temp;
      TextView lifeWashCarTemp = rootView.findViewById(id);
      if (lifeWashCarTemp == null) {
        break missingId;
      }

      id = R.id.life_wash_car_temp_body;
      TextView lifeWashCarTempBody = rootView.findViewById(id);
      if (lifeWashCarTempBody == null) {
        break missingId;
      }

      id = R.id.life_wash_car_text;
      TextView lifeWashCarText = rootView.findViewById(id);
      if (lifeWashCarText == null) {
        break missingId;
      }

      id = R.id.life_wash_car_wind;
      TextView lifeWashCarWind = rootView.findViewById(id);
      if (lifeWashCarWind == null) {
        break missingId;
      }

      id = R.id.life_wash_car_wind_level;
      TextView lifeWashCarWindLevel = rootView.findViewById(id);
      if (lifeWashCarWindLevel == null) {
        break missingId;
      }

      id = R.id.life_wash_car_ziwaixian;
      TextView lifeWashCarZiwaixian = rootView.findViewById(id);
      if (lifeWashCarZiwaixian == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityLifeCarWashBinding((LinearLayout) rootView, lifeWashCarAdPosition1,
          lifeWashCarAdPosition1Contain, lifeWashCarAdPosition2, lifeWashCarAdPosition2Contain,
          lifeWashCarHeadBg, lifeWashCarHumily, lifeWashCarLocation, lifeWashCarLookRange,
          lifeWashCarScrollview, lifeWashCarSuggest, lifeWashCarTemp, lifeWashCarTempBody,
          lifeWashCarText, lifeWashCarWind, lifeWashCarWindLevel, lifeWashCarZiwaixian);
    }
    // Converts the numeric id still held in id into its resource name, of the form
    // package:id/entry, for the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    // Example: if life_wash_car_location is absent, the six earlier lookups succeed and id holds
    // R.id.life_wash_car_location. The message then ends in id/life_wash_car_location, and the
    // nine later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
