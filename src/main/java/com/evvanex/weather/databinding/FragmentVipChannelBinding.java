/*
 * Keeps final, typed references to the thirteen child views of the fragment_vip_channel layout and
 * to its LinearLayout root. Either inflate overload creates the tree and hands its root to bind,
 * and bind can also be called on a tree made elsewhere. bind checks the ids in a fixed order and
 * builds the object only when all are present; otherwise it throws with the resource name of the
 * first id it could not find. Several fields use view classes from Lottie, XBanner and this
 * project, and bind requires the views in the layout to be of those classes.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evvanex.weather.R;
import com.evvanex.weather.util.view.AllRoundImageView;
import com.evvanex.weather.util.view.AutoSwipeRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public final class FragmentVipChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vipCenterBtnText;

  /**
   * A LottieAnimationView, like vipCenterSkin; the binding only stores it and starts no animation.
   */
  @NonNull
  public final LottieAnimationView vipCenterCharacter;

  @NonNull
  public final AllRoundImageView vipCenterPicHeadPortrait;

  @NonNull
  public final TextView vipCenterSecondText;

  @NonNull
  public final LottieAnimationView vipCenterSkin;

  @NonNull
  public final TextView vipCenterUserName;

  /**
   * XBanner from the com.stx.xhb.androidx library; the view with this id must be of that class for
   * bind's assignment to succeed.
   */
  @NonNull
  public final XBanner vipChannelBanner;

  @NonNull
  public final LinearLayout vipChannelBtn;

  @NonNull
  public final LinearLayout vipChannelLayoutDizhen;

  @NonNull
  public final LinearLayout vipChannelLayoutTide;

  @NonNull
  public final LinearLayout vipChannelLayoutTyphoon;

  /**
   * AutoSwipeRefreshLayout is a project class and, like the other children, is found anywhere
   * under the root, not only as a direct child.
   */
  @NonNull
  public final AutoSwipeRefreshLayout vipChannelRefresh;

  @NonNull
  public final ImageView vipChannelUserVipSign;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private FragmentVipChannelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vipCenterBtnText, @NonNull LottieAnimationView vipCenterCharacter,
      @NonNull AllRoundImageView vipCenterPicHeadPortrait, @NonNull TextView vipCenterSecondText,
      @NonNull LottieAnimationView vipCenterSkin, @NonNull TextView vipCenterUserName,
      @NonNull XBanner vipChannelBanner, @NonNull LinearLayout vipChannelBtn,
      @NonNull LinearLayout vipChannelLayoutDizhen, @NonNull LinearLayout vipChannelLayoutTide,
      @NonNull LinearLayout vipChannelLayoutTyphoon,
      @NonNull AutoSwipeRefreshLayout vipChannelRefresh, @NonNull ImageView vipChannelUserVipSign) {
    this.rootView = rootView;
    this.vipCenterBtnText = vipCenterBtnText;
    this.vipCenterCharacter = vipCenterCharacter;
    this.vipCenterPicHeadPortrait = vipCenterPicHeadPortrait;
    this.vipCenterSecondText = vipCenterSecondText;
    this.vipCenterSkin = vipCenterSkin;
    this.vipCenterUserName = vipCenterUserName;
    this.vipChannelBanner = vipChannelBanner;
    this.vipChannelBtn = vipChannelBtn;
    this.vipChannelLayoutDizhen = vipChannelLayoutDizhen;
    this.vipChannelLayoutTide = vipChannelLayoutTide;
    this.vipChannelLayoutTyphoon = vipChannelLayoutTyphoon;
    this.vipChannelRefresh = vipChannelRefresh;
    this.vipChannelUserVipSign = vipChannelUserVipSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root is not attached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root's layout params for that container.
    // attachToRoot is false, so the returned view is this layout's root, added to parent below
    // only on request.
    View root = inflater.inflate(R.layout.fragment_vip_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipChannelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this block to the error code after it; only a complete set
    // of views reaches the return inside.
    missingId: {
      // Setting id before the lookup keeps the failing id available after a break. With this
      // order, a tree missing both vip_center_btn_text and vip_channel_banner reports
      // vip_center_btn_text.
      id = R.id.vip_center_btn_text;
      TextView vipCenterBtnText = rootView.findViewById(id);
      if (vipCenterBtnText == null) {
        break missingId;
      }

      id = R.id.vip_center_character;
      LottieAnimationView vipCenterCharacter = rootView.findViewById(id);
      if (vipCenterCharacter == null) {
        break missingId;
      }

      id = R.id.vip_center_pic_head_portrait;
      AllRoundImageView vipCenterPicHeadPortrait = rootView.findViewById(id);
      if (vipCenterPicHeadPortrait == null) {
        break missingId;
      }

      id = R.id.vip_center_second_text;
      TextView vipCenterSecondText = rootView.findViewById(id);
      if (vipCenterSecondText == null) {
        break missingId;
      }

      id = R.id.vip_center_skin;
      LottieAnimationView vipCenterSkin = rootView.findViewById(id);
      if (vipCenterSkin == null) {
        break missingId;
      }

      id = R.id.vip_center_user_name;
      TextView vipCenterUserName = rootView.findViewById(id);
      if (vipCenterUserName == null) {
        break missingId;
      }

      id = R.id.vip_channel_banner;
      XBanner vipChannelBanner = rootView.findViewById(id);
      if (vipChannelBanner == null) {
        break missingId;
      }

      id = R.id.vip_channel_btn;
      LinearLayout vipChannelBtn = rootView.findViewById(id);
      if (vipChannelBtn == null) {
        break missingId;
      }

      id = R.id.vip_channel_layout_dizhen;
      LinearLayout vipChannelLayoutDizhen = rootView.findViewById(id);
      if (vipChannelLayoutDizhen == null) {
        break missingId;
      }

      id = R.id.vip_channel_layout_tide;
      LinearLayout vipChannelLayoutTide = rootView.findViewById(id);
      if (vipChannelLayoutTide == null) {
        break missingId;
      }

      id = R.id.vip_channel_layout_typhoon;
      LinearLayout vipChannelLayoutTyphoon = rootView.findViewById(id);
      if (vipChannelLayoutTyphoon == null) {
        break missingId;
      }

      id = R.id.vip_channel_refresh;
      AutoSwipeRefreshLayout vipChannelRefresh = rootView.findViewById(id);
      if (vipChannelRefresh == null) {
        break missingId;
      }

      id = R.id.vip_channel_user_vip_sign;
      ImageView vipChannelUserVipSign = rootView.findViewById(id);
      if (vipChannelUserVipSign == null) {
        break missingId;
      }

      // All thirteen lookups succeeded here; the root cast then throws ClassCastException if the
      // tree's root is not a LinearLayout.
      return new FragmentVipChannelBinding((LinearLayout) rootView, vipCenterBtnText,
          vipCenterCharacter, vipCenterPicHeadPortrait, vipCenterSecondText, vipCenterSkin,
          vipCenterUserName, vipChannelBanner, vipChannelBtn, vipChannelLayoutDizhen,
          vipChannelLayoutTide, vipChannelLayoutTyphoon, vipChannelRefresh, vipChannelUserVipSign);
    }
    // Converts the numeric id into its package:type/entry resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
