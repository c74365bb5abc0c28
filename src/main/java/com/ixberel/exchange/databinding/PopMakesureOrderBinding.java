/*
 * Maps the pop_makesure_order layout onto typed fields: six LabelDataDisplay rows, a CheckBox and
 * two CustomTextView views under a LinearLayout root. Both inflate overloads build the tree and
 * forward it to bind. bind checks nine IDs one after another and either returns a binding with
 * every field non-null or throws naming the first missing view. getRoot exposes the root for
 * adding to a container.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.LabelDataDisplay;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_makesure_order. */
public final class PopMakesureOrderBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final LabelDataDisplay instrumentName;
  @NonNull public final LabelDataDisplay orderType;
  @NonNull public final LabelDataDisplay orderAmount;
  @NonNull public final LabelDataDisplay orderPrice;
  @NonNull public final LabelDataDisplay orderTriggerPrice;
  @NonNull public final LabelDataDisplay orderDirection;
  @NonNull public final CustomTextView confirm;
  @NonNull public final CheckBox noRemind;
  @NonNull public final CustomTextView cancel;

  /**
   * Kept private so no binding exists with an unset field; only bind supplies these nine views
   * plus the root.
   */
  private PopMakesureOrderBinding(@NonNull LinearLayout rootView, @NonNull LabelDataDisplay instrumentName, @NonNull LabelDataDisplay orderType, @NonNull LabelDataDisplay orderAmount, @NonNull LabelDataDisplay orderPrice, @NonNull LabelDataDisplay orderTriggerPrice, @NonNull LabelDataDisplay orderDirection, @NonNull CustomTextView confirm, @NonNull CheckBox noRemind, @NonNull CustomTextView cancel) {
    this.rootView = rootView;
    this.instrumentName = instrumentName;
    this.orderType = orderType;
    this.orderAmount = orderAmount;
    this.orderPrice = orderPrice;
    this.orderTriggerPrice = orderTriggerPrice;
    this.orderDirection = orderDirection;
    this.confirm = confirm;
    this.noRemind = noRemind;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMakesureOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, so no addView happens and
    // the root carries no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMakesureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and attaching below keeps the return value the inflated root itself;
    // inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.pop_makesure_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMakesureOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the constructor parameters. Each stores its ID in id before
    // searching so the error path can name it.
    missingId: {
      id = R.id.instrumentName;
      LabelDataDisplay instrumentName = ViewBindings.findChildViewById(rootView, id);
      if (instrumentName == null) break missingId;
      id = R.id.orderType;
      LabelDataDisplay orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) break missingId;
      id = R.id.orderAmount;
      LabelDataDisplay orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) break missingId;
      id = R.id.orderPrice;
      LabelDataDisplay orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) break missingId;
      id = R.id.orderTriggerPrice;
      LabelDataDisplay orderTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderTriggerPrice == null) break missingId;
      id = R.id.orderDirection;
      LabelDataDisplay orderDirection = ViewBindings.findChildViewById(rootView, id);
      if (orderDirection == null) break missingId;
      id = R.id.confirm;
      CustomTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) break missingId;
      id = R.id.noRemind;
      // Declared as CheckBox, so a non-CheckBox view with this ID fails with ClassCastException on
      // assignment rather than at the null check.
      CheckBox noRemind = ViewBindings.findChildViewById(rootView, id);
      if (noRemind == null) break missingId;
      id = R.id.cancel;
      CustomTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) break missingId;
      return new PopMakesureOrderBinding((LinearLayout) rootView, instrumentName, orderType, orderAmount, orderPrice, orderTriggerPrice, orderDirection, confirm, noRemind, cancel);
    }
    // id here is the one ID whose lookup returned null. getResourceName renders it as a resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
