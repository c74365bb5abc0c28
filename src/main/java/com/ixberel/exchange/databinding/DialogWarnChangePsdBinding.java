/*
 * Binds the dialog_warn_change_psd layout. inflate builds the tree, and bind collects three
 * required children by ID before it returns the binding. If any lookup comes back null, bind
 * throws an exception that carries that ID's resource name.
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

/** View binding of layout dialog_warn_change_psd. */
public final class DialogWarnChangePsdBinding implements ViewBinding {
  /**
   * Root of the tree, cast from the view given to bind; getRoot returns it unchanged.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView d;
  @NonNull public final View c;
  @NonNull public final View b;

  private DialogWarnChangePsdBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView d, @NonNull View c, @NonNull View b) {
    this.rootView = rootView;
    this.d = d;
    this.c = c;
    this.b = b;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarnChangePsdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarnChangePsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent for layout params only; the explicit addView below attaches it when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_warn_change_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarnChangePsdBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order dialog_warn_change_psd_d, _c, _b. The first null breaks out with id
    // still set to that ID, and the later lookups are skipped.
    missingId: {
      id = R.id.dialog_warn_change_psd_d;
      CustomTextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) break missingId;
      id = R.id.dialog_warn_change_psd_c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) break missingId;
      id = R.id.dialog_warn_change_psd_b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) break missingId;
      return new DialogWarnChangePsdBinding((LinearLayout) rootView, d, c, b);
    }
    // Only the first missing ID is reported. If both _c and _b are absent, the message names
    // dialog_warn_change_psd_c.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
