/*
 * Binds an order row from R.layout.item_order, which holds nine TextViews for the paid and total
 * amounts, goods name, two trade numbers, SKU, status and the create and pay times. The row's root
 * LinearLayout is also exposed. inflate creates the row and calls bind. bind looks up each
 * TextView by ID once and keeps it in a final field, so callers reach every view without searching
 * again.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemOrderAmountPay;

  @NonNull
  public final TextView itemOrderAmountTotal;

  @NonNull
  public final TextView itemOrderGoodsName;

  @NonNull
  public final TextView itemOrderOutTradeNo;

  @NonNull
  public final TextView itemOrderSku;

  @NonNull
  public final TextView itemOrderStatus;

  @NonNull
  public final TextView itemOrderTimeCreate;

  @NonNull
  public final TextView itemOrderTimePay;

  @NonNull
  public final TextView itemOrderTradeNo;

  /**
   * Not a child view: bind sets it to the root, so this field and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout weatherLayout;

  /**
   * Parameters follow field order. Nine consecutive TextView parameters share one type, so
   * swapping two of them would compile and show a value in the wrong view.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView itemOrderAmountPay,
      @NonNull TextView itemOrderAmountTotal, @NonNull TextView itemOrderGoodsName,
      @NonNull TextView itemOrderOutTradeNo, @NonNull TextView itemOrderSku,
      @NonNull TextView itemOrderStatus, @NonNull TextView itemOrderTimeCreate,
      @NonNull TextView itemOrderTimePay, @NonNull TextView itemOrderTradeNo,
      @NonNull LinearLayout weatherLayout) {
    this.rootView = rootView;
    this.itemOrderAmountPay = itemOrderAmountPay;
    this.itemOrderAmountTotal = itemOrderAmountTotal;
    this.itemOrderGoodsName = itemOrderGoodsName;
    this.itemOrderOutTradeNo = itemOrderOutTradeNo;
    this.itemOrderSku = itemOrderSku;
    this.itemOrderStatus = itemOrderStatus;
    this.itemOrderTimeCreate = itemOrderTimeCreate;
    this.itemOrderTimePay = itemOrderTimePay;
    this.itemOrderTradeNo = itemOrderTradeNo;
    this.weatherLayout = weatherLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row view itself; parent only supplies layout
    // parameters, and attachment, if requested, happens by hand below.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it names the first missing view.
    int id;
    // Lookups follow the ID names in alphabetical order. For example, a missing item_order_sku is
    // hit after amount_pay, amount_total, goods_name and out_trade_no were found, and the message
    // ends in id/item_order_sku.
    missingId: {
      id = R.id.item_order_amount_pay;
      TextView itemOrderAmountPay = rootView.findViewById(id);
      if (itemOrderAmountPay == null) {
        break missingId;
      }

      id = R.id.item_order_amount_total;
      TextView itemOrderAmountTotal = rootView.findViewById(id);
      if (itemOrderAmountTotal == null) {
        break missingId;
      }

      id = R.id.item_order_goods_name;
      TextView itemOrderGoodsName = rootView.findViewById(id);
      if (itemOrderGoodsName == null) {
        break missingId;
      }

      id = R.id.item_order_out_trade_no;
      TextView itemOrderOutTradeNo = rootView.findViewById(id);
      if (itemOrderOutTradeNo == null) {
        break missingId;
      }

      id = R.id.item_order_sku;
      TextView itemOrderSku = rootView.findViewById(id);
      if (itemOrderSku == null) {
        break missingId;
      }

      id = R.id.item_order_status;
      TextView itemOrderStatus = rootView.findViewById(id);
      if (itemOrderStatus == null) {
        break missingId;
      }

      id = R.id.item_order_time_create;
      TextView itemOrderTimeCreate = rootView.findViewById(id);
      if (itemOrderTimeCreate == null) {
        break missingId;
      }

      id = R.id.item_order_time_pay;
      TextView itemOrderTimePay = rootView.findViewById(id);
      if (itemOrderTimePay == null) {
        break missingId;
      }

      id = R.id.item_order_trade_no;
      TextView itemOrderTradeNo = rootView.findViewById(id);
      if (itemOrderTradeNo == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so it cannot be reported as missing; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout weatherLayout = (LinearLayout) rootView;

      return new ItemOrderBinding((LinearLayout) rootView, itemOrderAmountPay, itemOrderAmountTotal,
          itemOrderGoodsName, itemOrderOutTradeNo, itemOrderSku, itemOrderStatus, itemOrderTimeCreate,
          itemOrderTimePay, itemOrderTradeNo, weatherLayout);
    }
    // The message comes from the resource name of the last ID tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
