package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_UpdateVersionDialog casts its component to this type to inject itself.
 */
@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface UpdateVersionDialog_GeneratedInjector {
    void inject(UpdateVersionDialog updateVersionDialog);
}
