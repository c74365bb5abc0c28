/*
 * Hilt entry point in the activity component; Hilt_ChangePwdNoticeAct casts its
 * generatedComponent() to this type and calls injectChangePwdNoticeAct on itself once.
 */
package com.ixberel.exchange.future.login.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ChangePwdNoticeAct.class)
public interface ChangePwdNoticeAct_GeneratedInjector {
    void injectChangePwdNoticeAct(ChangePwdNoticeAct changePwdNoticeAct);
}
