/*
 * Gives typed field access to the fourteen views of the activity_share layout, whose root must be
 * a LinearLayout. Both inflate overloads funnel into bind, which can also be called on a root
 * inflated elsewhere. bind resolves each id in a fixed order and either builds the binding from
 * all fourteen views or throws on the first view it cannot find. Once built, the instance holds
 * the views in final fields and does nothing further.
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
 * An instance cannot exist with any field null, because the constructor is private and bind calls
 * it only after all fourteen lookups have succeeded.
 */
public final class ActivityShareBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as LinearLayout, which matches the cast bind applies to the view
   * it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareChannelDownload;

  @NonNull
  public final LinearLayout shareChannelMoment;

  @NonNull
  public final LinearLayout shareChannelWechat;

  @NonNull
  public final TextView sharePosterAir;

  @NonNull
  public final LinearLayout sharePosterAirLayout;

  /**
   * Declared as ImageView while most other poster views are TextViews, so the view with id
   * share_poster_bg must be an ImageView or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView sharePosterBg;

  @NonNull
  public final TextView sharePosterDate;

  /**
   * Declared as a RelativeLayout, so the view found under share_poster_layout has to be one. The
   * generic findViewById result is checked at the assignment in bind, and any other type throws
   * ClassCastException there rather than a missing-view error.
   */
  @NonNull
  public final RelativeLayout sharePosterLayout;

  @NonNull
  public final TextView sharePosterMainText;

  @NonNull
  public final TextView sharePosterPosition;

  @NonNull
  public final ImageView sharePosterQrcode;

  @NonNull
  public final TextView sharePosterTemp;

  @NonNull
  public final TextView sharePosterWeather;

  @NonNull
  public final TextView sharePosterWeek;

  /**
   * Private, so bind is the only path to an instance, and bind has already checked every value
   * against null.
   */
  private ActivityShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shareChannelDownload, @NonNull LinearLayout shareChannelMoment,
      @NonNull LinearLayout shareChannelWechat, @NonNull TextView sharePosterAir,
      @NonNull LinearLayout sharePosterAirLayout, @NonNull ImageView sharePosterBg,
      @NonNull TextView sharePosterDate, @NonNull RelativeLayout sharePosterLayout,
      @NonNull TextView sharePosterMainText, @NonNull TextView sharePosterPosition,
      @NonNull ImageView sharePosterQrcode, @NonNull TextView sharePosterTemp,
      @NonNull TextView sharePosterWeather, @NonNull TextView sharePosterWeek) {
    this.rootView = rootView;
    this.shareChannelDownload = shareChannelDownload;
    this.shareChannelMoment = shareChannelMoment;
    this.shareChannelWechat = shareChannelWechat;
    this.sharePosterAir = sharePosterAir;
    this.sharePosterAirLayout = sharePosterAirLayout;
    this.sharePosterBg = sharePosterBg;
    this.sharePosterDate = sharePosterDate;
    this.sharePosterLayout = sharePosterLayout;
    this.sharePosterMainText = sharePosterMainText;
    this.sharePosterPosition = sharePosterPosition;
    this.sharePosterQrcode = sharePosterQrcode;
    this.sharePosterTemp = sharePosterTemp;
    this.sharePosterWeather = sharePosterWeather;
    this.sharePosterWeek = sharePosterWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added separately only when
   * attachToParent is true. A null parent is fine with false, but with true it reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.share_channel_download;
      LinearLayout shareChannelDownload = rootView.findViewById(id);
      if (shareChannelDownload == null) {
        break missingId;
      }

      id = R.id.share_channel_moment;
      LinearLayout shareChannelMoment = rootView.findViewById(id);
      if (shareChannelMoment == null) {
        break missingId;
      }

      id = R.id.share_channel_wechat;
      LinearLayout shareChannelWechat = rootView.findViewById(id);
      if (shareChannelWechat == null) {
        break missingId;
      }

      id = R.id.share_poster_air;
      TextView sharePosterAir = rootView.findViewById(id);
      if (sharePosterAir == null) {
        break missingId;
      }

      id = R.id.share_poster_air_layout;
      LinearLayout sharePosterAirLayout = rootView.findViewById(id);
      if (sharePosterAirLayout == null) {
        break missingId;
      }

      id = R.id.share_poster_bg;
      ImageView sharePosterBg = rootView.findViewById(id);
      if (sharePosterBg == null) {
        break missingId;
      }

      id = R.id.share_poster_date;
      TextView sharePosterDate = rootView.findViewById(id);
      if (sharePosterDate == null) {
        break missingId;
      }

      id = R.id.share_poster_layout;
      RelativeLayout sharePosterLayout = rootView.findViewById(id);
      if (sharePosterLayout == null) {
        break missingId;
      }

      id = R.id.share_poster_main_text;
      TextView sharePosterMainText = rootView.findViewById(id);
      if (sharePosterMainText == null) {
        break missingId;
      }

      id = R.id.share_poster_position;
      TextView sharePosterPosition = rootView.findViewById(id);
      if (sharePosterPosition == null) {
        break missingId;
      }

      // This id has no air-specific prefix, and the same share_poster_qrcode id is bound by the
      // air and disaster share bindings as well.
      id = R.id.share_poster_qrcode;
      ImageView sharePosterQrcode = rootView.findViewById(id);
      if (sharePosterQrcode == null) {
        break missingId;
      }

      id = R.id.share_poster_temp;
      TextView sharePosterTemp = rootView.findViewById(id);
      if (sharePosterTemp == null) {
        break missingId;
      }

      id = R.id.share_poster_weather;
      TextView sharePosterWeather = rootView.findViewById(id);
      if (sharePosterWeather == null) {
        break missingId;
      }

      id = R.id.share_poster_week;
      TextView sharePosterWeek = rootView.findViewById(id);
      if (sharePosterWeek == null) {
        break missingId;
      }

      // The cast happens last, so a root of the wrong type still passes every lookup and then
      // fails here with ClassCastException.
      return new ActivityShareBinding((LinearLayout) rootView, shareChannelDownload,
          shareChannelMoment, shareChannelWechat, sharePosterAir, sharePosterAirLayout,
          sharePosterBg, sharePosterDate, sharePosterLayout, sharePosterMainText,
          sharePosterPosition, sharePosterQrcode, sharePosterTemp, sharePosterWeather,
          sharePosterWeek);
    }
    // Because id is reassigned before every lookup, it always names the lookup that just failed.
    // If share_poster_bg were missing, for example, the message would carry that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
