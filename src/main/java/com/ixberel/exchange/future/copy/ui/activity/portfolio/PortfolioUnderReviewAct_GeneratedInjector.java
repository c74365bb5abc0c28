package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the component used to perform injection in PortfolioUnderReviewAct.
 */
@OriginatingElement(topLevelClass = PortfolioUnderReviewAct.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PortfolioUnderReviewAct_GeneratedInjector {
  /**
   * Implemented by the activity component; calling it sets the injected fields of the given
   * activity instance.
   */
  void inject(PortfolioUnderReviewAct unsafeCastedActivity);
}
