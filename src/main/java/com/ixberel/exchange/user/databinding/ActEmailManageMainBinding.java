/*
 * Holds the view references and the current EmailManageViewModel for an email-management screen. A
 * concrete subclass must implement setViewModel to push the model's values into these views.
 */
package com.ixberel.exchange.user.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.personal.ui.viewmodel.EmailManageViewModel;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class ActEmailManageMainBinding extends ViewDataBinding {
	public final ConstraintLayout rootLayout;
	public final CustomTextView titleText;
	public final NavigationBarWidget navigationBar;
	public EmailManageViewModel viewModel;
	public ActEmailManageMainBinding(DataBindingComponent component, View rootView, ConstraintLayout rootLayout, CustomTextView titleText, NavigationBarWidget navigationBar) {
		// The 4 is the number of observable-field slots the base binding tracks. The subclass's
		// onFieldChange answers for local ids 0 to 3.
		super(component, rootView, 4);
		this.rootLayout = rootLayout;
		this.titleText = titleText;
		this.navigationBar = navigationBar;
	}
	public abstract void setViewModel(EmailManageViewModel viewModel);
}
