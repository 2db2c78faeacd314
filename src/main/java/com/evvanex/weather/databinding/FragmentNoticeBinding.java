/*
 * Turns the fragment_notice layout into an object whose public final fields point straight at its
 * views, so callers reach them without repeated lookups. Control runs from either inflate
 * overload, which inflates the layout and may add it to a parent, into bind. bind looks up every
 * required view by id and only then calls the private constructor. The constructor just stores the
 * references, so an instance exists only once all 27 lookups have succeeded. Otherwise bind throws
 * a NullPointerException naming the first absent id.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;
import com.evvanex.weather.util.view.AutoSwipeRefreshLayout;

/**
 * Instances can only come from inflate or bind, since the constructor is private, and every field
 * is final and set once.
 */
public final class FragmentNoticeBinding implements ViewBinding {
  /**
   * The layout root exposed through getRoot; bind fills it by casting the view it was given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noticeAdPosition1;

  @NonNull
  public final FrameLayout noticeAdPosition1Contain;

  @NonNull
  public final Button noticeConcernAddPerson;

  @NonNull
  public final LinearLayout noticeConcernEdit;

  @NonNull
  public final LinearLayout noticeConcernFullLayout;

  @NonNull
  public final ImageView noticeConcernIcon;

  @NonNull
  public final TextView noticeConcernLocation;

  @NonNull
  public final TextView noticeConcernMinutely;

  @NonNull
  public final TextView noticeConcernNickname;

  @NonNull
  public final LinearLayout noticeConcernNoticeBtn;

  @NonNull
  public final LinearLayout noticeConcernNullLayout;

  @NonNull
  public final TextView noticeConcernTemperature;

  @NonNull
  public final TextView noticeConcernWeatherAir;

  @NonNull
  public final LinearLayout noticeConcernWeatherAirLayout;

  @NonNull
  public final TextView noticeConcernWeatherDesc;

  @NonNull
  public final TextView noticeConcernWeatherDu;

  @NonNull
  public final AutoSwipeRefreshLayout noticeFragmentRefresh;

  @NonNull
  public final LinearLayout noticeMoreCxBg;

  @NonNull
  public final LinearLayout noticeMoreDyBg;

  @NonNull
  public final LinearLayout noticeMoreDzBg;

  @NonNull
  public final LinearLayout noticeMoreLeidaBg;

  @NonNull
  public final LinearLayout noticeMoreTfBg;

  @NonNull
  public final RelativeLayout noticeMoreWeatherDizhen;

  @NonNull
  public final RelativeLayout noticeMoreWeatherFishing;

  @NonNull
  public final RelativeLayout noticeMoreWeatherLeida;

  @NonNull
  public final RelativeLayout noticeMoreWeatherTide;

  @NonNull
  public final RelativeLayout noticeMoreWeatherTyphon;

  /**
   * Only stores what it receives and checks nothing itself, relying on bind to have verified each
   * view; a new field must be added here and in bind's call at the same position.
   */
  private FragmentNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noticeAdPosition1, @NonNull FrameLayout noticeAdPosition1Contain,
      @NonNull Button noticeConcernAddPerson, @NonNull LinearLayout noticeConcernEdit,
      @NonNull LinearLayout noticeConcernFullLayout, @NonNull ImageView noticeConcernIcon,
      @NonNull TextView noticeConcernLocation, @NonNull TextView noticeConcernMinutely,
      @NonNull TextView noticeConcernNickname, @NonNull LinearLayout noticeConcernNoticeBtn,
      @NonNull LinearLayout noticeConcernNullLayout, @NonNull TextView noticeConcernTemperature,
      @NonNull TextView noticeConcernWeatherAir,
      @NonNull LinearLayout noticeConcernWeatherAirLayout,
      @NonNull TextView noticeConcernWeatherDesc, @NonNull TextView noticeConcernWeatherDu,
      @NonNull AutoSwipeRefreshLayout noticeFragmentRefresh, @NonNull LinearLayout noticeMoreCxBg,
      @NonNull LinearLayout noticeMoreDyBg, @NonNull LinearLayout noticeMoreDzBg,
      @NonNull LinearLayout noticeMoreLeidaBg, @NonNull LinearLayout noticeMoreTfBg,
      @NonNull RelativeLayout noticeMoreWeatherDizhen,
      @NonNull RelativeLayout noticeMoreWeatherFishing,
      @NonNull RelativeLayout noticeMoreWeatherLeida, @NonNull RelativeLayout noticeMoreWeatherTide,
      @NonNull RelativeLayout noticeMoreWeatherTyphon) {
    this.rootView = rootView;
    this.noticeAdPosition1 = noticeAdPosition1;
    this.noticeAdPosition1Contain = noticeAdPosition1Contain;
    this.noticeConcernAddPerson = noticeConcernAddPerson;
    this.noticeConcernEdit = noticeConcernEdit;
    this.noticeConcernFullLayout = noticeConcernFullLayout;
    this.noticeConcernIcon = noticeConcernIcon;
    this.noticeConcernLocation = noticeConcernLocation;
    this.noticeConcernMinutely = noticeConcernMinutely;
    this.noticeConcernNickname = noticeConcernNickname;
    this.noticeConcernNoticeBtn = noticeConcernNoticeBtn;
    this.noticeConcernNullLayout = noticeConcernNullLayout;
    this.noticeConcernTemperature = noticeConcernTemperature;
    this.noticeConcernWeatherAir = noticeConcernWeatherAir;
    this.noticeConcernWeatherAirLayout = noticeConcernWeatherAirLayout;
    this.noticeConcernWeatherDesc = noticeConcernWeatherDesc;
    this.noticeConcernWeatherDu = noticeConcernWeatherDu;
    this.noticeFragmentRefresh = noticeFragmentRefresh;
    this.noticeMoreCxBg = noticeMoreCxBg;
    this.noticeMoreDyBg = noticeMoreDyBg;
    this.noticeMoreDzBg = noticeMoreDzBg;
    this.noticeMoreLeidaBg = noticeMoreLeidaBg;
    this.noticeMoreTfBg = noticeMoreTfBg;
    this.noticeMoreWeatherDizhen = noticeMoreWeatherDizhen;
    this.noticeMoreWeatherFishing = noticeMoreWeatherFishing;
    this.noticeMoreWeatherLeida = noticeMoreWeatherLeida;
    this.noticeMoreWeatherTide = noticeMoreWeatherTide;
    this.noticeMoreWeatherTyphon = noticeMoreWeatherTyphon;
  }

  /**
   * Returns the root stored at construction, the same instance on every call: the view inflate
   * created or the one passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container and the caller must add getRoot() wherever it is needed.
   */
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; a null parent then fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false so that it returns the layout root rather than
    // the parent, while passing parent still lets the root's layout parameters be built for that
    // parent type. Attaching happens separately below so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view inside rootView in a fixed order. rootView must itself be a
   * LinearLayout: the final cast throws a ClassCastException otherwise, and only after every
   * lookup has passed.
   */
  @NonNull
  public static FragmentNoticeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress and keeps it when a check breaks out, which is how
    // the code after the block knows which view was missing.
    int id;
    // Labeled block used as an early exit: any null lookup jumps past the constructor call. If
    // notice_concern_edit is absent, the first three lookups succeed, id is left at
    // R.id.notice_concern_edit and the message names that id; views already found are dropped.
    missingId: {
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared local type, so a view of another class under this id throws a ClassCastException
      // instead of breaking out.
      id = R.id.notice_ad_position_1;
      LinearLayout noticeAdPosition1 = rootView.findViewById(id);
      if (noticeAdPosition1 == null) {
        break missingId;
      }

      id = R.id.notice_ad_position_1_contain;
      FrameLayout noticeAdPosition1Contain = rootView.findViewById(id);
      if (noticeAdPosition1Contain == null) {
        break missingId;
      }

      id = R.id.notice_concern_add_person;
      Button noticeConcernAddPerson = rootView.findViewById(id);
      if (noticeConcernAddPerson == null) {
        break missingId;
      }

      id = R.id.notice_concern_edit;
      LinearLayout noticeConcernEdit = rootView.findViewById(id);
      if (noticeConcernEdit == null) {
        break missingId;
      }

      id = R.id.notice_concern_full_layout;
      LinearLayout noticeConcernFullLayout = rootView.findViewById(id);
      if (noticeConcernFullLayout == null) {
        break missingId;
      }

      id = R.id.notice_concern_icon;
      ImageView noticeConcernIcon = rootView.findViewById(id);
      if (noticeConcernIcon == null) {
        break missingId;
      }

      id = R.id.notice_concern_location;
      TextView noticeConcernLocation = rootView.findViewById(id);
      if (noticeConcernLocation == null) {
        break missingId;
      }

      id = R.id.notice_concern_minutely;
      TextView noticeConcernMinutely = rootView.findViewById(id);
      if (noticeConcernMinutely == null) {
        break missingId;
      }

      id = R.id.notice_concern_nickname;
      TextView noticeConcernNickname = rootView.findViewById(id);
      if (noticeConcernNickname == null) {
        break missingId;
      }

      id = R.id.notice_concern_notice_btn;
      LinearLayout noticeConcernNoticeBtn = rootView.findViewById(id);
      if (noticeConcernNoticeBtn == null) {
        break missingId;
      }

      id = R.id.notice_concern_null_layout;
      LinearLayout noticeConcernNullLayout = rootView.findViewById(id);
      if (noticeConcernNullLayout == null) {
        break missingId;
      }

      id = R.id.notice_concern_temperature;
      TextView noticeConcernTemperature = rootView.findViewById(id);
      if (noticeConcernTemperature == null) {
        break missingId;
      }

      id = R.id.notice_concern_weather_air;
      TextView noticeConcernWeatherAir = rootView.findViewById(id);
      if (noticeConcernWeatherAir == null) {
        break missingId;
      }

      id = R.id.notice_concern_weather_air_layout;
      LinearLayout noticeConcernWeatherAirLayout = rootView.findViewById(id);
      if (noticeConcernWeatherAirLayout == null) {
        break missingId;
      }

      id = R.id.notice_concern_weather_desc;
      TextView noticeConcernWeatherDesc = rootView.findViewById(id);
      if (noticeConcernWeatherDesc == null) {
        break missingId;
      }

      id = R.id.notice_concern_weather_du;
      TextView noticeConcernWeatherDu = rootView.findViewById(id);
      if (noticeConcernWeatherDu == null) {
        break missingId;
      }

      // Succeeds only if the view under this id is the app's AutoSwipeRefreshLayout or a subclass
      // of it.
      id = R.id.notice_fragment_refresh;
      AutoSwipeRefreshLayout noticeFragmentRefresh = rootView.findViewById(id);
      if (noticeFragmentRefresh == null) {
        break missingId;
      }

      id = R.id.notice_more_cx_bg;
      LinearLayout noticeMoreCxBg = rootView.findViewById(id);
      if (noticeMoreCxBg == null) {
        break missingId;
      }

      id = R.id.notice_more_dy_bg;
      LinearLayout noticeMoreDyBg = rootView.findViewById(id);
      if (noticeMoreDyBg == null) {
        break missingId;
      }

      id = R.id.notice_more_dz_bg;
      LinearLayout noticeMoreDzBg = rootView.findViewById(id);
      if (noticeMoreDzBg == null) {
        break missingId;
      }

      id = R.id.notice_more_leida_bg;
      LinearLayout noticeMoreLeidaBg = rootView.findViewById(id);
      if (noticeMoreLeidaBg == null) {
        break missingId;
      }

      id = R.id.notice_more_tf_bg;
      LinearLayout noticeMoreTfBg = rootView.findViewById(id);
      if (noticeMoreTfBg == null) {
        break missingId;
      }

      id = R.id.notice_more_weather_dizhen;
      RelativeLayout noticeMoreWeatherDizhen = rootView.findViewById(id);
      if (noticeMoreWeatherDizhen == null) {
        break missingId;
      }

      id = R.id.notice_more_weather_fishing;
      RelativeLayout noticeMoreWeatherFishing = rootView.findViewById(id);
      if (noticeMoreWeatherFishing == null) {
        break missingId;
      }

      id = R.id.notice_more_weather_leida;
      RelativeLayout noticeMoreWeatherLeida = rootView.findViewById(id);
      if (noticeMoreWeatherLeida == null) {
        break missingId;
      }

      id = R.id.notice_more_weather_tide;
      RelativeLayout noticeMoreWeatherTide = rootView.findViewById(id);
      if (noticeMoreWeatherTide == null) {
        break missingId;
      }

      id = R.id.notice_more_weather_typhon;
      RelativeLayout noticeMoreWeatherTyphon = rootView.findViewById(id);
      if (noticeMoreWeatherTyphon == null) {
        break missingId;
      }

      // Reached only when no check broke out, so every argument is non-null. The order must match
      // the constructor's parameters, because many neighbours share a type and a swap would still
      // compile.
      return new FragmentNoticeBinding((LinearLayout) rootView, noticeAdPosition1,
          noticeAdPosition1Contain, noticeConcernAddPerson, noticeConcernEdit,
          noticeConcernFullLayout, noticeConcernIcon, noticeConcernLocation, noticeConcernMinutely,
          noticeConcernNickname, noticeConcernNoticeBtn, noticeConcernNullLayout,
          noticeConcernTemperature, noticeConcernWeatherAir, noticeConcernWeatherAirLayout,
          noticeConcernWeatherDesc, noticeConcernWeatherDu, noticeFragmentRefresh, noticeMoreCxBg,
          noticeMoreDyBg, noticeMoreDzBg, noticeMoreLeidaBg, noticeMoreTfBg, noticeMoreWeatherDizhen,
          noticeMoreWeatherFishing, noticeMoreWeatherLeida, noticeMoreWeatherTide,
          noticeMoreWeatherTyphon);
    }
    // Turns the numeric id left in id into its full package:type/entry resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once rather than returning a partly filled binding. Only the first missing id is
    // reported, so supplying it may expose the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
