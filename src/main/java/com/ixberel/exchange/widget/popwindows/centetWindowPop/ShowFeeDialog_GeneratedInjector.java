package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_ShowFeeDialog casts its component to this type to inject itself.
 */
@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface ShowFeeDialog_GeneratedInjector {
    void inject(ShowFeeDialog showFeeDialog);
}
