/*
 * Binds three text views of an inflated dialog layout to typed fields. A caller obtains an
 * instance through inflate, which inflates the layout and calls bind, or through bind on an
 * existing root. bind walks the IDs in a fixed order and throws on the first missing one, so an
 * instance never holds a null view.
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

/** View binding of layout dialog_select_withdraw_type. */
public final class DialogSelectWithdrawTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to LinearLayout after all lookups
   * succeed.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView btnWithdrawListSelectWallet;
  @NonNull public final CustomTextView btnWithdrawListSelectFutures;
  @NonNull public final CustomTextView btnWithdrawListSelectSpot;

  private DialogSelectWithdrawTypeBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btnWithdrawListSelectWallet, @NonNull CustomTextView btnWithdrawListSelectFutures, @NonNull CustomTextView btnWithdrawListSelectSpot) {
    this.rootView = rootView;
    this.btnWithdrawListSelectWallet = btnWithdrawListSelectWallet;
    this.btnWithdrawListSelectFutures = btnWithdrawListSelectFutures;
    this.btnWithdrawListSelectSpot = btnWithdrawListSelectSpot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectWithdrawTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectWithdrawTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps root as the layout's own view even when attaching is requested, since
    // LayoutInflater returns the parent when it attaches.
    View root = inflater.inflate(R.layout.dialog_select_withdraw_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectWithdrawTypeBinding bind(@NonNull View rootView) {
    int id;
    // The order is wallet, futures, spot, and only the first missing ID is reported even if
    // several are absent.
    missingId: {
      id = R.id.btnWithdrawListSelectWallet;
      CustomTextView btnWithdrawListSelectWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawListSelectWallet == null) break missingId;
      id = R.id.btnWithdrawListSelectFutures;
      CustomTextView btnWithdrawListSelectFutures = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawListSelectFutures == null) break missingId;
      id = R.id.btnWithdrawListSelectSpot;
      CustomTextView btnWithdrawListSelectSpot = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawListSelectSpot == null) break missingId;
      return new DialogSelectWithdrawTypeBinding((LinearLayout) rootView, btnWithdrawListSelectWallet, btnWithdrawListSelectFutures, btnWithdrawListSelectSpot);
    }
    // For a missing spot view, id is R.id.btnWithdrawListSelectSpot and getResourceName yields a
    // name of the form package:id/btnWithdrawListSelectSpot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
