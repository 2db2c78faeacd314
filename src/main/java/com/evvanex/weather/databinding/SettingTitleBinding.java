/*
 * Holds typed references to the three TextViews of R.layout.setting_title and to its
 * RelativeLayout root. These are obtained through inflate, which calls bind, or through bind on an
 * existing view. bind fails with the id of the first TextView it cannot find.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class SettingTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final TextView settingTitleBack;

  @NonNull
  public final TextView settingTitleBtn;

  /**
   * Refers to the same object as rootView: bind casts the root itself instead of looking this view
   * up by id.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  private SettingTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView settingTitle,
      @NonNull TextView settingTitleBack, @NonNull TextView settingTitleBtn,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.settingTitle = settingTitle;
    this.settingTitleBack = settingTitleBack;
    this.settingTitleBtn = settingTitleBtn;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The addView below does the attaching, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.setting_title;
      TextView settingTitle = rootView.findViewById(id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.setting_title_back;
      TextView settingTitleBack = rootView.findViewById(id);
      if (settingTitleBack == null) {
        break missingId;
      }

      id = R.id.setting_title_btn;
      TextView settingTitleBtn = rootView.findViewById(id);
      if (settingTitleBtn == null) {
        break missingId;
      }

      // No id is assigned and no null check follows, because the root passed in cannot be missing.
      // A root that is not a RelativeLayout throws ClassCastException here, before the
      // constructor's cast.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      return new SettingTitleBinding((RelativeLayout) rootView, settingTitle, settingTitleBack,
          settingTitleBtn, titleLayout);
    }
    // Reached only after a break, with id set to setting_title, setting_title_back or
    // setting_title_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
