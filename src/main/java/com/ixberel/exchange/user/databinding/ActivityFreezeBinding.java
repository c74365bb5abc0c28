/*
 * Holds the text labels, the two CheckBoxCustom views and the AccountFreezeVm of an account-freeze
 * screen. A concrete subclass supplies setViewModel, which writes model state into these views.
 */
package com.ixberel.exchange.user.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.personal.ui.viewmodel.AccountFreezeVm;
import com.ixberel.exchange.views.definedSystemView.CheckBoxCustom;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class ActivityFreezeBinding extends ViewDataBinding {
	public final CustomTextView titleText;
	public final CheckBoxCustom agreeCheckBox;
	public final CustomTextView descText;
	public final CustomTextView confirmText;
	public final CheckBoxCustom confirmCheckBox;
	public final CustomTextView noticeText;
	public final CustomTextView cancelText;
	public AccountFreezeVm viewModel;
	public ActivityFreezeBinding(DataBindingComponent component, View rootView, CustomTextView titleText, CheckBoxCustom agreeCheckBox, CustomTextView descText, CustomTextView confirmText, CheckBoxCustom confirmCheckBox, CustomTextView noticeText, CustomTextView cancelText) {
		// Three field slots: a subclass may observe at most three fields, with ids 0 to 2.
		super(component, rootView, 3);
		this.titleText = titleText;
		this.agreeCheckBox = agreeCheckBox;
		this.descText = descText;
		this.confirmText = confirmText;
		this.confirmCheckBox = confirmCheckBox;
		this.noticeText = noticeText;
		this.cancelText = cancelText;
	}
	public abstract void setViewModel(AccountFreezeVm viewModel);
}
