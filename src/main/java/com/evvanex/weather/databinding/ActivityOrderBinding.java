/*
 * Gives typed access to the views of the activity_order layout: a LinearLayout root holding a
 * LinearLayout and a ListView. Callers either call inflate, which builds the view tree and passes
 * it to bind, or call bind on a tree they already hold. bind looks up every child by id and throws
 * if any is absent, so a built instance never holds a null view.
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

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderLayoutNullStatus;

  @NonNull
  public final ListView orderListview;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private ActivityOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderLayoutNullStatus, @NonNull ListView orderListview) {
    this.rootView = rootView;
    this.orderLayoutNullStatus = orderLayoutNullStatus;
    this.orderListview = orderListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater build the root's layout params from
    // the parent without adding it; the add comes next, only on request. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.order_layout_null_status;
      LinearLayout orderLayoutNullStatus = rootView.findViewById(id);
      if (orderLayoutNullStatus == null) {
        break missingId;
      }

      id = R.id.order_listview;
      ListView orderListview = rootView.findViewById(id);
      if (orderListview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityOrderBinding((LinearLayout) rootView, orderLayoutNullStatus,
          orderListview);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing list
    // view is reported by its order_listview name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
