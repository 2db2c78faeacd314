/*
 * Gives typed access to the fragment_find layout, a LinearLayout root holding a horizontal scroll
 * view, a LinearLayout container and a ViewPager. bind resolves the three children by id in a
 * fixed order and builds the holder only when all are found; otherwise it throws naming the first
 * missing id. The inflate overloads are thin wrappers that create the tree and then call bind.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvanex.weather.R;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout findScrollContainer;

  @NonNull
  public final HorizontalScrollView findScrollView;

  @NonNull
  public final ViewPager findViewPager;

  private FragmentFindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout findScrollContainer, @NonNull HorizontalScrollView findScrollView,
      @NonNull ViewPager findViewPager) {
    this.rootView = rootView;
    this.findScrollContainer = findScrollContainer;
    this.findScrollView = findScrollView;
    this.findViewPager = findViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false here and calling addView by hand keeps inflation and attachment
    // separate; parent may be null only when the flag is false.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    // Lookup order is container, scroll view, then pager, so if the container and pager are both
    // absent the message names find_scroll_container.
    missingId: {
      id = R.id.find_scroll_container;
      LinearLayout findScrollContainer = rootView.findViewById(id);
      if (findScrollContainer == null) {
        break missingId;
      }

      id = R.id.find_scrollView;
      HorizontalScrollView findScrollView = rootView.findViewById(id);
      if (findScrollView == null) {
        break missingId;
      }

      id = R.id.find_view_pager;
      ViewPager findViewPager = rootView.findViewById(id);
      if (findViewPager == null) {
        break missingId;
      }

      // All three children are non-null at this point.
      return new FragmentFindBinding((LinearLayout) rootView, findScrollContainer, findScrollView,
          findViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
