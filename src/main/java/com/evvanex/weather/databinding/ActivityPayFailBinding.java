/*
 * Gives typed access to the views of the activity_pay_fail layout: a LinearLayout root, a
 * RelativeLayout and a TextView. inflate creates the tree and hands it to bind, which can also be
 * called on an existing tree. Each lookup must succeed or bind throws, so both public fields are
 * non-null once an instance exists.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class ActivityPayFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout orderPayResultFailButtonContinue;

  @NonNull
  public final TextView orderPayResultFailTips;

  /**
   * Reached only from bind, after both lookups returned non-null views.
   */
  private ActivityPayFailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout orderPayResultFailButtonContinue,
      @NonNull TextView orderPayResultFailTips) {
    this.rootView = rootView;
    this.orderPayResultFailButtonContinue = orderPayResultFailButtonContinue;
    this.orderPayResultFailTips = orderPayResultFailTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no parent to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; the add is done by hand
    // below, so one path serves both cases. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_pay_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If both views are missing, only the continue button's id is
    // reported, because the block is left at the first failure.
    missingId: {
      id = R.id.order_pay_result_fail_button_continue;
      RelativeLayout orderPayResultFailButtonContinue = rootView.findViewById(id);
      if (orderPayResultFailButtonContinue == null) {
        break missingId;
      }

      id = R.id.order_pay_result_fail_tips;
      TextView orderPayResultFailTips = rootView.findViewById(id);
      if (orderPayResultFailTips == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // of another class.
      return new ActivityPayFailBinding((LinearLayout) rootView, orderPayResultFailButtonContinue,
          orderPayResultFailTips);
    }
    // The resource name of the failing id goes into the exception message, which helps tell which
    // layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
