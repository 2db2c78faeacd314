/*
 * Binds the dialog_home_ad_pop layout, a LinearLayout root holding a close ImageView and an image
 * ImageView, to typed fields. inflate produces the view tree and passes it to bind, which looks
 * both children up and returns a binding only when both exist.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

/**
 * 主页广告弹窗Dialog
 */
public final class DialogHomeAdPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogHomeAdPopClose;

  @NonNull
  public final ImageView dialogHomeAdPopImg;

  private DialogHomeAdPopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogHomeAdPopClose, @NonNull ImageView dialogHomeAdPopImg) {
    this.rootView = rootView;
    this.dialogHomeAdPopClose = dialogHomeAdPopClose;
    this.dialogHomeAdPopImg = dialogHomeAdPopImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAdPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAdPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching happens separately through
    // addView and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_ad_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAdPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // close is resolved before img, so if both are absent the exception names
    // dialog_home_ad_pop_close.
    missingId: {
      id = R.id.dialog_home_ad_pop_close;
      ImageView dialogHomeAdPopClose = rootView.findViewById(id);
      if (dialogHomeAdPopClose == null) {
        break missingId;
      }

      id = R.id.dialog_home_ad_pop_img;
      ImageView dialogHomeAdPopImg = rootView.findViewById(id);
      if (dialogHomeAdPopImg == null) {
        break missingId;
      }

      // Casting here ties the binding to a LinearLayout root; changing the layout's root type
      // requires changing the rootView field and getRoot return type as well.
      return new DialogHomeAdPopBinding((LinearLayout) rootView, dialogHomeAdPopClose,
          dialogHomeAdPopImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
