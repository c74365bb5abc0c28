/*
 * Binds the dialog_coupon_fee layout. bind searches the LinearLayout root for eight required views
 * (a ConstraintLayout, three plain View and four CustomTextView), and the inflate overloads only
 * create the tree and pass it on. A binding is built only when every id resolves; otherwise bind
 * throws a NullPointerException naming the first unresolved id.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dialog_coupon_fee. */
public final class DialogCouponFeeBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ConstraintLayout close;
  /**
   * feeArrow, couponUse and expUse are bound as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull public final View feeArrow;
  @NonNull public final CustomTextView actualPaidFee;
  @NonNull public final View couponUse;
  @NonNull public final View expUse;
  @NonNull public final CustomTextView actual;
  @NonNull public final CustomTextView couponTxt;
  @NonNull public final CustomTextView expTxt;

  /**
   * Called only by bind, with views it has already checked.
   */
  private DialogCouponFeeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout close, @NonNull View feeArrow, @NonNull CustomTextView actualPaidFee, @NonNull View couponUse, @NonNull View expUse, @NonNull CustomTextView actual, @NonNull CustomTextView couponTxt, @NonNull CustomTextView expTxt) {
    this.rootView = rootView;
    this.close = close;
    this.feeArrow = feeArrow;
    this.actualPaidFee = actualPaidFee;
    this.couponUse = couponUse;
    this.expUse = expUse;
    this.actual = actual;
    this.couponTxt = couponTxt;
    this.expTxt = expTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflate's return value the inflated root; attaching, if requested, happens just
    // below.
    View root = inflater.inflate(R.layout.dialog_coupon_fee, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponFeeBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so after a break it identifies the missing view.
    int id;
    // Order is close, feeArrow, actualPaidFee, couponUse, expUse, actual, couponTxt, expTxt; a
    // missing couponUse stops after three lookups and leaves id at R.id.couponUse.
    missingId: {
      id = R.id.close;
      ConstraintLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) break missingId;
      id = R.id.feeArrow;
      View feeArrow = ViewBindings.findChildViewById(rootView, id);
      if (feeArrow == null) break missingId;
      id = R.id.actualPaidFee;
      CustomTextView actualPaidFee = ViewBindings.findChildViewById(rootView, id);
      if (actualPaidFee == null) break missingId;
      id = R.id.couponUse;
      View couponUse = ViewBindings.findChildViewById(rootView, id);
      if (couponUse == null) break missingId;
      id = R.id.expUse;
      View expUse = ViewBindings.findChildViewById(rootView, id);
      if (expUse == null) break missingId;
      id = R.id.actual;
      CustomTextView actual = ViewBindings.findChildViewById(rootView, id);
      if (actual == null) break missingId;
      id = R.id.couponTxt;
      CustomTextView couponTxt = ViewBindings.findChildViewById(rootView, id);
      if (couponTxt == null) break missingId;
      id = R.id.expTxt;
      CustomTextView expTxt = ViewBindings.findChildViewById(rootView, id);
      if (expTxt == null) break missingId;
      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogCouponFeeBinding((LinearLayout) rootView, close, feeArrow, actualPaidFee, couponUse, expUse, actual, couponTxt, expTxt);
    }
    // getResourceName maps the id to its name, for example one ending in id/couponUse in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
