/*
 * Data-binding declaration for fragment_favo_main with a MagicIndicator, a ViewPager2 and a
 * FavoriteMainVm slot. inflate gets the instance from ViewDataBinding.inflateInternal, and
 * FragmentFavoMainBindingImpl supplies setViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import com.ixberel.exchange.future.market.ui.viewmodle.FavoriteMainVm;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentFavoMainBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final MagicIndicator magicIndicator;

  public final ViewPager2 viewPager;

  public FavoriteMainVm mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Takes the root view before the component, the reverse of the other ViewDataBinding subclasses
   * here, and viewPager before magicIndicator. FragmentFavoMainBindingImpl forwards its arguments
   * in this same order.
   */
  public FragmentFavoMainBinding(View view, DataBindingComponent component,
      ViewPager2 viewPager, MagicIndicator magicIndicator) {
    super(component, 0, view);
    this.viewPager = viewPager;
    this.magicIndicator = magicIndicator;
  }

  public abstract void setViewModel(FavoriteMainVm viewModel);
  public FavoriteMainVm getViewModel() { return mViewModel; }

  public static FragmentFavoMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFavoMainBinding>inflateInternal(inflater, R.layout.fragment_favo_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
