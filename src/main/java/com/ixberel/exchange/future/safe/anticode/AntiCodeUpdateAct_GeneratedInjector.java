/*
 * Entry-point interface installed in the ActivityComponent through which AntiCodeUpdateAct gets
 * its members injected; Hilt_AntiCodeUpdateAct casts its component to this type to call it.
 */
package com.ixberel.exchange.future.safe.anticode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = { ActivityComponent.class })
@OriginatingElement(topLevelClass = AntiCodeUpdateAct.class)
public interface AntiCodeUpdateAct_GeneratedInjector
{
    void injectAntiCodeUpdateAct(AntiCodeUpdateAct p0);
}
