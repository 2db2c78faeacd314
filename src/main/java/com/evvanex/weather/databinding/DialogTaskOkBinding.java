/*
 * Binds the dialog_task_ok layout, a LinearLayout root with one title TextView, to a holder so
 * callers get the title as a field. Both inflate overloads end in bind, which fails with a
 * NullPointerException naming task_dialog_title when that view is absent.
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

public final class DialogTaskOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taskDialogTitle;

  private DialogTaskOkBinding(@NonNull LinearLayout rootView, @NonNull TextView taskDialogTitle) {
    this.rootView = rootView;
    this.taskDialogTitle = taskDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for its layout params, and attachment is done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_task_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskOkBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.task_dialog_title;
      TextView taskDialogTitle = rootView.findViewById(id);
      if (taskDialogTitle == null) {
        break missingId;
      }

      // This line is reached only after the title was found; the root cast throws
      // ClassCastException if the layout's top element isn't a LinearLayout.
      return new DialogTaskOkBinding((LinearLayout) rootView, taskDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
