/*
 * Holds the trusted device detail screen's list, refresh container and navigation bar, plus the
 * TrustedDeviceDetailVm that ActivityTrustedDeviceDetailBindingImpl reads for the title and the
 * refresh action.
 */
package com.ixberel.exchange.user.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.personal.ui.viewmodel.TrustedDeviceDetailVm;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTrustedDeviceDetailBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final NavigationBarWidget navBar;

  public TrustedDeviceDetailVm trustedDeviceVm;

  /**
   * Takes the root view before the component, then recyclerView, navBar, refreshLayout, which it
   * stores in a different field order.
   */
  public ActivityTrustedDeviceDetailBinding(View view, DataBindingComponent component,
      RecyclerView recyclerView, NavigationBarWidget navBar, SmartRefreshLayout refreshLayout) {
    super(component, 1, view);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.navBar = navBar;
  }

  public abstract void bindViewModel(TrustedDeviceDetailVm trustedDeviceVm);
}
