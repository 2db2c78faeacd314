/*
 * Binds the views of the activity_located_concern layout to typed fields. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up seven ids in a fixed order and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first id that was not found.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityLocatedConcernBinding implements ViewBinding {
  /**
   * This is the root given to bind, exposed through getRoot. bind's cast requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the view bound from the matching id. None is null on a constructed
   * instance, since bind throws first if any is absent.
   */
  @NonNull
  public final LetterListView concernCityLetter;

  @NonNull
  public final LinearLayout concernCityLetterLayout;

  @NonNull
  public final TextView concernCityLetterShowText;

  @NonNull
  public final ListView concernCityList;

  @NonNull
  public final FrameLayout concernCityListLayout;

  @NonNull
  public final EditText locatedConcernInput;

  @NonNull
  public final LinearLayout locatedConcernSearch;

  private ActivityLocatedConcernBinding(@NonNull LinearLayout rootView,
      @NonNull LetterListView concernCityLetter, @NonNull LinearLayout concernCityLetterLayout,
      @NonNull TextView concernCityLetterShowText, @NonNull ListView concernCityList,
      @NonNull FrameLayout concernCityListLayout, @NonNull EditText locatedConcernInput,
      @NonNull LinearLayout locatedConcernSearch) {
    this.rootView = rootView;
    this.concernCityLetter = concernCityLetter;
    this.concernCityLetterLayout = concernCityLetterLayout;
    this.concernCityLetterShowText = concernCityLetterShowText;
    this.concernCityList = concernCityList;
    this.concernCityListLayout = concernCityListLayout;
    this.locatedConcernInput = locatedConcernInput;
    this.locatedConcernSearch = locatedConcernSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocatedConcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocatedConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater returns the layout root rather than the
    // parent. The parent, if any, still provides layout params, and the root is added by hand
    // below.
    View root = inflater.inflate(R.layout.activity_located_concern, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocatedConcernBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw. The block itself always ends in a
    // return.
    missingId: {
      // The first null in this order ends the search. For example, if only located_concern_input
      // is missing, five lookups succeed and the exception names located_concern_input;
      // located_concern_search is never looked up.
      id = R.id.concern_city_letter;
      // The generic result is cast to LetterListView on assignment, so a view of another class
      // under this id throws ClassCastException.
      LetterListView concernCityLetter = rootView.findViewById(id);
      if (concernCityLetter == null) {
        break missingId;
      }

      id = R.id.concern_city_letter_layout;
      LinearLayout concernCityLetterLayout = rootView.findViewById(id);
      if (concernCityLetterLayout == null) {
        break missingId;
      }

      id = R.id.concern_city_letter_show_text;
      TextView concernCityLetterShowText = rootView.findViewById(id);
      if (concernCityLetterShowText == null) {
        break missingId;
      }

      id = R.id.concern_city_list;
      ListView concernCityList = rootView.findViewById(id);
      if (concernCityList == null) {
        break missingId;
      }

      id = R.id.concern_city_list_layout;
      FrameLayout concernCityListLayout = rootView.findViewById(id);
      if (concernCityListLayout == null) {
        break missingId;
      }

      id = R.id.located_concern_input;
      EditText locatedConcernInput = rootView.findViewById(id);
      if (locatedConcernInput == null) {
        break missingId;
      }

      id = R.id.located_concern_search;
      LinearLayout locatedConcernSearch = rootView.findViewById(id);
      if (locatedConcernSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a LinearLayout.
      return new ActivityLocatedConcernBinding((LinearLayout) rootView, concernCityLetter,
          concernCityLetterLayout, concernCityLetterShowText, concernCityList, concernCityListLayout,
          locatedConcernInput, locatedConcernSearch);
    }
    // Converts the id that failed into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
