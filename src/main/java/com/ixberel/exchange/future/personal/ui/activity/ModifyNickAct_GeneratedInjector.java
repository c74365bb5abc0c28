/*
 * Hilt activity-component entry point that injects a ModifyNickAct.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ModifyNickAct.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ModifyNickAct_GeneratedInjector {
    /**
     * Hilt_ModifyNickAct.inject reaches this after casting its component, and its injected flag
     * limits that to one call.
     */
    void injectModifyNickAct(ModifyNickAct modifyNickAct);
}
