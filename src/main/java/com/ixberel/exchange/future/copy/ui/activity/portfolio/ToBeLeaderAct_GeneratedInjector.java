package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the component used to perform injection in ToBeLeaderAct.
 */
@OriginatingElement(topLevelClass = ToBeLeaderAct.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ToBeLeaderAct_GeneratedInjector {
  /**
   * Reached only through inject(), which casts the activity to this type and calls it once.
   */
  void inject(ToBeLeaderAct unsafeCastedActivity);
}
