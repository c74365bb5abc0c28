package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the component used to perform injection in PortfolioConfigAct.
 */
@OriginatingElement(topLevelClass = PortfolioConfigAct.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PortfolioConfigAct_GeneratedInjector {
  /**
   * Implemented by the generated activity component; calling it sets the injected fields of the
   * given activity.
   */
  void inject(PortfolioConfigAct unsafeCastedActivity);
}
