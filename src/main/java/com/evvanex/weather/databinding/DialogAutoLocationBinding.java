/*
 * Binds the dialog_auto_location layout, a LinearLayout root, to a loading indicator from the XUI
 * library and three TextViews for title, tips and result. Both inflate overloads funnel into bind,
 * which resolves the four children in a fixed order and constructs the binding only when every one
 * is found, so callers may use the fields without null checks.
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
import com.xuexiang.xui.widget.progress.loading.ARCLoadingView;

/**
 * 自动定位dialog
 */
public final class DialogAutoLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ARCLoadingView dialogAutoLocationLoading;

  @NonNull
  public final TextView dialogAutoLocationResult;

  @NonNull
  public final TextView dialogAutoLocationTips;

  @NonNull
  public final TextView dialogAutoLocationTitle;

  private DialogAutoLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ARCLoadingView dialogAutoLocationLoading,
      @NonNull TextView dialogAutoLocationResult, @NonNull TextView dialogAutoLocationTips,
      @NonNull TextView dialogAutoLocationTitle) {
    this.rootView = rootView;
    this.dialogAutoLocationLoading = dialogAutoLocationLoading;
    this.dialogAutoLocationResult = dialogAutoLocationResult;
    this.dialogAutoLocationTips = dialogAutoLocationTips;
    this.dialogAutoLocationTitle = dialogAutoLocationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload still inflates detached and adds the view afterward; calling it with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_auto_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order loading, result, tips, title and stop at the first missing child,
    // so only that one is reported even when several are absent.
    missingId: {
      id = R.id.dialog_auto_location_loading;
      ARCLoadingView dialogAutoLocationLoading = rootView.findViewById(id);
      if (dialogAutoLocationLoading == null) {
        break missingId;
      }

      id = R.id.dialog_auto_location_result;
      TextView dialogAutoLocationResult = rootView.findViewById(id);
      if (dialogAutoLocationResult == null) {
        break missingId;
      }

      id = R.id.dialog_auto_location_tips;
      TextView dialogAutoLocationTips = rootView.findViewById(id);
      if (dialogAutoLocationTips == null) {
        break missingId;
      }

      id = R.id.dialog_auto_location_title;
      TextView dialogAutoLocationTitle = rootView.findViewById(id);
      if (dialogAutoLocationTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error below.
      return new DialogAutoLocationBinding((LinearLayout) rootView, dialogAutoLocationLoading,
          dialogAutoLocationResult, dialogAutoLocationTips, dialogAutoLocationTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // identifies the absent view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
