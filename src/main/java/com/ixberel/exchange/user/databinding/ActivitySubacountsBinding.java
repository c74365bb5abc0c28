/*
 * Binds the sub-account list screen: a refresh container around a RecyclerView, a navigation bar,
 * and the SubAccountManagementVm slot.
 */
package com.ixberel.exchange.user.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.subaccount.viewModle.SubAccountManagementVm;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySubacountsBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final NavigationBarWidget navBar;

  public SubAccountManagementVm subAccountVm;

  /**
   * Parameters come as root view, component, then recyclerView, navBar, refreshLayout, an order
   * unlike the field declarations, so callers must follow this signature.
   */
  public ActivitySubacountsBinding(View view, DataBindingComponent component,
      RecyclerView recyclerView, NavigationBarWidget navBar, SmartRefreshLayout refreshLayout) {
    super(component, view, 2);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.navBar = navBar;
  }

  public abstract void bindViewModel(SubAccountManagementVm subAccountVm);
}
