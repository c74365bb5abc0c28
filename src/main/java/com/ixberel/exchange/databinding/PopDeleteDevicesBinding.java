/*
 * Holds typed references to the tvContent, tvCancel and tvAdd texts of pop_delete_devices. inflate
 * creates the tree and hands its root to bind, which resolves the three ids in that order and
 * returns the binding only when all are found. A missing one ends in a NullPointerException
 * carrying its resource name.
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

/** View binding of layout pop_delete_devices. */
public final class PopDeleteDevicesBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView tvContent;
  @NonNull public final CustomTextView tvCancel;
  @NonNull public final CustomTextView tvAdd;

  private PopDeleteDevicesBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvContent, @NonNull CustomTextView tvCancel, @NonNull CustomTextView tvAdd) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCancel = tvCancel;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached, so the layout root is returned. With attachToParent true,
    // addView joins it to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.pop_delete_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteDevicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Breaking out of the labeled block skips the construction line and falls to the throw, with
      // id still naming the failed lookup.
      id = R.id.tvContent;
      CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) break missingId;
      id = R.id.tvCancel;
      CustomTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) break missingId;
      id = R.id.tvAdd;
      CustomTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) break missingId;
      return new PopDeleteDevicesBinding((LinearLayout) rootView, tvContent, tvCancel, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
