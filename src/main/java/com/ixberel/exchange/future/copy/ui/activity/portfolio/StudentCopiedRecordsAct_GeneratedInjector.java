package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the component used to perform injection in StudentCopiedRecordsAct.
 */
@OriginatingElement(topLevelClass = StudentCopiedRecordsAct.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StudentCopiedRecordsAct_GeneratedInjector {
  /**
   * The activity component implements this method to fill the injected fields of the given
   * activity.
   */
  void inject(StudentCopiedRecordsAct unsafeCastedActivity);
}
