/*
 * Binds the dlg_warn_modify_phone layout to a root LinearLayout and three CustomTextViews. inflate
 * creates the tree and passes it to bind. bind looks up the three children and returns a binding
 * only when all are present; otherwise it throws with the name of the first missing ID.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dlg_warn_modify_phone. */
public final class DlgWarnModifyPhoneBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it must be a LinearLayout because of the cast in bind.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView btnConfirm;
  @NonNull public final CustomTextView btnCancel;
  @NonNull public final CustomTextView msg;

  private DlgWarnModifyPhoneBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btnConfirm, @NonNull CustomTextView btnCancel, @NonNull CustomTextView msg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
    this.msg = msg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgWarnModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgWarnModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent gives correct layout params without attaching. Attaching is done
    // only if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.dlg_warn_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgWarnModifyPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order btnConfirm, btnCancel, msg. The first null exits the block with id
    // still naming that view; for example, a missing btnCancel is reported and msg is never
    // searched.
    missingId: {
      id = R.id.btnConfirm;
      CustomTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) break missingId;
      id = R.id.btnCancel;
      CustomTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) break missingId;
      id = R.id.msg;
      CustomTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) break missingId;
      // Only reached when all three lookups returned views.
      return new DlgWarnModifyPhoneBinding((LinearLayout) rootView, btnConfirm, btnCancel, msg);
    }
    // Produces a readable resource name for the error message; this runs only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
