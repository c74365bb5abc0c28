/*
 * Hilt entry point in the fragment component; Hilt_ShowFeeDialog calls its single inject method
 * once to fill a ShowFeeDialog.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ShowFeeDialog.class)
public interface ShowFeeDialog_GeneratedInjector {
    void inject(ShowFeeDialog showFeeDialog);
}
