/*
 * Holds the layout, icon, text and navigation-bar views of a phone-verification screen, together
 * with the bound PhoneVerificationVm. Writing model values into those views is left to a concrete
 * subclass through the abstract setViewModel, which must also store the model in the viewModel
 * field.
 */
package com.ixberel.exchange.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.personal.ui.viewmodel.PhoneVerificationVm;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class ActPhoneVerifyMainBinding extends ViewDataBinding {
	public final ConstraintLayout rootLayout;
	public final ImageView leftIcon;
	public final ImageView rightIcon;
	public final CustomTextView codeText;
	public final NavigationBarWidget navigationBar;
	public PhoneVerificationVm viewModel;
	public ActPhoneVerifyMainBinding(DataBindingComponent component, View rootView, ConstraintLayout rootLayout, ImageView leftIcon, ImageView rightIcon, CustomTextView codeText, NavigationBarWidget navigationBar) {
		// The 4 reserves four observable-field slots in the base binding. A subclass must keep its
		// updateRegistration ids within 0 to 3.
		super(component, rootView, 4);
		this.rootLayout = rootLayout;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.codeText = codeText;
		this.navigationBar = navigationBar;
	}
	public abstract void setViewModel(PhoneVerificationVm viewModel);
}
