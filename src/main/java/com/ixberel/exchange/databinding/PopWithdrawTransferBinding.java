/*
 * Binds the pop_withdraw_transfer layout to a RecyclerView and two plain views, each found by an
 * ID prefixed with the layout name. Both inflate overloads end in bind, which requires all three
 * and throws naming the first missing one. The binding keeps only these final references and the
 * root.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_withdraw_transfer. */
public final class PopWithdrawTransferBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RecyclerView d;
  @NonNull public final View b;
  @NonNull public final View c;

  private PopWithdrawTransferBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView d, @NonNull View b, @NonNull View c) {
    this.rootView = rootView;
    this.d = d;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWithdrawTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWithdrawTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; the flag below decides whether the root is added to the parent.
    View root = inflater.inflate(R.layout.pop_withdraw_transfer, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWithdrawTransferBinding bind(@NonNull View rootView) {
    // Stores the ID in progress so the error message can name it.
    int id;
    missingId: {
      // Lookups run in the order d, b, c, unlike the field order, so an error names the first miss
      // in this lookup order.
      id = R.id.pop_withdraw_transfer_d;
      RecyclerView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) break missingId;
      id = R.id.pop_withdraw_transfer_b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) break missingId;
      id = R.id.pop_withdraw_transfer_c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) break missingId;
      // All three children are present; the root must be a LinearLayout for this cast.
      return new PopWithdrawTransferBinding((LinearLayout) rootView, d, b, c);
    }
    // Gives the failing ID a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
