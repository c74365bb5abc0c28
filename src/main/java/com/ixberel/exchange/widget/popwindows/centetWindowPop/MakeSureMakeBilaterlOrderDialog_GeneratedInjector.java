/*
 * Hilt entry point installed in the fragment component; its single inject method lets that
 * component supply the dependencies of a MakeSureMakeBilaterlOrderDialog.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = MakeSureMakeBilaterlOrderDialog.class)
public interface MakeSureMakeBilaterlOrderDialog_GeneratedInjector {
    void inject(MakeSureMakeBilaterlOrderDialog makeSureMakeBilaterlOrderDialog);
}
