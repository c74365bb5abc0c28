/*
 * Hilt entry point in the activity component through which CopyTransferAct receives its injected
 * members.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CopyTransferAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CopyTransferAct_GeneratedInjector {
  /**
   * Hilt_CopyTransferAct.inject() calls this after casting the component to this interface.
   */
  void injectCopyTransferAct(CopyTransferAct copyTransferAct);
}
