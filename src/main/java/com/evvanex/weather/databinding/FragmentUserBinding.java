/*
 * Holds final, typed references to the twenty child views with ids in the fragment_user layout,
 * plus its LinearLayout root, so callers read fields instead of searching the view tree. Instances
 * come from either inflate overload, which builds the layout and passes its root to bind, or from
 * bind called directly on a tree that already exists. bind looks each child up in a fixed order
 * and constructs the object only after every lookup succeeds. The first id not found ends the
 * method with an exception naming it. Nothing is mutable afterwards, and getRoot returns the same
 * root view on every call.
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

import com.evvanex.weather.R;
import com.evvanex.weather.util.view.CircleImageView;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * Root of the tree bind was given, and the view whose descendants were searched. bind casts it
   * to LinearLayout only after all twenty lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentUserActiveDay;

  @NonNull
  public final TextView fragmentUserCoin;

  @NonNull
  public final TextView fragmentUserLevel;

  @NonNull
  public final TextView fragmentUserNickname;

  @NonNull
  public final TextView fragmentUserPhone;

  @NonNull
  public final CircleImageView fragmentUserProfile;

  @NonNull
  public final TextView fragmentUserRank;

  @NonNull
  public final TextView fragmentUserRegisterDate;

  @NonNull
  public final ImageView wodeAdImg;

  @NonNull
  public final LinearLayout wodeAdLayout;

  @NonNull
  public final LinearLayout wodeAdSplite;

  @NonNull
  public final LinearLayout wodeLayoutAccount;

  @NonNull
  public final LinearLayout wodeLayoutMember;

  @NonNull
  public final LinearLayout wodeLayoutMoreSetting;

  @NonNull
  public final LinearLayout wodeLayoutNotice;

  @NonNull
  public final LinearLayout wodeLayoutOrder;

  @NonNull
  public final LinearLayout wodeLayoutQq;

  @NonNull
  public final LinearLayout wodeLayoutRank;

  @NonNull
  public final LinearLayout wodeLayoutWallet;

  @NonNull
  public final ImageView wodeUserVipSign;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private FragmentUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentUserActiveDay, @NonNull TextView fragmentUserCoin,
      @NonNull TextView fragmentUserLevel, @NonNull TextView fragmentUserNickname,
      @NonNull TextView fragmentUserPhone, @NonNull CircleImageView fragmentUserProfile,
      @NonNull TextView fragmentUserRank, @NonNull TextView fragmentUserRegisterDate,
      @NonNull ImageView wodeAdImg, @NonNull LinearLayout wodeAdLayout,
      @NonNull LinearLayout wodeAdSplite, @NonNull LinearLayout wodeLayoutAccount,
      @NonNull LinearLayout wodeLayoutMember, @NonNull LinearLayout wodeLayoutMoreSetting,
      @NonNull LinearLayout wodeLayoutNotice, @NonNull LinearLayout wodeLayoutOrder,
      @NonNull LinearLayout wodeLayoutQq, @NonNull LinearLayout wodeLayoutRank,
      @NonNull LinearLayout wodeLayoutWallet, @NonNull ImageView wodeUserVipSign) {
    this.rootView = rootView;
    this.fragmentUserActiveDay = fragmentUserActiveDay;
    this.fragmentUserCoin = fragmentUserCoin;
    this.fragmentUserLevel = fragmentUserLevel;
    this.fragmentUserNickname = fragmentUserNickname;
    this.fragmentUserPhone = fragmentUserPhone;
    this.fragmentUserProfile = fragmentUserProfile;
    this.fragmentUserRank = fragmentUserRank;
    this.fragmentUserRegisterDate = fragmentUserRegisterDate;
    this.wodeAdImg = wodeAdImg;
    this.wodeAdLayout = wodeAdLayout;
    this.wodeAdSplite = wodeAdSplite;
    this.wodeLayoutAccount = wodeLayoutAccount;
    this.wodeLayoutMember = wodeLayoutMember;
    this.wodeLayoutMoreSetting = wodeLayoutMoreSetting;
    this.wodeLayoutNotice = wodeLayoutNotice;
    this.wodeLayoutOrder = wodeLayoutOrder;
    this.wodeLayoutQq = wodeLayoutQq;
    this.wodeLayoutRank = wodeLayoutRank;
    this.wodeLayoutWallet = wodeLayoutWallet;
    this.wodeUserVipSign = wodeUserVipSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from any
    // container and the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root that suit that
    // container, while attachToRoot stays false. The call therefore returns the layout's own root,
    // not the parent, and attachment happens below only when requested.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup jumps past the end of this labelled block to the error code; the only
    // normal way out of the block is the return at its end.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the failing id.
      // Because lookups run in this order, only the first missing view here is reported:
      // fragment_user_active_day rather than fragment_user_coin if both are absent.
      id = R.id.fragment_user_active_day;
      // findViewById searches the root and all its descendants. The result is cast to the local's
      // type on assignment, so a view with this id but of another class throws ClassCastException
      // instead of breaking out.
      TextView fragmentUserActiveDay = rootView.findViewById(id);
      if (fragmentUserActiveDay == null) {
        break missingId;
      }

      id = R.id.fragment_user_coin;
      TextView fragmentUserCoin = rootView.findViewById(id);
      if (fragmentUserCoin == null) {
        break missingId;
      }

      id = R.id.fragment_user_level;
      TextView fragmentUserLevel = rootView.findViewById(id);
      if (fragmentUserLevel == null) {
        break missingId;
      }

      id = R.id.fragment_user_nickname;
      TextView fragmentUserNickname = rootView.findViewById(id);
      if (fragmentUserNickname == null) {
        break missingId;
      }

      id = R.id.fragment_user_phone;
      TextView fragmentUserPhone = rootView.findViewById(id);
      if (fragmentUserPhone == null) {
        break missingId;
      }

      id = R.id.fragment_user_profile;
      // CircleImageView is a project view class; the view carrying this id must be that class or a
      // subclass for the assignment to succeed.
      CircleImageView fragmentUserProfile = rootView.findViewById(id);
      if (fragmentUserProfile == null) {
        break missingId;
      }

      id = R.id.fragment_user_rank;
      TextView fragmentUserRank = rootView.findViewById(id);
      if (fragmentUserRank == null) {
        break missingId;
      }

      id = R.id.fragment_user_register_date;
      TextView fragmentUserRegisterDate = rootView.findViewById(id);
      if (fragmentUserRegisterDate == null) {
        break missingId;
      }

      id = R.id.wode_ad_img;
      ImageView wodeAdImg = rootView.findViewById(id);
      if (wodeAdImg == null) {
        break missingId;
      }

      id = R.id.wode_ad_layout;
      LinearLayout wodeAdLayout = rootView.findViewById(id);
      if (wodeAdLayout == null) {
        break missingId;
      }

      id = R.id.wode_ad_splite;
      LinearLayout wodeAdSplite = rootView.findViewById(id);
      if (wodeAdSplite == null) {
        break missingId;
      }

      id = R.id.wode_layout_account;
      LinearLayout wodeLayoutAccount = rootView.findViewById(id);
      if (wodeLayoutAccount == null) {
        break missingId;
      }

      id = R.id.wode_layout_member;
      LinearLayout wodeLayoutMember = rootView.findViewById(id);
      if (wodeLayoutMember == null) {
        break missingId;
      }

      id = R.id.wode_layout_more_setting;
      LinearLayout wodeLayoutMoreSetting = rootView.findViewById(id);
      if (wodeLayoutMoreSetting == null) {
        break missingId;
      }

      id = R.id.wode_layout_notice;
      LinearLayout wodeLayoutNotice = rootView.findViewById(id);
      if (wodeLayoutNotice == null) {
        break missingId;
      }

      id = R.id.wode_layout_order;
      LinearLayout wodeLayoutOrder = rootView.findViewById(id);
      if (wodeLayoutOrder == null) {
        break missingId;
      }

      id = R.id.wode_layout_qq;
      LinearLayout wodeLayoutQq = rootView.findViewById(id);
      if (wodeLayoutQq == null) {
        break missingId;
      }

      id = R.id.wode_layout_rank;
      LinearLayout wodeLayoutRank = rootView.findViewById(id);
      if (wodeLayoutRank == null) {
        break missingId;
      }

      id = R.id.wode_layout_wallet;
      LinearLayout wodeLayoutWallet = rootView.findViewById(id);
      if (wodeLayoutWallet == null) {
        break missingId;
      }

      id = R.id.wode_user_vip_sign;
      ImageView wodeUserVipSign = rootView.findViewById(id);
      if (wodeUserVipSign == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views; the cast of the root can
      // still throw ClassCastException if the tree's root is not a LinearLayout.
      return new FragmentUserBinding((LinearLayout) rootView, fragmentUserActiveDay, fragmentUserCoin,
          fragmentUserLevel, fragmentUserNickname, fragmentUserPhone, fragmentUserProfile,
          fragmentUserRank, fragmentUserRegisterDate, wodeAdImg, wodeAdLayout, wodeAdSplite,
          wodeLayoutAccount, wodeLayoutMember, wodeLayoutMoreSetting, wodeLayoutNotice,
          wodeLayoutOrder, wodeLayoutQq, wodeLayoutRank, wodeLayoutWallet, wodeUserVipSign);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in id/fragment_user_coin when that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception instead of a partly filled binding, so no field of a returned
    // instance is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
