/*
 * Hilt entry point on the activity component that accepts an EmailManageAct for member injection.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EmailManageAct.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EmailManageAct_GeneratedInjector {
    /**
     * Hilt_EmailManageAct.inject casts its component to this interface and calls it, once per
     * instance because of its flag.
     */
    void injectEmailManageAct(EmailManageAct emailManageAct);
}
