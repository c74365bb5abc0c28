/*
 * Holds typed references into the pop_heat_map_info layout: six CustomTextView children, an
 * ImageView and the LinearLayout root. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing view to bind. Both routes end in bind, the only caller of
 * the private constructor, which guarantees none of the seven fields is null.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_heat_map_info. */
public final class PopHeatMapInfoBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView tvInstrumentName;
  @NonNull public final CustomTextView tvLastPrice;
  @NonNull public final CustomTextView tvPriceChange;
  @NonNull public final CustomTextView tvTurnover;
  @NonNull public final CustomTextView tvPeriodChange;
  @NonNull public final CustomTextView tvDetail;
  @NonNull public final ImageView ivClose;

  private PopHeatMapInfoBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvInstrumentName, @NonNull CustomTextView tvLastPrice, @NonNull CustomTextView tvPriceChange, @NonNull CustomTextView tvTurnover, @NonNull CustomTextView tvPeriodChange, @NonNull CustomTextView tvDetail, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.tvInstrumentName = tvInstrumentName;
    this.tvLastPrice = tvLastPrice;
    this.tvPriceChange = tvPriceChange;
    this.tvTurnover = tvTurnover;
    this.tvPeriodChange = tvPeriodChange;
    this.tvDetail = tvDetail;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHeatMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the caller decides later where
    // the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHeatMapInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed even when not attaching so its layout parameters apply to the root.
    // Attaching is left to addView below so that the inflated view, not the parent, is returned.
    View root = inflater.inflate(R.layout.pop_heat_map_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHeatMapInfoBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order. The first null breaks out with id still set to that
    // lookup, so later views are not searched.
    missingId: {
      id = R.id.tvInstrumentName;
      CustomTextView tvInstrumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvInstrumentName == null) break missingId;
      id = R.id.tvLastPrice;
      CustomTextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) break missingId;
      id = R.id.tvPriceChange;
      CustomTextView tvPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChange == null) break missingId;
      id = R.id.tvTurnover;
      CustomTextView tvTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnover == null) break missingId;
      id = R.id.tvPeriodChange;
      CustomTextView tvPeriodChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodChange == null) break missingId;
      id = R.id.tvDetail;
      CustomTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) break missingId;
      id = R.id.ivClose;
      // Typed as ImageView, so a view of another class under this ID throws ClassCastException
      // here instead of reaching the null check.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) break missingId;
      return new PopHeatMapInfoBinding((LinearLayout) rootView, tvInstrumentName, tvLastPrice, tvPriceChange, tvTurnover, tvPeriodChange, tvDetail, ivClose);
    }
    // Only reachable through a break, since a successful pass returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
