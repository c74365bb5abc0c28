/*
 * Hilt entry point installed in the fragment component, whose single inject method lets it fill in
 * a ShowKycGuideDialog's dependencies.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ShowKycGuideDialog.class)
public interface ShowKycGuideDialog_GeneratedInjector {
    void inject(ShowKycGuideDialog showKycGuideDialog);
}
