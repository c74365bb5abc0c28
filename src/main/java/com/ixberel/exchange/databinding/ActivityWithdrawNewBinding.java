/*
 * Abstract data binding for the withdrawal screen, holding a navigation bar, pager and indicator
 * plus the view model variable. The constructor takes the views in a different order from the
 * fields, so subclasses must pass them in parameter order. The view model is stored by the
 * subclass's setViewModel and returned as-is by getViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawNewViewModle;
import com.ixberel.exchange.views.NavigationBarWidget;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityWithdrawNewBinding extends ViewDataBinding {
  public final NavigationBarWidget navigationBar;

  public final ViewPager2 pager;

  public final MagicIndicator indicator;

  /**
   * Written by subclass setViewModel; null until a model is set.
   */
  public WithdrawNewViewModle mViewModel;

  public ActivityWithdrawNewBinding(View _root, DataBindingComponent _bindingComponent,
      ViewPager2 pager, NavigationBarWidget navigationBar, MagicIndicator indicator) {
    super(_bindingComponent, 0, _root);
    this.navigationBar = navigationBar;
    this.pager = pager;
    this.indicator = indicator;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(WithdrawNewViewModle viewModel);
  public WithdrawNewViewModle getViewModel() { return mViewModel; }
}
