package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for injecting members into a KoKycNoticeDialog instance.
 */
@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface KoKycNoticeDialog_GeneratedInjector {
    void inject(KoKycNoticeDialog koKycNoticeDialog);
}
