/*
 * Binds the pop_select_network layout: a LinearLayout root with a CustomTextView tvTip, a
 * RecyclerView and two more CustomTextViews, tvOk and tvCancel. The inflate overloads delegate to
 * bind, which checks all four IDs before building the object.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_select_network. */
public final class PopSelectNetworkBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView tvTip;
  /**
   * The field is named rv, but bind reads it from R.id.pop_select_network_rv, so that layout ID is
   * the one that must exist and the one named if it is absent.
   */
  @NonNull public final RecyclerView rv;
  @NonNull public final CustomTextView tvOk;
  @NonNull public final CustomTextView tvCancel;

  private PopSelectNetworkBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvTip, @NonNull RecyclerView rv, @NonNull CustomTextView tvOk, @NonNull CustomTextView tvCancel) {
    this.rootView = rootView;
    this.tvTip = tvTip;
    this.rv = rv;
    this.tvOk = tvOk;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectNetworkBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order tvTip, the RecyclerView, tvOk, tvCancel; the first absent view
    // ends the block with id set to it.
    missingId: {
      id = R.id.tvTip;
      CustomTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) break missingId;
      id = R.id.pop_select_network_rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) break missingId;
      id = R.id.tvOk;
      CustomTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) break missingId;
      id = R.id.tvCancel;
      CustomTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) break missingId;
      return new PopSelectNetworkBinding((LinearLayout) rootView, tvTip, rv, tvOk, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the result of getResourceName, for example the full
    // name of pop_select_network_rv when the RecyclerView is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
