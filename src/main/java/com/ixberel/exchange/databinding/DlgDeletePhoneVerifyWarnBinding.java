/*
 * Wraps a dlg_delete_phone_verify_warn tree in a binding with its root LinearLayout, one
 * ImageView, two plain Views and two CheckBoxes. inflate and bind follow one path: inflate the
 * layout, optionally attach it to a parent, then resolve every required child by ID. bind throws a
 * NullPointerException naming the first missing ID, so a returned binding has all five child
 * fields set.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dlg_delete_phone_verify_warn. */
public final class DlgDeletePhoneVerifyWarnBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It must be a LinearLayout, because bind casts the view it is given.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView closeIcon;
  @NonNull public final View tfaGoBinding;
  @NonNull public final View emailGoBinding;
  @NonNull public final CheckBox checkboxEmail;
  @NonNull public final CheckBox checkboxTFA;

  private DlgDeletePhoneVerifyWarnBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon, @NonNull View tfaGoBinding, @NonNull View emailGoBinding, @NonNull CheckBox checkboxEmail, @NonNull CheckBox checkboxTFA) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.tfaGoBinding = tfaGoBinding;
    this.emailGoBinding = emailGoBinding;
    this.checkboxEmail = checkboxEmail;
    this.checkboxTFA = checkboxTFA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDeletePhoneVerifyWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller adds it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDeletePhoneVerifyWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the root's layout params; attaching happens separately and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dlg_delete_phone_verify_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDeletePhoneVerifyWarnBinding bind(@NonNull View rootView) {
    int id;
    // Order is closeIcon, tfaGoBinding, emailGoBinding, checkboxEmail, checkboxTFA. id is updated
    // before each search, so breaking on, say, checkboxEmail reports that ID and never looks up
    // checkboxTFA.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) break missingId;
      id = R.id.tfaGoBinding;
      View tfaGoBinding = ViewBindings.findChildViewById(rootView, id);
      if (tfaGoBinding == null) break missingId;
      id = R.id.emailGoBinding;
      View emailGoBinding = ViewBindings.findChildViewById(rootView, id);
      if (emailGoBinding == null) break missingId;
      id = R.id.checkboxEmail;
      CheckBox checkboxEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEmail == null) break missingId;
      id = R.id.checkboxTFA;
      CheckBox checkboxTFA = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTFA == null) break missingId;
      // Reached only when every lookup succeeded.
      return new DlgDeletePhoneVerifyWarnBinding((LinearLayout) rootView, closeIcon, tfaGoBinding, emailGoBinding, checkboxEmail, checkboxTFA);
    }
    // The readable resource name of the failing ID is looked up only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
