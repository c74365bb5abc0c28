/*
 * Hilt activity-component entry point that takes a ModifyPwdAct for member injection.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ModifyPwdAct.class)
@GeneratedEntryPoint
public interface ModifyPwdAct_GeneratedInjector {
    /**
     * Hilt_ModifyPwdAct.inject calls this after casting its component, at most once while its
     * injected flag stays set.
     */
    void injectModifyPwdAct(ModifyPwdAct modifyPwdAct);
}
