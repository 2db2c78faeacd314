/*
 * Holds typed references to the views of the activity_share_air layout, so callers reach them as
 * fields instead of looking each one up. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up twelve child views by id and stops at the first one that is absent, throwing
 * with that id's resource name. Otherwise it hands the root and all twelve views to the private
 * constructor. The object keeps no other state, and every field is final and set once.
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

/**
 * Every public field is non-null once an instance exists, because bind calls the constructor only
 * after each lookup has returned a view.
 */
public final class ActivityShareAirBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot. It must be a LinearLayout,
   * or the cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareAirChannelDownload;

  @NonNull
  public final LinearLayout shareAirChannelMoment;

  @NonNull
  public final LinearLayout shareAirChannelWechat;

  @NonNull
  public final TextView shareAirPosterAqi;

  @NonNull
  public final LinearLayout shareAirPosterBg;

  @NonNull
  public final TextView shareAirPosterDesc;

  @NonNull
  public final LinearLayout shareAirPosterLayout;

  @NonNull
  public final TextView shareAirPosterPosition;

  @NonNull
  public final TextView shareAirPosterText;

  @NonNull
  public final TextView shareAirPosterTime;

  @NonNull
  public final TextView shareAirPosterTitle;

  /**
   * Looked up under share_poster_qrcode, without the share_air prefix the other views carry, and
   * that same id is bound by the other share bindings too.
   */
  @NonNull
  public final ImageView sharePosterQrcode;

  /**
   * Reachable only from bind, which has already checked every argument against null, so the values
   * are stored without further checks.
   */
  private ActivityShareAirBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shareAirChannelDownload, @NonNull LinearLayout shareAirChannelMoment,
      @NonNull LinearLayout shareAirChannelWechat, @NonNull TextView shareAirPosterAqi,
      @NonNull LinearLayout shareAirPosterBg, @NonNull TextView shareAirPosterDesc,
      @NonNull LinearLayout shareAirPosterLayout, @NonNull TextView shareAirPosterPosition,
      @NonNull TextView shareAirPosterText, @NonNull TextView shareAirPosterTime,
      @NonNull TextView shareAirPosterTitle, @NonNull ImageView sharePosterQrcode) {
    this.rootView = rootView;
    this.shareAirChannelDownload = shareAirChannelDownload;
    this.shareAirChannelMoment = shareAirChannelMoment;
    this.shareAirChannelWechat = shareAirChannelWechat;
    this.shareAirPosterAqi = shareAirPosterAqi;
    this.shareAirPosterBg = shareAirPosterBg;
    this.shareAirPosterDesc = shareAirPosterDesc;
    this.shareAirPosterLayout = shareAirPosterLayout;
    this.shareAirPosterPosition = shareAirPosterPosition;
    this.shareAirPosterText = shareAirPosterText;
    this.shareAirPosterTime = shareAirPosterTime;
    this.shareAirPosterTitle = shareAirPosterTitle;
    this.sharePosterQrcode = sharePosterQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached from any hierarchy.
   */
  @NonNull
  public static ActivityShareAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so the root receives layout
   * parameters that fit that parent, and is then added with addView only when attachToParent is
   * true. Passing attachToParent true with a null parent makes parent.addView throw
   * NullPointerException.
   */
  @NonNull
  public static ActivityShareAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants. The lookups run in a fixed order,
   * so if the title text and the qrcode image were both missing, the exception would name only the
   * title, because the title is checked first.
   */
  @NonNull
  public static ActivityShareAirBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.share_air_channel_download;
      LinearLayout shareAirChannelDownload = rootView.findViewById(id);
      if (shareAirChannelDownload == null) {
        break missingId;
      }

      id = R.id.share_air_channel_moment;
      LinearLayout shareAirChannelMoment = rootView.findViewById(id);
      if (shareAirChannelMoment == null) {
        break missingId;
      }

      id = R.id.share_air_channel_wechat;
      LinearLayout shareAirChannelWechat = rootView.findViewById(id);
      if (shareAirChannelWechat == null) {
        break missingId;
      }

      id = R.id.share_air_poster_aqi;
      TextView shareAirPosterAqi = rootView.findViewById(id);
      if (shareAirPosterAqi == null) {
        break missingId;
      }

      id = R.id.share_air_poster_bg;
      LinearLayout shareAirPosterBg = rootView.findViewById(id);
      if (shareAirPosterBg == null) {
        break missingId;
      }

      id = R.id.share_air_poster_desc;
      TextView shareAirPosterDesc = rootView.findViewById(id);
      if (shareAirPosterDesc == null) {
        break missingId;
      }

      id = R.id.share_air_poster_layout;
      LinearLayout shareAirPosterLayout = rootView.findViewById(id);
      if (shareAirPosterLayout == null) {
        break missingId;
      }

      id = R.id.share_air_poster_position;
      TextView shareAirPosterPosition = rootView.findViewById(id);
      if (shareAirPosterPosition == null) {
        break missingId;
      }

      id = R.id.share_air_poster_text;
      TextView shareAirPosterText = rootView.findViewById(id);
      if (shareAirPosterText == null) {
        break missingId;
      }

      id = R.id.share_air_poster_time;
      TextView shareAirPosterTime = rootView.findViewById(id);
      if (shareAirPosterTime == null) {
        break missingId;
      }

      id = R.id.share_air_poster_title;
      TextView shareAirPosterTitle = rootView.findViewById(id);
      if (shareAirPosterTitle == null) {
        break missingId;
      }

      id = R.id.share_poster_qrcode;
      ImageView sharePosterQrcode = rootView.findViewById(id);
      if (sharePosterQrcode == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if every
      // child view was found.
      return new ActivityShareAirBinding((LinearLayout) rootView, shareAirChannelDownload,
          shareAirChannelMoment, shareAirChannelWechat, shareAirPosterAqi, shareAirPosterBg,
          shareAirPosterDesc, shareAirPosterLayout, shareAirPosterPosition, shareAirPosterText,
          shareAirPosterTime, shareAirPosterTitle, sharePosterQrcode);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
