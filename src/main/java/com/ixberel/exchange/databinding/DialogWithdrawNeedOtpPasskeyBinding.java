/*
 * Binds the dialog_withdraw_need_otp_passkey layout to a root LinearLayout plus an ImageView, two
 * nested LinearLayouts and a CustomTextView. inflate creates the tree and hands it to bind. bind
 * resolves each child by ID and either builds the binding or throws with the name of the first ID
 * it could not resolve. Each lookup's result type comes from the local variable it is assigned to,
 * so the layout must declare matching widget types.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dialog_withdraw_need_otp_passkey. */
public final class DialogWithdrawNeedOtpPasskeyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the top-level view to be a LinearLayout.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView closeImage;
  @NonNull public final LinearLayout secondOptionLayout;
  @NonNull public final LinearLayout firstOptionLayout;
  @NonNull public final CustomTextView confirmText;

  private DialogWithdrawNeedOtpPasskeyBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage, @NonNull LinearLayout secondOptionLayout, @NonNull LinearLayout firstOptionLayout, @NonNull CustomTextView confirmText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.secondOptionLayout = secondOptionLayout;
    this.firstOptionLayout = firstOptionLayout;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawNeedOtpPasskeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawNeedOtpPasskeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false here keeps attaching under this method's control; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_withdraw_need_otp_passkey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawNeedOtpPasskeyBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is closeImage, secondOptionLayout, firstOptionLayout, confirmText. A break
    // leaves id at the first one that returned null; for example, a layout with no
    // secondOptionLayout reports secondOptionLayout even if confirmText is also absent.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) break missingId;
      id = R.id.secondOptionLayout;
      // The generic return is inferred as LinearLayout. If a view with this ID has a different
      // type, the call fails with a ClassCastException rather than taking the missing-view path.
      LinearLayout secondOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionLayout == null) break missingId;
      id = R.id.firstOptionLayout;
      LinearLayout firstOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionLayout == null) break missingId;
      id = R.id.confirmText;
      CustomTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) break missingId;
      return new DialogWithdrawNeedOtpPasskeyBinding((LinearLayout) rootView, closeImage, secondOptionLayout, firstOptionLayout, confirmText);
    }
    // Builds the message from the resource name of the ID that failed, as in the other bind paths.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
