/*
 * Holds two Switch views and the WithdrawVerificationVm for a withdrawal-verification screen. A
 * concrete subclass implements setViewModel to bind them.
 */
package com.ixberel.exchange.user.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.personal.ui.viewmodel.WithdrawVerificationVm;

public abstract class ActWithdrawVsBinding extends ViewDataBinding {
	public final Switch firstSwitch;
	public final Switch secondSwitch;
	public WithdrawVerificationVm viewModel;
	public ActWithdrawVsBinding(DataBindingComponent component, View rootView, Switch firstSwitch, Switch secondSwitch) {
		// Two observable-field slots are reserved, so a subclass may register ids 0 and 1.
		super(component, rootView, 2);
		this.firstSwitch = firstSwitch;
		this.secondSwitch = secondSwitch;
	}
	public abstract void setViewModel(WithdrawVerificationVm viewModel);
}
