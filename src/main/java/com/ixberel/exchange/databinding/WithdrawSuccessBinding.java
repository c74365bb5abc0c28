/*
 * Declares the abstract binding for the withdraw success layout: it holds the two button views and
 * the current view model, and leaves setViewModel to a subclass that wires the buttons.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSuccessViewModle;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class WithdrawSuccessBinding extends ViewDataBinding {

  public WithDrawSuccessViewModle mViewModel;

  public final CustomTextView mPrimaryButton;

  public final CustomTextView mSecondaryButton;

  public WithdrawSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView primarybutton, CustomTextView secondarybutton) {
    // The 0 tells ViewDataBinding that no observable fields are tracked, so no field listeners can
    // be registered.
    super(_bindingComponent, 0, _root);
    this.mPrimaryButton = primarybutton;
    this.mSecondaryButton = secondarybutton;
  }

  public abstract void setViewModel(WithDrawSuccessViewModle viewModel);
  public WithDrawSuccessViewModle getViewModel() { return mViewModel; }
}
