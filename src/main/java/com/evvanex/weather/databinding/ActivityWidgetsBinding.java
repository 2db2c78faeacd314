/*
 * Gives typed access to six Buttons in the activity_widgets layout, under a LinearLayout root.
 * inflate builds the tree from the layout and passes it to bind, which looks up each button ID in
 * turn and returns a holder only when all six exist. The first missing ID is reported in a
 * NullPointerException.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

/**
 * All fields are final and set only by the private constructor, which bind calls after every
 * lookup succeeds.
 */
public final class ActivityWidgetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button widget2x21Btn;

  @NonNull
  public final Button widget2x22Btn;

  @NonNull
  public final Button widget2x23Btn;

  @NonNull
  public final Button widget4x11Btn;

  @NonNull
  public final Button widget4x21Btn;

  @NonNull
  public final Button widget4x22Btn;

  private ActivityWidgetsBinding(@NonNull LinearLayout rootView, @NonNull Button widget2x21Btn,
      @NonNull Button widget2x22Btn, @NonNull Button widget2x23Btn, @NonNull Button widget4x11Btn,
      @NonNull Button widget4x21Btn, @NonNull Button widget4x22Btn) {
    this.rootView = rootView;
    this.widget2x21Btn = widget2x21Btn;
    this.widget2x22Btn = widget2x22Btn;
    this.widget2x23Btn = widget2x23Btn;
    this.widget4x11Btn = widget4x11Btn;
    this.widget4x21Btn = widget4x21Btn;
    this.widget4x22Btn = widget4x22Btn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root is returned for bind, while parent still provides
    // its layout parameters; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_widgets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    // The order decides which ID the error reports: if widget_2x2_3_btn and widget_4x1_1_btn are
    // both absent, the 2x2_3 lookup runs first and is the one named.
    missingId: {
      id = R.id.widget_2x2_1_btn;
      // Each lookup is typed as Button, so a view of another class under one of these IDs throws
      // ClassCastException on assignment instead of reaching the null check.
      Button widget2x21Btn = rootView.findViewById(id);
      if (widget2x21Btn == null) {
        break missingId;
      }

      id = R.id.widget_2x2_2_btn;
      Button widget2x22Btn = rootView.findViewById(id);
      if (widget2x22Btn == null) {
        break missingId;
      }

      id = R.id.widget_2x2_3_btn;
      Button widget2x23Btn = rootView.findViewById(id);
      if (widget2x23Btn == null) {
        break missingId;
      }

      id = R.id.widget_4x1_1_btn;
      Button widget4x11Btn = rootView.findViewById(id);
      if (widget4x11Btn == null) {
        break missingId;
      }

      id = R.id.widget_4x2_1_btn;
      Button widget4x21Btn = rootView.findViewById(id);
      if (widget4x21Btn == null) {
        break missingId;
      }

      id = R.id.widget_4x2_2_btn;
      Button widget4x22Btn = rootView.findViewById(id);
      if (widget4x22Btn == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws after all six buttons were
      // found.
      return new ActivityWidgetsBinding((LinearLayout) rootView, widget2x21Btn, widget2x22Btn,
          widget2x23Btn, widget4x11Btn, widget4x21Btn, widget4x22Btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
