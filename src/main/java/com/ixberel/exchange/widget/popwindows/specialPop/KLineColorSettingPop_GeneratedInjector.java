/*
 * Hilt entry point installed in the fragment component. Hilt_KLineColorSettingPop casts its
 * generated component to this interface and calls the inject method once on attach.
 */
package com.ixberel.exchange.widget.popwindows.specialPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = KLineColorSettingPop.class)
public interface KLineColorSettingPop_GeneratedInjector {
    void injectColorSettingPop(KLineColorSettingPop kLineColorSettingPop);
}
