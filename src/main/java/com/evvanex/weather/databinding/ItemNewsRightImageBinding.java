/*
 * Holds typed references to a news item from R.layout.item_news_right_image: a LinearLayout root,
 * title, source and time TextViews, and an image and a dislike ImageView. inflate builds the
 * layout and hands it to bind. bind finds the five children by ID and throws if any is missing.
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

public final class ItemNewsRightImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newsDislike;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsSource;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final TextView newsTitle;

  private ItemNewsRightImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView newsDislike,
      @NonNull ImageView newsImage, @NonNull TextView newsSource, @NonNull TextView newsTime,
      @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.newsDislike = newsDislike;
    this.newsImage = newsImage;
    this.newsSource = newsSource;
    this.newsTime = newsTime;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the new item view rather than parent;
    // when attachment is requested, the next lines add the view by hand.
    View root = inflater.inflate(R.layout.item_news_right_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsRightImageBinding bind(@NonNull View rootView) {
    // Lookups run in the order dislike, image, source, time, title. If news_source were missing,
    // the first two would succeed and the exception would name news_source.
    int id;
    missingId: {
      id = R.id.news_dislike;
      ImageView newsDislike = rootView.findViewById(id);
      if (newsDislike == null) {
        break missingId;
      }

      id = R.id.news_image;
      ImageView newsImage = rootView.findViewById(id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_source;
      TextView newsSource = rootView.findViewById(id);
      if (newsSource == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = rootView.findViewById(id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = rootView.findViewById(id);
      if (newsTitle == null) {
        break missingId;
      }

      // The root is not looked up by ID; it is cast to LinearLayout and throws ClassCastException
      // if it is of another class.
      return new ItemNewsRightImageBinding((LinearLayout) rootView, newsDislike, newsImage,
          newsSource, newsTime, newsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
