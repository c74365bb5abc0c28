package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the component used to perform injection in PortfolioInfoSettingAct.
 */
@OriginatingElement(topLevelClass = PortfolioInfoSettingAct.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PortfolioInfoSettingAct_GeneratedInjector {
  /**
   * Implemented by the generated activity component, which sets this activity's injected fields
   * when called with it.
   */
  void inject(PortfolioInfoSettingAct unsafeCastedActivity);
}
