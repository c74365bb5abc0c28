/*
 * Holds the confirm text view and the AccountCancellationVm of an account-cancellation screen. A
 * subclass implements setViewModel to attach the model's click handling.
 */
package com.ixberel.exchange.user.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.personal.ui.viewmodel.AccountCancellationVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class ActivityCancellationAccountBinding extends ViewDataBinding {
	public final CustomTextView confirmText;
	
	public AccountCancellationVm viewModel;
	public ActivityCancellationAccountBinding(DataBindingComponent component, View rootView, CustomTextView confirmText) {
		// Zero field slots: the binding watches no observable fields and reacts only to
		// setViewModel.
		super(component, rootView, 0);
		this.confirmText = confirmText;
	}
	public abstract void setViewModel(AccountCancellationVm viewModel);
}
