/*
 * Entry-point interface installed in the ActivityComponent through which AntiCodeSetupAct gets its
 * members injected; Hilt_AntiCodeSetupAct casts its component to this type to call it.
 */
package com.ixberel.exchange.future.safe.anticode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = AntiCodeSetupAct.class)
@InstallIn(value = { ActivityComponent.class })
public interface AntiCodeSetupAct_GeneratedInjector
{
    void injectAntiCodeSetupAct(AntiCodeSetupAct p0);
}
