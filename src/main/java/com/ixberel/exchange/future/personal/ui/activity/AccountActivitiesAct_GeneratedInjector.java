/*
 * Hilt entry point on the activity component that takes an AccountActivitiesAct for member
 * injection.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = AccountActivitiesAct.class)
public interface AccountActivitiesAct_GeneratedInjector {
    /**
     * Hilt_AccountActivitiesAct.inject calls this after casting its component, and its injected
     * flag blocks repeats on the same instance.
     */
    void injectAccountActivitiesAct(AccountActivitiesAct accountActivitiesAct);
}
