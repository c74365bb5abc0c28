/*
 * Binds the pop_share_kline layout to a chart image, a QR code image, share and cancel text views
 * and a linear layout under the chartLayout ID. Either inflate overload builds the tree and hands
 * it to bind, which requires all five children in a fixed order. The result holds only final
 * references into that tree and keeps no other state.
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

/** View binding of layout pop_share_kline. */
public final class PopShareKlineBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * Found by ID inside the tree, so it need not be a direct child of the root.
   */
  @NonNull public final ImageView ivKline;
  @NonNull public final ImageView ivQrCode;
  @NonNull public final CustomTextView tvShare;
  @NonNull public final CustomTextView tvCancel;
  /** Holds the chart image and QR code; captured as the shared picture. */
  @NonNull public final LinearLayout chartLayout;

  /**
   * Private so that bind, with its null checks, is the only way to get an instance.
   */
  private PopShareKlineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivKline, @NonNull ImageView ivQrCode, @NonNull CustomTextView tvShare, @NonNull CustomTextView tvCancel, @NonNull LinearLayout chartLayout) {
    this.rootView = rootView;
    this.ivKline = ivKline;
    this.ivQrCode = ivQrCode;
    this.tvShare = tvShare;
    this.tvCancel = tvCancel;
    this.chartLayout = chartLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareKlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareKlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached by the inflater itself; adding happens below only when asked.
    View root = inflater.inflate(R.layout.pop_share_kline, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the single-argument inflate never
      // takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareKlineBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; the error path reads it after a break.
    int id;
    missingId: {
      id = R.id.ivKline;
      ImageView ivKline = ViewBindings.findChildViewById(rootView, id);
      // The first missing child stops the search; later IDs are not checked.
      if (ivKline == null) break missingId;
      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) break missingId;
      id = R.id.tvShare;
      CustomTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) break missingId;
      id = R.id.tvCancel;
      CustomTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) break missingId;
      id = R.id.chartLayout;
      LinearLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) break missingId;
      // All five children were found, so construction cannot fail except through the LinearLayout
      // cast of the root.
      return new PopShareKlineBinding((LinearLayout) rootView, ivKline, ivQrCode, tvShare, tvCancel, chartLayout);
    }
    // Converts the ID into a resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
