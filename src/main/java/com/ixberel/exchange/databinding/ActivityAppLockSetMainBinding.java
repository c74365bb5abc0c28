/*
 * Holds the two views of the app lock settings screen, a state ImageView and a state
 * CustomTextView, each assigned once in the constructor. It also has an AppLockSettingsVm field
 * that stays null until a subclass's setViewModel() stores one, and getViewModel() returns it.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.safe.applock.viewmodel.AppLockSettingsVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class ActivityAppLockSetMainBinding extends ViewDataBinding {
  public final ImageView appLockMainStateIv;

  public final CustomTextView appLockMainStateText;

  public AppLockSettingsVm mViewModel;

  public ActivityAppLockSetMainBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView appLockMainStateIv, CustomTextView appLockMainStateText) {
    super(_bindingComponent, 7, _root);
    this.appLockMainStateIv = appLockMainStateIv;
    this.appLockMainStateText = appLockMainStateText;
  }

  public abstract void setViewModel(AppLockSettingsVm viewModel);
  public AppLockSettingsVm getViewModel() { return mViewModel; }
}
