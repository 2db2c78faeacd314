/*
 * Gives typed access to the views of the activity_pay_success layout: a LinearLayout root with a
 * RelativeLayout and three TextViews. inflate builds the view tree and passes it to bind, while
 * bind alone wraps a tree built elsewhere. bind fetches the four children in a fixed order and
 * stops at the first one it can't find, so any instance that exists holds all four views.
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

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout orderPayResultOrderButton;

  @NonNull
  public final TextView orderPayResultOrderPayMethodCont;

  @NonNull
  public final TextView orderPayResultOrderTimeCont;

  @NonNull
  public final TextView orderPaySuccessOrderNumber;

  /**
   * Private; bind calls it only after all four lookups succeed, which is what makes the NonNull
   * fields hold.
   */
  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout orderPayResultOrderButton,
      @NonNull TextView orderPayResultOrderPayMethodCont,
      @NonNull TextView orderPayResultOrderTimeCont,
      @NonNull TextView orderPaySuccessOrderNumber) {
    this.rootView = rootView;
    this.orderPayResultOrderButton = orderPayResultOrderButton;
    this.orderPayResultOrderPayMethodCont = orderPayResultOrderPayMethodCont;
    this.orderPayResultOrderTimeCont = orderPayResultOrderTimeCont;
    this.orderPaySuccessOrderNumber = orderPaySuccessOrderNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params from the XML have no parent to resolve
    // against, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand afterwards so bind
    // always receives the inflated root itself. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order decides the error: if both the time and the order-number views are missing, id still
    // holds order_pay_result_order_time_cont when the block is left, so that name is reported.
    missingId: {
      id = R.id.order_pay_result_order_button;
      RelativeLayout orderPayResultOrderButton = rootView.findViewById(id);
      if (orderPayResultOrderButton == null) {
        break missingId;
      }

      id = R.id.order_pay_result_order_pay_method_cont;
      // findViewById is generic, so the result is cast to TextView on assignment; a view with this
      // id of an incompatible class throws ClassCastException.
      TextView orderPayResultOrderPayMethodCont = rootView.findViewById(id);
      if (orderPayResultOrderPayMethodCont == null) {
        break missingId;
      }

      id = R.id.order_pay_result_order_time_cont;
      TextView orderPayResultOrderTimeCont = rootView.findViewById(id);
      if (orderPayResultOrderTimeCont == null) {
        break missingId;
      }

      id = R.id.order_pay_success_order_number;
      TextView orderPaySuccessOrderNumber = rootView.findViewById(id);
      if (orderPaySuccessOrderNumber == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a different top element makes this cast throw
      // ClassCastException.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, orderPayResultOrderButton,
          orderPayResultOrderPayMethodCont, orderPayResultOrderTimeCont, orderPaySuccessOrderNumber);
    }
    // The failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
