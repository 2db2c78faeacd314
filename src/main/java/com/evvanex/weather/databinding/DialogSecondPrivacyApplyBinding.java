/*
 * Binds the dialog_second_privacy_apply layout, a LinearLayout root with an agree Button and two
 * TextViews, to public final fields. The constructor is private, so instances come only from bind,
 * called directly or through either inflate overload. bind resolves the three children in order
 * and throws NullPointerException naming the first missing id, so a returned binding never holds a
 * null view.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

/**
 * 隐私政策dialog
 */
public final class DialogSecondPrivacyApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agreementDialogSecondPrivacyAgreeBtn;

  @NonNull
  public final TextView agreementDialogSecondPrivacyGetOut;

  @NonNull
  public final TextView agreementDialogSecondPrivacyText;

  private DialogSecondPrivacyApplyBinding(@NonNull LinearLayout rootView,
      @NonNull Button agreementDialogSecondPrivacyAgreeBtn,
      @NonNull TextView agreementDialogSecondPrivacyGetOut,
      @NonNull TextView agreementDialogSecondPrivacyText) {
    this.rootView = rootView;
    this.agreementDialogSecondPrivacyAgreeBtn = agreementDialogSecondPrivacyAgreeBtn;
    this.agreementDialogSecondPrivacyGetOut = agreementDialogSecondPrivacyGetOut;
    this.agreementDialogSecondPrivacyText = agreementDialogSecondPrivacyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondPrivacyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent, so the caller decides where getRoot() is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondPrivacyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself; the optional parent only
    // contributes layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_second_privacy_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondPrivacyApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All failed lookups break out of this labeled block to a single error path that reads the
    // current id.
    missingId: {
      id = R.id.agreement_dialog_second_privacy_agree_btn;
      Button agreementDialogSecondPrivacyAgreeBtn = rootView.findViewById(id);
      if (agreementDialogSecondPrivacyAgreeBtn == null) {
        break missingId;
      }

      id = R.id.agreement_dialog_second_privacy_get_out;
      TextView agreementDialogSecondPrivacyGetOut = rootView.findViewById(id);
      if (agreementDialogSecondPrivacyGetOut == null) {
        break missingId;
      }

      // The text view is checked last, so it is reported only after the button and the get-out
      // view were found.
      id = R.id.agreement_dialog_second_privacy_text;
      TextView agreementDialogSecondPrivacyText = rootView.findViewById(id);
      if (agreementDialogSecondPrivacyText == null) {
        break missingId;
      }

      return new DialogSecondPrivacyApplyBinding((LinearLayout) rootView,
          agreementDialogSecondPrivacyAgreeBtn, agreementDialogSecondPrivacyGetOut,
          agreementDialogSecondPrivacyText);
    }
    // Converts the integer id to its resource name so the exception text identifies the absent
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
