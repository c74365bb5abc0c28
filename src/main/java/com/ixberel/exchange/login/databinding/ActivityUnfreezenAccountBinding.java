/*
 * Declares the action text and navigation bar of a layout bound to an UnFreezenAccountViewModle.
 * ActivityUnfreezenAccountBindingImpl stores the model in mViewModel and fills the two views from
 * its mapped array.
 */
package com.ixberel.exchange.login.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.login.ui.viewmodle.UnFreezenAccountViewModle;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityUnfreezenAccountBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Assigned by the subclass's setViewModel and read at the start of its executeBindings.
   */
  public UnFreezenAccountViewModle mViewModel;

  public final CustomTextView actionText;

  public final NavigationBarWidget navigationBar;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityUnfreezenAccountBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView actionText, NavigationBarWidget navigationBar) {
    super(_bindingComponent, 4, _root);
    this.actionText = actionText;
    this.navigationBar = navigationBar;
  }

  public abstract void setViewModel(UnFreezenAccountViewModle viewModel);

  public static ActivityUnfreezenAccountBinding inflate(LayoutInflater inflater) {
    // Inflates activity_unfreezen_account with no parent and the default binding component; the
    // caller attaches the root.
    return ViewDataBinding.<ActivityUnfreezenAccountBinding>inflateInternal(inflater, R.layout.activity_unfreezen_account, null, false, DataBindingUtil.getDefaultComponent());
  }
}
