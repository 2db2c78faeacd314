/*
 * Connects the message-remind screen layout to typed view fields. It holds seventeen required
 * children (eight Switch, eight LinearLayout and one TextView) together with the LinearLayout
 * root. inflate builds the tree from R.layout.activity_message_remind and passes it to bind, the
 * single place where views are looked up. Inflating and binding an existing tree therefore fail
 * the same way on a bad layout. Every field is final and assigned once in the private constructor,
 * which bind calls only after all lookups succeed.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class ActivityMessageRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch messageRemindAir;

  @NonNull
  public final Switch messageRemindAll;

  @NonNull
  public final Switch messageRemindDisaster;

  @NonNull
  public final Switch messageRemindMorning;

  /**
   * A separate container from the messageRemindMorning switch. Both ids must be present in the
   * layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout messageRemindMorningLayout;

  @NonNull
  public final Switch messageRemindNight;

  @NonNull
  public final LinearLayout messageRemindNightLayout;

  @NonNull
  public final LinearLayout messageRemindPrivacyBtn;

  @NonNull
  public final TextView messageRemindPrivacyStatus;

  @NonNull
  public final Switch messageRemindRainMorning;

  @NonNull
  public final Switch messageRemindRainNight;

  @NonNull
  public final Switch messageRemindUltraviolet;

  /**
   * Looked up by the same R.id.more_setting_layout_about constant that ActivityMoreSettingBinding
   * uses. Each binding searches only the tree it was given.
   */
  @NonNull
  public final LinearLayout moreSettingLayoutAbout;

  @NonNull
  public final LinearLayout moreSettingLayoutCache;

  @NonNull
  public final LinearLayout moreSettingLayoutPrivacy;

  @NonNull
  public final LinearLayout moreSettingLayoutUserAgreement;

  @NonNull
  public final LinearLayout userPwdLayout;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null. The
   * argument order must match the call in bind: many parameters share the Switch or LinearLayout
   * type, so a swap would still compile but wire the wrong views.
   */
  private ActivityMessageRemindBinding(@NonNull LinearLayout rootView,
      @NonNull Switch messageRemindAir, @NonNull Switch messageRemindAll,
      @NonNull Switch messageRemindDisaster, @NonNull Switch messageRemindMorning,
      @NonNull LinearLayout messageRemindMorningLayout, @NonNull Switch messageRemindNight,
      @NonNull LinearLayout messageRemindNightLayout,
      @NonNull LinearLayout messageRemindPrivacyBtn,
      @NonNull TextView messageRemindPrivacyStatus, @NonNull Switch messageRemindRainMorning,
      @NonNull Switch messageRemindRainNight, @NonNull Switch messageRemindUltraviolet,
      @NonNull LinearLayout moreSettingLayoutAbout, @NonNull LinearLayout moreSettingLayoutCache,
      @NonNull LinearLayout moreSettingLayoutPrivacy,
      @NonNull LinearLayout moreSettingLayoutUserAgreement, @NonNull LinearLayout userPwdLayout) {
    this.rootView = rootView;
    this.messageRemindAir = messageRemindAir;
    this.messageRemindAll = messageRemindAll;
    this.messageRemindDisaster = messageRemindDisaster;
    this.messageRemindMorning = messageRemindMorning;
    this.messageRemindMorningLayout = messageRemindMorningLayout;
    this.messageRemindNight = messageRemindNight;
    this.messageRemindNightLayout = messageRemindNightLayout;
    this.messageRemindPrivacyBtn = messageRemindPrivacyBtn;
    this.messageRemindPrivacyStatus = messageRemindPrivacyStatus;
    this.messageRemindRainMorning = messageRemindRainMorning;
    this.messageRemindRainNight = messageRemindRainNight;
    this.messageRemindUltraviolet = messageRemindUltraviolet;
    this.moreSettingLayoutAbout = moreSettingLayoutAbout;
    this.moreSettingLayoutCache = moreSettingLayoutCache;
    this.moreSettingLayoutPrivacy = moreSettingLayoutPrivacy;
    this.moreSettingLayoutUserAgreement = moreSettingLayoutUserAgreement;
    this.userPwdLayout = userPwdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached. The
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching stays false so that the inflated root, not
    // the parent, is what inflate returns and bind receives. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_message_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageRemindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The seventeen lookups run in field order, and the first null breaks out with id naming that
    // view. For example, if message_remind_night_layout is missing, six lookups succeed, and id
    // holds R.id.message_remind_night_layout when the break fires. Later views are not looked up,
    // so one call reports at most one missing id.
    missingId: {
      id = R.id.message_remind_air;
      Switch messageRemindAir = rootView.findViewById(id);
      if (messageRemindAir == null) {
        break missingId;
      }

      id = R.id.message_remind_all;
      Switch messageRemindAll = rootView.findViewById(id);
      if (messageRemindAll == null) {
        break missingId;
      }

      id = R.id.message_remind_disaster;
      Switch messageRemindDisaster = rootView.findViewById(id);
      if (messageRemindDisaster == null) {
        break missingId;
      }

      id = R.id.message_remind_morning;
      Switch messageRemindMorning = rootView.findViewById(id);
      if (messageRemindMorning == null) {
        break missingId;
      }

      id = R.id.message_remind_morning_layout;
      LinearLayout messageRemindMorningLayout = rootView.findViewById(id);
      if (messageRemindMorningLayout == null) {
        break missingId;
      }

      id = R.id.message_remind_night;
      Switch messageRemindNight = rootView.findViewById(id);
      if (messageRemindNight == null) {
        break missingId;
      }

      id = R.id.message_remind_night_layout;
      LinearLayout messageRemindNightLayout = rootView.findViewById(id);
      if (messageRemindNightLayout == null) {
        break missingId;
      }

      id = R.id.message_remind_privacy_btn;
      LinearLayout messageRemindPrivacyBtn = rootView.findViewById(id);
      if (messageRemindPrivacyBtn == null) {
        break missingId;
      }

      id = R.id.message_remind_privacy_status;
      TextView messageRemindPrivacyStatus = rootView.findViewById(id);
      if (messageRemindPrivacyStatus == null) {
        break missingId;
      }

      id = R.id.message_remind_rain_morning;
      Switch messageRemindRainMorning = rootView.findViewById(id);
      if (messageRemindRainMorning == null) {
        break missingId;
      }

      id = R.id.message_remind_rain_night;
      Switch messageRemindRainNight = rootView.findViewById(id);
      if (messageRemindRainNight == null) {
        break missingId;
      }

      id = R.id.message_remind_ultraviolet;
      Switch messageRemindUltraviolet = rootView.findViewById(id);
      if (messageRemindUltraviolet == null) {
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

      id = R.id.more_setting_layout_privacy;
      LinearLayout moreSettingLayoutPrivacy = rootView.findViewById(id);
      if (moreSettingLayoutPrivacy == null) {
        break missingId;
      }

      id = R.id.more_setting_layout_user_agreement;
      LinearLayout moreSettingLayoutUserAgreement = rootView.findViewById(id);
      if (moreSettingLayoutUserAgreement == null) {
        break missingId;
      }

      id = R.id.user_pwd_layout;
      LinearLayout userPwdLayout = rootView.findViewById(id);
      if (userPwdLayout == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout. Otherwise this throws
      // ClassCastException after all seventeen lookups have passed.
      return new ActivityMessageRemindBinding((LinearLayout) rootView, messageRemindAir,
          messageRemindAll, messageRemindDisaster, messageRemindMorning, messageRemindMorningLayout,
          messageRemindNight, messageRemindNightLayout, messageRemindPrivacyBtn,
          messageRemindPrivacyStatus, messageRemindRainMorning, messageRemindRainNight,
          messageRemindUltraviolet, moreSettingLayoutAbout, moreSettingLayoutCache,
          moreSettingLayoutPrivacy, moreSettingLayoutUserAgreement, userPwdLayout);
    }
    // Reached only through a break. The resource name of the failed id replaces the bare number in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
