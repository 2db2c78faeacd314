/*
 * Binds the views of the activity_location layout to typed fields. Both inflate overloads create
 * the view tree and pass its root to bind. bind looks up nine ids in a fixed order and constructs
 * the binding only after every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id, so callers get either a complete binding or an exception.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;
import com.evvanex.weather.util.view.LetterListView;

public final class ActivityLocationBinding implements ViewBinding {
  /**
   * The root passed to bind is stored here and returned by getRoot. bind's cast requires it to be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once from the matching id. A constructed instance never has a null
   * field, because bind throws before construction when a lookup fails.
   */
  @NonNull
  public final Button autoLocationDirectBtn;

  @NonNull
  public final TextView autoLocationTips;

  @NonNull
  public final LetterListView cityLetter;

  @NonNull
  public final LinearLayout cityLetterLayout;

  @NonNull
  public final TextView cityLetterShowText;

  @NonNull
  public final ListView cityList;

  @NonNull
  public final FrameLayout cityListLayout;

  @NonNull
  public final EditText locationInput;

  @NonNull
  public final LinearLayout locationSearch;

  /**
   * The constructor is private and does no checks, so bind, which rejects every null beforehand,
   * is the only way to obtain an instance.
   */
  private ActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull Button autoLocationDirectBtn, @NonNull TextView autoLocationTips,
      @NonNull LetterListView cityLetter, @NonNull LinearLayout cityLetterLayout,
      @NonNull TextView cityLetterShowText, @NonNull ListView cityList,
      @NonNull FrameLayout cityListLayout, @NonNull EditText locationInput,
      @NonNull LinearLayout locationSearch) {
    this.rootView = rootView;
    this.autoLocationDirectBtn = autoLocationDirectBtn;
    this.autoLocationTips = autoLocationTips;
    this.cityLetter = cityLetter;
    this.cityLetterLayout = cityLetterLayout;
    this.cityLetterShowText = cityLetterShowText;
    this.cityList = cityList;
    this.cityListLayout = cityListLayout;
    this.locationInput = locationInput;
    this.locationSearch = locationSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false returns the layout root itself. A non-null parent
    // still determines its layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent whenever attachToParent is true, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks from this block straight to the throw. Normal completion cannot
    // happen, because the block ends with a return.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if only city_list is
      // missing, five lookups succeed, id holds R.id.city_list at the break, and city_list_layout
      // and the later ids are never checked.
      id = R.id.auto_location_direct_btn;
      Button autoLocationDirectBtn = rootView.findViewById(id);
      if (autoLocationDirectBtn == null) {
        break missingId;
      }

      id = R.id.auto_location_tips;
      TextView autoLocationTips = rootView.findViewById(id);
      if (autoLocationTips == null) {
        break missingId;
      }

      id = R.id.city_letter;
      // findViewById's generic result is cast to LetterListView on assignment, so a view of
      // another class under city_letter throws ClassCastException.
      LetterListView cityLetter = rootView.findViewById(id);
      if (cityLetter == null) {
        break missingId;
      }

      id = R.id.city_letter_layout;
      LinearLayout cityLetterLayout = rootView.findViewById(id);
      if (cityLetterLayout == null) {
        break missingId;
      }

      id = R.id.city_letter_show_text;
      TextView cityLetterShowText = rootView.findViewById(id);
      if (cityLetterShowText == null) {
        break missingId;
      }

      id = R.id.city_list;
      ListView cityList = rootView.findViewById(id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.city_list_layout;
      FrameLayout cityListLayout = rootView.findViewById(id);
      if (cityListLayout == null) {
        break missingId;
      }

      id = R.id.location_input;
      EditText locationInput = rootView.findViewById(id);
      if (locationInput == null) {
        break missingId;
      }

      id = R.id.location_search;
      LinearLayout locationSearch = rootView.findViewById(id);
      if (locationSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a LinearLayout.
      return new ActivityLocationBinding((LinearLayout) rootView, autoLocationDirectBtn,
          autoLocationTips, cityLetter, cityLetterLayout, cityLetterShowText, cityList,
          cityListLayout, locationInput, locationSearch);
    }
    // Maps the failing id to its package:type/entry resource name, so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
