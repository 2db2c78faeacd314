/*
 * Binds the activity_fruit layout: inflate builds the tree and passes it to bind, which finds
 * three child views by ID and wraps them with the LinearLayout root. Every field is therefore
 * non-null once an instance exists. A missing ID ends in a NullPointerException that names it.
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

public final class ActivityFruitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fruitLayoutMango;

  @NonNull
  public final LinearLayout fruitLayoutMihoutao;

  @NonNull
  public final TextView fruitMyCoin;

  private ActivityFruitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fruitLayoutMango, @NonNull LinearLayout fruitLayoutMihoutao,
      @NonNull TextView fruitMyCoin) {
    this.rootView = rootView;
    this.fruitLayoutMango = fruitLayoutMango;
    this.fruitLayoutMihoutao = fruitLayoutMihoutao;
    this.fruitMyCoin = fruitMyCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The view is added after inflation so that the
   * returned root is the inflated view, not the parent.
   */
  @NonNull
  public static ActivityFruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFruitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error can name its ID.
    int id;
    // IDs are checked in field order, and id is updated before each lookup so the error names the
    // first missing one. For example, if only fruit_my_coin is absent, it is reported after both
    // layouts pass.
    missingId: {
      id = R.id.fruit_layout_mango;
      LinearLayout fruitLayoutMango = rootView.findViewById(id);
      if (fruitLayoutMango == null) {
        break missingId;
      }

      id = R.id.fruit_layout_mihoutao;
      LinearLayout fruitLayoutMihoutao = rootView.findViewById(id);
      if (fruitLayoutMihoutao == null) {
        break missingId;
      }

      id = R.id.fruit_my_coin;
      TextView fruitMyCoin = rootView.findViewById(id);
      if (fruitMyCoin == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityFruitBinding((LinearLayout) rootView, fruitLayoutMango,
          fruitLayoutMihoutao, fruitMyCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
