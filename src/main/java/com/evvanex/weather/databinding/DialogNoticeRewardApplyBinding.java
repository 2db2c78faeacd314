/*
 * Binds the dialog_notice_reward_apply layout, a LinearLayout root holding a close ImageView, a
 * function TextView and two Buttons for member and video, to public final fields. inflate builds
 * the tree and hands it to bind, which walks the four required ids in a fixed order. It either
 * returns a complete binding or throws, naming the first id it could not find.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

/**
 * 开通福利功能dialog
 */
public final class DialogNoticeRewardApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogRewardPopClose;

  @NonNull
  public final TextView dialogRewardPopFunction;

  @NonNull
  public final Button dialogRewardPopMember;

  @NonNull
  public final Button dialogRewardPopVideo;

  private DialogNoticeRewardApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogRewardPopClose, @NonNull TextView dialogRewardPopFunction,
      @NonNull Button dialogRewardPopMember, @NonNull Button dialogRewardPopVideo) {
    this.rootView = rootView;
    this.dialogRewardPopClose = dialogRewardPopClose;
    this.dialogRewardPopFunction = dialogRewardPopFunction;
    this.dialogRewardPopMember = dialogRewardPopMember;
    this.dialogRewardPopVideo = dialogRewardPopVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeRewardApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeRewardApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned root is the LinearLayout itself;
    // attaching through the inflater would return parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.dialog_notice_reward_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeRewardApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is close, function, member, video; a layout missing both buttons reports
    // dialog_reward_pop_member, because the break happens there first.
    missingId: {
      id = R.id.dialog_reward_pop_close;
      ImageView dialogRewardPopClose = rootView.findViewById(id);
      if (dialogRewardPopClose == null) {
        break missingId;
      }

      id = R.id.dialog_reward_pop_function;
      TextView dialogRewardPopFunction = rootView.findViewById(id);
      if (dialogRewardPopFunction == null) {
        break missingId;
      }

      id = R.id.dialog_reward_pop_member;
      Button dialogRewardPopMember = rootView.findViewById(id);
      if (dialogRewardPopMember == null) {
        break missingId;
      }

      id = R.id.dialog_reward_pop_video;
      Button dialogRewardPopVideo = rootView.findViewById(id);
      if (dialogRewardPopVideo == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views, which is what backs the
      // @NonNull annotations on the fields.
      return new DialogNoticeRewardApplyBinding((LinearLayout) rootView, dialogRewardPopClose,
          dialogRewardPopFunction, dialogRewardPopMember, dialogRewardPopVideo);
    }
    // The message is the fixed prefix concatenated with the resource name, such as the
    // package-qualified id/dialog_reward_pop_video when the video button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
