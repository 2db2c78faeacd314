/*
 * Gives typed access to the item_footer layout: its root LinearLayout, a ProgressBar and a
 * TextView. inflate builds the tree, and bind looks up progress and tv by id, throwing if either
 * is absent.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class ItemFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns both from the root view; there is
   * no separate lookup for loadmore.
   */
  @NonNull
  public final LinearLayout loadmore;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tv;

  private ItemFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadmore,
      @NonNull ProgressBar progress, @NonNull TextView tv) {
    this.rootView = rootView;
    this.loadmore = loadmore;
    this.progress = progress;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself rather than by id, so this step cannot fail and id is still
      // unassigned here. The first break can only come after id is assigned below.
      LinearLayout loadmore = (LinearLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same LinearLayout as loadmore.
      return new ItemFooterBinding((LinearLayout) rootView, loadmore, progress, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
