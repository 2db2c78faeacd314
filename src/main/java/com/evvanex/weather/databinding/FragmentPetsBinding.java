/*
 * Binds the fragment_pets layout, whose root is a RelativeLayout, to 17 public final view fields.
 * Besides plain widgets, these include LottieAnimationView and the app's AllRoundImageView.
 * inflate builds the view tree and hands its root to bind, which looks up each id in turn and
 * calls the private constructor only when all are found. A missing id ends in a
 * NullPointerException naming that id, and getRoot returns the stored root.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evvanex.weather.R;
import com.evvanex.weather.util.view.AllRoundImageView;

public final class FragmentPetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout homeFeedBtn;

  @NonNull
  public final TextView homeFeedBtnTips;

  /**
   * This field and picHomeBackground need a LottieAnimationView under their ids, and homePortrait
   * needs an AllRoundImageView; bind's typed lookups throw a ClassCastException for any other
   * class.
   */
  @NonNull
  public final LottieAnimationView homePetAnimationView;

  @NonNull
  public final TextView homePetName;

  @NonNull
  public final ImageView homePetsLevel;

  @NonNull
  public final AllRoundImageView homePortrait;

  @NonNull
  public final TextView homeUserBamboo;

  @NonNull
  public final LinearLayout homeUserInfoLayout;

  @NonNull
  public final TextView homeUserJinbi;

  @NonNull
  public final LinearLayout petsTipsLayout;

  @NonNull
  public final TextView petsTipsText;

  @NonNull
  public final LottieAnimationView picHomeBackground;

  @NonNull
  public final ImageView picHomeBtn;

  @NonNull
  public final ImageView picHomeFeedText;

  @NonNull
  public final ImageView picHomeFruit;

  @NonNull
  public final ImageView picHomeRule;

  @NonNull
  public final ImageView picHomeTask;

  /**
   * Stores each reference unchecked; bind guarantees none is null before calling it.
   */
  private FragmentPetsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout homeFeedBtn, @NonNull TextView homeFeedBtnTips,
      @NonNull LottieAnimationView homePetAnimationView, @NonNull TextView homePetName,
      @NonNull ImageView homePetsLevel, @NonNull AllRoundImageView homePortrait,
      @NonNull TextView homeUserBamboo, @NonNull LinearLayout homeUserInfoLayout,
      @NonNull TextView homeUserJinbi, @NonNull LinearLayout petsTipsLayout,
      @NonNull TextView petsTipsText, @NonNull LottieAnimationView picHomeBackground,
      @NonNull ImageView picHomeBtn, @NonNull ImageView picHomeFeedText,
      @NonNull ImageView picHomeFruit, @NonNull ImageView picHomeRule,
      @NonNull ImageView picHomeTask) {
    this.rootView = rootView;
    this.homeFeedBtn = homeFeedBtn;
    this.homeFeedBtnTips = homeFeedBtnTips;
    this.homePetAnimationView = homePetAnimationView;
    this.homePetName = homePetName;
    this.homePetsLevel = homePetsLevel;
    this.homePortrait = homePortrait;
    this.homeUserBamboo = homeUserBamboo;
    this.homeUserInfoLayout = homeUserInfoLayout;
    this.homeUserJinbi = homeUserJinbi;
    this.petsTipsLayout = petsTipsLayout;
    this.petsTipsText = petsTipsText;
    this.picHomeBackground = picHomeBackground;
    this.picHomeBtn = picHomeBtn;
    this.picHomeFeedText = picHomeFeedText;
    this.picHomeFruit = picHomeFruit;
    this.picHomeRule = picHomeRule;
    this.picHomeTask = picHomeTask;
  }

  /**
   * Returns the root stored at construction, typed as RelativeLayout, the same instance on every
   * call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container-specific layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentPetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters suit it. Attaching is left to the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout, which the cast at the end checks only after all
   * lookups pass. Lookups run from home_feed_btn through pic_home_task in declaration order.
   */
  @NonNull
  public static FragmentPetsBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here with id still holding its value. A layout lacking
    // pets_tips_text, for example, passes ten checks and then reports R.id.pets_tips_text.
    missingId: {
      id = R.id.home_feed_btn;
      RelativeLayout homeFeedBtn = rootView.findViewById(id);
      if (homeFeedBtn == null) {
        break missingId;
      }

      id = R.id.home_feed_btn_tips;
      TextView homeFeedBtnTips = rootView.findViewById(id);
      if (homeFeedBtnTips == null) {
        break missingId;
      }

      id = R.id.home_pet_animation_view;
      LottieAnimationView homePetAnimationView = rootView.findViewById(id);
      if (homePetAnimationView == null) {
        break missingId;
      }

      id = R.id.home_pet_name;
      TextView homePetName = rootView.findViewById(id);
      if (homePetName == null) {
        break missingId;
      }

      id = R.id.home_pets_level;
      ImageView homePetsLevel = rootView.findViewById(id);
      if (homePetsLevel == null) {
        break missingId;
      }

      id = R.id.home_portrait;
      AllRoundImageView homePortrait = rootView.findViewById(id);
      if (homePortrait == null) {
        break missingId;
      }

      id = R.id.home_user_bamboo;
      TextView homeUserBamboo = rootView.findViewById(id);
      if (homeUserBamboo == null) {
        break missingId;
      }

      id = R.id.home_user_info_layout;
      LinearLayout homeUserInfoLayout = rootView.findViewById(id);
      if (homeUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.home_user_jinbi;
      TextView homeUserJinbi = rootView.findViewById(id);
      if (homeUserJinbi == null) {
        break missingId;
      }

      id = R.id.pets_tips_layout;
      LinearLayout petsTipsLayout = rootView.findViewById(id);
      if (petsTipsLayout == null) {
        break missingId;
      }

      id = R.id.pets_tips_text;
      TextView petsTipsText = rootView.findViewById(id);
      if (petsTipsText == null) {
        break missingId;
      }

      id = R.id.pic_home_background;
      LottieAnimationView picHomeBackground = rootView.findViewById(id);
      if (picHomeBackground == null) {
        break missingId;
      }

      id = R.id.pic_home_btn;
      ImageView picHomeBtn = rootView.findViewById(id);
      if (picHomeBtn == null) {
        break missingId;
      }

      id = R.id.pic_home_feed_text;
      ImageView picHomeFeedText = rootView.findViewById(id);
      if (picHomeFeedText == null) {
        break missingId;
      }

      id = R.id.pic_home_fruit;
      ImageView picHomeFruit = rootView.findViewById(id);
      if (picHomeFruit == null) {
        break missingId;
      }

      id = R.id.pic_home_rule;
      ImageView picHomeRule = rootView.findViewById(id);
      if (picHomeRule == null) {
        break missingId;
      }

      id = R.id.pic_home_task;
      ImageView picHomeTask = rootView.findViewById(id);
      if (picHomeTask == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The arguments must stay in constructor
      // order, since many share the ImageView or TextView type.
      return new FragmentPetsBinding((RelativeLayout) rootView, homeFeedBtn, homeFeedBtnTips,
          homePetAnimationView, homePetName, homePetsLevel, homePortrait, homeUserBamboo,
          homeUserInfoLayout, homeUserJinbi, petsTipsLayout, petsTipsText, picHomeBackground,
          picHomeBtn, picHomeFeedText, picHomeFruit, picHomeRule, picHomeTask);
    }
    // Turns the failing id into its resource name for the message; only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
