/*
 * Hilt entry point in the activity component; Hilt_OrderBookInfoAct casts its component to this
 * interface and calls inject once, guarded by its injected flag.
 */
package com.ixberel.exchange.future.market.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = OrderBookInfoAct.class)
@InstallIn(ActivityComponent.class)
public interface OrderBookInfoAct_GeneratedInjector {
  void inject(OrderBookInfoAct orderBookInfoAct);
}
