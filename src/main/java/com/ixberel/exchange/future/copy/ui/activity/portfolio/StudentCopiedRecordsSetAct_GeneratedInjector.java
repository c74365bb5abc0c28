package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the component used to perform injection in StudentCopiedRecordsSetAct.
 */
@OriginatingElement(topLevelClass = StudentCopiedRecordsSetAct.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StudentCopiedRecordsSetAct_GeneratedInjector {
  /**
   * Reached from the activity's inject(), which casts itself to this type and calls it only once.
   */
  void inject(StudentCopiedRecordsSetAct unsafeCastedActivity);
}
