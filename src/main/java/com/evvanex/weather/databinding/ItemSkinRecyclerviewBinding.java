/*
 * Binds one skin list entry from R.layout.item_skin_recyclerview. Its RelativeLayout root holds a
 * RoundImageView preview, a name TextView, a Button, and a sign area made of a LinearLayout with
 * an ImageView and a TextView. inflate builds the view and calls bind. bind resolves the six
 * children by ID and exposes them as final fields next to the root.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;
import com.evvanex.weather.util.view.RoundImageView;

public final class ItemSkinRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to this field instead of searching for it by
   * ID.
   */
  @NonNull
  public final RelativeLayout cartoonItemLayout;

  @NonNull
  public final Button skinItemBtn;

  @NonNull
  public final RoundImageView skinItemImage;

  @NonNull
  public final TextView skinItemName;

  @NonNull
  public final ImageView skinItemSign;

  @NonNull
  public final LinearLayout skinItemSignLayout;

  @NonNull
  public final TextView skinItemSignText;

  private ItemSkinRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cartoonItemLayout, @NonNull Button skinItemBtn,
      @NonNull RoundImageView skinItemImage, @NonNull TextView skinItemName,
      @NonNull ImageView skinItemSign, @NonNull LinearLayout skinItemSignLayout,
      @NonNull TextView skinItemSignText) {
    this.rootView = rootView;
    this.cartoonItemLayout = cartoonItemLayout;
    this.skinItemBtn = skinItemBtn;
    this.skinItemImage = skinItemImage;
    this.skinItemName = skinItemName;
    this.skinItemSign = skinItemSign;
    this.skinItemSignLayout = skinItemSignLayout;
    this.skinItemSignText = skinItemSignText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkinRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkinRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the item view, not parent; attachment, when
    // requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_skin_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkinRecyclerviewBinding bind(@NonNull View rootView) {
    // Stays unassigned until the first lookup. Java's definite-assignment rule is still met
    // because every break follows an assignment to id.
    int id;
    missingId: {
      // The cast comes before any ID is set, which is allowed because no break can happen here. A
      // root of another class throws ClassCastException rather than the missing-view exception.
      RelativeLayout cartoonItemLayout = (RelativeLayout) rootView;

      // Lookups run in the order btn, image, name, sign, sign_layout, sign_text. The first null
      // breaks out with id set to that view's ID.
      id = R.id.skin_item_btn;
      Button skinItemBtn = rootView.findViewById(id);
      if (skinItemBtn == null) {
        break missingId;
      }

      id = R.id.skin_item_image;
      RoundImageView skinItemImage = rootView.findViewById(id);
      if (skinItemImage == null) {
        break missingId;
      }

      id = R.id.skin_item_name;
      TextView skinItemName = rootView.findViewById(id);
      if (skinItemName == null) {
        break missingId;
      }

      id = R.id.skin_item_sign;
      ImageView skinItemSign = rootView.findViewById(id);
      if (skinItemSign == null) {
        break missingId;
      }

      id = R.id.skin_item_sign_layout;
      LinearLayout skinItemSignLayout = rootView.findViewById(id);
      if (skinItemSignLayout == null) {
        break missingId;
      }

      // If this last lookup fails, the other five were found and the message ends in
      // id/skin_item_sign_text.
      id = R.id.skin_item_sign_text;
      TextView skinItemSignText = rootView.findViewById(id);
      if (skinItemSignText == null) {
        break missingId;
      }

      return new ItemSkinRecyclerviewBinding((RelativeLayout) rootView, cartoonItemLayout,
          skinItemBtn, skinItemImage, skinItemName, skinItemSign, skinItemSignLayout, skinItemSignText);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
