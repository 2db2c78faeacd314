/*
 * Binds the add-concern layout to typed fields: the root LinearLayout plus eighteen child views,
 * among them an EditText, a TextView, several LinearLayouts and four RelativeLayout pairs whose
 * second member's id ends in _border. inflate builds the view tree and always routes through bind,
 * which resolves each id in a fixed order. bind either returns a fully populated instance or
 * throws, naming the first id it could not find. The fields are final and set once in the private
 * constructor, so an instance never holds a null view.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class ActivityAddConcernBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addConcernLocationLayout;

  @NonNull
  public final LinearLayout addConcernNicknameLayout;

  @NonNull
  public final LinearLayout addConcernRelationLayout;

  /**
   * Each of the four RelativeLayouts of this kind has a separate ..._border RelativeLayout field;
   * the two of a pair are independent lookups, so both ids must exist in the layout.
   */
  @NonNull
  public final RelativeLayout addPersonConcernChild;

  @NonNull
  public final RelativeLayout addPersonConcernChildBorder;

  @NonNull
  public final EditText addPersonConcernEdit;

  @NonNull
  public final RelativeLayout addPersonConcernFriend;

  @NonNull
  public final RelativeLayout addPersonConcernFriendBorder;

  /**
   * These LinearLayouts and the TextView below share the add_person_concern_location_ prefix; bind
   * requires every one of them, and none is optional.
   */
  @NonNull
  public final LinearLayout addPersonConcernLocationChoose;

  @NonNull
  public final LinearLayout addPersonConcernLocationFull;

  @NonNull
  public final LinearLayout addPersonConcernLocationNull;

  @NonNull
  public final LinearLayout addPersonConcernLocationReselect;

  @NonNull
  public final TextView addPersonConcernLocationText;

  @NonNull
  public final RelativeLayout addPersonConcernParent;

  @NonNull
  public final RelativeLayout addPersonConcernParentBorder;

  @NonNull
  public final LinearLayout addPersonConcernSaveBtn;

  @NonNull
  public final RelativeLayout addPersonConcernWife;

  @NonNull
  public final RelativeLayout addPersonConcernWifeBorder;

  /**
   * Private, so instances come only from bind after every view has been checked non-null; the
   * argument order must match the call in bind, because many parameters share a type and a swap
   * would still compile.
   */
  private ActivityAddConcernBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addConcernLocationLayout,
      @NonNull LinearLayout addConcernNicknameLayout,
      @NonNull LinearLayout addConcernRelationLayout,
      @NonNull RelativeLayout addPersonConcernChild,
      @NonNull RelativeLayout addPersonConcernChildBorder, @NonNull EditText addPersonConcernEdit,
      @NonNull RelativeLayout addPersonConcernFriend,
      @NonNull RelativeLayout addPersonConcernFriendBorder,
      @NonNull LinearLayout addPersonConcernLocationChoose,
      @NonNull LinearLayout addPersonConcernLocationFull,
      @NonNull LinearLayout addPersonConcernLocationNull,
      @NonNull LinearLayout addPersonConcernLocationReselect,
      @NonNull TextView addPersonConcernLocationText,
      @NonNull RelativeLayout addPersonConcernParent,
      @NonNull RelativeLayout addPersonConcernParentBorder,
      @NonNull LinearLayout addPersonConcernSaveBtn, @NonNull RelativeLayout addPersonConcernWife,
      @NonNull RelativeLayout addPersonConcernWifeBorder) {
    this.rootView = rootView;
    this.addConcernLocationLayout = addConcernLocationLayout;
    this.addConcernNicknameLayout = addConcernNicknameLayout;
    this.addConcernRelationLayout = addConcernRelationLayout;
    this.addPersonConcernChild = addPersonConcernChild;
    this.addPersonConcernChildBorder = addPersonConcernChildBorder;
    this.addPersonConcernEdit = addPersonConcernEdit;
    this.addPersonConcernFriend = addPersonConcernFriend;
    this.addPersonConcernFriendBorder = addPersonConcernFriendBorder;
    this.addPersonConcernLocationChoose = addPersonConcernLocationChoose;
    this.addPersonConcernLocationFull = addPersonConcernLocationFull;
    this.addPersonConcernLocationNull = addPersonConcernLocationNull;
    this.addPersonConcernLocationReselect = addPersonConcernLocationReselect;
    this.addPersonConcernLocationText = addPersonConcernLocationText;
    this.addPersonConcernParent = addPersonConcernParent;
    this.addPersonConcernParentBorder = addPersonConcernParentBorder;
    this.addPersonConcernSaveBtn = addPersonConcernSaveBtn;
    this.addPersonConcernWife = addPersonConcernWife;
    this.addPersonConcernWifeBorder = addPersonConcernWifeBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddConcernBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated LinearLayout rather than parent, which bind
    // requires; parent, if given, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_add_concern, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddConcernBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labelled block runs the lookups in declaration order; a normal finish returns from
    // inside it, so falling out of it always means a break.
    missingId: {
      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth, not only as direct children.
      id = R.id.add_concern_location_layout;
      LinearLayout addConcernLocationLayout = rootView.findViewById(id);
      if (addConcernLocationLayout == null) {
        break missingId;
      }

      id = R.id.add_concern_nickname_layout;
      LinearLayout addConcernNicknameLayout = rootView.findViewById(id);
      if (addConcernNicknameLayout == null) {
        break missingId;
      }

      id = R.id.add_concern_relation_layout;
      LinearLayout addConcernRelationLayout = rootView.findViewById(id);
      if (addConcernRelationLayout == null) {
        break missingId;
      }

      id = R.id.add_person_concern_child;
      RelativeLayout addPersonConcernChild = rootView.findViewById(id);
      if (addPersonConcernChild == null) {
        break missingId;
      }

      id = R.id.add_person_concern_child_border;
      RelativeLayout addPersonConcernChildBorder = rootView.findViewById(id);
      if (addPersonConcernChildBorder == null) {
        break missingId;
      }

      // Typed lookup: if a view with this id exists but is not an EditText, the assignment throws
      // ClassCastException instead of breaking out.
      id = R.id.add_person_concern_edit;
      EditText addPersonConcernEdit = rootView.findViewById(id);
      if (addPersonConcernEdit == null) {
        break missingId;
      }

      id = R.id.add_person_concern_friend;
      RelativeLayout addPersonConcernFriend = rootView.findViewById(id);
      if (addPersonConcernFriend == null) {
        break missingId;
      }

      id = R.id.add_person_concern_friend_border;
      RelativeLayout addPersonConcernFriendBorder = rootView.findViewById(id);
      if (addPersonConcernFriendBorder == null) {
        break missingId;
      }

      id = R.id.add_person_concern_location_choose;
      LinearLayout addPersonConcernLocationChoose = rootView.findViewById(id);
      if (addPersonConcernLocationChoose == null) {
        break missingId;
      }

      id = R.id.add_person_concern_location_full;
      LinearLayout addPersonConcernLocationFull = rootView.findViewById(id);
      if (addPersonConcernLocationFull == null) {
        break missingId;
      }

      id = R.id.add_person_concern_location_null;
      LinearLayout addPersonConcernLocationNull = rootView.findViewById(id);
      if (addPersonConcernLocationNull == null) {
        break missingId;
      }

      id = R.id.add_person_concern_location_reselect;
      LinearLayout addPersonConcernLocationReselect = rootView.findViewById(id);
      if (addPersonConcernLocationReselect == null) {
        break missingId;
      }

      id = R.id.add_person_concern_location_text;
      TextView addPersonConcernLocationText = rootView.findViewById(id);
      if (addPersonConcernLocationText == null) {
        break missingId;
      }

      id = R.id.add_person_concern_parent;
      RelativeLayout addPersonConcernParent = rootView.findViewById(id);
      if (addPersonConcernParent == null) {
        break missingId;
      }

      id = R.id.add_person_concern_parent_border;
      RelativeLayout addPersonConcernParentBorder = rootView.findViewById(id);
      if (addPersonConcernParentBorder == null) {
        break missingId;
      }

      id = R.id.add_person_concern_save_btn;
      LinearLayout addPersonConcernSaveBtn = rootView.findViewById(id);
      if (addPersonConcernSaveBtn == null) {
        break missingId;
      }

      id = R.id.add_person_concern_wife;
      RelativeLayout addPersonConcernWife = rootView.findViewById(id);
      if (addPersonConcernWife == null) {
        break missingId;
      }

      id = R.id.add_person_concern_wife_border;
      RelativeLayout addPersonConcernWifeBorder = rootView.findViewById(id);
      if (addPersonConcernWifeBorder == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; rootView is cast here, so a root that
      // is not a LinearLayout throws ClassCastException even after all eighteen lookups succeed.
      return new ActivityAddConcernBinding((LinearLayout) rootView, addConcernLocationLayout,
          addConcernNicknameLayout, addConcernRelationLayout, addPersonConcernChild,
          addPersonConcernChildBorder, addPersonConcernEdit, addPersonConcernFriend,
          addPersonConcernFriendBorder, addPersonConcernLocationChoose, addPersonConcernLocationFull,
          addPersonConcernLocationNull, addPersonConcernLocationReselect,
          addPersonConcernLocationText, addPersonConcernParent, addPersonConcernParentBorder,
          addPersonConcernSaveBtn, addPersonConcernWife, addPersonConcernWifeBorder);
    }
    // id still holds the last id assigned before the break, which is the first missing one;
    // getResourceName turns it into its package:type/name form, e.g. a missing
    // add_person_concern_wife_border is reported by that name after the seventeen earlier views
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id surfaces as this NullPointerException, so binding some
    // other layout to this class fails here rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
