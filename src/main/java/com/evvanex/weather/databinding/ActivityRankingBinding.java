/*
 * Gives typed access to the activity_ranking layout: a LinearLayout root holding one ImageView.
 * inflate builds the tree and passes it to bind, which finds the ImageView by id and throws if it
 * is not there.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class ActivityRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rankTitleBack;

  /**
   * Private; bind calls it only after the ImageView lookup succeeded.
   */
  private ActivityRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView rankTitleBack) {
    this.rootView = rootView;
    this.rankTitleBack = rankTitleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add to parent is done by hand after inflating; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, any failure reports rank_title_back.
    missingId: {
      id = R.id.rank_title_back;
      ImageView rankTitleBack = rootView.findViewById(id);
      if (rankTitleBack == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRankingBinding((LinearLayout) rootView, rankTitleBack);
    }
    // The exception names the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
