/*
 * Gives typed access to the views of the activity_life_clothes layout through final fields filled
 * once by bind. Both inflate overloads create the tree from R.layout.activity_life_clothes and
 * route its root to bind. bind also accepts a tree built elsewhere. bind resolves sixteen
 * life_chuanyi ids one after another and constructs the binding only when all are present.
 * Otherwise it throws NullPointerException naming the first id it could not find, so a returned
 * instance never holds a null field.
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

public final class ActivityLifeClothesBinding implements ViewBinding {
  /**
   * The top-level view of the tree. bind obtains it by casting its argument to LinearLayout, so
   * the layout root has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lifeChuanyiAdPosition1;

  @NonNull
  public final FrameLayout lifeChuanyiAdPosition1Contain;

  @NonNull
  public final LinearLayout lifeChuanyiAdPosition2;

  @NonNull
  public final FrameLayout lifeChuanyiAdPosition2Contain;

  @NonNull
  public final LinearLayout lifeChuanyiHeadBg;

  @NonNull
  public final TextView lifeChuanyiHumily;

  @NonNull
  public final TextView lifeChuanyiLocation;

  @NonNull
  public final TextView lifeChuanyiLookRange;

  /**
   * The view found under life_chuanyi_scrollview must be a SlideListenerScrollview or a subclass
   * of it. Any other type makes the generic findViewById assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final SlideListenerScrollview lifeChuanyiScrollview;

  @NonNull
  public final TextView lifeChuanyiSuggest;

  @NonNull
  public final TextView lifeChuanyiTemp;

  @NonNull
  public final TextView lifeChuanyiTempBody;

  @NonNull
  public final TextView lifeChuanyiText;

  @NonNull
  public final TextView lifeChuanyiWind;

  @NonNull
  public final TextView lifeChuanyiWindLevel;

  @NonNull
  public final TextView lifeChuanyiZiwaixian;

  /**
   * Private, so instances exist only through bind. The constructor copies the references without
   * checking, because bind has already confirmed each one is non-null.
   */
  private ActivityLifeClothesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lifeChuanyiAdPosition1,
      @NonNull FrameLayout lifeChuanyiAdPosition1Contain,
      @NonNull LinearLayout lifeChuanyiAdPosition2,
      @NonNull FrameLayout lifeChuanyiAdPosition2Contain,
      @NonNull LinearLayout lifeChuanyiHeadBg, @NonNull TextView lifeChuanyiHumily,
      @NonNull TextView lifeChuanyiLocation, @NonNull TextView lifeChuanyiLookRange,
      @NonNull SlideListenerScrollview lifeChuanyiScrollview,
      @NonNull TextView lifeChuanyiSuggest, @NonNull TextView lifeChuanyiTemp,
      @NonNull TextView lifeChuanyiTempBody, @NonNull TextView lifeChuanyiText,
      @NonNull TextView lifeChuanyiWind, @NonNull TextView lifeChuanyiWindLevel,
      @NonNull TextView lifeChuanyiZiwaixian) {
    this.rootView = rootView;
    this.lifeChuanyiAdPosition1 = lifeChuanyiAdPosition1;
    this.lifeChuanyiAdPosition1Contain = lifeChuanyiAdPosition1Contain;
    this.lifeChuanyiAdPosition2 = lifeChuanyiAdPosition2;
    this.lifeChuanyiAdPosition2Contain = lifeChuanyiAdPosition2Contain;
    this.lifeChuanyiHeadBg = lifeChuanyiHeadBg;
    this.lifeChuanyiHumily = lifeChuanyiHumily;
    this.lifeChuanyiLocation = lifeChuanyiLocation;
    this.lifeChuanyiLookRange = lifeChuanyiLookRange;
    this.lifeChuanyiScrollview = lifeChuanyiScrollview;
    this.lifeChuanyiSuggest = lifeChuanyiSuggest;
    this.lifeChuanyiTemp = lifeChuanyiTemp;
    this.lifeChuanyiTempBody = lifeChuanyiTempBody;
    this.lifeChuanyiText = lifeChuanyiText;
    this.lifeChuanyiWind = lifeChuanyiWind;
    this.lifeChuanyiWindLevel = lifeChuanyiWindLevel;
    this.lifeChuanyiZiwaixian = lifeChuanyiZiwaixian;
  }

  /**
   * Returns the view bind was given, which is the parent of every field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static ActivityLifeClothesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. This lets parent supply layout parameters while inflate
    // still returns the layout's own root.
    View root = inflater.inflate(R.layout.activity_life_clothes, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows addView, so a failed lookup leaves the inflated tree attached to parent.
    return bind(root);
  }

  /**
   * Resolves the sixteen ids in the same order as the fields. findViewById matches rootView itself
   * first, then searches its descendants.
   */
  @NonNull
  public static ActivityLifeClothesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing value. Success
    // returns from inside the block, so code after it runs only when a view is missing.
    missingId: {
      id = R.id.life_chuanyi_ad_position_1;
      LinearLayout lifeChuanyiAdPosition1 = rootView.findViewById(id);
      if (lifeChuanyiAdPosition1 == null) {
        break missingId;
      }

      id = R.id.life_chuanyi_ad_position_1_contain;
      FrameLayout lifeChuanyiAdPosition1Contain = rootView.findViewById(id);
      if (lifeChuanyiAdPosition1Contain == null) {
        break missingId;
      }

      id = R.id.life_chuanyi_ad_position_2;
      LinearLayout lifeChuanyiAdPosition2 = rootView.findViewById(id);
      if (lifeChuanyiAdPosition2 == null) {
        break missingId;
      }

      id = R.id.life_chuanyi_ad_position_2_contain;
      FrameLayout lifeChuanyiAdPosition2Contain = rootView.findViewById(id);
      if (lifeChuanyiAdPosition2Contain == null) {
        break missingId;
      }

      id = R.id.life_chuanyi_head_bg;
      LinearLayout lifeChuanyiHeadBg = rootView.findViewById(id);
      if (lifeChuanyiHeadBg == null) {
        break missingId;
      }

      id = R.id.life_chuanyi_humily;
      TextView lifeChuanyiHumily = rootView.findViewById(id);
      if (lifeChuanyiHumily == null) {
        break missingId;
      }

      id = R.id.life_chuanyi_location;
      TextView lifeChuanyiLocation = rootView.findViewById(id);
      if (lifeChuanyiLocation == null) {
        break missingId;
      }

      id = R.id.life_chuanyi_look_range;
      TextView lifeChuanyiLookRange = rootView.findViewById(id);
      if (lifeChuanyiLookRange == null) {
        break missingId;
      }

      id = R.id.life_chuanyi_scrollview;
      SlideListenerScrollview lifeChuanyiScrollview = rootView.findViewById(id);
      if (lifeChuanyiScrollview == null) {
        break missingId;
      }

      id = R.id.life_chuanyi_suggest;
      TextView lifeChuanyiSuggest = rootView.findViewById(id);
      if (lifeChuanyiSuggest == null) {
        break missingId;
      }

      id = R.id.life_chuanyi_temp;
      TextView lifeChuanyiTemp = rootView.findViewById(id);
      if (lifeChuanyiTemp == null) {
        break missingId;
      }

      id = R.id.life_chuanyi_temp_body;
      TextView lifeChuanyiTempBody = rootView.findViewById(id);
      if (lifeChuanyiTempBody == null) {
        break missingId;
      }

      id = R.id.life_chuanyi_text;
      TextView lifeChuanyiText = rootView.findViewById(id);
      if (lifeChuanyiText == null) {
        break missingId;
      }

      id = R.id.life_chuanyi_wind;
      TextView lifeChuanyiWind = rootView.findViewById(id);
      if (lifeChuanyiWind == null) {
        break missingId;
      }

      id = R.id.life_chuanyi_wind_level;
      TextView lifeChuanyiWindLevel = rootView.findViewById(id);
      if (lifeChuanyiWindLevel == null) {
        break missingId;
      }

      id = R.id.life_chuanyi_ziwaixian;
      TextView lifeChuanyiZiwaixian = rootView.findViewById(id);
      if (lifeChuanyiZiwaixian == null) {
        break missingId;
      }

      // Runs only once every lookup has returned a view. The LinearLayout cast throws
      // ClassCastException if the root is another type.
      return new ActivityLifeClothesBinding((LinearLayout) rootView, lifeChuanyiAdPosition1,
          lifeChuanyiAdPosition1Contain, lifeChuanyiAdPosition2, lifeChuanyiAdPosition2Contain,
          lifeChuanyiHeadBg, lifeChuanyiHumily, lifeChuanyiLocation, lifeChuanyiLookRange,
          lifeChuanyiScrollview, lifeChuanyiSuggest, lifeChuanyiTemp, lifeChuanyiTempBody,
          lifeChuanyiText, lifeChuanyiWind, lifeChuanyiWindLevel, lifeChuanyiZiwaixian);
    }
    // Converts the int in id into its resource name, of the form package:id/entry.
    String missingId =
        rootView.getResources().getResourceName(id);
    // Example: if only life_chuanyi_wind is absent, the thirteen earlier lookups pass and the
    // message ends in id/life_chuanyi_wind. life_chuanyi_wind_level and life_chuanyi_ziwaixian are
    // not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
