/*
 * Wraps the item_cartoon_recyclerview layout, exposing its RelativeLayout root both through
 * getRoot and as cartoonItemLayout, plus five child views found by id. inflate builds the layout
 * and passes its root to bind, which fails on the first child id it cannot find and otherwise
 * stores all six references.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class ItemCartoonRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind passes the root for both, so this is the layout's root, not
   * a child found by id.
   */
  @NonNull
  public final RelativeLayout cartoonItemLayout;

  @NonNull
  public final ImageView cartoonItemSign;

  @NonNull
  public final LinearLayout cartoonItemSignLayout;

  @NonNull
  public final TextView cartoonItemSignText;

  @NonNull
  public final ImageView cartoonTemCharacter;

  @NonNull
  public final TextView cartoonTemCharacterName;

  private ItemCartoonRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cartoonItemLayout, @NonNull ImageView cartoonItemSign,
      @NonNull LinearLayout cartoonItemSignLayout, @NonNull TextView cartoonItemSignText,
      @NonNull ImageView cartoonTemCharacter, @NonNull TextView cartoonTemCharacterName) {
    this.rootView = rootView;
    this.cartoonItemLayout = cartoonItemLayout;
    this.cartoonItemSign = cartoonItemSign;
    this.cartoonItemSignLayout = cartoonItemSignLayout;
    this.cartoonItemSignText = cartoonItemSignText;
    this.cartoonTemCharacter = cartoonTemCharacter;
    this.cartoonTemCharacterName = cartoonTemCharacterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartoonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartoonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root even when a parent is
    // given. The parent only shapes its layout params, and attaching happens below on request.
    View root = inflater.inflate(R.layout.item_cartoon_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartoonRecyclerviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than searched, so a root that is not a RelativeLayout throws
      // ClassCastException before any child lookup runs.
      RelativeLayout cartoonItemLayout = (RelativeLayout) rootView;

      // id is set before each lookup so a break leaves it naming the first missing child. The
      // order is cartoon_item_sign, then cartoon_item_sign_layout, cartoon_item_sign_text and the
      // two cartoon_tem_character ids.
      id = R.id.cartoon_item_sign;
      ImageView cartoonItemSign = rootView.findViewById(id);
      if (cartoonItemSign == null) {
        break missingId;
      }

      id = R.id.cartoon_item_sign_layout;
      LinearLayout cartoonItemSignLayout = rootView.findViewById(id);
      if (cartoonItemSignLayout == null) {
        break missingId;
      }

      id = R.id.cartoon_item_sign_text;
      TextView cartoonItemSignText = rootView.findViewById(id);
      if (cartoonItemSignText == null) {
        break missingId;
      }

      id = R.id.cartoon_tem_character;
      ImageView cartoonTemCharacter = rootView.findViewById(id);
      if (cartoonTemCharacter == null) {
        break missingId;
      }

      id = R.id.cartoon_tem_character_name;
      TextView cartoonTemCharacterName = rootView.findViewById(id);
      if (cartoonTemCharacterName == null) {
        break missingId;
      }

      // Reached only when all five children were found; rootView appears twice because it is both
      // the root and cartoonItemLayout.
      return new ItemCartoonRecyclerviewBinding((RelativeLayout) rootView, cartoonItemLayout,
          cartoonItemSign, cartoonItemSignLayout, cartoonItemSignText, cartoonTemCharacter,
          cartoonTemCharacterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
