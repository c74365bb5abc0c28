/*
 * Binds the dlg_warn_unbind_phone layout. inflate builds the tree, and bind resolves three
 * required children by ID before it constructs the binding. When a lookup returns null, bind
 * throws an exception that names that ID's resource.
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

/** View binding of layout dlg_warn_unbind_phone. */
public final class DlgWarnUnbindPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root view to be a LinearLayout.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final View c;
  @NonNull public final View b;
  @NonNull public final CustomTextView d;

  private DlgWarnUnbindPhoneBinding(@NonNull LinearLayout rootView, @NonNull View c, @NonNull View b, @NonNull CustomTextView d) {
    this.rootView = rootView;
    this.c = c;
    this.b = b;
    this.d = d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgWarnUnbindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgWarnUnbindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used for layout params only. attachToParent true then calls addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dlg_warn_unbind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgWarnUnbindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Order is dlg_warn_unbind_phone_c, _b, _d. id always holds the ID being tried, so a break
    // reports exactly the first one that returned null.
    missingId: {
      id = R.id.dlg_warn_unbind_phone_c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) break missingId;
      id = R.id.dlg_warn_unbind_phone_b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) break missingId;
      id = R.id.dlg_warn_unbind_phone_d;
      CustomTextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) break missingId;
      return new DlgWarnUnbindPhoneBinding((LinearLayout) rootView, c, b, d);
    }
    // If both _b and _d are missing, only _b appears in the message, because the lookups stop
    // there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
