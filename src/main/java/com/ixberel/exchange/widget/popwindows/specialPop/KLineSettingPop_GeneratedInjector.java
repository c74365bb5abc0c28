/*
 * Hilt entry point in the fragment component. Hilt_KLineSettingPop casts its generated component
 * to it and calls injectSettingPop a single time when attached.
 */
package com.ixberel.exchange.widget.popwindows.specialPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = KLineSettingPop.class)
public interface KLineSettingPop_GeneratedInjector {
    void injectSettingPop(KLineSettingPop kLineSettingPop);
}
