/*
 * Gives typed access to the item_hot_city layout: its root LinearLayout, a cityListIndex TextView
 * and nine hotCity TextViews. inflate builds the tree from R.layout.item_hot_city and passes it to
 * bind. bind looks up all ten children by id in a fixed order and only then calls the private
 * constructor. Since that constructor is private, a binding is made only through inflate or bind,
 * and every public field holds a non-null view from one tree.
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

public final class ItemHotCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityListIndex;

  @NonNull
  public final TextView hotCityBeijing;

  @NonNull
  public final TextView hotCityChengdu;

  @NonNull
  public final TextView hotCityChongqin;

  @NonNull
  public final TextView hotCityGuangzhou;

  @NonNull
  public final TextView hotCityHangzhou;

  @NonNull
  public final TextView hotCityShanghai;

  @NonNull
  public final TextView hotCityShenyang;

  @NonNull
  public final TextView hotCityShenzhen;

  @NonNull
  public final TextView hotCityXian;

  private ItemHotCityBinding(@NonNull LinearLayout rootView, @NonNull TextView cityListIndex,
      @NonNull TextView hotCityBeijing, @NonNull TextView hotCityChengdu,
      @NonNull TextView hotCityChongqin, @NonNull TextView hotCityGuangzhou,
      @NonNull TextView hotCityHangzhou, @NonNull TextView hotCityShanghai,
      @NonNull TextView hotCityShenyang, @NonNull TextView hotCityShenzhen,
      @NonNull TextView hotCityXian) {
    this.rootView = rootView;
    this.cityListIndex = cityListIndex;
    this.hotCityBeijing = hotCityBeijing;
    this.hotCityChengdu = hotCityChengdu;
    this.hotCityChongqin = hotCityChongqin;
    this.hotCityGuangzhou = hotCityGuangzhou;
    this.hotCityHangzhou = hotCityHangzhou;
    this.hotCityShanghai = hotCityShanghai;
    this.hotCityShenyang = hotCityShenyang;
    this.hotCityShenzhen = hotCityShenzhen;
    this.hotCityXian = hotCityXian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // without being added to it. The addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.item_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all ten lookups: each sets id first, so a break
    // carries out the id that failed. With hot_city_chengdu and hot_city_xian both absent, the
    // third check breaks and the message names hot_city_chengdu; xian is never looked up.
    missingId: {
      id = R.id.city_list_index;
      // findViewById searches the root and its descendants. A view with this id that is not a
      // TextView makes the assignment throw ClassCastException instead of breaking out.
      TextView cityListIndex = rootView.findViewById(id);
      if (cityListIndex == null) {
        break missingId;
      }

      id = R.id.hot_city_beijing;
      TextView hotCityBeijing = rootView.findViewById(id);
      if (hotCityBeijing == null) {
        break missingId;
      }

      id = R.id.hot_city_chengdu;
      TextView hotCityChengdu = rootView.findViewById(id);
      if (hotCityChengdu == null) {
        break missingId;
      }

      id = R.id.hot_city_chongqin;
      TextView hotCityChongqin = rootView.findViewById(id);
      if (hotCityChongqin == null) {
        break missingId;
      }

      id = R.id.hot_city_guangzhou;
      TextView hotCityGuangzhou = rootView.findViewById(id);
      if (hotCityGuangzhou == null) {
        break missingId;
      }

      id = R.id.hot_city_hangzhou;
      TextView hotCityHangzhou = rootView.findViewById(id);
      if (hotCityHangzhou == null) {
        break missingId;
      }

      id = R.id.hot_city_shanghai;
      TextView hotCityShanghai = rootView.findViewById(id);
      if (hotCityShanghai == null) {
        break missingId;
      }

      id = R.id.hot_city_shenyang;
      TextView hotCityShenyang = rootView.findViewById(id);
      if (hotCityShenyang == null) {
        break missingId;
      }

      id = R.id.hot_city_shenzhen;
      TextView hotCityShenzhen = rootView.findViewById(id);
      if (hotCityShenzhen == null) {
        break missingId;
      }

      id = R.id.hot_city_xian;
      TextView hotCityXian = rootView.findViewById(id);
      if (hotCityXian == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, since all ten are
      // TextViews and a swap would still compile.
      return new ItemHotCityBinding((LinearLayout) rootView, cityListIndex, hotCityBeijing,
          hotCityChengdu, hotCityChongqin, hotCityGuangzhou, hotCityHangzhou, hotCityShanghai,
          hotCityShenyang, hotCityShenzhen, hotCityXian);
    }
    // id is the failed lookup's id, and getResourceName gives the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
