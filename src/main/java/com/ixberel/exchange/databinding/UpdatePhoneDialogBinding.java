/*
 * Binds the update_phone_dialog layout to cancel and confirm text views under the cancelBtn and
 * confirmBtn IDs. The inflate overloads create the tree and call bind, which requires both buttons
 * and throws naming the first absent one. The binding keeps only these final references and the
 * root.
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

/** View binding of layout update_phone_dialog. */
public final class UpdatePhoneDialogBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * Typed as CustomTextView, so bind requires that class, or a subclass, under this ID.
   */
  @NonNull public final CustomTextView cancelBtn;
  @NonNull public final CustomTextView confirmBtn;

  private UpdatePhoneDialogBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView cancelBtn, @NonNull CustomTextView confirmBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, supplies layout params only; the root is not attached here.
    View root = inflater.inflate(R.layout.update_phone_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePhoneDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup for the error path.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      CustomTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      // A missing cancel button stops the search before confirmBtn is checked.
      if (cancelBtn == null) break missingId;
      id = R.id.confirmBtn;
      CustomTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) break missingId;
      // Both buttons were found; the root has to be a LinearLayout for the cast.
      return new UpdatePhoneDialogBinding((LinearLayout) rootView, cancelBtn, confirmBtn);
    }
    // Reports the missing button by its resource name rather than its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
