/*
 * Hilt entry point for the activity component; Hilt_ForgetPwdVerifyEmailAct reaches it by casting
 * generatedComponent() and calls injectForgetPwdVerifyEmailAct with itself.
 */
package com.ixberel.exchange.future.login.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ForgetPwdVerifyEmailAct.class)
public interface ForgetPwdVerifyEmailAct_GeneratedInjector {
    void injectForgetPwdVerifyEmailAct(ForgetPwdVerifyEmailAct forgetPwdVerifyEmailAct);
}
