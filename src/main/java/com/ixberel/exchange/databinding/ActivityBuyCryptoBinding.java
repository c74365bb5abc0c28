/*
 * Wraps one layout whose children are two CustomEditText inputs, an EditTvNumberAccuracy amount
 * field, a summary text, a NavigationBarWidget and three CustomTextView buttons. Callers obtain it
 * through inflate or bind and then use the public fields directly. bind walks the eight ids in the
 * same order as the fields, and any absence aborts construction with a NullPointerException naming
 * that id. No listeners or text are set here; the object only stores references.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout activity_buy_crypto. */
public final class ActivityBuyCryptoBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * Each input field's type must match the view declared in the layout, because bind assigns the
   * looked-up view to exactly this type.
   */
  @NonNull public final CustomEditText fiatCoinInput;
  @NonNull public final CustomEditText cryptoCoinInput;
  /**
   * amountInput is an EditTvNumberAccuracy rather than a plain edit text, and bind requires that
   * class under this id.
   */
  @NonNull public final EditTvNumberAccuracy amountInput;
  @NonNull public final CustomTextView summaryText;
  @NonNull public final NavigationBarWidget toolbar;
  /**
   * The three button fields are plain CustomTextViews; which one acts as which button is decided
   * by callers, not by this class.
   */
  @NonNull public final CustomTextView fiatButton;
  @NonNull public final CustomTextView cryptoButton;
  @NonNull public final CustomTextView submitButton;

  private ActivityBuyCryptoBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText fiatCoinInput, @NonNull CustomEditText cryptoCoinInput, @NonNull EditTvNumberAccuracy amountInput, @NonNull CustomTextView summaryText, @NonNull NavigationBarWidget toolbar, @NonNull CustomTextView fiatButton, @NonNull CustomTextView cryptoButton, @NonNull CustomTextView submitButton) {
    this.rootView = rootView;
    this.fiatCoinInput = fiatCoinInput;
    this.cryptoCoinInput = cryptoCoinInput;
    this.amountInput = amountInput;
    this.summaryText = summaryText;
    this.toolbar = toolbar;
    this.fiatButton = fiatButton;
    this.cryptoButton = cryptoButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyCryptoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens only through addView when the flag
    // is set.
    View root = inflater.inflate(R.layout.activity_buy_crypto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyCryptoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null jumps past the return. Since fiatCoinInput is
    // checked first, a layout lacking every id reports fiatCoinInput.
    missingId: {
      id = R.id.fiatCoinInput;
      CustomEditText fiatCoinInput = ViewBindings.findChildViewById(rootView, id);
      if (fiatCoinInput == null) break missingId;
      id = R.id.cryptoCoinInput;
      CustomEditText cryptoCoinInput = ViewBindings.findChildViewById(rootView, id);
      if (cryptoCoinInput == null) break missingId;
      id = R.id.amountInput;
      EditTvNumberAccuracy amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) break missingId;
      id = R.id.summaryText;
      CustomTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) break missingId;
      id = R.id.toolbar;
      NavigationBarWidget toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      id = R.id.fiatButton;
      CustomTextView fiatButton = ViewBindings.findChildViewById(rootView, id);
      if (fiatButton == null) break missingId;
      id = R.id.cryptoButton;
      CustomTextView cryptoButton = ViewBindings.findChildViewById(rootView, id);
      if (cryptoButton == null) break missingId;
      id = R.id.submitButton;
      CustomTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) break missingId;
      // Reached only after all eight references are non-null, so every public field of the new
      // binding is filled.
      return new ActivityBuyCryptoBinding((LinearLayout) rootView, fiatCoinInput, cryptoCoinInput, amountInput, summaryText, toolbar, fiatButton, cryptoButton, submitButton);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
