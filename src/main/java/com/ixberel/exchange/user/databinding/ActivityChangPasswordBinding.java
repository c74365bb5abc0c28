/*
 * Holds the views of a password-change screen — three password inputs, several text labels and a
 * scroll container — plus the bound PasswordChangeVm. Binding is left to a subclass through
 * setViewModel.
 */
package com.ixberel.exchange.user.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.personal.ui.viewmodel.PasswordChangeVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvPsd;

public abstract class ActivityChangPasswordBinding extends ViewDataBinding {
	public final EditTvPsd oldPasswordInput;
	public final EditTvPsd newPasswordInput;
	public final EditTvPsd confirmPasswordInput;
	
	public final CustomTextView titleText;
	public final CustomTextView hintText;
	public final ScrollView scrollContainer;
	public final CustomTextView errorText;
	public final CustomTextView forgotText;
	public PasswordChangeVm viewModel;
	public ActivityChangPasswordBinding(DataBindingComponent component, View rootView, EditTvPsd oldPasswordInput, EditTvPsd newPasswordInput, EditTvPsd confirmPasswordInput, CustomTextView titleText, CustomTextView hintText, ScrollView scrollContainer, CustomTextView errorText, CustomTextView forgotText) {
		// Eight observable-field slots are reserved, so a subclass's updateRegistration ids must
		// fall within 0 to 7.
		super(component, rootView, 8);
		this.oldPasswordInput = oldPasswordInput;
		this.newPasswordInput = newPasswordInput;
		this.confirmPasswordInput = confirmPasswordInput;
		
		this.titleText = titleText;
		this.hintText = hintText;
		this.scrollContainer = scrollContainer;
		this.errorText = errorText;
		this.forgotText = forgotText;
	}
	public abstract void setViewModel(PasswordChangeVm viewModel);
}
