/*
 * Connects the news-detail layout to its single required child, a WebView, held with the
 * LinearLayout root. inflate builds the tree from R.layout.activity_news_detail, and bind looks up
 * the WebView before calling the private constructor, so a holder always has both set.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView newsDetailWebView;

  private ActivityNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull WebView newsDetailWebView) {
    this.rootView = rootView;
    this.newsDetailWebView = newsDetailWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching stays false so the inflated root reaches
    // bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the error path can be reached only when news_detail_webView is
    // missing, so the exception always names that id.
    missingId: {
      id = R.id.news_detail_webView;
      WebView newsDetailWebView = rootView.findViewById(id);
      if (newsDetailWebView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Otherwise it throws ClassCastException even though the
      // WebView was found.
      return new ActivityNewsDetailBinding((LinearLayout) rootView, newsDetailWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
