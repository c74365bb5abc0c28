/*
 * Binds the dialog_bottom_notifi layout, exposing a CustomTextView and an ImageView found under
 * its LinearLayout root. Both inflate overloads end in bind, which throws a NullPointerException
 * naming any missing id.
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

/** View binding of layout dialog_bottom_notifi. */
public final class DialogBottomNotifiBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView btnClose;
  @NonNull public final ImageView ivConfirm;

  /**
   * Only bind constructs instances, after both views are found.
   */
  private DialogBottomNotifiBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btnClose, @NonNull ImageView ivConfirm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivConfirm = ivConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomNotifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomNotifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Kept unattached so the return value is this layout's root; attachment follows separately.
    View root = inflater.inflate(R.layout.dialog_bottom_notifi, parent, false);
    if (attachToParent) {
      // parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomNotifiBinding bind(@NonNull View rootView) {
    int id;
    // btnClose is looked up first, so if both ids are absent the error names R.id.btnClose;
    // ivConfirm is searched only when btnClose exists.
    missingId: {
      id = R.id.btnClose;
      CustomTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) break missingId;
      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) break missingId;
      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogBottomNotifiBinding((LinearLayout) rootView, btnClose, ivConfirm);
    }
    // Converts the remaining id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
