/*
 * Binds the activity_share_disaster layout, exposing twelve of its child views plus the
 * LinearLayout root as fields. Construction goes through bind only, whether that is called
 * directly on a ready view tree or through either inflate overload. bind resolves the ids one at a
 * time in a fixed sequence, so a layout missing several views reports only the earliest one in
 * that sequence. A successful bind yields an immutable holder, with no listeners, data or other
 * state attached.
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
 * Every field is final and non-null, which is guaranteed by bind checking each lookup before the
 * private constructor runs.
 */
public final class ActivityShareDisasterBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot. bind casts its argument to this type after all
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareDisasterChannelDownload;

  @NonNull
  public final LinearLayout shareDisasterChannelMoment;

  @NonNull
  public final LinearLayout shareDisasterChannelWechat;

  @NonNull
  public final TextView shareDisasterPosterCompany;

  @NonNull
  public final TextView shareDisasterPosterDesc;

  @NonNull
  public final ImageView shareDisasterPosterImg;

  /**
   * The only RelativeLayout among the bound views. If the layout file changes that view's type,
   * bind fails with ClassCastException at this lookup instead of reporting it missing.
   */
  @NonNull
  public final RelativeLayout shareDisasterPosterLayout;

  @NonNull
  public final TextView shareDisasterPosterLocation;

  @NonNull
  public final LinearLayout shareDisasterPosterLocationLayout;

  @NonNull
  public final TextView shareDisasterPosterTime;

  @NonNull
  public final TextView shareDisasterPosterTitle;

  /**
   * Shares the id share_poster_qrcode with the other share bindings rather than using a
   * disaster-prefixed id like its siblings.
   */
  @NonNull
  public final ImageView sharePosterQrcode;

  /**
   * Private, and called only by bind after all twelve lookups have returned views, so the
   * constructor itself performs no checks.
   */
  private ActivityShareDisasterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shareDisasterChannelDownload,
      @NonNull LinearLayout shareDisasterChannelMoment,
      @NonNull LinearLayout shareDisasterChannelWechat,
      @NonNull TextView shareDisasterPosterCompany, @NonNull TextView shareDisasterPosterDesc,
      @NonNull ImageView shareDisasterPosterImg, @NonNull RelativeLayout shareDisasterPosterLayout,
      @NonNull TextView shareDisasterPosterLocation,
      @NonNull LinearLayout shareDisasterPosterLocationLayout,
      @NonNull TextView shareDisasterPosterTime, @NonNull TextView shareDisasterPosterTitle,
      @NonNull ImageView sharePosterQrcode) {
    this.rootView = rootView;
    this.shareDisasterChannelDownload = shareDisasterChannelDownload;
    this.shareDisasterChannelMoment = shareDisasterChannelMoment;
    this.shareDisasterChannelWechat = shareDisasterChannelWechat;
    this.shareDisasterPosterCompany = shareDisasterPosterCompany;
    this.shareDisasterPosterDesc = shareDisasterPosterDesc;
    this.shareDisasterPosterImg = shareDisasterPosterImg;
    this.shareDisasterPosterLayout = shareDisasterPosterLayout;
    this.shareDisasterPosterLocation = shareDisasterPosterLocation;
    this.shareDisasterPosterLocationLayout = shareDisasterPosterLocationLayout;
    this.shareDisasterPosterTime = shareDisasterPosterTime;
    this.shareDisasterPosterTitle = shareDisasterPosterTitle;
    this.sharePosterQrcode = sharePosterQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDisasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but attachToRoot false gives the root layout parameters from that
   * parent. addView then attaches it only on request, and a null parent with attachToParent true
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityShareDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_disaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareDisasterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.share_disaster_channel_download;
      LinearLayout shareDisasterChannelDownload = rootView.findViewById(id);
      if (shareDisasterChannelDownload == null) {
        break missingId;
      }

      id = R.id.share_disaster_channel_moment;
      LinearLayout shareDisasterChannelMoment = rootView.findViewById(id);
      if (shareDisasterChannelMoment == null) {
        break missingId;
      }

      id = R.id.share_disaster_channel_wechat;
      LinearLayout shareDisasterChannelWechat = rootView.findViewById(id);
      if (shareDisasterChannelWechat == null) {
        break missingId;
      }

      id = R.id.share_disaster_poster_company;
      TextView shareDisasterPosterCompany = rootView.findViewById(id);
      if (shareDisasterPosterCompany == null) {
        break missingId;
      }

      id = R.id.share_disaster_poster_desc;
      TextView shareDisasterPosterDesc = rootView.findViewById(id);
      if (shareDisasterPosterDesc == null) {
        break missingId;
      }

      id = R.id.share_disaster_poster_img;
      ImageView shareDisasterPosterImg = rootView.findViewById(id);
      if (shareDisasterPosterImg == null) {
        break missingId;
      }

      id = R.id.share_disaster_poster_layout;
      RelativeLayout shareDisasterPosterLayout = rootView.findViewById(id);
      if (shareDisasterPosterLayout == null) {
        break missingId;
      }

      id = R.id.share_disaster_poster_location;
      TextView shareDisasterPosterLocation = rootView.findViewById(id);
      if (shareDisasterPosterLocation == null) {
        break missingId;
      }

      id = R.id.share_disaster_poster_location_layout;
      LinearLayout shareDisasterPosterLocationLayout = rootView.findViewById(id);
      if (shareDisasterPosterLocationLayout == null) {
        break missingId;
      }

      id = R.id.share_disaster_poster_time;
      TextView shareDisasterPosterTime = rootView.findViewById(id);
      if (shareDisasterPosterTime == null) {
        break missingId;
      }

      id = R.id.share_disaster_poster_title;
      TextView shareDisasterPosterTitle = rootView.findViewById(id);
      if (shareDisasterPosterTitle == null) {
        break missingId;
      }

      id = R.id.share_poster_qrcode;
      ImageView sharePosterQrcode = rootView.findViewById(id);
      if (sharePosterQrcode == null) {
        break missingId;
      }

      // Even after all twelve views are found, this cast throws ClassCastException when the root
      // passed in is not a LinearLayout.
      return new ActivityShareDisasterBinding((LinearLayout) rootView, shareDisasterChannelDownload,
          shareDisasterChannelMoment, shareDisasterChannelWechat, shareDisasterPosterCompany,
          shareDisasterPosterDesc, shareDisasterPosterImg, shareDisasterPosterLayout,
          shareDisasterPosterLocation, shareDisasterPosterLocationLayout, shareDisasterPosterTime,
          shareDisasterPosterTitle, sharePosterQrcode);
    }
    // Only a break lands here, leaving id at the failed lookup, and its resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
