package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the component used to perform injection in LeaderPortRecordsAct.
 */
@OriginatingElement(topLevelClass = LeaderPortRecordsAct.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LeaderPortRecordsAct_GeneratedInjector {
  /**
   * Implemented by the generated activity component, which fills this activity's injected fields
   * when called with it.
   */
  void inject(LeaderPortRecordsAct unsafeCastedActivity);
}
