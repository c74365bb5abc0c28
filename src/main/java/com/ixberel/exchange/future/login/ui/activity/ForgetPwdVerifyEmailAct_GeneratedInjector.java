package com.ixberel.exchange.future.login.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point cast from the component to inject ForgetPwdVerifyEmailAct's members.
 */
@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface ForgetPwdVerifyEmailAct_GeneratedInjector {
    void injectForgetPwdVerifyEmailAct(ForgetPwdVerifyEmailAct forgetPwdVerifyEmailAct);
}
