/*
 * Binds the dialog_task layout, a RelativeLayout root holding two ImageViews and a ListView, to
 * public final fields. Every instance comes from bind, reached directly or from inflate, which
 * finds each child by id and throws when one is absent. The ListView is exposed as it is, so
 * giving it an adapter is left to the caller.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

/**
 * 任务Dialog
 */
public final class DialogTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView picGameDelateGreen;

  @NonNull
  public final ImageView picTaskPopTitle;

  @NonNull
  public final ListView taskPopListView;

  private DialogTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView picGameDelateGreen, @NonNull ImageView picTaskPopTitle,
      @NonNull ListView taskPopListView) {
    this.rootView = rootView;
    this.picGameDelateGreen = picGameDelateGreen;
    this.picTaskPopTitle = picTaskPopTitle;
    this.taskPopListView = taskPopListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the RelativeLayout root; a non-null parent only shapes layout
    // params until addView attaches it.
    View root = inflater.inflate(R.layout.dialog_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go pic_game_delate_green, pic_task_pop_title, then task_pop_list_view, and the first
    // null ends the block with id still naming that view.
    missingId: {
      id = R.id.pic_game_delate_green;
      ImageView picGameDelateGreen = rootView.findViewById(id);
      if (picGameDelateGreen == null) {
        break missingId;
      }

      id = R.id.pic_task_pop_title;
      ImageView picTaskPopTitle = rootView.findViewById(id);
      if (picTaskPopTitle == null) {
        break missingId;
      }

      id = R.id.task_pop_list_view;
      ListView taskPopListView = rootView.findViewById(id);
      if (taskPopListView == null) {
        break missingId;
      }

      return new DialogTaskBinding((RelativeLayout) rootView, picGameDelateGreen, picTaskPopTitle,
          taskPopListView);
    }
    // Runs only after a break, turning the stored id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
