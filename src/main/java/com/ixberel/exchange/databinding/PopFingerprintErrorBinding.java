/*
 * Binds the pop_fingerprint_error layout, exposing its two child views bOk and bCancel and its
 * LinearLayout root. The inflate overloads create the tree and delegate to bind, which resolves
 * bOk before bCancel and throws on the first one absent.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_fingerprint_error. */
public final class PopFingerprintErrorBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final View bOk;
  @NonNull public final View bCancel;

  /**
   * Only bind calls this, after both lookups succeeded.
   */
  private PopFingerprintErrorBinding(@NonNull LinearLayout rootView, @NonNull View bOk, @NonNull View bCancel) {
    this.rootView = rootView;
    this.bOk = bOk;
    this.bCancel = bCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFingerprintErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFingerprintErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means the inflated view itself is
    // what bind receives, whether or not it was attached.
    View root = inflater.inflate(R.layout.pop_fingerprint_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFingerprintErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bOk;
      View bOk = ViewBindings.findChildViewById(rootView, id);
      if (bOk == null) break missingId;
      id = R.id.bCancel;
      View bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) break missingId;
      return new PopFingerprintErrorBinding((LinearLayout) rootView, bOk, bCancel);
    }
    // If bOk is missing, the message names bOk's resource and bCancel is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
