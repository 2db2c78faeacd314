/*
 * Binds the fragment_joke layout, a LinearLayout root with one ListView, to a holder so callers
 * can reach the list as a field. Both inflate paths end in bind, which looks up hot_list_listview
 * and throws a NullPointerException naming it when it is absent.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class FragmentJokeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView hotListListview;

  private FragmentJokeBinding(@NonNull LinearLayout rootView, @NonNull ListView hotListListview) {
    this.rootView = rootView;
    this.hotListListview = hotListListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflated root its layout params; adding the root to parent happens only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_joke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJokeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    // There is only one lookup, so if the break is taken, id is always hot_list_listview.
    missingId: {
      id = R.id.hot_list_listview;
      ListView hotListListview = rootView.findViewById(id);
      if (hotListListview == null) {
        break missingId;
      }

      // Nothing checks the root's type beforehand, so a root that isn't a LinearLayout throws
      // ClassCastException here.
      return new FragmentJokeBinding((LinearLayout) rootView, hotListListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
