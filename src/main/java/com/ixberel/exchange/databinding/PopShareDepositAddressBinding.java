/*
 * Binds the pop_share_deposit_address layout to ten typed children: memo label and text, currency,
 * address, chain name, date and full-name text views, a QR code image, a coin icon, and a view
 * under the shareLL ID. Inflating goes through bind, which looks the children up one by one in
 * declaration order. A binding exists only when every lookup succeeds; otherwise bind throws,
 * naming the first ID not found. All references are final, so callers fill these views but cannot
 * swap them.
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

/** View binding of layout pop_share_deposit_address. */
public final class PopShareDepositAddressBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * Required like every other field: bind throws if either memo view is absent from the layout.
   */
  @NonNull public final CustomTextView memoLabel;
  @NonNull public final CustomTextView memoText;
  @NonNull public final CustomTextView currencyText;
  @NonNull public final ImageView qrCodeImage;
  @NonNull public final CustomTextView addressText;
  @NonNull public final CustomTextView chainNameText;
  @NonNull public final CustomTextView dateText;
  @NonNull public final CustomTextView fullNameText;
  @NonNull public final ImageView coinIcon;
  /**
   * Typed only as View, so bind accepts any view class under this ID.
   */
  @NonNull public final View shareLL;

  /**
   * Only bind calls this constructor, after checking every argument for null, so all fields are
   * non-null once built.
   */
  private PopShareDepositAddressBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView memoLabel, @NonNull CustomTextView memoText, @NonNull CustomTextView currencyText, @NonNull ImageView qrCodeImage, @NonNull CustomTextView addressText, @NonNull CustomTextView chainNameText, @NonNull CustomTextView dateText, @NonNull CustomTextView fullNameText, @NonNull ImageView coinIcon, @NonNull View shareLL) {
    this.rootView = rootView;
    this.memoLabel = memoLabel;
    this.memoText = memoText;
    this.currencyText = currencyText;
    this.qrCodeImage = qrCodeImage;
    this.addressText = addressText;
    this.chainNameText = chainNameText;
    this.dateText = dateText;
    this.fullNameText = fullNameText;
    this.coinIcon = coinIcon;
    this.shareLL = shareLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareDepositAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareDepositAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the inflater size the root from it, while the false argument leaves
    // attaching to the flag below.
    View root = inflater.inflate(R.layout.pop_share_deposit_address, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareDepositAddressBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the ID that failed.
    int id;
    missingId: {
      id = R.id.memoLabel;
      CustomTextView memoLabel = ViewBindings.findChildViewById(rootView, id);
      // Ten such checks follow; the first null ends the search, so, for example, a missing
      // currencyText is reported even if later views are also absent.
      if (memoLabel == null) break missingId;
      id = R.id.memoText;
      CustomTextView memoText = ViewBindings.findChildViewById(rootView, id);
      if (memoText == null) break missingId;
      id = R.id.currencyText;
      CustomTextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) break missingId;
      id = R.id.qrCodeImage;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) break missingId;
      id = R.id.addressText;
      CustomTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) break missingId;
      id = R.id.chainNameText;
      CustomTextView chainNameText = ViewBindings.findChildViewById(rootView, id);
      if (chainNameText == null) break missingId;
      id = R.id.dateText;
      CustomTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) break missingId;
      id = R.id.fullNameText;
      CustomTextView fullNameText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameText == null) break missingId;
      id = R.id.coinIcon;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) break missingId;
      id = R.id.shareLL;
      View shareLL = ViewBindings.findChildViewById(rootView, id);
      if (shareLL == null) break missingId;
      // Reached only after all ten lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PopShareDepositAddressBinding((LinearLayout) rootView, memoLabel, memoText, currencyText, qrCodeImage, addressText, chainNameText, dateText, fullNameText, coinIcon, shareLL);
    }
    // Uses the resource name rather than the integer ID, so the message shows which layout child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
