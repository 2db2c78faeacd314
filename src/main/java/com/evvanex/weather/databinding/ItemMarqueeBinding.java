/*
 * Gives typed access to the item_marquee layout: a root LinearLayout holding two TextViews,
 * disasterWarning and disasterWarningDesc, and an ImageView, disasterWarningIc. inflate builds the
 * tree and passes it to bind, which finds the three children by id in that order and constructs
 * the binding only when all are present.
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

public final class ItemMarqueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disasterWarning;

  @NonNull
  public final TextView disasterWarningDesc;

  @NonNull
  public final ImageView disasterWarningIc;

  private ItemMarqueeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disasterWarning, @NonNull TextView disasterWarningDesc,
      @NonNull ImageView disasterWarningIc) {
    this.rootView = rootView;
    this.disasterWarning = disasterWarning;
    this.disasterWarningDesc = disasterWarningDesc;
    this.disasterWarningIc = disasterWarningIc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its layout_ attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarqueeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup. If disaster_warning is present but
    // disaster_warning_desc is not, the break leaves id at disaster_warning_desc and the ImageView
    // is never searched for.
    missingId: {
      id = R.id.disaster_warning;
      TextView disasterWarning = rootView.findViewById(id);
      if (disasterWarning == null) {
        break missingId;
      }

      id = R.id.disaster_warning_desc;
      TextView disasterWarningDesc = rootView.findViewById(id);
      if (disasterWarningDesc == null) {
        break missingId;
      }

      id = R.id.disaster_warning_ic;
      // The generic findViewById casts to ImageView on assignment, so a view with this id of
      // another type throws ClassCastException rather than breaking out.
      ImageView disasterWarningIc = rootView.findViewById(id);
      if (disasterWarningIc == null) {
        break missingId;
      }

      return new ItemMarqueeBinding((LinearLayout) rootView, disasterWarning, disasterWarningDesc,
          disasterWarningIc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
