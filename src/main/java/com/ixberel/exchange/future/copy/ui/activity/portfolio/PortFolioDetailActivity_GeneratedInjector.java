/*
 * An entry point in the activity component; Hilt_PortFolioDetailActivity.inject casts its
 * component to this interface and calls the method once to fill the activity's injected members.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PortFolioDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PortFolioDetailActivity_GeneratedInjector {
  void injectPortFolioDetailActivity(PortFolioDetailActivity portFolioDetailActivity);
}
