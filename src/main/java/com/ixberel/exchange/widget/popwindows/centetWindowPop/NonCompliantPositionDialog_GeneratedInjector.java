/*
 * Hilt entry point installed in the fragment component; its single inject method lets that
 * component fill a NonCompliantPositionDialog's dependencies.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = NonCompliantPositionDialog.class)
public interface NonCompliantPositionDialog_GeneratedInjector {
    void inject(NonCompliantPositionDialog nonCompliantPositionDialog);
}
