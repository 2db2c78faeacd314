/*
 * Holds typed references to the views of the about-us layout. inflate builds the layout's view
 * tree and passes it to bind, which looks up the four TextViews by id and wraps them, with the
 * root LinearLayout, in an instance with final fields. Callers either inflate fresh views or bind
 * an already inflated root; both paths end in bind, which fails at once if any id is absent.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutAppVersion;

  @NonNull
  public final TextView aboutCopyTel;

  @NonNull
  public final TextView aboutCopyWechat;

  @NonNull
  public final TextView aboutCustomerOnline;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutAppVersion, @NonNull TextView aboutCopyTel,
      @NonNull TextView aboutCopyWechat, @NonNull TextView aboutCustomerOnline) {
    this.rootView = rootView;
    this.aboutAppVersion = aboutAppVersion;
    this.aboutCopyTel = aboutCopyTel;
    this.aboutCopyWechat = aboutCopyWechat;
    this.aboutCustomerOnline = aboutCustomerOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself rather than parent, which bind needs;
    // parent, if given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.about_app_version;
      TextView aboutAppVersion = rootView.findViewById(id);
      if (aboutAppVersion == null) {
        break missingId;
      }

      id = R.id.about_copy_tel;
      TextView aboutCopyTel = rootView.findViewById(id);
      if (aboutCopyTel == null) {
        break missingId;
      }

      id = R.id.about_copy_wechat;
      TextView aboutCopyWechat = rootView.findViewById(id);
      if (aboutCopyWechat == null) {
        break missingId;
      }

      id = R.id.about_customer_online;
      TextView aboutCustomerOnline = rootView.findViewById(id);
      if (aboutCustomerOnline == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, aboutAppVersion, aboutCopyTel,
          aboutCopyWechat, aboutCustomerOnline);
    }
    // Reached only through a break, so id is the first id not found, e.g. about_copy_tel when only
    // about_app_version was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
