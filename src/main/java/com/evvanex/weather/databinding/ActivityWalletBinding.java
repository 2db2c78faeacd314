/*
 * Gives typed access to the two TextViews of the activity_wallet layout, found by bind under a
 * LinearLayout root; inflate builds the tree and passes it to bind.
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

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final TextView walletGotoGetMoney;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView walletBalance,
      @NonNull TextView walletGotoGetMoney) {
    this.rootView = rootView;
    this.walletBalance = walletBalance;
    this.walletGotoGetMoney = walletGotoGetMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned for bind. parent, when given, still
    // supplies its layout parameters, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    // wallet_balance is checked first, so if both views are absent the exception names
    // wallet_balance, not wallet_goto_get_money.
    missingId: {
      id = R.id.wallet_balance;
      TextView walletBalance = rootView.findViewById(id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.wallet_goto_get_money;
      TextView walletGotoGetMoney = rootView.findViewById(id);
      if (walletGotoGetMoney == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is another
      // type, even with both views found.
      return new ActivityWalletBinding((LinearLayout) rootView, walletBalance, walletGotoGetMoney);
    }
    // id keeps the ID of the failed lookup, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
