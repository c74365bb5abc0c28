package com.ixberel.exchange.future.personal.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point whose only method injects the fields of a ModifyNickAct.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface ModifyNickAct_GeneratedInjector {
    void injectModifyNickAct(ModifyNickAct modifyNickAct);
}
