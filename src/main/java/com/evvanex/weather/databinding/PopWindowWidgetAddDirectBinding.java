/*
 * Binds the pop_window_widget_add_direct layout, keeping its FrameLayout root and one TextView
 * found by the contacts_title ID. inflate builds the tree and passes its root to bind. bind throws
 * if that TextView is absent, so contactsTitle is never null in a returned binding.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class PopWindowWidgetAddDirectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contactsTitle;

  private PopWindowWidgetAddDirectBinding(@NonNull FrameLayout rootView,
      @NonNull TextView contactsTitle) {
    this.rootView = rootView;
    this.contactsTitle = contactsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowWidgetAddDirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowWidgetAddDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_window_widget_add_direct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowWidgetAddDirectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contacts_title;
      TextView contactsTitle = rootView.findViewById(id);
      if (contactsTitle == null) {
        break missingId;
      }

      return new PopWindowWidgetAddDirectBinding((FrameLayout) rootView, contactsTitle);
    }
    // With a single lookup, id here is always contacts_title, and getResourceName turns it into
    // the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
