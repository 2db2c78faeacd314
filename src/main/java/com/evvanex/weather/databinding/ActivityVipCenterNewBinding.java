/*
 * Gives typed access to the ten views of the activity_vip_center_new layout (three RelativeLayout
 * containers, six TextViews and one ImageView), all under a LinearLayout root. The inflate
 * overloads build the tree from that layout and pass the root to bind. bind looks up each ID in a
 * fixed order and builds the holder only if all are present; otherwise it throws a
 * NullPointerException naming the first absent ID.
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

import com.evvanex.weather.R;

/**
 * Every field is final and set once by the private constructor, so a holder exists only after bind
 * has found all ten views.
 */
public final class ActivityVipCenterNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout vipCenterNewMemberLongLayout;

  @NonNull
  public final TextView vipCenterNewMemberLongPriceNow;

  /**
   * Only the long and year entries have an origin-price view; the month entry has a current-price
   * view alone, so this field has no month counterpart.
   */
  @NonNull
  public final TextView vipCenterNewMemberLongPriceOrigin;

  @NonNull
  public final RelativeLayout vipCenterNewMemberMonthLayout;

  @NonNull
  public final TextView vipCenterNewMemberMonthPriceNow;

  @NonNull
  public final RelativeLayout vipCenterNewMemberYearLayout;

  @NonNull
  public final TextView vipCenterNewMemberYearPriceNow;

  @NonNull
  public final TextView vipCenterNewMemberYearPriceOrigin;

  @NonNull
  public final TextView vipNewTitle;

  @NonNull
  public final ImageView vipNewTitleBack;

  /**
   * Assigns without checking; bind has already rejected nulls.
   */
  private ActivityVipCenterNewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout vipCenterNewMemberLongLayout,
      @NonNull TextView vipCenterNewMemberLongPriceNow,
      @NonNull TextView vipCenterNewMemberLongPriceOrigin,
      @NonNull RelativeLayout vipCenterNewMemberMonthLayout,
      @NonNull TextView vipCenterNewMemberMonthPriceNow,
      @NonNull RelativeLayout vipCenterNewMemberYearLayout,
      @NonNull TextView vipCenterNewMemberYearPriceNow,
      @NonNull TextView vipCenterNewMemberYearPriceOrigin, @NonNull TextView vipNewTitle,
      @NonNull ImageView vipNewTitleBack) {
    this.rootView = rootView;
    this.vipCenterNewMemberLongLayout = vipCenterNewMemberLongLayout;
    this.vipCenterNewMemberLongPriceNow = vipCenterNewMemberLongPriceNow;
    this.vipCenterNewMemberLongPriceOrigin = vipCenterNewMemberLongPriceOrigin;
    this.vipCenterNewMemberMonthLayout = vipCenterNewMemberMonthLayout;
    this.vipCenterNewMemberMonthPriceNow = vipCenterNewMemberMonthPriceNow;
    this.vipCenterNewMemberYearLayout = vipCenterNewMemberYearLayout;
    this.vipCenterNewMemberYearPriceNow = vipCenterNewMemberYearPriceNow;
    this.vipCenterNewMemberYearPriceOrigin = vipCenterNewMemberYearPriceOrigin;
    this.vipNewTitle = vipNewTitle;
    this.vipNewTitleBack = vipNewTitleBack;
  }

  /**
   * Returns the LinearLayout root so callers need no cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityVipCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ActivityVipCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not parent; parent is still
    // used to create the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_vip_center_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already in parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants, so it also works on a tree inflated elsewhere, as long
   * as that tree contains these ten IDs.
   */
  @NonNull
  public static ActivityVipCenterNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    // Order matters for the message: with both vip_center_new_member_month_layout and
    // vip_new_title missing, the month layout is checked first and is the one reported.
    missingId: {
      id = R.id.vip_center_new_member_long_layout;
      // A view at this ID that is not a RelativeLayout fails the assignment with
      // ClassCastException before the null check.
      RelativeLayout vipCenterNewMemberLongLayout = rootView.findViewById(id);
      if (vipCenterNewMemberLongLayout == null) {
        break missingId;
      }

      id = R.id.vip_center_new_member_long_price_now;
      TextView vipCenterNewMemberLongPriceNow = rootView.findViewById(id);
      if (vipCenterNewMemberLongPriceNow == null) {
        break missingId;
      }

      id = R.id.vip_center_new_member_long_price_origin;
      TextView vipCenterNewMemberLongPriceOrigin = rootView.findViewById(id);
      if (vipCenterNewMemberLongPriceOrigin == null) {
        break missingId;
      }

      id = R.id.vip_center_new_member_month_layout;
      RelativeLayout vipCenterNewMemberMonthLayout = rootView.findViewById(id);
      if (vipCenterNewMemberMonthLayout == null) {
        break missingId;
      }

      id = R.id.vip_center_new_member_month_price_now;
      TextView vipCenterNewMemberMonthPriceNow = rootView.findViewById(id);
      if (vipCenterNewMemberMonthPriceNow == null) {
        break missingId;
      }

      id = R.id.vip_center_new_member_year_layout;
      RelativeLayout vipCenterNewMemberYearLayout = rootView.findViewById(id);
      if (vipCenterNewMemberYearLayout == null) {
        break missingId;
      }

      id = R.id.vip_center_new_member_year_price_now;
      TextView vipCenterNewMemberYearPriceNow = rootView.findViewById(id);
      if (vipCenterNewMemberYearPriceNow == null) {
        break missingId;
      }

      id = R.id.vip_center_new_member_year_price_origin;
      TextView vipCenterNewMemberYearPriceOrigin = rootView.findViewById(id);
      if (vipCenterNewMemberYearPriceOrigin == null) {
        break missingId;
      }

      id = R.id.vip_new_title;
      TextView vipNewTitle = rootView.findViewById(id);
      if (vipNewTitle == null) {
        break missingId;
      }

      id = R.id.vip_new_title_back;
      ImageView vipNewTitleBack = rootView.findViewById(id);
      if (vipNewTitleBack == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all lookups, so a root of another type fails here
      // with ClassCastException.
      return new ActivityVipCenterNewBinding((LinearLayout) rootView, vipCenterNewMemberLongLayout,
          vipCenterNewMemberLongPriceNow, vipCenterNewMemberLongPriceOrigin,
          vipCenterNewMemberMonthLayout, vipCenterNewMemberMonthPriceNow,
          vipCenterNewMemberYearLayout, vipCenterNewMemberYearPriceNow,
          vipCenterNewMemberYearPriceOrigin, vipNewTitle, vipNewTitleBack);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into readable
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
