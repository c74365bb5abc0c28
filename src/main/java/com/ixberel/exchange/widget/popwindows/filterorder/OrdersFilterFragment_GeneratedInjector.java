/*
 * Entry point installed in FragmentComponent whose one method performs member injection into an
 * OrdersFilterFragment; the component supplies the implementation.
 */
package com.ixberel.exchange.widget.popwindows.filterorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OrdersFilterFragment.class
)
public interface OrdersFilterFragment_GeneratedInjector {
  void injectOrdersFilterFragment(OrdersFilterFragment ordersFilterFragment);
}
