package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the component used to perform injection in SearchPortfolioAct.
 */
@OriginatingElement(topLevelClass = SearchPortfolioAct.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchPortfolioAct_GeneratedInjector {
  /**
   * The generated activity component implements this method and uses it to fill the activity's
   * fields.
   */
  void inject(SearchPortfolioAct unsafeCastedActivity);
}
