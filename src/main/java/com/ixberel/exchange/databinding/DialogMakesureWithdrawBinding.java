/*
 * Gives callers typed handles to six text views inside an inflated dialog layout, so each view is
 * looked up once rather than on every access. Either inflate overload inflates the layout and then
 * delegates to bind, and bind can also be called on a root inflated elsewhere. bind either returns
 * an instance with the root and all six views set or throws, so no field is null afterwards.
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

/** View binding of layout dialog_makesure_withdraw. */
public final class DialogMakesureWithdrawBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout only after all six lookups
   * succeed, so a root of another type fails there with a ClassCastException.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView confirm;
  @NonNull public final CustomTextView cancel;
  @NonNull public final CustomTextView amount;
  @NonNull public final CustomTextView withdrawNickName;
  @NonNull public final CustomTextView userKeyValue;
  @NonNull public final CustomTextView withdrawNickId;

  private DialogMakesureWithdrawBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView confirm, @NonNull CustomTextView cancel, @NonNull CustomTextView amount, @NonNull CustomTextView withdrawNickName, @NonNull CustomTextView userKeyValue, @NonNull CustomTextView withdrawNickId) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.cancel = cancel;
    this.amount = amount;
    this.withdrawNickName = withdrawNickName;
    this.userKeyValue = userKeyValue;
    this.withdrawNickId = withdrawNickId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMakesureWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMakesureWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets parent generate the root's layout params and
    // keeps root as the layout's own view; attaching, if wanted, happens below.
    View root = inflater.inflate(R.layout.dialog_makesure_withdraw, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakesureWithdrawBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.confirm;
      CustomTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) break missingId;
      id = R.id.cancel;
      CustomTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) break missingId;
      id = R.id.amount;
      CustomTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) break missingId;
      id = R.id.withdrawNickName;
      CustomTextView withdrawNickName = ViewBindings.findChildViewById(rootView, id);
      if (withdrawNickName == null) break missingId;
      id = R.id.userKeyValue;
      CustomTextView userKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (userKeyValue == null) break missingId;
      id = R.id.withdrawNickId;
      CustomTextView withdrawNickId = ViewBindings.findChildViewById(rootView, id);
      if (withdrawNickId == null) break missingId;
      return new DialogMakesureWithdrawBinding((LinearLayout) rootView, confirm, cancel, amount, withdrawNickName, userKeyValue, withdrawNickId);
    }
    // If confirm and cancel are found but amount is not, id is R.id.amount here and the message
    // ends with a resource name of the form package:id/amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
