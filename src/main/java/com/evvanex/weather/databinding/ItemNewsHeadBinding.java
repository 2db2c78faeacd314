/*
 * Wraps a news header layout with typed references to its root LinearLayout, two level containers
 * and ten numbered slots. Each slot is made of a LinearLayout container, an AllRoundImageView and
 * a TextView. Callers get an instance through inflate, which builds R.layout.item_news_head and
 * passes it to bind, or they call bind directly on a view they already hold. bind looks up every
 * child by ID once. The fields then stay fixed for the life of the binding, so later access needs
 * no further searches.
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
import com.evvanex.weather.util.view.AllRoundImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every view field is
 * public and final and is set only in the private constructor, which only bind calls.
 */
public final class ItemNewsHeadBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; it is kept private and exposed through getRoot,
   * which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.find_source_first_level; since findViewById also checks the view it is
   * called on, this ID may sit on a descendant or on the root itself.
   */
  @NonNull
  public final LinearLayout findSourceFirstLevel;

  /**
   * Each numbered slot from 1 to 10 has three fields: the LinearLayout container, an
   * AllRoundImageView ending in Img and a TextView ending in Txt. Fields follow the order of their
   * ID names sorted as strings, which is why slot 10 sits between slot 1 and slot 2.
   */
  @NonNull
  public final LinearLayout findSourcePosition1;

  @NonNull
  public final LinearLayout findSourcePosition10;

  /**
   * Typed as the app's AllRoundImageView, so the assignment from findViewById in bind throws
   * ClassCastException if the view with this ID has a different class.
   */
  @NonNull
  public final AllRoundImageView findSourcePosition10Img;

  @NonNull
  public final TextView findSourcePosition10Txt;

  @NonNull
  public final AllRoundImageView findSourcePosition1Img;

  @NonNull
  public final TextView findSourcePosition1Txt;

  @NonNull
  public final LinearLayout findSourcePosition2;

  @NonNull
  public final AllRoundImageView findSourcePosition2Img;

  @NonNull
  public final TextView findSourcePosition2Txt;

  @NonNull
  public final LinearLayout findSourcePosition3;

  @NonNull
  public final AllRoundImageView findSourcePosition3Img;

  @NonNull
  public final TextView findSourcePosition3Txt;

  @NonNull
  public final LinearLayout findSourcePosition4;

  @NonNull
  public final AllRoundImageView findSourcePosition4Img;

  @NonNull
  public final TextView findSourcePosition4Txt;

  @NonNull
  public final LinearLayout findSourcePosition5;

  @NonNull
  public final AllRoundImageView findSourcePosition5Img;

  @NonNull
  public final TextView findSourcePosition5Txt;

  @NonNull
  public final LinearLayout findSourcePosition6;

  @NonNull
  public final AllRoundImageView findSourcePosition6Img;

  @NonNull
  public final TextView findSourcePosition6Txt;

  @NonNull
  public final LinearLayout findSourcePosition7;

  @NonNull
  public final AllRoundImageView findSourcePosition7Img;

  @NonNull
  public final TextView findSourcePosition7Txt;

  @NonNull
  public final LinearLayout findSourcePosition8;

  @NonNull
  public final AllRoundImageView findSourcePosition8Img;

  @NonNull
  public final TextView findSourcePosition8Txt;

  @NonNull
  public final LinearLayout findSourcePosition9;

  @NonNull
  public final AllRoundImageView findSourcePosition9Img;

  @NonNull
  public final TextView findSourcePosition9Txt;

  /**
   * Looked up last in bind, after every numbered slot.
   */
  @NonNull
  public final LinearLayout findSourceTwoLevel;

  /**
   * Takes 33 views in field order: the root, the first-level container, thirty slot views and the
   * two-level container. Many parameters share a type, so swapping two of them compiles and would
   * wire a field to the wrong view. Because only bind calls it, after every lookup succeeded, no
   * argument is null.
   */
  private ItemNewsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout findSourceFirstLevel, @NonNull LinearLayout findSourcePosition1,
      @NonNull LinearLayout findSourcePosition10,
      @NonNull AllRoundImageView findSourcePosition10Img,
      @NonNull TextView findSourcePosition10Txt, @NonNull AllRoundImageView findSourcePosition1Img,
      @NonNull TextView findSourcePosition1Txt, @NonNull LinearLayout findSourcePosition2,
      @NonNull AllRoundImageView findSourcePosition2Img,
      @NonNull TextView findSourcePosition2Txt, @NonNull LinearLayout findSourcePosition3,
      @NonNull AllRoundImageView findSourcePosition3Img,
      @NonNull TextView findSourcePosition3Txt, @NonNull LinearLayout findSourcePosition4,
      @NonNull AllRoundImageView findSourcePosition4Img,
      @NonNull TextView findSourcePosition4Txt, @NonNull LinearLayout findSourcePosition5,
      @NonNull AllRoundImageView findSourcePosition5Img,
      @NonNull TextView findSourcePosition5Txt, @NonNull LinearLayout findSourcePosition6,
      @NonNull AllRoundImageView findSourcePosition6Img,
      @NonNull TextView findSourcePosition6Txt, @NonNull LinearLayout findSourcePosition7,
      @NonNull AllRoundImageView findSourcePosition7Img,
      @NonNull TextView findSourcePosition7Txt, @NonNull LinearLayout findSourcePosition8,
      @NonNull AllRoundImageView findSourcePosition8Img,
      @NonNull TextView findSourcePosition8Txt, @NonNull LinearLayout findSourcePosition9,
      @NonNull AllRoundImageView findSourcePosition9Img,
      @NonNull TextView findSourcePosition9Txt, @NonNull LinearLayout findSourceTwoLevel) {
    this.rootView = rootView;
    this.findSourceFirstLevel = findSourceFirstLevel;
    this.findSourcePosition1 = findSourcePosition1;
    this.findSourcePosition10 = findSourcePosition10;
    this.findSourcePosition10Img = findSourcePosition10Img;
    this.findSourcePosition10Txt = findSourcePosition10Txt;
    this.findSourcePosition1Img = findSourcePosition1Img;
    this.findSourcePosition1Txt = findSourcePosition1Txt;
    this.findSourcePosition2 = findSourcePosition2;
    this.findSourcePosition2Img = findSourcePosition2Img;
    this.findSourcePosition2Txt = findSourcePosition2Txt;
    this.findSourcePosition3 = findSourcePosition3;
    this.findSourcePosition3Img = findSourcePosition3Img;
    this.findSourcePosition3Txt = findSourcePosition3Txt;
    this.findSourcePosition4 = findSourcePosition4;
    this.findSourcePosition4Img = findSourcePosition4Img;
    this.findSourcePosition4Txt = findSourcePosition4Txt;
    this.findSourcePosition5 = findSourcePosition5;
    this.findSourcePosition5Img = findSourcePosition5Img;
    this.findSourcePosition5Txt = findSourcePosition5Txt;
    this.findSourcePosition6 = findSourcePosition6;
    this.findSourcePosition6Img = findSourcePosition6Img;
    this.findSourcePosition6Txt = findSourcePosition6Txt;
    this.findSourcePosition7 = findSourcePosition7;
    this.findSourcePosition7Img = findSourcePosition7Img;
    this.findSourcePosition7Txt = findSourcePosition7Txt;
    this.findSourcePosition8 = findSourcePosition8;
    this.findSourcePosition8Img = findSourcePosition8Img;
    this.findSourcePosition8Txt = findSourcePosition8Txt;
    this.findSourcePosition9 = findSourcePosition9;
    this.findSourcePosition9Img = findSourcePosition9Img;
    this.findSourcePosition9Txt = findSourcePosition9Txt;
    this.findSourceTwoLevel = findSourceTwoLevel;
  }

  /**
   * Returns the view passed to bind, or the freshly inflated view when the binding came from
   * inflate, never the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
   * any container.
   */
  @NonNull
  public static ItemNewsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but always with attach set to false. Parent then only supplies layout
   * parameters for the root, and the inflater returns the inflated view itself rather than parent,
   * which is the view bind needs.
   */
  @NonNull
  public static ItemNewsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_head, parent, false);
    // Attachment is done by hand after inflation so the value handed to bind is still the new
    // root; this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the layout with one findViewById call per ID inside a labeled block. Any miss breaks
   * out of the block, and the code after it reports whatever ID id holds at that moment.
   */
  @NonNull
  public static ItemNewsHeadBinding bind(@NonNull View rootView) {
    // Holds the ID being searched. Each lookup assigns it before calling findViewById, so after a
    // break it names exactly the first view that was not found.
    int id;
    // Lookups follow the ID names sorted as strings: find_source_first_level, then position_1,
    // position_10, position_10_img, position_10_txt, position_1_img and position_1_txt. Slots 2 to
    // 9 follow, each as container, img, txt, and find_source_two_level comes last. For example, if
    // only find_source_position_3_img were absent, seventeen lookups would succeed first and id
    // would hold R.id.find_source_position_3_img.
    missingId: {
      id = R.id.find_source_first_level;
      LinearLayout findSourceFirstLevel = rootView.findViewById(id);
      if (findSourceFirstLevel == null) {
        break missingId;
      }

      id = R.id.find_source_position_1;
      LinearLayout findSourcePosition1 = rootView.findViewById(id);
      if (findSourcePosition1 == null) {
        break missingId;
      }

      id = R.id.find_source_position_10;
      LinearLayout findSourcePosition10 = rootView.findViewById(id);
      if (findSourcePosition10 == null) {
        break missingId;
      }

      id = R.id.find_source_position_10_img;
      AllRoundImageView findSourcePosition10Img = rootView.findViewById(id);
      if (findSourcePosition10Img == null) {
        break missingId;
      }

      id = R.id.find_source_position_10_txt;
      TextView findSourcePosition10Txt = rootView.findViewById(id);
      if (findSourcePosition10Txt == null) {
        break missingId;
      }

      id = R.id.find_source_position_1_img;
      AllRoundImageView findSourcePosition1Img = rootView.findViewById(id);
      if (findSourcePosition1Img == null) {
        break missingId;
      }

      id = R.id.find_source_position_1_txt;
      TextView findSourcePosition1Txt = rootView.findViewById(id);
      if (findSourcePosition1Txt == null) {
        break missingId;
      }

      id = R.id.find_source_position_2;
      LinearLayout findSourcePosition2 = rootView.findViewById(id);
      if (findSourcePosition2 == null) {
        break missingId;
      }

      id = R.id.find_source_position_2_img;
      AllRoundImageView findSourcePosition2Img = rootView.findViewById(id);
      if (findSourcePosition2Img == null) {
        break missingId;
      }

      id = R.id.find_source_position_2_txt;
      TextView findSourcePosition2Txt = rootView.findViewById(id);
      if (findSourcePosition2Txt == null) {
        break missingId;
      }

      id = R.id.find_source_position_3;
      LinearLayout findSourcePosition3 = rootView.findViewById(id);
      if (findSourcePosition3 == null) {
        break missingId;
      }

      id = R.id.find_source_position_3_img;
      AllRoundImageView findSourcePosition3Img = rootView.findViewById(id);
      if (findSourcePosition3Img == null) {
        break missingId;
      }

      id = R.id.find_source_position_3_txt;
      TextView findSourcePosition3Txt = rootView.findViewById(id);
      if (findSourcePosition3Txt == null) {
        break missingId;
      }

      id = R.id.find_source_position_4;
      LinearLayout findSourcePosition4 = rootView.findViewById(id);
      if (findSourcePosition4 == null) {
        break missingId;
      }

      id = R.id.find_source_position_4_img;
      AllRoundImageView findSourcePosition4Img = rootView.findViewById(id);
      if (findSourcePosition4Img == null) {
        break missingId;
      }

      id = R.id.find_source_position_4_txt;
      TextView findSourcePosition4Txt = rootView.findViewById(id);
      if (findSourcePosition4Txt == null) {
        break missingId;
      }

      id = R.id.find_source_position_5;
      LinearLayout findSourcePosition5 = rootView.findViewById(id);
      if (findSourcePosition5 == null) {
        break missingId;
      }

      id = R.id.find_source_position_5_img;
      AllRoundImageView findSourcePosition5Img = rootView.findViewById(id);
      if (findSourcePosition5Img == null) {
        break missingId;
      }

      id = R.id.find_source_position_5_txt;
      TextView findSourcePosition5Txt = rootView.findViewById(id);
      if (findSourcePosition5Txt == null) {
        break missingId;
      }

      id = R.id.find_source_position_6;
      LinearLayout findSourcePosition6 = rootView.findViewById(id);
      if (findSourcePosition6 == null) {
        break missingId;
      }

      id = R.id.find_source_position_6_img;
      AllRoundImageView findSourcePosition6Img = rootView.findViewById(id);
      if (findSourcePosition6Img == null) {
        break missingId;
      }

      id = R.id.find_source_position_6_txt;
      TextView findSourcePosition6Txt = rootView.findViewById(id);
      if (findSourcePosition6Txt == null) {
        break missingId;
      }

      id = R.id.find_source_position_7;
      LinearLayout findSourcePosition7 = rootView.findViewById(id);
      if (findSourcePosition7 == null) {
        break missingId;
      }

      id = R.id.find_source_position_7_img;
      AllRoundImageView findSourcePosition7Img = rootView.findViewById(id);
      if (findSourcePosition7Img == null) {
        break missingId;
      }

      id = R.id.find_source_position_7_txt;
      TextView findSourcePosition7Txt = rootView.findViewById(id);
      if (findSourcePosition7Txt == null) {
        break missingId;
      }

      id = R.id.find_source_position_8;
      LinearLayout findSourcePosition8 = rootView.findViewById(id);
      if (findSourcePosition8 == null) {
        break missingId;
      }

      id = R.id.find_source_position_8_img;
      AllRoundImageView findSourcePosition8Img = rootView.findViewById(id);
      if (findSourcePosition8Img == null) {
        break missingId;
      }

      id = R.id.find_source_position_8_txt;
      TextView findSourcePosition8Txt = rootView.findViewById(id);
      if (findSourcePosition8Txt == null) {
        break missingId;
      }

      id = R.id.find_source_position_9;
      LinearLayout findSourcePosition9 = rootView.findViewById(id);
      if (findSourcePosition9 == null) {
        break missingId;
      }

      id = R.id.find_source_position_9_img;
      AllRoundImageView findSourcePosition9Img = rootView.findViewById(id);
      if (findSourcePosition9Img == null) {
        break missingId;
      }

      id = R.id.find_source_position_9_txt;
      TextView findSourcePosition9Txt = rootView.findViewById(id);
      if (findSourcePosition9Txt == null) {
        break missingId;
      }

      id = R.id.find_source_two_level;
      LinearLayout findSourceTwoLevel = rootView.findViewById(id);
      if (findSourceTwoLevel == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The root itself is cast to LinearLayout, so a
      // root of another class throws ClassCastException even when every child is present.
      return new ItemNewsHeadBinding((LinearLayout) rootView, findSourceFirstLevel,
          findSourcePosition1, findSourcePosition10, findSourcePosition10Img, findSourcePosition10Txt,
          findSourcePosition1Img, findSourcePosition1Txt, findSourcePosition2, findSourcePosition2Img,
          findSourcePosition2Txt, findSourcePosition3, findSourcePosition3Img, findSourcePosition3Txt,
          findSourcePosition4, findSourcePosition4Img, findSourcePosition4Txt, findSourcePosition5,
          findSourcePosition5Img, findSourcePosition5Txt, findSourcePosition6, findSourcePosition6Img,
          findSourcePosition6Txt, findSourcePosition7, findSourcePosition7Img, findSourcePosition7Txt,
          findSourcePosition8, findSourcePosition8Img, findSourcePosition8Txt, findSourcePosition9,
          findSourcePosition9Img, findSourcePosition9Txt, findSourceTwoLevel);
    }
    // getResourceName turns the numeric ID into its full name in the form package:type/entry, so
    // the message ends in something like id/find_source_position_3_img instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so a caller either
    // gets a binding with every field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
