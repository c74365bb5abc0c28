/*
 * Binds the pop_price_describe layout into three CustomTextView fields plus the LinearLayout root.
 * inflate produces the tree and delegates to bind, which finds price, markPrice and cancelBtn in
 * that order. The binding is constructed only when all three are present.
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

/** View binding of layout pop_price_describe. */
public final class PopPriceDescribeBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView price;
  @NonNull public final CustomTextView markPrice;
  @NonNull public final CustomTextView cancelBtn;

  /**
   * Only bind reaches this constructor, so every field is non-null once a binding exists.
   */
  private PopPriceDescribeBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView price, @NonNull CustomTextView markPrice, @NonNull CustomTextView cancelBtn) {
    this.rootView = rootView;
    this.price = price;
    this.markPrice = markPrice;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPriceDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPriceDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is added to parent only after inflation, so what bind receives from here is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.pop_price_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPriceDescribeBinding bind(@NonNull View rootView) {
    int id;
    // If markPrice is missing, price is found, the break comes at markPrice with id set to it, and
    // cancelBtn is never searched.
    missingId: {
      id = R.id.price;
      CustomTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) break missingId;
      id = R.id.markPrice;
      CustomTextView markPrice = ViewBindings.findChildViewById(rootView, id);
      if (markPrice == null) break missingId;
      id = R.id.cancelBtn;
      CustomTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) break missingId;
      return new PopPriceDescribeBinding((LinearLayout) rootView, price, markPrice, cancelBtn);
    }
    // The resource name of that id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
