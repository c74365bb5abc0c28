package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the component used to perform injection in StudentPositionPortfolioAct.
 */
@OriginatingElement(topLevelClass = StudentPositionPortfolioAct.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StudentPositionPortfolioAct_GeneratedInjector {
  /**
   * Reached from inject() after its once-only guard, with the activity cast to this exact type.
   */
  void inject(StudentPositionPortfolioAct unsafeCastedActivity);
}
