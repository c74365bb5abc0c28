package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the component used to perform injection in PortfolioInfoAct.
 */
@OriginatingElement(topLevelClass = PortfolioInfoAct.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PortfolioInfoAct_GeneratedInjector {
  /**
   * The activity component implements this method and uses it to fill the activity's injected
   * fields.
   */
  void inject(PortfolioInfoAct unsafeCastedActivity);
}
