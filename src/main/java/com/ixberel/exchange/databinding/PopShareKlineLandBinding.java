/*
 * Binds the pop_share_kline_land layout to a QR code image, a chart image and a linear layout
 * under the klineLayout ID. The inflate overloads create the tree and pass it to bind, which needs
 * all three children and throws naming the first one it cannot find. The binding keeps only these
 * final references and the root.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_share_kline_land. */
public final class PopShareKlineLandBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView ivQrCode;
  @NonNull public final ImageView ivKline;
  /**
   * Resolved by ID like the images, so bind fails if the layout drops this container.
   */
  @NonNull public final LinearLayout klineLayout;

  private PopShareKlineLandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrCode, @NonNull ImageView ivKline, @NonNull LinearLayout klineLayout) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.ivKline = ivKline;
    this.klineLayout = klineLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareKlineLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareKlineLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the flag below alone decides whether the root joins the
    // parent.
    View root = inflater.inflate(R.layout.pop_share_kline_land, parent, false);
    if (attachToParent) {
      // A null parent with a true flag fails here; the one-argument inflate avoids that by passing
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareKlineLandBinding bind(@NonNull View rootView) {
    // Keeps the current ID so the failure message can name it.
    int id;
    missingId: {
      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      // Breaking out skips the remaining lookups and goes straight to the exception.
      if (ivQrCode == null) break missingId;
      id = R.id.ivKline;
      ImageView ivKline = ViewBindings.findChildViewById(rootView, id);
      if (ivKline == null) break missingId;
      id = R.id.klineLayout;
      LinearLayout klineLayout = ViewBindings.findChildViewById(rootView, id);
      if (klineLayout == null) break missingId;
      // Only reached with all three children present; the root must be a LinearLayout for the
      // cast.
      return new PopShareKlineLandBinding((LinearLayout) rootView, ivQrCode, ivKline, klineLayout);
    }
    // Reports the missing child by its resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
