package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for injecting members into a MarginTradeNoticeDialog instance.
 */
@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface MarginTradeNoticeDialog_GeneratedInjector {
    void inject(MarginTradeNoticeDialog marginTradeNoticeDialog);
}
