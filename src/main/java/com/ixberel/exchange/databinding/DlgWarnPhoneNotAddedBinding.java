/*
 * Binds the dlg_warn_phone_not_added layout: a root LinearLayout, two CustomTextViews and one
 * plain View. The inflate overloads build the tree and defer to bind. bind resolves the three
 * children by ID, in field order, and throws a NullPointerException naming the first one it cannot
 * find.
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

/** View binding of layout dlg_warn_phone_not_added. */
public final class DlgWarnPhoneNotAddedBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's top
   * element must be that type.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView cancel;
  @NonNull public final View addAuth;
  @NonNull public final CustomTextView messageTv;

  private DlgWarnPhoneNotAddedBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView cancel, @NonNull View addAuth, @NonNull CustomTextView messageTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.addAuth = addAuth;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgWarnPhoneNotAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached tree by passing no parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgWarnPhoneNotAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false stops the inflater from attaching. The explicit addView runs only for attachToParent
    // true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_warn_phone_not_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgWarnPhoneNotAddedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, addAuth, messageTv. If addAuth is absent, the break leaves id at
    // R.id.addAuth, and messageTv is never looked up.
    missingId: {
      id = R.id.cancel;
      CustomTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) break missingId;
      id = R.id.addAuth;
      // Typed as plain View, so any widget carrying this ID is accepted.
      View addAuth = ViewBindings.findChildViewById(rootView, id);
      if (addAuth == null) break missingId;
      id = R.id.messageTv;
      CustomTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) break missingId;
      return new DlgWarnPhoneNotAddedBinding((LinearLayout) rootView, cancel, addAuth, messageTv);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
