/*
 * Abstract data-binding base for a rewards filter screen. It holds two EditTvItem rows, a text
 * view, a navigation bar and the filter view model.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsFilterViewModle;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItem;

public abstract class ActivityRewardsFilterBinding extends ViewDataBinding {
  public final CustomTextView textView;

  public final EditTvItem firstItem;

  public final EditTvItem secondItem;

  public final NavigationBarWidget navBar;

  public RewardsFilterViewModle mViewModel;

  /**
   * The argument order differs from the field order: the two items come first, then the text view
   * and the navigation bar. The value 2 is the observable slot count for subclasses.
   */
  public ActivityRewardsFilterBinding(DataBindingComponent bindingComponent, View root,
      EditTvItem firstItem, EditTvItem secondItem, CustomTextView textView, NavigationBarWidget navBar) {
    super(bindingComponent, root, 2);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.textView = textView;
    this.navBar = navBar;
  }

  public abstract void setViewModel(RewardsFilterViewModle viewModel);
  public RewardsFilterViewModle getViewModel() { return mViewModel; }
}
