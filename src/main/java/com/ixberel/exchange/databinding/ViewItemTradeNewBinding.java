/*
 * Gives typed access to a trade row: a LinearLayout root with three CustomTextView cells for time,
 * price and amount. The inflate overloads inflate the layout, optionally add it to a parent, then
 * pass the root to bind, which also works on a view inflated elsewhere. bind looks up the cells by
 * id in a fixed order and throws on the first one it cannot find, so a returned binding always
 * holds all three.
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

/** View binding of layout view_item_trade_new. */
public final class ViewItemTradeNewBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView itemTradeNewTime;
  @NonNull public final CustomTextView itemTradeNewPrice;
  @NonNull public final CustomTextView itemTradeNewAmount;

  private ViewItemTradeNewBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView itemTradeNewTime, @NonNull CustomTextView itemTradeNewPrice, @NonNull CustomTextView itemTradeNewAmount) {
    this.rootView = rootView;
    this.itemTradeNewTime = itemTradeNewTime;
    this.itemTradeNewPrice = itemTradeNewPrice;
    this.itemTradeNewAmount = itemTradeNewAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTradeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the parent's layout params are not applied to the inflated row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTradeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached so the row itself is returned; when attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.view_item_trade_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTradeNewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id; a
    // missing price cell leaves id = R.id.itemTradeNewPrice.
    missingId: {
      id = R.id.itemTradeNewTime;
      CustomTextView itemTradeNewTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeNewTime == null) break missingId;
      id = R.id.itemTradeNewPrice;
      CustomTextView itemTradeNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeNewPrice == null) break missingId;
      id = R.id.itemTradeNewAmount;
      CustomTextView itemTradeNewAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeNewAmount == null) break missingId;
      // The cast requires the bound view to be a LinearLayout.
      return new ViewItemTradeNewBinding((LinearLayout) rootView, itemTradeNewTime, itemTradeNewPrice, itemTradeNewAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
