/*
 * Abstract data binding exposing a MagicIndicator and a ViewPager2, with no variables and zero
 * passed as the field count. The constructor takes the pager before the indicator, the reverse of
 * the field order, so subclasses must pass them in that order.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityAddressEditBinding(View root, DataBindingComponent bindingComponent,
      ViewPager2 viewPager, MagicIndicator magicIndicator) {
    super(bindingComponent, 0, root);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
