/*
 * Hilt entry point installed in the activity component; Hilt_ExchangeRateListAct casts its
 * component to this interface and calls inject at most once per activity instance.
 */
package com.ixberel.exchange.future.market;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ExchangeRateListAct.class)
@InstallIn(ActivityComponent.class)
public interface ExchangeRateListAct_GeneratedInjector {
  void inject(ExchangeRateListAct exchangeRateListAct);
}
