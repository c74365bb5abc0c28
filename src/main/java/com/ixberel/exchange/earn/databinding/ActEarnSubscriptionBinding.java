/*
 * Declares the abstract binding for the subscription screen. It holds the layout's views as final
 * fields, plus the current EarnSubscriptionViewModel, which subclasses store through
 * setViewModel() and getViewModel() returns. inflate() expands the layout with no parent and the
 * library's default component, so the caller attaches the root view itself.
 */
package com.ixberel.exchange.earn.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.future.earn.viewmodel.EarnSubscriptionViewModel;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActEarnSubscriptionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Written by the subclass's setViewModel() and returned unchanged by getViewModel(), so it stays
   * null until a view model is set.
   */
  public EarnSubscriptionViewModel mViewModel;

  public final CustomTextView titleText;

  public final CheckBox checkBox;

  public final MagicIndicator magicIndicator;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final NavigationBarWidget navigationBar;

  public final EditTvNumberAccuracy editNumberAccuracy;

  public final ViewPager2 viewPager;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActEarnSubscriptionBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView titleText, CheckBox checkBox, MagicIndicator magicIndicator,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, NavigationBarWidget navigationBar,
      EditTvNumberAccuracy editNumberAccuracy, ViewPager2 viewPager) {
    // 13 is the number of local observable-field slots that the base ViewDataBinding reserves for
    // the values this layout tracks.
    super(_bindingComponent, 13, _root);
    this.titleText = titleText;
    this.checkBox = checkBox;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.navigationBar = navigationBar;
    this.editNumberAccuracy = editNumberAccuracy;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(EarnSubscriptionViewModel viewModel);
  public EarnSubscriptionViewModel getViewModel() { return mViewModel; }

  public static ActEarnSubscriptionBinding inflate(LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, so whatever component is set there applies
    // to every inflation through this method.
    return ViewDataBinding.<ActEarnSubscriptionBinding>inflateInternal(inflater, R.layout.act_earn_subscription, null, false, DataBindingUtil.getDefaultComponent());
  }
}
