/*
 * Declares the views and the inflation entry point for a layout with an account input, a password
 * input and two text views, to be bound to a LoginLinkedViewModle through the abstract
 * setViewModel.
 */
package com.ixberel.exchange.login.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.login.ui.viewmodle.LoginLinkedViewModle;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.views.edit.EditTvPsd;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityLinkLoginBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public LoginLinkedViewModle mViewModel;

  public final EditTvItemNew accountEdit;

  public final EditTvPsd passwordEdit;

  public final CustomTextView linkButton;

  public final CustomTextView helpText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityLinkLoginBinding(DataBindingComponent _bindingComponent, View _root,
      EditTvItemNew accountEdit, EditTvPsd passwordEdit, CustomTextView linkButton,
      CustomTextView helpText) {
    // The 4 sizes the table of observable fields that a subclass can register by local id, 0 to 3.
    super(_bindingComponent, _root, 4);
    this.accountEdit = accountEdit;
    this.passwordEdit = passwordEdit;
    this.linkButton = linkButton;
    this.helpText = helpText;
  }

  public abstract void setViewModel(LoginLinkedViewModle viewModel);

  public static ActivityLinkLoginBinding inflate(LayoutInflater inflater) {
    // Inflates activity_link_login with no parent and the default binding component, so the caller
    // must attach the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityLinkLoginBinding>inflateInternal(inflater, R.layout.activity_link_login, null, false, DataBindingUtil.getDefaultComponent());
  }
}
