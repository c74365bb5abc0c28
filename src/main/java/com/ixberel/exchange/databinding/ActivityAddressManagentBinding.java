/*
 * Declares the abstract binding that holds an indicator, a navigation bar and a pager for an
 * address-management view model. The subclass supplies the views and setViewModel(), and
 * getViewModel() returns whatever that setter last stored.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressManageViewModel;
import com.ixberel.exchange.views.NavigationBarWidget;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityAddressManagentBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel() and read by its executeBindings() and click handler;
   * null until set.
   */
  public AddressManageViewModel mViewModel;

  public final MagicIndicator indicator;

  public final NavigationBarWidget navigationBar;

  public final ViewPager2 pager;

  public ActivityAddressManagentBinding(View _root, DataBindingComponent _bindingComponent, ViewPager2 pager,
      NavigationBarWidget navigationBar, MagicIndicator indicator) {
    // The 1 matches the single local field id, 0 for the title, that the subclass's onFieldChange() handles.
    super(_bindingComponent, 1, _root);
    this.indicator = indicator;
    this.navigationBar = navigationBar;
    this.pager = pager;
  }

  public abstract void setViewModel(AddressManageViewModel viewModel);
  public AddressManageViewModel getViewModel() { return mViewModel; }
}
