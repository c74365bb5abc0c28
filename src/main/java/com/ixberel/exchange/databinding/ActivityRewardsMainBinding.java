/*
 * Abstract data-binding base for a rewards screen with a navigation bar, a MagicIndicator and a
 * ViewPager2, and no view model or observed fields.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.views.NavigationBarWidget;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityRewardsMainBinding extends ViewDataBinding {
  public final NavigationBarWidget navBar;

  public final MagicIndicator indicator;

  public final ViewPager2 pager;

  public ActivityRewardsMainBinding(View root, DataBindingComponent bindingComponent,
      ViewPager2 pager, NavigationBarWidget navBar, MagicIndicator indicator) {
    // Takes the root before the binding component, unlike the other bindings, and swaps them here;
    // 0 means no observable slots.
    super(bindingComponent, root, 0);
    this.indicator = indicator;
    this.navBar = navBar;
    this.pager = pager;
  }
}
