/*
 * Gives typed access to the views of the activity_vip_center layout so calling code needs no
 * lookups of its own. Both inflate overloads build the tree from that layout and hand its root to
 * bind. bind searches that tree for twenty-four IDs in a fixed order and builds the holder only
 * when every one resolves. The first absent ID stops the search and is reported in a
 * NullPointerException, so a holder never carries an empty field. The layout root must be a
 * LinearLayout, because bind casts it to one after the lookups.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;
import com.evvanex.weather.util.view.AllRoundImageView;

/**
 * All fields are final and assigned once in the private constructor, so instances exist only
 * through bind, directly or by way of inflate, and each one holds views from a single tree.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
  /**
   * The view bind received; every public field was found by searching this view and its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout taskTitleLayout;

  @NonNull
  public final TextView vipCenterBtnConfirm;

  @NonNull
  public final HorizontalScrollView vipCenterCardScroll;

  @NonNull
  public final RelativeLayout vipCenterCardSliver;

  @NonNull
  public final RelativeLayout vipCenterCardSuper;

  @NonNull
  public final TextView vipCenterDesc;

  /**
   * Declared as the project's AllRoundImageView, so the view at vip_center_head_portrait must be
   * that class or a subclass. Any other type makes bind fail with a ClassCastException at the
   * assignment rather than at the null check.
   */
  @NonNull
  public final AllRoundImageView vipCenterHeadPortrait;

  @NonNull
  public final LinearLayout vipCenterLayoutMemberCardSvipTitle;

  @NonNull
  public final LinearLayout vipCenterLayoutMemberCardVipTitle;

  @NonNull
  public final LinearLayout vipCenterLayoutRights;

  @NonNull
  public final LinearLayout vipCenterLayoutSetmeal;

  @NonNull
  public final LinearLayout vipCenterLayoutUserinfo;

  @NonNull
  public final TextView vipCenterNowVip;

  @NonNull
  public final TextView vipCenterNowVipDesc;

  @NonNull
  public final TextView vipCenterOrderAmount;

  @NonNull
  public final LinearLayout vipCenterPayControl;

  @NonNull
  public final TextView vipCenterPayMethod;

  @NonNull
  public final LinearLayout vipCenterRightsSliver;

  @NonNull
  public final LinearLayout vipCenterRightsSuper;

  @NonNull
  public final TextView vipCenterTitle;

  @NonNull
  public final ImageView vipCenterTitleBack;

  @NonNull
  public final TextView vipCenterUserNickName;

  @NonNull
  public final TextView vipCenterUserPhone;

  /**
   * bind only locates this view; an adapter and layout manager, if any, come from whoever uses the
   * holder.
   */
  @NonNull
  public final RecyclerView vipProductRecyclerview;

  private ActivityVipCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout taskTitleLayout, @NonNull TextView vipCenterBtnConfirm,
      @NonNull HorizontalScrollView vipCenterCardScroll, @NonNull RelativeLayout vipCenterCardSliver,
      @NonNull RelativeLayout vipCenterCardSuper, @NonNull TextView vipCenterDesc,
      @NonNull AllRoundImageView vipCenterHeadPortrait,
      @NonNull LinearLayout vipCenterLayoutMemberCardSvipTitle,
      @NonNull LinearLayout vipCenterLayoutMemberCardVipTitle,
      @NonNull LinearLayout vipCenterLayoutRights, @NonNull LinearLayout vipCenterLayoutSetmeal,
      @NonNull LinearLayout vipCenterLayoutUserinfo, @NonNull TextView vipCenterNowVip,
      @NonNull TextView vipCenterNowVipDesc, @NonNull TextView vipCenterOrderAmount,
      @NonNull LinearLayout vipCenterPayControl, @NonNull TextView vipCenterPayMethod,
      @NonNull LinearLayout vipCenterRightsSliver, @NonNull LinearLayout vipCenterRightsSuper,
      @NonNull TextView vipCenterTitle, @NonNull ImageView vipCenterTitleBack,
      @NonNull TextView vipCenterUserNickName, @NonNull TextView vipCenterUserPhone,
      @NonNull RecyclerView vipProductRecyclerview) {
    this.rootView = rootView;
    this.taskTitleLayout = taskTitleLayout;
    this.vipCenterBtnConfirm = vipCenterBtnConfirm;
    this.vipCenterCardScroll = vipCenterCardScroll;
    this.vipCenterCardSliver = vipCenterCardSliver;
    this.vipCenterCardSuper = vipCenterCardSuper;
    this.vipCenterDesc = vipCenterDesc;
    this.vipCenterHeadPortrait = vipCenterHeadPortrait;
    this.vipCenterLayoutMemberCardSvipTitle = vipCenterLayoutMemberCardSvipTitle;
    this.vipCenterLayoutMemberCardVipTitle = vipCenterLayoutMemberCardVipTitle;
    this.vipCenterLayoutRights = vipCenterLayoutRights;
    this.vipCenterLayoutSetmeal = vipCenterLayoutSetmeal;
    this.vipCenterLayoutUserinfo = vipCenterLayoutUserinfo;
    this.vipCenterNowVip = vipCenterNowVip;
    this.vipCenterNowVipDesc = vipCenterNowVipDesc;
    this.vipCenterOrderAmount = vipCenterOrderAmount;
    this.vipCenterPayControl = vipCenterPayControl;
    this.vipCenterPayMethod = vipCenterPayMethod;
    this.vipCenterRightsSliver = vipCenterRightsSliver;
    this.vipCenterRightsSuper = vipCenterRightsSuper;
    this.vipCenterTitle = vipCenterTitle;
    this.vipCenterTitleBack = vipCenterTitleBack;
    this.vipCenterUserNickName = vipCenterUserNickName;
    this.vipCenterUserPhone = vipCenterUserPhone;
    this.vipProductRecyclerview = vipProductRecyclerview;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout parameters from the
   * XML have no container to be resolved against.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater still uses parent to build the root's layout
    // parameters but returns the inflated root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      // Adds the root as the last child, keeping the layout parameters built from parent during
      // inflation.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree holding this layout, not only one made by inflate; passing a view whose tree
   * lacks these IDs raises the exception below.
   */
  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    // Lookups run top to bottom and stop at the first failure, so when several views are absent
    // the message names the earliest. For instance, with both vip_center_desc and vip_center_title
    // missing, it names vip_center_desc.
    missingId: {
      id = R.id.task_title_layout;
      // findViewById returns the first match in the tree, which may be rootView itself. A matching
      // view of another class throws ClassCastException on assignment instead of reaching this
      // null check.
      RelativeLayout taskTitleLayout = rootView.findViewById(id);
      if (taskTitleLayout == null) {
        break missingId;
      }

      id = R.id.vip_center_btn_confirm;
      TextView vipCenterBtnConfirm = rootView.findViewById(id);
      if (vipCenterBtnConfirm == null) {
        break missingId;
      }

      id = R.id.vip_center_card_scroll;
      HorizontalScrollView vipCenterCardScroll = rootView.findViewById(id);
      if (vipCenterCardScroll == null) {
        break missingId;
      }

      id = R.id.vip_center_card_sliver;
      RelativeLayout vipCenterCardSliver = rootView.findViewById(id);
      if (vipCenterCardSliver == null) {
        break missingId;
      }

      id = R.id.vip_center_card_super;
      RelativeLayout vipCenterCardSuper = rootView.findViewById(id);
      if (vipCenterCardSuper == null) {
        break missingId;
      }

      id = R.id.vip_center_desc;
      TextView vipCenterDesc = rootView.findViewById(id);
      if (vipCenterDesc == null) {
        break missingId;
      }

      id = R.id.vip_center_head_portrait;
      AllRoundImageView vipCenterHeadPortrait = rootView.findViewById(id);
      if (vipCenterHeadPortrait == null) {
        break missingId;
      }

      id = R.id.vip_center_layout_member_card_svip_title;
      LinearLayout vipCenterLayoutMemberCardSvipTitle = rootView.findViewById(id);
      if (vipCenterLayoutMemberCardSvipTitle == null) {
        break missingId;
      }

      id = R.id.vip_center_layout_member_card_vip_title;
      LinearLayout vipCenterLayoutMemberCardVipTitle = rootView.findViewById(id);
      if (vipCenterLayoutMemberCardVipTitle == null) {
        break missingId;
      }

      id = R.id.vip_center_layout_rights;
      LinearLayout vipCenterLayoutRights = rootView.findViewById(id);
      if (vipCenterLayoutRights == null) {
        break missingId;
      }

      id = R.id.vip_center_layout_setmeal;
      LinearLayout vipCenterLayoutSetmeal = rootView.findViewById(id);
      if (vipCenterLayoutSetmeal == null) {
        break missingId;
      }

      id = R.id.vip_center_layout_userinfo;
      LinearLayout vipCenterLayoutUserinfo = rootView.findViewById(id);
      if (vipCenterLayoutUserinfo == null) {
        break missingId;
      }

      id = R.id.vip_center_now_vip;
      TextView vipCenterNowVip = rootView.findViewById(id);
      if (vipCenterNowVip == null) {
        break missingId;
      }

      id = R.id.vip_center_now_vip_desc;
      TextView vipCenterNowVipDesc = rootView.findViewById(id);
      if (vipCenterNowVipDesc == null) {
        break missingId;
      }

      id = R.id.vip_center_order_amount;
      TextView vipCenterOrderAmount = rootView.findViewById(id);
      if (vipCenterOrderAmount == null) {
        break missingId;
      }

      id = R.id.vip_center_pay_control;
      LinearLayout vipCenterPayControl = rootView.findViewById(id);
      if (vipCenterPayControl == null) {
        break missingId;
      }

      id = R.id.vip_center_pay_method;
      TextView vipCenterPayMethod = rootView.findViewById(id);
      if (vipCenterPayMethod == null) {
        break missingId;
      }

      id = R.id.vip_center_rights_sliver;
      LinearLayout vipCenterRightsSliver = rootView.findViewById(id);
      if (vipCenterRightsSliver == null) {
        break missingId;
      }

      id = R.id.vip_center_rights_super;
      LinearLayout vipCenterRightsSuper = rootView.findViewById(id);
      if (vipCenterRightsSuper == null) {
        break missingId;
      }

      id = R.id.vip_center_title;
      TextView vipCenterTitle = rootView.findViewById(id);
      if (vipCenterTitle == null) {
        break missingId;
      }

      id = R.id.vip_center_title_back;
      ImageView vipCenterTitleBack = rootView.findViewById(id);
      if (vipCenterTitleBack == null) {
        break missingId;
      }

      id = R.id.vip_center_user_nick_name;
      TextView vipCenterUserNickName = rootView.findViewById(id);
      if (vipCenterUserNickName == null) {
        break missingId;
      }

      id = R.id.vip_center_user_phone;
      TextView vipCenterUserPhone = rootView.findViewById(id);
      if (vipCenterUserPhone == null) {
        break missingId;
      }

      id = R.id.vip_product_recyclerview;
      // Last of the twenty-four lookups; falling through to the return means every ID resolved.
      RecyclerView vipProductRecyclerview = rootView.findViewById(id);
      if (vipProductRecyclerview == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a tree whose root is not a LinearLayout fails with
      // ClassCastException only once every child view was found.
      return new ActivityVipCenterBinding((LinearLayout) rootView, taskTitleLayout,
          vipCenterBtnConfirm, vipCenterCardScroll, vipCenterCardSliver, vipCenterCardSuper,
          vipCenterDesc, vipCenterHeadPortrait, vipCenterLayoutMemberCardSvipTitle,
          vipCenterLayoutMemberCardVipTitle, vipCenterLayoutRights, vipCenterLayoutSetmeal,
          vipCenterLayoutUserinfo, vipCenterNowVip, vipCenterNowVipDesc, vipCenterOrderAmount,
          vipCenterPayControl, vipCenterPayMethod, vipCenterRightsSliver, vipCenterRightsSuper,
          vipCenterTitle, vipCenterTitleBack, vipCenterUserNickName, vipCenterUserPhone,
          vipProductRecyclerview);
    }
    // Reached only by a break, so id holds the failed ID. getResourceName gives its
    // package:type/entry form for the message, and throws Resources.NotFoundException itself if
    // the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the non-null return promised by bind and both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
