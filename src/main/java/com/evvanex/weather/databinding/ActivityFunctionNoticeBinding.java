/*
 * Binds the activity_function_notice layout, whose only required child is the TextView
 * function_notice_text under a LinearLayout root. inflate creates the tree and calls bind. bind
 * either returns a binding or throws a NullPointerException naming the missing ID.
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

public final class ActivityFunctionNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView functionNoticeText;

  private ActivityFunctionNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView functionNoticeText) {
    this.rootView = rootView;
    this.functionNoticeText = functionNoticeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since addView is called on it directly.
   */
  @NonNull
  public static ActivityFunctionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_function_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error can name its ID.
    int id;
    // With a single lookup, the break path can only report function_notice_text.
    missingId: {
      id = R.id.function_notice_text;
      TextView functionNoticeText = rootView.findViewById(id);
      if (functionNoticeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityFunctionNoticeBinding((LinearLayout) rootView, functionNoticeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
