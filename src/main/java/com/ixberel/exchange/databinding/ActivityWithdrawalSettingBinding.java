/*
 * Abstract data binding for the withdrawal settings layout, holding three switches, a title text
 * and the settings view model. A subclass supplies setViewModel and uses the superclass's
 * observable field slots to track changes.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.set.ui.viewmodle.WithdrawalSettingVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class ActivityWithdrawalSettingBinding extends ViewDataBinding {
  public final Switch withdrawSwitch;

  public final CustomTextView titleText;

  public final Switch whitelistSwitch;

  public final Switch verifySwitch;

  public WithdrawalSettingVm mViewModel;

  public ActivityWithdrawalSettingBinding(DataBindingComponent _bindingComponent, View _root,
      Switch withdrawSwitch, CustomTextView titleText, Switch whitelistSwitch,
      Switch verifySwitch) {
    // Reserves three local observable field slots for the subclass's tracked values.
    super(_bindingComponent, _root, 3);
    this.withdrawSwitch = withdrawSwitch;
    this.titleText = titleText;
    this.whitelistSwitch = whitelistSwitch;
    this.verifySwitch = verifySwitch;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns unchanged.
   */
  public abstract void setViewModel(WithdrawalSettingVm viewModel);
  public WithdrawalSettingVm getViewModel() { return mViewModel; }
}
