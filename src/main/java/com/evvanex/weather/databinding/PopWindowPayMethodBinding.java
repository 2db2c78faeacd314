/*
 * Wraps the pop_window_pay_method layout in a binding that holds its FrameLayout root and four
 * children found by ID: two LinearLayouts and two TextViews. Both inflate overloads build the view
 * tree and pass its root to bind. bind either finds every child or throws, so a returned binding
 * never has a null field.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

/**
 * 支付弹出窗口布局文件
 */
public final class PopWindowPayMethodBinding implements ViewBinding {
  /**
   * bind casts the inflated root to FrameLayout after all four lookups succeed, so a layout whose
   * top element has another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout payPopMethodAli;

  @NonNull
  public final TextView payPopMethodGoodsName;

  @NonNull
  public final TextView payPopMethodGoodsPrice;

  @NonNull
  public final LinearLayout payPopMethodWechat;

  private PopWindowPayMethodBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout payPopMethodAli, @NonNull TextView payPopMethodGoodsName,
      @NonNull TextView payPopMethodGoodsPrice, @NonNull LinearLayout payPopMethodWechat) {
    this.rootView = rootView;
    this.payPopMethodAli = payPopMethodAli;
    this.payPopMethodGoodsName = payPopMethodGoodsName;
    this.payPopMethodGoodsPrice = payPopMethodGoodsPrice;
    this.payPopMethodWechat = payPopMethodWechat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout's own root rather than parent, which
    // bind needs, and the root is then added by hand; a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_window_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowPayMethodBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a null result leaves the block, id still holds
    // the ID that was missing.
    int id;
    missingId: {
      id = R.id.pay_pop_method_ali;
      LinearLayout payPopMethodAli = rootView.findViewById(id);
      if (payPopMethodAli == null) {
        break missingId;
      }

      id = R.id.pay_pop_method_goods_name;
      TextView payPopMethodGoodsName = rootView.findViewById(id);
      if (payPopMethodGoodsName == null) {
        break missingId;
      }

      id = R.id.pay_pop_method_goods_price;
      TextView payPopMethodGoodsPrice = rootView.findViewById(id);
      if (payPopMethodGoodsPrice == null) {
        break missingId;
      }

      id = R.id.pay_pop_method_wechat;
      LinearLayout payPopMethodWechat = rootView.findViewById(id);
      if (payPopMethodWechat == null) {
        break missingId;
      }

      return new PopWindowPayMethodBinding((FrameLayout) rootView, payPopMethodAli,
          payPopMethodGoodsName, payPopMethodGoodsPrice, payPopMethodWechat);
    }
    // Only the first missing view in lookup order is reported: if both goods views are absent, the
    // message names pay_pop_method_goods_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
