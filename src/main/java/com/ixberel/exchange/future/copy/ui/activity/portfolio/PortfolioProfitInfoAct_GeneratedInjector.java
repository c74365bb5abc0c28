package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the component used to perform injection in PortfolioProfitInfoAct.
 */
@OriginatingElement(topLevelClass = PortfolioProfitInfoAct.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PortfolioProfitInfoAct_GeneratedInjector {
  /**
   * The generated activity component implements this method to fill the injected fields of the
   * activity.
   */
  void inject(PortfolioProfitInfoAct unsafeCastedActivity);
}
