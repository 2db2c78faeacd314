/*
 * Wraps the item_harbour_recyclerview layout so a caller gets its root LinearLayout and the
 * harbourName TextView as fields. inflate creates the tree and hands it to bind, which needs only
 * this one child lookup to succeed before building the instance.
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

public final class ItemHarbourRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView harbourName;

  private ItemHarbourRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView harbourName) {
    this.rootView = rootView;
    this.harbourName = harbourName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHarbourRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHarbourRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_harbour_recyclerview, parent, false);
    if (attachToParent) {
      // The root is added after inflation rather than by LayoutInflater, so a null parent with
      // attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHarbourRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.harbour_name;
      TextView harbourName = rootView.findViewById(id);
      if (harbourName == null) {
        break missingId;
      }

      return new ItemHarbourRecyclerviewBinding((LinearLayout) rootView, harbourName);
    }
    // Only reached when harbour_name was not found; the exception message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
