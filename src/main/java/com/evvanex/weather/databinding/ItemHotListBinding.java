/*
 * Wraps the item_hot_list layout: the root LinearLayout plus the hotListTitle TextView. inflate
 * builds the tree, and bind resolves hotListTitle by id, throwing a NullPointerException that
 * names the id if it is absent.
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

public final class ItemHotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotListTitle;

  private ItemHotListBinding(@NonNull LinearLayout rootView, @NonNull TextView hotListTitle) {
    this.rootView = rootView;
    this.hotListTitle = hotListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup keeps it available for the error message after the break.
      id = R.id.hot_list_title;
      TextView hotListTitle = rootView.findViewById(id);
      if (hotListTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's root element is a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new ItemHotListBinding((LinearLayout) rootView, hotListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
