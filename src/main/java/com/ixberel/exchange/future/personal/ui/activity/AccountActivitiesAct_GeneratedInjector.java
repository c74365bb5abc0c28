package com.ixberel.exchange.future.personal.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point whose only method injects the fields of an AccountActivitiesAct.
 */
@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface AccountActivitiesAct_GeneratedInjector {
    void injectAccountActivitiesAct(AccountActivitiesAct accountActivitiesAct);
}
