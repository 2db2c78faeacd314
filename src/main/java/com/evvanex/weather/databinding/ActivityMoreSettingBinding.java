/*
 * Connects the more-setting screen layout to typed view fields. It holds eleven required children
 * (seven LinearLayout rows and four TextView) with the LinearLayout root. inflate builds the tree
 * from R.layout.activity_more_setting, and both overloads end in bind. bind looks up every child
 * and only then calls the private constructor, so either a holder exists with all final fields set
 * or an exception is thrown.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class ActivityMoreSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreSettingCacheSize;

  @NonNull
  public final LinearLayout moreSettingLayoutAbout;

  @NonNull
  public final LinearLayout moreSettingLayoutCache;

  /**
   * Looked up as a TextView, unlike the neighbouring layout_ rows. The view carrying this id must
   * be a TextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView moreSettingLayoutCancel;

  @NonNull
  public final LinearLayout moreSettingLayoutLoginOut;

  @NonNull
  public final LinearLayout moreSettingLayoutPrivacy;

  @NonNull
  public final LinearLayout moreSettingLayoutRemind;

  @NonNull
  public final LinearLayout moreSettingLayoutUserAgreement;

  @NonNull
  public final TextView moreSettingNoticeStatus;

  @NonNull
  public final TextView moreSettingPrivacyStatus;

  @NonNull
  public final LinearLayout userPwdLayout;

  /**
   * Private, so only bind creates instances, and only after all eleven lookups succeed. Several
   * parameters share a type, so the argument order in bind must match this list exactly.
   */
  private ActivityMoreSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreSettingCacheSize, @NonNull LinearLayout moreSettingLayoutAbout,
      @NonNull LinearLayout moreSettingLayoutCache, @NonNull TextView moreSettingLayoutCancel,
      @NonNull LinearLayout moreSettingLayoutLoginOut,
      @NonNull LinearLayout moreSettingLayoutPrivacy,
      @NonNull LinearLayout moreSettingLayoutRemind,
      @NonNull LinearLayout moreSettingLayoutUserAgreement,
      @NonNull TextView moreSettingNoticeStatus, @NonNull TextView moreSettingPrivacyStatus,
      @NonNull LinearLayout userPwdLayout) {
    this.rootView = rootView;
    this.moreSettingCacheSize = moreSettingCacheSize;
    this.moreSettingLayoutAbout = moreSettingLayoutAbout;
    this.moreSettingLayoutCache = moreSettingLayoutCache;
    this.moreSettingLayoutCancel = moreSettingLayoutCancel;
    this.moreSettingLayoutLoginOut = moreSettingLayoutLoginOut;
    this.moreSettingLayoutPrivacy = moreSettingLayoutPrivacy;
    this.moreSettingLayoutRemind = moreSettingLayoutRemind;
    this.moreSettingLayoutUserAgreement = moreSettingLayoutUserAgreement;
    this.moreSettingNoticeStatus = moreSettingNoticeStatus;
    this.moreSettingPrivacyStatus = moreSettingPrivacyStatus;
    this.userPwdLayout = userPwdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params. The
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching stays false so that the inflated root
    // is what reaches bind. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_more_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still naming it, and later ids are never searched. For
    // example, if more_setting_layout_login_out is absent, four lookups succeed, and the exception
    // names that id even if others are also missing.
    missingId: {
      id = R.id.more_setting_cache_size;
      TextView moreSettingCacheSize = rootView.findViewById(id);
      if (moreSettingCacheSize == null) {
        break missingId;
      }

      id = R.id.more_setting_layout_about;
      LinearLayout moreSettingLayoutAbout = rootView.findViewById(id);
      if (moreSettingLayoutAbout == null) {
        break missingId;
      }

      id = R.id.more_setting_layout_cache;
      LinearLayout moreSettingLayoutCache = rootView.findViewById(id);
      if (moreSettingLayoutCache == null) {
        break missingId;
      }

      id = R.id.more_setting_layout_cancel;
      TextView moreSettingLayoutCancel = rootView.findViewById(id);
      if (moreSettingLayoutCancel == null) {
        break missingId;
      }

      id = R.id.more_setting_layout_login_out;
      LinearLayout moreSettingLayoutLoginOut = rootView.findViewById(id);
      if (moreSettingLayoutLoginOut == null) {
        break missingId;
      }

      id = R.id.more_setting_layout_privacy;
      LinearLayout moreSettingLayoutPrivacy = rootView.findViewById(id);
      if (moreSettingLayoutPrivacy == null) {
        break missingId;
      }

      id = R.id.more_setting_layout_remind;
      LinearLayout moreSettingLayoutRemind = rootView.findViewById(id);
      if (moreSettingLayoutRemind == null) {
        break missingId;
      }

      id = R.id.more_setting_layout_user_agreement;
      LinearLayout moreSettingLayoutUserAgreement = rootView.findViewById(id);
      if (moreSettingLayoutUserAgreement == null) {
        break missingId;
      }

      id = R.id.more_setting_notice_status;
      TextView moreSettingNoticeStatus = rootView.findViewById(id);
      if (moreSettingNoticeStatus == null) {
        break missingId;
      }

      id = R.id.more_setting_privacy_status;
      TextView moreSettingPrivacyStatus = rootView.findViewById(id);
      if (moreSettingPrivacyStatus == null) {
        break missingId;
      }

      // This id, like the about, cache, privacy and user_agreement ones, is the same R.id constant
      // that ActivityMessageRemindBinding binds. Each class searches only its own tree.
      id = R.id.user_pwd_layout;
      LinearLayout userPwdLayout = rootView.findViewById(id);
      if (userPwdLayout == null) {
        break missingId;
      }

      return new ActivityMoreSettingBinding((LinearLayout) rootView, moreSettingCacheSize,
          moreSettingLayoutAbout, moreSettingLayoutCache, moreSettingLayoutCancel,
          moreSettingLayoutLoginOut, moreSettingLayoutPrivacy, moreSettingLayoutRemind,
          moreSettingLayoutUserAgreement, moreSettingNoticeStatus, moreSettingPrivacyStatus,
          userPwdLayout);
    }
    // Reached only via a break. getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
