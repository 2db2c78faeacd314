/*
 * Binds the dialog_location_apply layout, a LinearLayout root with one Button and one cancel
 * ImageView, to public fields. Both inflate overloads end in bind, which can also be called on a
 * view inflated elsewhere; it checks each child by id and throws if either is missing, so the
 * fields are non-null after construction.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

/**
 * 开通定位功能dialog
 */
public final class DialogLocationApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogLocationApplyBtn;

  @NonNull
  public final ImageView dialogLocationApplyCancel;

  private DialogLocationApplyBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogLocationApplyBtn, @NonNull ImageView dialogLocationApplyCancel) {
    this.rootView = rootView;
    this.dialogLocationApplyBtn = dialogLocationApplyBtn;
    this.dialogLocationApplyCancel = dialogLocationApplyCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_location_apply, parent, false);
    if (attachToParent) {
      // addView runs only after inflation has finished, so the parent receives the root with the
      // layout params it produced; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id assignment precedes its lookup so the shared failure path below can report which
      // view was missing, for instance dialog_location_apply_cancel when only the button is found.
      id = R.id.dialog_location_apply_btn;
      Button dialogLocationApplyBtn = rootView.findViewById(id);
      if (dialogLocationApplyBtn == null) {
        break missingId;
      }

      id = R.id.dialog_location_apply_cancel;
      ImageView dialogLocationApplyCancel = rootView.findViewById(id);
      if (dialogLocationApplyCancel == null) {
        break missingId;
      }

      return new DialogLocationApplyBinding((LinearLayout) rootView, dialogLocationApplyBtn,
          dialogLocationApplyCancel);
    }
    // The resource name lookup happens only on failure, keeping the success path to plain lookups
    // and one constructor call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
