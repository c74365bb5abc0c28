/*
 * Fragment-component entry point. Hilt_OrderHistoryListFrg.inject casts its component to this
 * interface and calls injectOrderHistoryListFrg with itself as the argument.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderHistoryListFrg.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OrderHistoryListFrg_GeneratedInjector {
  void injectOrderHistoryListFrg(OrderHistoryListFrg orderHistoryListFrg);
}
