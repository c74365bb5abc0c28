/*
 * Binds three text views of an inflated dialog layout to typed fields. inflate produces the root
 * and hands it to bind. bind looks up each view under that root and, instead of returning a partly
 * filled object, throws and names the first missing ID.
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

/** View binding of layout dialog_psd_warn. */
public final class DialogPsdWarnBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView message;
  @NonNull public final CustomTextView title;
  @NonNull public final CustomTextView cancelBtn;

  private DialogPsdWarnBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView message, @NonNull CustomTextView title, @NonNull CustomTextView cancelBtn) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPsdWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPsdWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_psd_warn, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPsdWarnBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order message, title, cancelBtn. If message and title exist but cancelBtn
    // does not, id equals R.id.cancelBtn when the block is left.
    missingId: {
      id = R.id.message;
      CustomTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) break missingId;
      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.cancelBtn;
      CustomTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) break missingId;
      return new DialogPsdWarnBinding((LinearLayout) rootView, message, title, cancelBtn);
    }
    // Turns the numeric ID back into its resource name so that the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
