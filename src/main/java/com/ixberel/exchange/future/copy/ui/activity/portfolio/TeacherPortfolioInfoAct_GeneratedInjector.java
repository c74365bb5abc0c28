package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the component used to perform injection in TeacherPortfolioInfoAct.
 */
@OriginatingElement(topLevelClass = TeacherPortfolioInfoAct.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TeacherPortfolioInfoAct_GeneratedInjector {
  /**
   * Called from the activity's guarded inject(), so it runs at most once per instance.
   */
  void inject(TeacherPortfolioInfoAct unsafeCastedActivity);
}
