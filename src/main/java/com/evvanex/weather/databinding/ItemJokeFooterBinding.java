/*
 * Wraps the item_joke_footer layout, a root LinearLayout that is also exposed as loadmore. inflate
 * builds the tree, and bind checks the root for null before wrapping it; no child views are looked
 * up.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class ItemJokeFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadmore;

  private ItemJokeFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadmore) {
    this.rootView = rootView;
    this.loadmore = loadmore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJokeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJokeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_joke_footer, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJokeFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadmore is the root itself, so getRoot() and loadmore return the same object and there is
    // no id to fail on.
    LinearLayout loadmore = (LinearLayout) rootView;

    return new ItemJokeFooterBinding((LinearLayout) rootView, loadmore);
  }
}
