/*
 * Gives typed access to the item_disaster_warning layout: its root LinearLayout and seven
 * TextViews for company, level, status, text, time, title and type. inflate builds the tree from
 * the layout resource and passes it to bind. bind resolves every child by id before calling the
 * private constructor, so each public field is set once and holds a view from that same tree. A
 * missing child stops the whole bind with a NullPointerException rather than leaving a field null.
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

public final class ItemDisasterWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDisasterWarningCompany;

  @NonNull
  public final TextView itemDisasterWarningLevel;

  @NonNull
  public final TextView itemDisasterWarningStatus;

  @NonNull
  public final TextView itemDisasterWarningText;

  @NonNull
  public final TextView itemDisasterWarningTime;

  @NonNull
  public final TextView itemDisasterWarningTitle;

  @NonNull
  public final TextView itemDisasterWarningType;

  private ItemDisasterWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDisasterWarningCompany, @NonNull TextView itemDisasterWarningLevel,
      @NonNull TextView itemDisasterWarningStatus, @NonNull TextView itemDisasterWarningText,
      @NonNull TextView itemDisasterWarningTime, @NonNull TextView itemDisasterWarningTitle,
      @NonNull TextView itemDisasterWarningType) {
    this.rootView = rootView;
    this.itemDisasterWarningCompany = itemDisasterWarningCompany;
    this.itemDisasterWarningLevel = itemDisasterWarningLevel;
    this.itemDisasterWarningStatus = itemDisasterWarningStatus;
    this.itemDisasterWarningText = itemDisasterWarningText;
    this.itemDisasterWarningTime = itemDisasterWarningTime;
    this.itemDisasterWarningTitle = itemDisasterWarningTitle;
    this.itemDisasterWarningType = itemDisasterWarningType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisasterWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, since it has no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisasterWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_disaster_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisasterWarningBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order, company first and type last, and id is updated before each
    // one. If both status and time are absent, the break happens at status and the message names
    // the status id, never time.
    missingId: {
      id = R.id.item_disaster_warning_company;
      TextView itemDisasterWarningCompany = rootView.findViewById(id);
      if (itemDisasterWarningCompany == null) {
        break missingId;
      }

      id = R.id.item_disaster_warning_level;
      TextView itemDisasterWarningLevel = rootView.findViewById(id);
      if (itemDisasterWarningLevel == null) {
        break missingId;
      }

      id = R.id.item_disaster_warning_status;
      TextView itemDisasterWarningStatus = rootView.findViewById(id);
      if (itemDisasterWarningStatus == null) {
        break missingId;
      }

      id = R.id.item_disaster_warning_text;
      TextView itemDisasterWarningText = rootView.findViewById(id);
      if (itemDisasterWarningText == null) {
        break missingId;
      }

      id = R.id.item_disaster_warning_time;
      TextView itemDisasterWarningTime = rootView.findViewById(id);
      if (itemDisasterWarningTime == null) {
        break missingId;
      }

      id = R.id.item_disaster_warning_title;
      TextView itemDisasterWarningTitle = rootView.findViewById(id);
      if (itemDisasterWarningTitle == null) {
        break missingId;
      }

      id = R.id.item_disaster_warning_type;
      TextView itemDisasterWarningType = rootView.findViewById(id);
      if (itemDisasterWarningType == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemDisasterWarningBinding((LinearLayout) rootView, itemDisasterWarningCompany,
          itemDisasterWarningLevel, itemDisasterWarningStatus, itemDisasterWarningText,
          itemDisasterWarningTime, itemDisasterWarningTitle, itemDisasterWarningType);
    }
    // Runs only after a break. id holds the failed lookup's id, and getResourceName expands it to
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
