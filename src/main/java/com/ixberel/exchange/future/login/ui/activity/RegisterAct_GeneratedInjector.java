package com.ixberel.exchange.future.login.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that the Hilt base class casts its component to.
 */
@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface RegisterAct_GeneratedInjector {
    void injectRegisterAct(RegisterAct registerAct);
}
