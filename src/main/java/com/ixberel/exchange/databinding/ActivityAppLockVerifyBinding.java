/*
 * Declares the views of the app lock verification screen and an AppLockVerificationVm slot. The
 * constructor stores each of the seven views once. A subclass's setViewModel() writes mViewModel
 * and schedules the rebind that pushes its fields into these views, and getViewModel() returns the
 * last value set, or null before any.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.safe.applock.viewmodel.AppLockVerificationVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.patternlocker.PatternLockerView;

public abstract class ActivityAppLockVerifyBinding extends ViewDataBinding {
  /**
   * In the implementation its click logs the user out, opens the login page and finishes the view.
   */
  public final CustomTextView appLockVerifyForgotBtn;

  /**
   * Its text, visibility and click handler all come from the view model, so all three are
   * refreshed together when a new view model is set.
   */
  public final CustomTextView appLockVerifyGoLogin;

  /**
   * Shows the view model's getHintText() value.
   */
  public final CustomTextView appLockVerifyInputError;

  public final LinearLayout appLockVerifyLoginFailedLayout;

  public final LinearLayout appLockVerifyPatternLayout;

  /**
   * Receives the view model's OnPatternChangeListener directly whenever the view model changes.
   */
  public final PatternLockerView appLockVerifyPatternLocker;

  /**
   * Shows the view model's getStatusText() value.
   */
  public final CustomTextView checkView;

  public AppLockVerificationVm mViewModel;

  public ActivityAppLockVerifyBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView appLockVerifyForgotBtn, CustomTextView appLockVerifyGoLogin,
      CustomTextView appLockVerifyInputError, LinearLayout appLockVerifyLoginFailedLayout,
      LinearLayout appLockVerifyPatternLayout, PatternLockerView appLockVerifyPatternLocker,
      CustomTextView checkView) {
    // 6 matches local field ids 0 to 5 handled by the implementation's onFieldChange(). The clear image has no
    // field here and exists only in the implementation.
    super(_bindingComponent, 6, _root);
    this.appLockVerifyForgotBtn = appLockVerifyForgotBtn;
    this.appLockVerifyGoLogin = appLockVerifyGoLogin;
    this.appLockVerifyInputError = appLockVerifyInputError;
    this.appLockVerifyLoginFailedLayout = appLockVerifyLoginFailedLayout;
    this.appLockVerifyPatternLayout = appLockVerifyPatternLayout;
    this.appLockVerifyPatternLocker = appLockVerifyPatternLocker;
    this.checkView = checkView;
  }

  public abstract void setViewModel(AppLockVerificationVm viewModel);
  public AppLockVerificationVm getViewModel() { return mViewModel; }
}
