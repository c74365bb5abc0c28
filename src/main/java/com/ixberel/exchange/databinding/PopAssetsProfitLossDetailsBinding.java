/*
 * Holds typed references to the four text views of pop_assets_profit_loss_details. inflate creates
 * the view tree and passes its root to bind. bind looks up each view by id, in the order the
 * fields are declared, and returns the binding only when all four are present; otherwise it
 * throws, naming the first id not found.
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

/** View binding of layout pop_assets_profit_loss_details. */
public final class PopAssetsProfitLossDetailsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView tvDate;
  @NonNull public final CustomTextView tvProfitLoss;
  @NonNull public final CustomTextView tvPositionNum;
  @NonNull public final CustomTextView tvClose;

  private PopAssetsProfitLossDetailsBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvDate, @NonNull CustomTextView tvProfitLoss, @NonNull CustomTextView tvPositionNum, @NonNull CustomTextView tvClose) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvProfitLoss = tvProfitLoss;
    this.tvPositionNum = tvPositionNum;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAssetsProfitLossDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAssetsProfitLossDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs. A non-null parent still supplies layout params, and addView attaches afterwards.
    View root = inflater.inflate(R.layout.pop_assets_profit_loss_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAssetsProfitLossDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view that failed. For
      // example, if tvPositionNum is absent, the message ends with its resource name and tvClose
      // is never looked up.
      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) break missingId;
      id = R.id.tvProfitLoss;
      CustomTextView tvProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitLoss == null) break missingId;
      id = R.id.tvPositionNum;
      CustomTextView tvPositionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionNum == null) break missingId;
      id = R.id.tvClose;
      CustomTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) break missingId;
      return new PopAssetsProfitLossDetailsBinding((LinearLayout) rootView, tvDate, tvProfitLoss, tvPositionNum, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
