/*
 * Declares the views of a layout with account and password inputs, three text views, two image
 * views and a navigation bar, together with an inflate entry point and an abstract setter for a
 * LoginViewModel.
 */
package com.ixberel.exchange.login.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModel;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.views.edit.EditTvPsd;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Public and not final. This class never assigns it and leaves storing the model to a subclass's
   * setViewModel.
   */
  public LoginViewModel mViewModel;

  public final EditTvItemNew accountEdit;

  public final EditTvPsd passwordEdit;

  public final CustomTextView loginHintText;

  public final ImageView clearAccountIcon;

  public final CustomTextView registerText;

  public final CustomTextView loginButton;

  public final ImageView passwordToggleIcon;

  public final NavigationBarWidget navigationBar;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityLoginNewBinding(DataBindingComponent _bindingComponent, View _root,
      EditTvItemNew accountEdit, EditTvPsd passwordEdit, CustomTextView loginHintText,
      ImageView clearAccountIcon, CustomTextView registerText, CustomTextView loginButton,
      ImageView passwordToggleIcon, NavigationBarWidget navigationBar) {
    // Reserves 16 observable local-field slots, ids 0 to 15, for a subclass's updateRegistration
    // calls.
    super(_bindingComponent, _root, 16);
    this.accountEdit = accountEdit;
    this.passwordEdit = passwordEdit;
    this.loginHintText = loginHintText;
    this.clearAccountIcon = clearAccountIcon;
    this.registerText = registerText;
    this.loginButton = loginButton;
    this.passwordToggleIcon = passwordToggleIcon;
    this.navigationBar = navigationBar;
  }

  public abstract void setViewModel(LoginViewModel viewModel);

  public static ActivityLoginNewBinding inflate(LayoutInflater inflater) {
    // Inflates activity_login_new without a parent and with the default binding component;
    // attaching the returned root is left to the caller.
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, null, false, DataBindingUtil.getDefaultComponent());
  }
}
