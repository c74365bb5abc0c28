package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the component used to perform injection in SetupPortfolioAct.
 */
@OriginatingElement(topLevelClass = SetupPortfolioAct.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SetupPortfolioAct_GeneratedInjector {
  /**
   * Implemented by the generated activity component, which sets the injected fields of the
   * activity passed in.
   */
  void inject(SetupPortfolioAct unsafeCastedActivity);
}
