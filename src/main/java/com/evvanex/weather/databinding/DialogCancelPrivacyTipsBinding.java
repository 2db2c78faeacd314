/*
 * Binds the dialog_cancel_privacy_tips layout, a LinearLayout root holding two Buttons and two
 * TextViews, to public final fields. Every path to an instance passes through bind, which resolves
 * each child with findViewById on the root and its descendants, so views nested at any depth are
 * found as long as their ids match. If any id is absent, bind throws instead of returning a
 * partial binding.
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
 * 取消隐私政策提示dialog
 */
public final class DialogCancelPrivacyTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agreementDialogPrivacyAgreeBtn;

  @NonNull
  public final TextView agreementDialogPrivacyGetOut;

  @NonNull
  public final TextView agreementDialogPrivacyText;

  @NonNull
  public final Button agreementDialogPrivacyVisitor;

  private DialogCancelPrivacyTipsBinding(@NonNull LinearLayout rootView,
      @NonNull Button agreementDialogPrivacyAgreeBtn,
      @NonNull TextView agreementDialogPrivacyGetOut, @NonNull TextView agreementDialogPrivacyText,
      @NonNull Button agreementDialogPrivacyVisitor) {
    this.rootView = rootView;
    this.agreementDialogPrivacyAgreeBtn = agreementDialogPrivacyAgreeBtn;
    this.agreementDialogPrivacyGetOut = agreementDialogPrivacyGetOut;
    this.agreementDialogPrivacyText = agreementDialogPrivacyText;
    this.agreementDialogPrivacyVisitor = agreementDialogPrivacyVisitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating detached means the returned view is the layout root rather than parent,
    // which is what bind and its cast need.
    View root = inflater.inflate(R.layout.dialog_cancel_privacy_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelPrivacyTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup share one exit path; only the return inside the
    // block reaches the constructor.
    missingId: {
      id = R.id.agreement_dialog_privacy_agree_btn;
      Button agreementDialogPrivacyAgreeBtn = rootView.findViewById(id);
      if (agreementDialogPrivacyAgreeBtn == null) {
        break missingId;
      }

      id = R.id.agreement_dialog_privacy_get_out;
      TextView agreementDialogPrivacyGetOut = rootView.findViewById(id);
      if (agreementDialogPrivacyGetOut == null) {
        break missingId;
      }

      id = R.id.agreement_dialog_privacy_text;
      TextView agreementDialogPrivacyText = rootView.findViewById(id);
      if (agreementDialogPrivacyText == null) {
        break missingId;
      }

      // agreement_dialog_privacy_visitor is checked last, so it is reported only when the three
      // earlier children were all found.
      id = R.id.agreement_dialog_privacy_visitor;
      Button agreementDialogPrivacyVisitor = rootView.findViewById(id);
      if (agreementDialogPrivacyVisitor == null) {
        break missingId;
      }

      return new DialogCancelPrivacyTipsBinding((LinearLayout) rootView,
          agreementDialogPrivacyAgreeBtn, agreementDialogPrivacyGetOut, agreementDialogPrivacyText,
          agreementDialogPrivacyVisitor);
    }
    // When reached, id holds the last id assigned, which is the first one not found in the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
