package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for injecting members into a KLineChangeOrderMakeSureDialog instance.
 */
@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface KLineChangeOrderMakeSureDialog_GeneratedInjector {
    void inject(KLineChangeOrderMakeSureDialog kLineChangeOrderMakeSureDialog);
}
