/*
 * Binds the disaster-warning screen. `inflate` builds `R.layout.activity_disaster_warning` and
 * passes its root to `bind`, which resolves 28 views by id and stores them, with the root, in
 * final fields of a new instance. The views are: two ad-position pairs, each a `LinearLayout` with
 * a `FrameLayout`; a `SlideListenerScrollview`; page text and icon views; a Fangyu text with its
 * layout; and four colour levels (blue, orange, red, yellow), each bound as a layout, icon, title
 * and description. Binding is all or nothing. The first id that cannot be found ends `bind` with a
 * `NullPointerException` naming it, and no instance is built, so every public field of a returned
 * binding is non-null.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;
import com.evvanex.weather.util.view.SlideListenerScrollview;

/**
 * Holds view references only; nothing here sets text, listeners or visibility, so any screen state
 * is managed by the code that uses the binding.
 */
public final class ActivityDisasterWarningBinding implements ViewBinding {
  /**
   * The root that `bind` searched; exposed only through `getRoot`.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of two ad-position pairs. The `LinearLayout` and its matching `FrameLayout` are looked
   * up separately by their own ids, so callers can reach both views of a pair directly.
   */
  @NonNull
  public final LinearLayout disasterAdPosition1;

  @NonNull
  public final FrameLayout disasterAdPosition1Contain;

  @NonNull
  public final LinearLayout disasterAdPosition2;

  @NonNull
  public final FrameLayout disasterAdPosition2Contain;

  /**
   * Declared as `SlideListenerScrollview` rather than a plain `ScrollView`, so the view with this
   * id in the layout must be that class or a subclass of it.
   */
  @NonNull
  public final SlideListenerScrollview disasterScrollview;

  @NonNull
  public final TextView disasterWarningPageCompany;

  @NonNull
  public final TextView disasterWarningPageDesc;

  /**
   * Paired with `disasterWarningPageFangyuLayout`. Both are found by separate searches from the
   * root, so binding does not depend on one being nested inside the other.
   */
  @NonNull
  public final TextView disasterWarningPageFangyu;

  @NonNull
  public final LinearLayout disasterWarningPageFangyuLayout;

  @NonNull
  public final ImageView disasterWarningPageIcon;

  /**
   * The first of four colour groups, each with the same four roles (desc, icon, layout, title).
   * Adding a level means adding, for each role, a field, a constructor parameter, an assignment, a
   * lookup and a constructor argument.
   */
  @NonNull
  public final TextView disasterWarningPageLevelBlueDesc;

  @NonNull
  public final ImageView disasterWarningPageLevelBlueIcon;

  @NonNull
  public final LinearLayout disasterWarningPageLevelBlueLayout;

  @NonNull
  public final TextView disasterWarningPageLevelBlueTitle;

  @NonNull
  public final TextView disasterWarningPageLevelOrangeDesc;

  @NonNull
  public final ImageView disasterWarningPageLevelOrangeIcon;

  @NonNull
  public final LinearLayout disasterWarningPageLevelOrangeLayout;

  @NonNull
  public final TextView disasterWarningPageLevelOrangeTitle;

  @NonNull
  public final TextView disasterWarningPageLevelRedDesc;

  @NonNull
  public final ImageView disasterWarningPageLevelRedIcon;

  @NonNull
  public final LinearLayout disasterWarningPageLevelRedLayout;

  @NonNull
  public final TextView disasterWarningPageLevelRedTitle;

  @NonNull
  public final TextView disasterWarningPageLevelYellowDesc;

  @NonNull
  public final ImageView disasterWarningPageLevelYellowIcon;

  @NonNull
  public final LinearLayout disasterWarningPageLevelYellowLayout;

  @NonNull
  public final TextView disasterWarningPageLevelYellowTitle;

  @NonNull
  public final TextView disasterWarningPageTime;

  @NonNull
  public final TextView disasterWarningPageTitle;

  /**
   * Parameter order must match the argument order in `bind` exactly. Many neighbouring parameters
   * share a type, such as the long runs of `TextView`s, so swapping two would still compile and
   * would quietly bind the wrong view to a field.
   */
  private ActivityDisasterWarningBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout disasterAdPosition1,
      @NonNull FrameLayout disasterAdPosition1Contain,
      @NonNull LinearLayout disasterAdPosition2,
      @NonNull FrameLayout disasterAdPosition2Contain,
      @NonNull SlideListenerScrollview disasterScrollview,
      @NonNull TextView disasterWarningPageCompany, @NonNull TextView disasterWarningPageDesc,
      @NonNull TextView disasterWarningPageFangyu,
      @NonNull LinearLayout disasterWarningPageFangyuLayout,
      @NonNull ImageView disasterWarningPageIcon,
      @NonNull TextView disasterWarningPageLevelBlueDesc,
      @NonNull ImageView disasterWarningPageLevelBlueIcon,
      @NonNull LinearLayout disasterWarningPageLevelBlueLayout,
      @NonNull TextView disasterWarningPageLevelBlueTitle,
      @NonNull TextView disasterWarningPageLevelOrangeDesc,
      @NonNull ImageView disasterWarningPageLevelOrangeIcon,
      @NonNull LinearLayout disasterWarningPageLevelOrangeLayout,
      @NonNull TextView disasterWarningPageLevelOrangeTitle,
      @NonNull TextView disasterWarningPageLevelRedDesc,
      @NonNull ImageView disasterWarningPageLevelRedIcon,
      @NonNull LinearLayout disasterWarningPageLevelRedLayout,
      @NonNull TextView disasterWarningPageLevelRedTitle,
      @NonNull TextView disasterWarningPageLevelYellowDesc,
      @NonNull ImageView disasterWarningPageLevelYellowIcon,
      @NonNull LinearLayout disasterWarningPageLevelYellowLayout,
      @NonNull TextView disasterWarningPageLevelYellowTitle,
      @NonNull TextView disasterWarningPageTime, @NonNull TextView disasterWarningPageTitle) {
    // Each field is assigned once here and never again, so a binding keeps pointing at the views
    // found when it was built.
    this.rootView = rootView;
    this.disasterAdPosition1 = disasterAdPosition1;
    this.disasterAdPosition1Contain = disasterAdPosition1Contain;
    this.disasterAdPosition2 = disasterAdPosition2;
    this.disasterAdPosition2Contain = disasterAdPosition2Contain;
    this.disasterScrollview = disasterScrollview;
    this.disasterWarningPageCompany = disasterWarningPageCompany;
    this.disasterWarningPageDesc = disasterWarningPageDesc;
    this.disasterWarningPageFangyu = disasterWarningPageFangyu;
    this.disasterWarningPageFangyuLayout = disasterWarningPageFangyuLayout;
    this.disasterWarningPageIcon = disasterWarningPageIcon;
    this.disasterWarningPageLevelBlueDesc = disasterWarningPageLevelBlueDesc;
    this.disasterWarningPageLevelBlueIcon = disasterWarningPageLevelBlueIcon;
    this.disasterWarningPageLevelBlueLayout = disasterWarningPageLevelBlueLayout;
    this.disasterWarningPageLevelBlueTitle = disasterWarningPageLevelBlueTitle;
    this.disasterWarningPageLevelOrangeDesc = disasterWarningPageLevelOrangeDesc;
    this.disasterWarningPageLevelOrangeIcon = disasterWarningPageLevelOrangeIcon;
    this.disasterWarningPageLevelOrangeLayout = disasterWarningPageLevelOrangeLayout;
    this.disasterWarningPageLevelOrangeTitle = disasterWarningPageLevelOrangeTitle;
    this.disasterWarningPageLevelRedDesc = disasterWarningPageLevelRedDesc;
    this.disasterWarningPageLevelRedIcon = disasterWarningPageLevelRedIcon;
    this.disasterWarningPageLevelRedLayout = disasterWarningPageLevelRedLayout;
    this.disasterWarningPageLevelRedTitle = disasterWarningPageLevelRedTitle;
    this.disasterWarningPageLevelYellowDesc = disasterWarningPageLevelYellowDesc;
    this.disasterWarningPageLevelYellowIcon = disasterWarningPageLevelYellowIcon;
    this.disasterWarningPageLevelYellowLayout = disasterWarningPageLevelYellowLayout;
    this.disasterWarningPageLevelYellowTitle = disasterWarningPageLevelYellowTitle;
    this.disasterWarningPageTime = disasterWarningPageTime;
    this.disasterWarningPageTitle = disasterWarningPageTitle;
  }

  /**
   * Narrows `ViewBinding`'s `View` return type to `LinearLayout`, consistent with the cast applied
   * to the root in `bind`.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisasterWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisasterWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always `false` here, because with attach set to true the inflater returns the
    // parent and `bind` would search the wrong tree. `parent` is still passed so the root gets
    // layout params suited to it.
    View root = inflater.inflate(R.layout.activity_disaster_warning, parent, false);
    // `attachToParent` set to true requires a non-null `parent`, since `addView` is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisasterWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name, and only the first failure is reported. For
    // example, if `disaster_ad_position_2` and `disaster_warning_page_time` are both absent,
    // `bind` stops at `disaster_ad_position_2` and never searches for the rest.
    missingId: {
      id = R.id.disaster_ad_position_1;
      LinearLayout disasterAdPosition1 = rootView.findViewById(id);
      if (disasterAdPosition1 == null) {
        break missingId;
      }

      id = R.id.disaster_ad_position_1_contain;
      FrameLayout disasterAdPosition1Contain = rootView.findViewById(id);
      if (disasterAdPosition1Contain == null) {
        break missingId;
      }

      id = R.id.disaster_ad_position_2;
      LinearLayout disasterAdPosition2 = rootView.findViewById(id);
      if (disasterAdPosition2 == null) {
        break missingId;
      }

      id = R.id.disaster_ad_position_2_contain;
      FrameLayout disasterAdPosition2Contain = rootView.findViewById(id);
      if (disasterAdPosition2Contain == null) {
        break missingId;
      }

      id = R.id.disaster_scrollview;
      // The result of `findViewById` is cast to the variable's type on assignment. A view of an
      // unrelated class under this id throws `ClassCastException` here instead of reaching the
      // missing-id path.
      SlideListenerScrollview disasterScrollview = rootView.findViewById(id);
      if (disasterScrollview == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_company;
      TextView disasterWarningPageCompany = rootView.findViewById(id);
      if (disasterWarningPageCompany == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_desc;
      TextView disasterWarningPageDesc = rootView.findViewById(id);
      if (disasterWarningPageDesc == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_fangyu;
      TextView disasterWarningPageFangyu = rootView.findViewById(id);
      if (disasterWarningPageFangyu == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_fangyu_layout;
      LinearLayout disasterWarningPageFangyuLayout = rootView.findViewById(id);
      if (disasterWarningPageFangyuLayout == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_icon;
      ImageView disasterWarningPageIcon = rootView.findViewById(id);
      if (disasterWarningPageIcon == null) {
        break missingId;
      }

      // The sixteen colour-level lookups run blue, orange, red, yellow, and within each colour in
      // desc, icon, layout, title order.
      id = R.id.disaster_warning_page_level_blue_desc;
      TextView disasterWarningPageLevelBlueDesc = rootView.findViewById(id);
      if (disasterWarningPageLevelBlueDesc == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_level_blue_icon;
      ImageView disasterWarningPageLevelBlueIcon = rootView.findViewById(id);
      if (disasterWarningPageLevelBlueIcon == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_level_blue_layout;
      LinearLayout disasterWarningPageLevelBlueLayout = rootView.findViewById(id);
      if (disasterWarningPageLevelBlueLayout == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_level_blue_title;
      TextView disasterWarningPageLevelBlueTitle = rootView.findViewById(id);
      if (disasterWarningPageLevelBlueTitle == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_level_orange_desc;
      TextView disasterWarningPageLevelOrangeDesc = rootView.findViewById(id);
      if (disasterWarningPageLevelOrangeDesc == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_level_orange_icon;
      ImageView disasterWarningPageLevelOrangeIcon = rootView.findViewById(id);
      if (disasterWarningPageLevelOrangeIcon == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_level_orange_layout;
      LinearLayout disasterWarningPageLevelOrangeLayout = rootView.findViewById(id);
      if (disasterWarningPageLevelOrangeLayout == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_level_orange_title;
      TextView disasterWarningPageLevelOrangeTitle = rootView.findViewById(id);
      if (disasterWarningPageLevelOrangeTitle == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_level_red_desc;
      TextView disasterWarningPageLevelRedDesc = rootView.findViewById(id);
      if (disasterWarningPageLevelRedDesc == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_level_red_icon;
      ImageView disasterWarningPageLevelRedIcon = rootView.findViewById(id);
      if (disasterWarningPageLevelRedIcon == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_level_red_layout;
      LinearLayout disasterWarningPageLevelRedLayout = rootView.findViewById(id);
      if (disasterWarningPageLevelRedLayout == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_level_red_title;
      TextView disasterWarningPageLevelRedTitle = rootView.findViewById(id);
      if (disasterWarningPageLevelRedTitle == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_level_yellow_desc;
      TextView disasterWarningPageLevelYellowDesc = rootView.findViewById(id);
      if (disasterWarningPageLevelYellowDesc == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_level_yellow_icon;
      ImageView disasterWarningPageLevelYellowIcon = rootView.findViewById(id);
      if (disasterWarningPageLevelYellowIcon == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_level_yellow_layout;
      LinearLayout disasterWarningPageLevelYellowLayout = rootView.findViewById(id);
      if (disasterWarningPageLevelYellowLayout == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_level_yellow_title;
      TextView disasterWarningPageLevelYellowTitle = rootView.findViewById(id);
      if (disasterWarningPageLevelYellowTitle == null) {
        break missingId;
      }

      // Time and title are looked up last, so a missing one is reported only when every earlier id
      // was found.
      id = R.id.disaster_warning_page_time;
      TextView disasterWarningPageTime = rootView.findViewById(id);
      if (disasterWarningPageTime == null) {
        break missingId;
      }

      id = R.id.disaster_warning_page_title;
      TextView disasterWarningPageTitle = rootView.findViewById(id);
      if (disasterWarningPageTitle == null) {
        break missingId;
      }

      // Reached only after all 28 lookups return non-null. The root is cast to `LinearLayout` only
      // now, so a root of another type fails with `ClassCastException` after the searches rather
      // than before them.
      return new ActivityDisasterWarningBinding((LinearLayout) rootView, disasterAdPosition1,
          disasterAdPosition1Contain, disasterAdPosition2, disasterAdPosition2Contain,
          disasterScrollview, disasterWarningPageCompany, disasterWarningPageDesc,
          disasterWarningPageFangyu, disasterWarningPageFangyuLayout, disasterWarningPageIcon,
          disasterWarningPageLevelBlueDesc, disasterWarningPageLevelBlueIcon,
          disasterWarningPageLevelBlueLayout, disasterWarningPageLevelBlueTitle,
          disasterWarningPageLevelOrangeDesc, disasterWarningPageLevelOrangeIcon,
          disasterWarningPageLevelOrangeLayout, disasterWarningPageLevelOrangeTitle,
          disasterWarningPageLevelRedDesc, disasterWarningPageLevelRedIcon,
          disasterWarningPageLevelRedLayout, disasterWarningPageLevelRedTitle,
          disasterWarningPageLevelYellowDesc, disasterWarningPageLevelYellowIcon,
          disasterWarningPageLevelYellowLayout, disasterWarningPageLevelYellowTitle,
          disasterWarningPageTime, disasterWarningPageTitle);
    }
    // `getResourceName` returns the full package:type/entry form. For example, a missing
    // `disaster_warning_page_desc` yields a message ending in id/disaster_warning_page_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
