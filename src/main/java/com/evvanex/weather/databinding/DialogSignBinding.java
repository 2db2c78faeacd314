/*
 * Binds the dialog_sign layout, a LinearLayout root holding three TextViews for active day, coin
 * and continue day, to public final fields. inflate creates the tree and passes it to bind, which
 * resolves the three ids in order and constructs the binding only when all are present; otherwise
 * it throws, naming the first missing id.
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

/**
 * 签到Dialog
 */
public final class DialogSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSignActiveDay;

  @NonNull
  public final TextView dialogSignCoin;

  @NonNull
  public final TextView dialogSignContinueDay;

  private DialogSignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSignActiveDay, @NonNull TextView dialogSignCoin,
      @NonNull TextView dialogSignContinueDay) {
    this.rootView = rootView;
    this.dialogSignActiveDay = dialogSignActiveDay;
    this.dialogSignCoin = dialogSignCoin;
    this.dialogSignContinueDay = dialogSignContinueDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root equal to the LinearLayout the layout declares; with
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If dialog_sign_active_day is present but dialog_sign_coin is not, the break leaves id at
    // R.id.dialog_sign_coin and that name appears in the message.
    missingId: {
      id = R.id.dialog_sign_active_day;
      TextView dialogSignActiveDay = rootView.findViewById(id);
      if (dialogSignActiveDay == null) {
        break missingId;
      }

      id = R.id.dialog_sign_coin;
      TextView dialogSignCoin = rootView.findViewById(id);
      if (dialogSignCoin == null) {
        break missingId;
      }

      id = R.id.dialog_sign_continue_day;
      TextView dialogSignContinueDay = rootView.findViewById(id);
      if (dialogSignContinueDay == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the passed view is not a LinearLayout, even if
      // all three children exist.
      return new DialogSignBinding((LinearLayout) rootView, dialogSignActiveDay, dialogSignCoin,
          dialogSignContinueDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
