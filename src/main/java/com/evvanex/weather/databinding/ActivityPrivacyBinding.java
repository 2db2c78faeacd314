/*
 * Gives typed access to the views of the activity_privacy layout: a LinearLayout root with a
 * Button and two TextViews. inflate creates the view tree and passes it to bind; bind alone can
 * wrap a tree that already exists. bind checks the three children in a fixed order and throws at
 * the first one missing, so every field of a returned object is set.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button privacyAgree;

  @NonNull
  public final TextView privacyCont;

  @NonNull
  public final TextView privacyDisagree;

  /**
   * Private, so instances come only from bind after all three lookups pass.
   */
  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button privacyAgree,
      @NonNull TextView privacyCont, @NonNull TextView privacyDisagree) {
    this.rootView = rootView;
    this.privacyAgree = privacyAgree;
    this.privacyCont = privacyCont;
    this.privacyDisagree = privacyDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is not attached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added by hand afterwards, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If privacy_cont and privacy_disagree are both missing, privacy_cont is reported, being the
    // earlier of the two lookups.
    missingId: {
      id = R.id.privacy_agree;
      // The generic findViewById result is cast to Button on assignment; a view with this id of
      // another class throws ClassCastException.
      Button privacyAgree = rootView.findViewById(id);
      if (privacyAgree == null) {
        break missingId;
      }

      id = R.id.privacy_cont;
      TextView privacyCont = rootView.findViewById(id);
      if (privacyCont == null) {
        break missingId;
      }

      id = R.id.privacy_disagree;
      TextView privacyDisagree = rootView.findViewById(id);
      if (privacyDisagree == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top element
      // is of another class.
      return new ActivityPrivacyBinding((LinearLayout) rootView, privacyAgree, privacyCont,
          privacyDisagree);
    }
    // The exception names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
