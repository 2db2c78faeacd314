/*
 * Gives typed access to the item_news_big_image layout: a root LinearLayout with two ImageViews,
 * newsDislike and newsImage, and three TextViews, newsSource, newsTime and newsTitle. inflate
 * builds the tree from the layout resource and passes it to bind. bind resolves the five children
 * by id and returns a binding only when all are found; otherwise it throws, naming the first
 * missing id.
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

public final class ItemNewsBigImageBinding implements ViewBinding {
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

  private ItemNewsBigImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView newsDislike, @NonNull ImageView newsImage,
      @NonNull TextView newsSource, @NonNull TextView newsTime, @NonNull TextView newsTitle) {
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
  public static ItemNewsBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the inflated root and not the
    // parent. Attaching is then done by addView when asked.
    View root = inflater.inflate(R.layout.item_news_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBigImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run dislike, image, source, time, title. With only news_time missing, the first
    // three succeed, id is left at news_time, and the message names it.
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

      // All five views come from the same tree as rootView, so the fields stay consistent with
      // getRoot().
      return new ItemNewsBigImageBinding((LinearLayout) rootView, newsDislike, newsImage,
          newsSource, newsTime, newsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
