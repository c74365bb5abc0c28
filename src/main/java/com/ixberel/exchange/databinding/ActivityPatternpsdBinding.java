/*
 * Declares the pattern-lock setup binding: a PatternLockerView, a CustomTextView, a
 * NavigationBarWidget and a PatternLockSetupVm variable. The superclass is told of three observed
 * local fields, and setViewModel is left abstract for a concrete subclass to implement.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.safe.applock.viewmodel.PatternLockSetupVm;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.patternlocker.PatternLockerView;

public abstract class ActivityPatternpsdBinding extends ViewDataBinding {
  public ActivityPatternpsdBinding(DataBindingComponent component, View view,
      PatternLockerView patternLocker, CustomTextView textView, NavigationBarWidget navigationBar) {
    super(component, 3, view);
    this.patternLocker = patternLocker;
    this.textView = textView;
    this.navigationBar = navigationBar;
  }

  public final PatternLockerView patternLocker;

  public final CustomTextView textView;

  public final NavigationBarWidget navigationBar;

  public PatternLockSetupVm viewModel;

  public abstract void setViewModel(PatternLockSetupVm viewModel);
}
