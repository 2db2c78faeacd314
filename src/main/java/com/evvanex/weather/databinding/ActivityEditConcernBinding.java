/*
 * Holds typed references to the views of the activity_edit_concern layout, so callers do not need
 * repeated lookups. A caller gets an instance either from inflate, which builds the layout and
 * hands the new tree to bind, or from bind directly on a tree inflated elsewhere. bind resolves
 * all sixteen child IDs, then passes them with the root to the private constructor, so every
 * public field is set once and is never null afterwards. A missing ID stops binding with a
 * NullPointerException that names the resource, and the root must itself be a LinearLayout.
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

public final class ActivityEditConcernBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editConcernLocationLayout;

  @NonNull
  public final LinearLayout editConcernNicknameLayout;

  @NonNull
  public final LinearLayout editConcernRelationLayout;

  /**
   * Child, friend, parent and wife each come as a pair of RelativeLayouts, a plain one and a
   * Border one, and each is bound from its own required ID.
   */
  @NonNull
  public final RelativeLayout editPersonConcernChild;

  @NonNull
  public final RelativeLayout editPersonConcernChildBorder;

  @NonNull
  public final EditText editPersonConcernEdit;

  @NonNull
  public final RelativeLayout editPersonConcernFriend;

  @NonNull
  public final RelativeLayout editPersonConcernFriendBorder;

  @NonNull
  public final LinearLayout editPersonConcernLocationFull;

  @NonNull
  public final LinearLayout editPersonConcernLocationReselect;

  @NonNull
  public final TextView editPersonConcernLocationText;

  @NonNull
  public final RelativeLayout editPersonConcernParent;

  @NonNull
  public final RelativeLayout editPersonConcernParentBorder;

  @NonNull
  public final LinearLayout editPersonConcernSaveBtn;

  @NonNull
  public final RelativeLayout editPersonConcernWife;

  @NonNull
  public final RelativeLayout editPersonConcernWifeBorder;

  private ActivityEditConcernBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editConcernLocationLayout,
      @NonNull LinearLayout editConcernNicknameLayout,
      @NonNull LinearLayout editConcernRelationLayout,
      @NonNull RelativeLayout editPersonConcernChild,
      @NonNull RelativeLayout editPersonConcernChildBorder,
      @NonNull EditText editPersonConcernEdit,
      @NonNull RelativeLayout editPersonConcernFriend,
      @NonNull RelativeLayout editPersonConcernFriendBorder,
      @NonNull LinearLayout editPersonConcernLocationFull,
      @NonNull LinearLayout editPersonConcernLocationReselect,
      @NonNull TextView editPersonConcernLocationText,
      @NonNull RelativeLayout editPersonConcernParent,
      @NonNull RelativeLayout editPersonConcernParentBorder,
      @NonNull LinearLayout editPersonConcernSaveBtn,
      @NonNull RelativeLayout editPersonConcernWife,
      @NonNull RelativeLayout editPersonConcernWifeBorder) {
    this.rootView = rootView;
    this.editConcernLocationLayout = editConcernLocationLayout;
    this.editConcernNicknameLayout = editConcernNicknameLayout;
    this.editConcernRelationLayout = editConcernRelationLayout;
    this.editPersonConcernChild = editPersonConcernChild;
    this.editPersonConcernChildBorder = editPersonConcernChildBorder;
    this.editPersonConcernEdit = editPersonConcernEdit;
    this.editPersonConcernFriend = editPersonConcernFriend;
    this.editPersonConcernFriendBorder = editPersonConcernFriendBorder;
    this.editPersonConcernLocationFull = editPersonConcernLocationFull;
    this.editPersonConcernLocationReselect = editPersonConcernLocationReselect;
    this.editPersonConcernLocationText = editPersonConcernLocationText;
    this.editPersonConcernParent = editPersonConcernParent;
    this.editPersonConcernParentBorder = editPersonConcernParentBorder;
    this.editPersonConcernSaveBtn = editPersonConcernSaveBtn;
    this.editPersonConcernWife = editPersonConcernWife;
    this.editPersonConcernWifeBorder = editPersonConcernWifeBorder;
  }

  /**
   * Returns the same root instance that was passed to bind; no lookup happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityEditConcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityEditConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the new root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_edit_concern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the view already added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding all sixteen IDs; findViewById searches
   * the whole subtree and also finds hidden views, so nesting depth and visibility do not matter.
   */
  @NonNull
  public static ActivityEditConcernBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error can name its ID.
    int id;
    // Each step stores the ID in id before the lookup, so after a break id still names the view
    // that failed. Lookups run in field order, and only the first missing view is reported.
    missingId: {
      id = R.id.edit_concern_location_layout;
      LinearLayout editConcernLocationLayout = rootView.findViewById(id);
      if (editConcernLocationLayout == null) {
        break missingId;
      }

      id = R.id.edit_concern_nickname_layout;
      LinearLayout editConcernNicknameLayout = rootView.findViewById(id);
      if (editConcernNicknameLayout == null) {
        break missingId;
      }

      id = R.id.edit_concern_relation_layout;
      LinearLayout editConcernRelationLayout = rootView.findViewById(id);
      if (editConcernRelationLayout == null) {
        break missingId;
      }

      id = R.id.edit_person_concern_child;
      RelativeLayout editPersonConcernChild = rootView.findViewById(id);
      if (editPersonConcernChild == null) {
        break missingId;
      }

      id = R.id.edit_person_concern_child_border;
      RelativeLayout editPersonConcernChildBorder = rootView.findViewById(id);
      if (editPersonConcernChildBorder == null) {
        break missingId;
      }

      id = R.id.edit_person_concern_edit;
      EditText editPersonConcernEdit = rootView.findViewById(id);
      if (editPersonConcernEdit == null) {
        break missingId;
      }

      id = R.id.edit_person_concern_friend;
      RelativeLayout editPersonConcernFriend = rootView.findViewById(id);
      if (editPersonConcernFriend == null) {
        break missingId;
      }

      id = R.id.edit_person_concern_friend_border;
      RelativeLayout editPersonConcernFriendBorder = rootView.findViewById(id);
      if (editPersonConcernFriendBorder == null) {
        break missingId;
      }

      id = R.id.edit_person_concern_location_full;
      LinearLayout editPersonConcernLocationFull = rootView.findViewById(id);
      if (editPersonConcernLocationFull == null) {
        break missingId;
      }

      id = R.id.edit_person_concern_location_reselect;
      LinearLayout editPersonConcernLocationReselect = rootView.findViewById(id);
      if (editPersonConcernLocationReselect == null) {
        break missingId;
      }

      id = R.id.edit_person_concern_location_text;
      TextView editPersonConcernLocationText = rootView.findViewById(id);
      if (editPersonConcernLocationText == null) {
        break missingId;
      }

      id = R.id.edit_person_concern_parent;
      RelativeLayout editPersonConcernParent = rootView.findViewById(id);
      if (editPersonConcernParent == null) {
        break missingId;
      }

      id = R.id.edit_person_concern_parent_border;
      RelativeLayout editPersonConcernParentBorder = rootView.findViewById(id);
      if (editPersonConcernParentBorder == null) {
        break missingId;
      }

      id = R.id.edit_person_concern_save_btn;
      LinearLayout editPersonConcernSaveBtn = rootView.findViewById(id);
      if (editPersonConcernSaveBtn == null) {
        break missingId;
      }

      id = R.id.edit_person_concern_wife;
      RelativeLayout editPersonConcernWife = rootView.findViewById(id);
      if (editPersonConcernWife == null) {
        break missingId;
      }

      id = R.id.edit_person_concern_wife_border;
      RelativeLayout editPersonConcernWifeBorder = rootView.findViewById(id);
      if (editPersonConcernWifeBorder == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout, even when all children were found.
      return new ActivityEditConcernBinding((LinearLayout) rootView, editConcernLocationLayout,
          editConcernNicknameLayout, editConcernRelationLayout, editPersonConcernChild,
          editPersonConcernChildBorder, editPersonConcernEdit, editPersonConcernFriend,
          editPersonConcernFriendBorder, editPersonConcernLocationFull,
          editPersonConcernLocationReselect, editPersonConcernLocationText, editPersonConcernParent,
          editPersonConcernParentBorder, editPersonConcernSaveBtn, editPersonConcernWife,
          editPersonConcernWifeBorder);
    }
    // getResourceName turns the int into its package:type/entry name; a missing save button, for
    // example, gives a name ending in id/edit_person_concern_save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
