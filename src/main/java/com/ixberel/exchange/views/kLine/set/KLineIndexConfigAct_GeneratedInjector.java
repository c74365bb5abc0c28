/*
 * Entry point in Hilt's activity component for injecting a KLineIndexConfigAct;
 * Hilt_KLineIndexConfigAct casts its generated component to this type.
 */
package com.ixberel.exchange.views.kLine.set;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KLineIndexConfigAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KLineIndexConfigAct_GeneratedInjector {
  void injectKLineIndexConfigAct(KLineIndexConfigAct kLineIndexConfigAct);
}
