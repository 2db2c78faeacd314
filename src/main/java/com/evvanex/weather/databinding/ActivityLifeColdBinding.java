/*
 * Gives typed access to the views of the activity_life_cold layout through final fields that bind
 * fills once. The two inflate overloads create the tree from R.layout.activity_life_cold,
 * optionally add it to a parent, and pass the root on to bind. bind checks sixteen life_gan_mao
 * ids in sequence, throws on the first one missing, and otherwise calls the private constructor.
 * No field of a returned binding is ever null.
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

public final class ActivityLifeColdBinding implements ViewBinding {
  /**
   * The tree's top-level view. bind casts its argument to LinearLayout, so the layout root must be
   * of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lifeGanMaoAdPosition1;

  @NonNull
  public final FrameLayout lifeGanMaoAdPosition1Contain;

  @NonNull
  public final LinearLayout lifeGanMaoAdPosition2;

  @NonNull
  public final FrameLayout lifeGanMaoAdPosition2Contain;

  @NonNull
  public final LinearLayout lifeGanMaoHeadBg;

  @NonNull
  public final TextView lifeGanMaoHumily;

  @NonNull
  public final TextView lifeGanMaoLocation;

  @NonNull
  public final TextView lifeGanMaoLookRange;

  /**
   * The view under life_gan_mao_scrollview must be a SlideListenerScrollview or a subclass of it.
   * Any other type makes the generic findViewById assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SlideListenerScrollview lifeGanMaoScrollview;

  @NonNull
  public final TextView lifeGanMaoSuggest;

  @NonNull
  public final TextView lifeGanMaoTemp;

  @NonNull
  public final TextView lifeGanMaoTempBody;

  @NonNull
  public final TextView lifeGanMaoText;

  @NonNull
  public final TextView lifeGanMaoWind;

  @NonNull
  public final TextView lifeGanMaoWindLevel;

  @NonNull
  public final TextView lifeGanMaoZiwaixian;

  /**
   * Private, so bind is the only way to build a binding. The constructor stores its arguments as
   * given and relies on bind's null checks.
   */
  private ActivityLifeColdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lifeGanMaoAdPosition1,
      @NonNull FrameLayout lifeGanMaoAdPosition1Contain,
      @NonNull LinearLayout lifeGanMaoAdPosition2,
      @NonNull FrameLayout lifeGanMaoAdPosition2Contain,
      @NonNull LinearLayout lifeGanMaoHeadBg, @NonNull TextView lifeGanMaoHumily,
      @NonNull TextView lifeGanMaoLocation, @NonNull TextView lifeGanMaoLookRange,
      @NonNull SlideListenerScrollview lifeGanMaoScrollview,
      @NonNull TextView lifeGanMaoSuggest, @NonNull TextView lifeGanMaoTemp,
      @NonNull TextView lifeGanMaoTempBody, @NonNull TextView lifeGanMaoText,
      @NonNull TextView lifeGanMaoWind, @NonNull TextView lifeGanMaoWindLevel,
      @NonNull TextView lifeGanMaoZiwaixian) {
    this.rootView = rootView;
    this.lifeGanMaoAdPosition1 = lifeGanMaoAdPosition1;
    this.lifeGanMaoAdPosition1Contain = lifeGanMaoAdPosition1Contain;
    this.lifeGanMaoAdPosition2 = lifeGanMaoAdPosition2;
    this.lifeGanMaoAdPosition2Contain = lifeGanMaoAdPosition2Contain;
    this.lifeGanMaoHeadBg = lifeGanMaoHeadBg;
    this.lifeGanMaoHumily = lifeGanMaoHumily;
    this.lifeGanMaoLocation = lifeGanMaoLocation;
    this.lifeGanMaoLookRange = lifeGanMaoLookRange;
    this.lifeGanMaoScrollview = lifeGanMaoScrollview;
    this.lifeGanMaoSuggest = lifeGanMaoSuggest;
    this.lifeGanMaoTemp = lifeGanMaoTemp;
    this.lifeGanMaoTempBody = lifeGanMaoTempBody;
    this.lifeGanMaoText = lifeGanMaoText;
    this.lifeGanMaoWind = lifeGanMaoWind;
    this.lifeGanMaoWindLevel = lifeGanMaoWindLevel;
    this.lifeGanMaoZiwaixian = lifeGanMaoZiwaixian;
  }

  /**
   * Returns the view passed to bind, so getRoot and the fields always belong to one tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the tree detached. Adding getRoot() to a hierarchy is up
   * to the caller.
   */
  @NonNull
  public static ActivityLifeColdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeColdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent. parent
    // still provides the layout parameters.
    View root = inflater.inflate(R.layout.activity_life_cold, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after addView, so a missing id throws with the tree already added to parent.
    return bind(root);
  }

  /**
   * Finds the sixteen ids in field order. findViewById tests rootView itself before searching its
   * descendants.
   */
  @NonNull
  public static ActivityLifeColdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup leaves the block on failure, keeping the failing value in id. The successful
    // path returns inside the block, so the code after it handles only a missing view.
    missingId: {
      id = R.id.life_gan_mao_ad_position_1;
      LinearLayout lifeGanMaoAdPosition1 = rootView.findViewById(id);
      if (lifeGanMaoAdPosition1 == null) {
        break missingId;
      }

      id = R.id.life_gan_mao_ad_position_1_contain;
      FrameLayout lifeGanMaoAdPosition1Contain = rootView.findViewById(id);
      if (lifeGanMaoAdPosition1Contain == null) {
        break missingId;
      }

      id = R.id.life_gan_mao_ad_position_2;
      LinearLayout lifeGanMaoAdPosition2 = rootView.findViewById(id);
      if (lifeGanMaoAdPosition2 == null) {
        break missingId;
      }

      id = R.id.life_gan_mao_ad_position_2_contain;
      FrameLayout lifeGanMaoAdPosition2Contain = rootView.findViewById(id);
      if (lifeGanMaoAdPosition2Contain == null) {
        break missingId;
      }

      id = R.id.life_gan_mao_head_bg;
      LinearLayout lifeGanMaoHeadBg = rootView.findViewById(id);
      if (lifeGanMaoHeadBg == null) {
        break missingId;
      }

      id = R.id.life_gan_mao_humily;
      TextView lifeGanMaoHumily = rootView.findViewById(id);
      if (lifeGanMaoHumily == null) {
        break missingId;
      }

      id = R.id.life_gan_mao_location;
      TextView lifeGanMaoLocation = rootView.findViewById(id);
      if (lifeGanMaoLocation == null) {
        break missingId;
      }

      id = R.id.life_gan_mao_look_range;
      TextView lifeGanMaoLookRange = rootView.findViewById(id);
      if (lifeGanMaoLookRange == null) {
        break missingId;
      }

      id = R.id.life_gan_mao_scrollview;
      SlideListenerScrollview lifeGanMaoScrollview = rootView.findViewById(id);
      if (lifeGanMaoScrollview == null) {
        break missingId;
      }

      id = R.id.life_gan_mao_suggest;
      TextView lifeGanMaoSuggest = rootView.findViewById(id);
      if (lifeGanMaoSuggest == null) {
        break missingId;
      }

      id = R.id.life_gan_mao_temp;
      TextView lifeGanMaoTemp = rootView.findViewById(id);
      if (lifeGanMaoTemp == null) {
        break missingId;
      }

      id = R.id.life_gan_mao_temp_body;
      TextView lifeGanMaoTempBody = rootView.findViewById(id);
      if (lifeGanMaoTempBody == null) {
        break missingId;
      }

      id = R.id.life_gan_mao_text;
      TextView lifeGanMaoText = rootView.findViewById(id);
      if (lifeGanMaoText == null) {
        break missingId;
      }

      id = R.id.life_gan_mao_wind;
      TextView lifeGanMaoWind = rootView.findViewById(id);
      if (lifeGanMaoWind == null) {
        break missingId;
      }

      id = R.id.life_gan_mao_wind_level;
      TextView lifeGanMaoWindLevel = rootView.findViewById(id);
      if (lifeGanMaoWindLevel == null) {
        break missingId;
      }

      id = R.id.life_gan_mao_ziwaixian;
      TextView lifeGanMaoZiwaixian = rootView.findViewById(id);
      if (lifeGanMaoZiwaixian == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The LinearLayout cast throws ClassCastException
      // if the root is a different type.
      return new ActivityLifeColdBinding((LinearLayout) rootView, lifeGanMaoAdPosition1,
          lifeGanMaoAdPosition1Contain, lifeGanMaoAdPosition2, lifeGanMaoAdPosition2Contain,
          lifeGanMaoHeadBg, lifeGanMaoHumily, lifeGanMaoLocation, lifeGanMaoLookRange,
          lifeGanMaoScrollview, lifeGanMaoSuggest, lifeGanMaoTemp, lifeGanMaoTempBody,
          lifeGanMaoText, lifeGanMaoWind, lifeGanMaoWindLevel, lifeGanMaoZiwaixian);
    }
    // Resolves the int in id to a name of the form package:id/entry, for a readable error message.
    String missingId =
        rootView.getResources().getResourceName(id);
    // Example: if life_gan_mao_ad_position_1 is absent, the first check fails. The message ends in
    // id/life_gan_mao_ad_position_1, and none of the other fifteen ids is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
