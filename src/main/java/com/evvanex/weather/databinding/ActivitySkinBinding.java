/*
 * Wraps the activity_skin layout, whose LinearLayout root holds a single RecyclerView under
 * skin_recyclerview. The inflate overloads and direct calls to bind all end in bind, which builds
 * the binding or throws naming that id when the RecyclerView is absent.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

/**
 * Its one public field is non-null in every instance, because bind checks the lookup before
 * construction.
 */
public final class ActivitySkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView skinRecyclerview;

  private ActivitySkinBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView skinRecyclerview) {
    this.rootView = rootView;
    this.skinRecyclerview = skinRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws NullPointerException. In
   * either case, a supplied parent gives the root its layout parameters.
   */
  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.skin_recyclerview;
      RecyclerView skinRecyclerview = rootView.findViewById(id);
      if (skinRecyclerview == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root has another type, even though
      // the RecyclerView was found.
      return new ActivitySkinBinding((LinearLayout) rootView, skinRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
