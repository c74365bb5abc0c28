/*
 * Declares the trusted device list screen's RecyclerView and refresh container, plus a slot for
 * TrustedDeviceListVm.
 */
package com.ixberel.exchange.user.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.personal.ui.viewmodel.TrustedDeviceListVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTrustedDevicesBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Null after construction until a view model is bound.
   */
  public TrustedDeviceListVm trustedDeviceListVm;

  /**
   * The root view comes before the component in this signature.
   */
  public ActivityTrustedDevicesBinding(View view, DataBindingComponent component,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(component, 1, view);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void bindViewModel(TrustedDeviceListVm trustedDeviceListVm);
}
