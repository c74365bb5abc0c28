/*
 * Binds the pop_makesure_cancelorder layout into typed fields: five LabelDataDisplay views, three
 * CustomTextView views and the LinearLayout root. bind resolves all eight children by ID and
 * builds the binding only when every one exists. The inflate overloads just create the view tree
 * and forward it to bind, so callers get the same checks on either path.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.LabelDataDisplay;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_makesure_cancelorder. */
public final class PopMakesureCancelorderBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final LabelDataDisplay orderType;
  @NonNull public final LabelDataDisplay direction;
  @NonNull public final LabelDataDisplay amount;
  @NonNull public final LabelDataDisplay symbol;
  @NonNull public final LabelDataDisplay price;
  @NonNull public final CustomTextView title;
  @NonNull public final CustomTextView cancel;
  @NonNull public final CustomTextView confirm;

  /**
   * Arguments are assigned by position, and several share the LabelDataDisplay or CustomTextView
   * type, so the compiler would not catch two swapped in a call.
   */
  private PopMakesureCancelorderBinding(@NonNull LinearLayout rootView, @NonNull LabelDataDisplay orderType, @NonNull LabelDataDisplay direction, @NonNull LabelDataDisplay amount, @NonNull LabelDataDisplay symbol, @NonNull LabelDataDisplay price, @NonNull CustomTextView title, @NonNull CustomTextView cancel, @NonNull CustomTextView confirm) {
    this.rootView = rootView;
    this.orderType = orderType;
    this.direction = direction;
    this.amount = amount;
    this.symbol = symbol;
    this.price = price;
    this.title = title;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMakesureCancelorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMakesureCancelorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, the result is detached but sized with parent's layout parameters.
    // With true, it is also added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.pop_makesure_cancelorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMakesureCancelorderBinding bind(@NonNull View rootView) {
    int id;
    // The label scopes the lookups: breaking out skips the return and leaves id equal to the ID
    // that came back null.
    missingId: {
      id = R.id.orderType;
      LabelDataDisplay orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) break missingId;
      id = R.id.direction;
      LabelDataDisplay direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) break missingId;
      id = R.id.amount;
      LabelDataDisplay amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) break missingId;
      id = R.id.symbol;
      LabelDataDisplay symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) break missingId;
      id = R.id.price;
      LabelDataDisplay price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) break missingId;
      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.cancel;
      CustomTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) break missingId;
      id = R.id.confirm;
      CustomTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) break missingId;
      // Casting rootView assumes a LinearLayout root. bind given any other view type throws
      // ClassCastException after all lookups have already succeeded.
      return new PopMakesureCancelorderBinding((LinearLayout) rootView, orderType, direction, amount, symbol, price, title, cancel, confirm);
    }
    // For example, if symbol is absent, orderType, direction and amount are found first, the break
    // comes at symbol, and the message names the symbol ID. price, title, cancel and confirm are
    // not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
